/*
 * Robolectric routes calls of BillingUtils.JudgeImsi here, so the carrier number the app passes,
 * such as JudgeImsi(1), can be compared through log(NATIVE).
 */
package com.galrevex.sgs;

import android.util.Log;

import com.galrevex.bills.BillingUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native game's JudgeImsi: logs what it receives under the tag "native".
 */
@Implements(BillingUtils.class)
public class ShadowBillingUtils {
	@Implementation
	protected static void JudgeImsi(int imsiNum) {
		Log.i(ShadowGameActivity.NATIVE, "JudgeImsi(" + imsiNum + ")");
	}
}
