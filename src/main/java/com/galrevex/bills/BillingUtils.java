package com.galrevex.bills;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.galrevex.aksdk.HttpCallBack;
import com.galrevex.aksdk.HttpHelpers;
import com.galrevex.aksdk.QDLIST;
import com.galrevex.sgs.GameActivity;

public class BillingUtils {
	/**
	 * 当前的计费实例
	 */
	public static BillingSystem mBillingSystem;

	/**
	 * 计费实例对应的加载时的activity
	 */
	public static Activity sActivity;

	/**
	 * Umeng's payment source for UMGameAgent.pay: 5 China Mobile, 7 China Telecom, 6 China Unicom.
	 */
	public static int paySource = 0;

	/**
	 * 获取计费系统实例
	 *
	 * @return
	 */
	public static BillingSystem getBillingInstance() {
		// If init matched no operator, mBillingSystem stays null and every call reruns init, which
		// needs sActivity already set.
		if (mBillingSystem == null)
			init(sActivity);
		return mBillingSystem;
	}

	public static void init(Activity pActivity) {
		BillingUtils.sActivity = pActivity;
		TelephonyManager telephonyManager = (TelephonyManager) pActivity
				.getSystemService(Context.TELEPHONY_SERVICE);
		// The IMSI prefix picks the backend. paySource (5, 7 or 6) and the JudgeImsi code (1, 2 or 3)
		// follow the same branch and stay unchanged when nothing matches.
		String imsi = telephonyManager.getSubscriberId();

		String serial = telephonyManager.getSimSerialNumber();

		if (imsi != null) {
			if (imsi.startsWith("46000") || imsi.startsWith("46002")
					|| imsi.startsWith("46007")) {// 中国移动
				mBillingSystem = new JDBilling();
				JudgeImsi(1);
				HttpHelpers.call("sanguo", QDLIST.DANGLE, new HttpCallBack() {
					@Override
					public void SetOn() {// 回调,SetOn表示可显示
						GameActivity.setAKShow(1);
						GameActivity.ifShowTask = false;

					}

					@Override
					public void SetOff() {// 回调,SetOff表示不可显示
						GameActivity.setAKShow(0);

					}

				});
				paySource = 5;
			} else if (imsi.startsWith("46003") || imsi.startsWith("46005")
					|| imsi.startsWith("46011")) {
				JudgeImsi(2);
				mBillingSystem = new DXBilling();
				paySource = 7;
			} else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
				mBillingSystem = new LTBilling();
				JudgeImsi(3);
				paySource = 6;
			}
		}

		// Runs after the IMSI checks, so a serial starting with 898600 replaces DXBilling or
		// LTBilling with JDBilling. paySource and JudgeImsi keep the IMSI branch's values, and the
		// replaced instance is never initialized.
		if (serial != null)
			if (serial.startsWith("898600")) {
				mBillingSystem = new JDBilling();
			}

		if (mBillingSystem != null) {
			mBillingSystem.initialize();
		}
	}

	/**
	 * Does nothing when no backend was chosen, as do the ex* methods below.
	 */
	public static void order(int id) {
		if (mBillingSystem != null) {

			GoodsType goodType = new GoodsType(id);
			mBillingSystem.order(goodType);
		}
	}

	public static void exMoreGameX() {
		if (mBillingSystem != null) {
			mBillingSystem.moreGameX();
		}
	}

	public static void exDoPause() {
		if (mBillingSystem != null) {
			mBillingSystem.doPause();
		}
	}

	public static void exDoResume() {
		if (mBillingSystem != null) {
			mBillingSystem.doResume();
		}
	}

	public static void exDoExit() {
		if (mBillingSystem != null) {
			mBillingSystem.doExit();
		}
	}

	public native static void JudgeImsi(int imsiNum);
}
