// Stand-in for China Unicom's pay SDK (Utils), which no registry serves. It logs each call and
// answers every payment unpaid (2, failed); only a test's own call may set another answer.
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
	/** 1 paid, 2 failed, 3 cancelled. */
	public static int answer = 2;

	private static final Utils instance = new Utils();

	public interface UnipayPayResultListener {
		void PayResult(String code, int resultCode, int detailCode, String resultMessage);
	}

	public static Utils getInstances() {
		return instance;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		Log.i("Utils", "initSDK " + context);
	}

	public void pay(Context context, String code, UnipayPayResultListener listener) {
		Log.i("Utils", "pay " + code);
		listener.PayResult(code, answer, 0, answer == 1 ? "paid" : "unpaid");
	}

	public void MoreGame(Context context) {
		Log.i("Utils", "MoreGame " + context);
	}

	public void onPause(Context context) {
		Log.i("Utils", "onPause " + context);
	}

	public void onResume(Context context) {
		Log.i("Utils", "onResume " + context);
	}
}
