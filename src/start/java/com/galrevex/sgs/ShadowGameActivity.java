/*
 * A Robolectric shadow whose static methods replace GameActivity's native calls, turning each into
 * one log line, such as setAKShow(0), that tests compare.
 */
package com.galrevex.sgs;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stands in for the native game (libcocos2dcpp), which is the host's: logs what it receives
 * under the tag "native".
 */
@Implements(GameActivity.class)
public class ShadowGameActivity extends ShadowActivity {
	/**
	 * ShadowBillingUtils logs under this tag too, so all native calls share one log in the order
	 * they were made.
	 */
	public static final String NATIVE = "native";

	@Implementation
	protected static void setAKShow(int isAK) {
		Log.i(NATIVE, "setAKShow(" + isAK + ")");
	}

	@Implementation
	protected static void buyGoodsCallBack(int id) {
		Log.i(NATIVE, "buyGoodsCallBack(" + id + ")");
	}
}
