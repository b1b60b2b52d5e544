/*
 * Holds process-wide billing state: init stores the activity, reads the SIM subscriber ID to set
 * isLiantong, then creates and initializes a DXBilling. order wraps a numeric goods id in a
 * GoodsType and hands it to that billing system, doing nothing until init has run.
 */
package org.mf.com;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.mf.com.dx.DXBilling;

public class BillingUtils {
	
	public static Activity sActivity;

	public static Boolean isLiantong;
	public static BillingSystem mBillingSystem = null;
	public static BillingUtils billingUtils;

	/**
	 * Lazily runs init with the stored activity; if no activity was ever stored, init fails on the
	 * null reference.
	 */
	public static BillingSystem getBillingInstance() {
		if (mBillingSystem == null) {
			init(sActivity);
		}
		return mBillingSystem;
	}

	public static void init(Activity pActivity) {
		sActivity = pActivity;
		TelephonyManager telephonyManager = (TelephonyManager) pActivity.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = telephonyManager.getSubscriberId();
		telephonyManager.getSimSerialNumber();
		
		isLiantong = false;
		if (imsi != null && (!imsi.startsWith("46000") && !imsi.startsWith("46002") && !imsi.startsWith("46007") && !imsi.startsWith("46003")&& !imsi.startsWith("46005")&& !imsi.startsWith("46011"))) { // 非移动、非电信卡
			if (imsi.startsWith("46001") || imsi.startsWith("46006")) { // 大陆联通
				isLiantong = true;
			}
		}
		
		mBillingSystem =   new DXBilling();
		mBillingSystem.initialize();
	}

	public static void order(int id) { // 调用计费框架
		if (mBillingSystem != null) {
			GoodsType goodType = new GoodsType(id);
			mBillingSystem.order(goodType);
		}
	}
}
