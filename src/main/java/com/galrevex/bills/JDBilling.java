/*
 * Drives China Mobile billing through GameInterface together with OBilling, using
 * BillingUtils.sActivity as set by BillingUtils.init. initialize sets up both SDKs. order starts
 * OBilling and then asks GameInterface to bill the item's JD code, and payCallback forwards the
 * outcome to GameActivity. Pause and resume do nothing here, and exit shows a confirm dialog
 * through a Handler.
 */
package com.galrevex.bills;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import cn.cmgame.billing.api.GameInterface;

import com.lylib.OBilling;
import com.galrevex.sgs.GameActivity;

public class JDBilling implements BillingSystem {

	GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		public void onResult(int resultCode, String billingIndex, Object obj) {
			// Only 1 and 2 are matched; every other code, including unknown ones, is reported as a
			// cancel.
			switch (resultCode) {
			case 1:
				GameActivity.paySuccess();
				break;

			case 2:
				GameActivity.payFail();
				break;

			default:
				GameActivity.payCancel();
				break;
			}

		}

	};

	@Override
	public void initialize() {
		Activity activity = BillingUtils.sActivity;
		GameInterface.initializeApp(activity);

		OBilling.init(activity);

	}

	@Override
	public void order(GoodsType pGoodsType) {
		Activity activity = BillingUtils.sActivity;

		String payCode = pGoodsType.getJDPayCode();

		// OBilling is started before GameInterface.doBilling on every order.
		OBilling.startBilling(activity);

		GameInterface.doBilling(activity, true, true, payCode, null, payCallback);
	}

	@Override
	public void moreGameX() {

	}

	@Override
	public void doPause() {

	}

	@Override
	public void doResume() {

	}

	/**
	 * Built with the object, so it posts to the constructing thread's Looper. doExit sends only
	 * what 12, the one value this handler shows the dialog for.
	 */
	Handler exitHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 12) {
				new AlertDialog.Builder(BillingUtils.sActivity)
						.setTitle("是否确认退出")
						.setPositiveButton("是",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										BillingUtils.sActivity.finish();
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
	public void doExit() {
		Message msg = new Message();
		msg.what = 12;
		exitHandler.sendMessage(msg);
	}

}
