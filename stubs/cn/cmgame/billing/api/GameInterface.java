// Stand-in for China Mobile's billing SDK (GameInterface), which no registry serves. It logs each
// call and answers every payment unpaid (2, failed); only a test's own call may set another answer.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.util.Log;

public class GameInterface {
	/** 1 paid, 2 failed, any other cancelled. */
	public static int answer = 2;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity) {
		Log.i("GameInterface", "initializeApp " + activity);
	}

	public static void doBilling(Activity activity, boolean first, boolean second, String billingIndex,
			String extra, IPayCallback callback) {
		Log.i("GameInterface", "doBilling " + first + " " + second + " " + billingIndex + " " + extra);
		callback.onResult(answer, billingIndex, null);
	}
}
