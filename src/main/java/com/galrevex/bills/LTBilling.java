/*
 * Sends China Unicom billing through the Utils singleton from com.unicom.dcLoader, always passing
 * BillingUtils.sActivity. initialize does nothing, so the first SDK call is the pay, more-game,
 * pause or resume call itself. order pays with the item's LT code, and mPayResultListener maps
 * result codes to GameActivity callbacks. doExit posts message 12 so exitHandler shows a yes/no
 * dialog; yes finishes the activity and exits the process.
 */
package com.galrevex.bills;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.galrevex.sgs.GameActivity;
import com.unicom.dcLoader.Utils;

public class LTBilling implements BillingSystem {
	public static final String CLIENT_ID = "YOUR_CLIENT_ID";
	public static final String CLIENT_KEY = "YOUR_CLIENT_KEY";

	/**
	 * Codes other than 1, 2 and 3 are ignored, so the game then gets no callback at all.
	 */
	Utils.UnipayPayResultListener mPayResultListener = new Utils.UnipayPayResultListener() {

		@Override
		public void PayResult(String code, int resultCode, int detailCode,
				String resultMessage) {
			// Only resultCode decides the outcome; code, detailCode and resultMessage are not
			// read.
			switch (resultCode) {
			case 1:
				GameActivity.paySuccess();
				break;
			case 2:
				GameActivity.payFail();
				break;
			case 3:
				GameActivity.payCancel();
				break;
			}
		}

	};

	/**
	 * The Handler binds to the constructing thread's Looper, so the dialog appears on that thread
	 * even if doExit runs elsewhere.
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
	public void initialize() {
	}

	@Override
	public void order(GoodsType pGoodsType) {
		Utils.getInstances().pay(BillingUtils.sActivity,
				pGoodsType.getLTPayCode(), mPayResultListener);
	}

	@Override
	public void moreGameX() {
		// The only one of the three backends where moreGameX does anything.
		Utils.getInstances().MoreGame(BillingUtils.sActivity);
	}

	@Override
	public void doPause() {
		Utils.getInstances().onPause(BillingUtils.sActivity);
	}

	@Override
	public void doResume() {
		Utils.getInstances().onResume(BillingUtils.sActivity);
	}

	@Override
	public void doExit() {
		Message msg = new Message();
		msg.what = 12;
		exitHandler.sendMessage(msg);

	}
}
