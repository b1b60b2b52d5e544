/*
 * Routes billing through the EgamePay SDK using the activity saved in BillingUtils.sActivity, so
 * BillingUtils.init must run first. order wraps the item's DX code in a parameter map and pays.
 * The listener turns success, failure and cancel into the matching GameActivity static calls.
 * Pause and resume go to EgameAgent, and exit posts message 12 to exitHandler, which shows a
 * confirm dialog.
 */
package com.galrevex.bills;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.galrevex.sgs.GameActivity;

import java.util.HashMap;
import java.util.Map;

public class DXBilling implements BillingSystem {
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this object, so
	 * the dialog is built on that thread wherever doExit is called from.
	 */
	Handler exitHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 12) {
				new AlertDialog.Builder(BillingUtils.sActivity)
						.setTitle("是否确认退出?")
						.setPositiveButton("是",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										BillingUtils.sActivity.finish();
										// After finish, System.exit ends the process at once
										// instead of leaving it to the activity lifecycle.
										System.exit(0);
									}
								})
						.setNegativeButton("否",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {

									}
								}).show();
			}
		}
	};

	@Override
	public void initialize() {
		EgamePay.init(BillingUtils.sActivity);
	}

	@Override
	public void order(GoodsType pGoodsType) {
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", pGoodsType.getDXPayCode());
		payParams.put("priority", "sms");
		Pay(payParams);
	}

	private void Pay(HashMap<String, String> payParams) {
		EgamePay.pay(BillingUtils.sActivity, payParams, new EgamePayListener() {
			@Override
			public void paySuccess(Map<String, String> params) {

				GameActivity.paySuccess();
			}

			@Override
			public void payFailed(Map<String, String> params, int errorInt) {

				Log.e("qwdqwdqwd", "" + errorInt);
				GameActivity.payFail();
			}

			@Override
			public void payCancel(Map<String, String> params) {

				GameActivity.payCancel();
			}
		});

	}

	@Override
	public void moreGameX() {

	}

	@Override
	public void doPause() {
		EgameAgent.onPause(BillingUtils.sActivity);
	}

	@Override
	public void doResume() {
		EgameAgent.onResume(BillingUtils.sActivity);
	}

	@Override
	public void doExit() {
		Message msg = new Message();
		msg.what = 12;
		exitHandler.sendMessage(msg);
	}

}
