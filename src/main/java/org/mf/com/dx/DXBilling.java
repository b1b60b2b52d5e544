/*
 * Implements BillingSystem on the EgamePay SDK: initialization and each payment use the activity
 * stored in BillingUtils, and order sends the goods' DX code as the toolsAlias parameter.
 */
package org.mf.com.dx;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.galrevex.sgs.GameActivity;

import java.util.HashMap;
import java.util.Map;

import org.mf.com.BillingSystem;
import org.mf.com.BillingUtils;
import org.mf.com.GoodsType;

public class DXBilling implements BillingSystem {

	@Override
	public void initialize() {
		// Relies on BillingUtils.init having stored sActivity first, which init does before
		// calling initialize.
		EgamePay.init(BillingUtils.sActivity);
	}

	@Override
	public void order(GoodsType pGoodsType) {
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", pGoodsType.getDXPayCode());
		Pay(payParams);
	}

	private void Pay(HashMap<String, String> payParams) {
		// Results reach the game only through GameActivity: paySuccess, payFail or payCancel.
		EgamePay.pay(BillingUtils.sActivity, payParams, new EgamePayListener() {

			@Override
			public void paySuccess(Map<String, String> params) {
				GameActivity.paySuccess();
			}
			
			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				GameActivity.payFail();
			}

			@Override
			public void payCancel(Map<String, String> params) {
				GameActivity.payCancel();
			}
		});
	}
}
