/*
 * Base for the Robolectric tests. newProcess runs before each test and may be called again
 * mid-test to undo what launches left in static fields. start launches and then settles, so the
 * launch's background request and posted events finish before any check.
 */
package com.galrevex.sgs;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.galrevex.bills.BillingUtils;
import com.unicom.dcLoader.Utils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Each test starts as a new process would: no backend chosen, toasts on, the SDKs unpaid. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {
	/**
	 * IMSIs that the app classifies as China Mobile, China Telecom and China Unicom, as
	 * CarrierTest checks; tests compare them with CARRIERS' entries using ==.
	 */
	public static final String CHINA_MOBILE = "460000000000001", CHINA_TELECOM = "460030000000001",
			CHINA_UNICOM = "460010000000001";
	public static final String[] CARRIERS = { CHINA_MOBILE, CHINA_TELECOM, CHINA_UNICOM };

	@Before
	public void newProcess() {
		BillingUtils.mBillingSystem = null;
		BillingUtils.paySource = 0;
		GameActivity.ifShowTask = true;
		GameActivity.proId = 0;
		// With 2, every SDK class reports a failed payment until a test sets another answer.
		EgamePay.answer = GameInterface.answer = Utils.answer = 2;
		System.setProperty("aksdk.server", "http://127.0.0.1:1"); // no channel server
		// Reinstalled here so every test's AsyncTasks run on counted threads that settle can wait
		// for.
		Start.countBackgroundWork();
	}

	public static GameActivity start(String imsi, String serial) throws Exception {
		GameActivity activity = Start.launch(imsi, serial).get();
		Start.settle();
		return activity;
	}

	/** What reached the tag since the last clear, a message a line. */
	public static String log(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		// A tag with no entries gives an empty string, which several tests expect.
		return String.join("\n", messages);
	}
}
