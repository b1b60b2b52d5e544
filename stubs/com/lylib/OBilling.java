// Stand-in for the OBilling library that China Mobile's billing uses, which no registry serves:
// it logs each call.
package com.lylib;

import android.content.Context;
import android.util.Log;

public class OBilling {
	public static void init(Context context) {
		Log.i("OBilling", "init " + context);
	}

	public static void startBilling(Context context) {
		Log.i("OBilling", "startBilling " + context);
	}
}
