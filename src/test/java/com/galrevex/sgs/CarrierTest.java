/*
 * Launches the app with various IMSIs and serials and reads what the application, the backend and
 * the SDK classes log, to tell which carrier and billing backend were set up. Most tests launch
 * several times without newProcess in between, so native logs build up and each launch replaces
 * the backend fields.
 */
package com.galrevex.sgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.galrevex.bills.BillingUtils;
import com.galrevex.bills.DXBilling;
import com.galrevex.bills.JDBilling;
import com.galrevex.bills.LTBilling;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Launch, carrier setup, backend choice, pause and resume. */
public class CarrierTest extends GameTestCase {
	@Test
	public void launchShowsTheGameView() throws Exception {
		GameActivity activity = start(null, null);
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertSame(Cocos2dxGLSurfaceView.getInstance(), content.getChildAt(0));
		// Cocos2dxGLSurfaceView logs the arguments of setEGLConfigChooser, so this pins the
		// configuration asked for: 5-6-5 colour bits, no alpha, 16 depth bits and 8 stencil bits.
		assertEquals("EGL 5-6-5-0-16-8", log("Cocos2dxGLSurfaceView"));
	}

	@Test
	public void applicationSetsUpTheCarrierOfTheSim() throws Exception {
		// The three carrier IMSIs log their carrier under yunyingshangsss; the fourth matches none
		// and falls back to its serial, logged under yunyingshang; no SIM logs nothing.
		String[][] cases = { // imsi, serial, carrier logged, Unicom's SDK initialized, serial logged
				{ "460060000000001", null, "联通", "initSDK", "" },
				{ "460110000000001", null, "电信", "", "" },
				{ "460070000000001", null, "移动", "", "" },
				{ "460990000000001", "89860012345", "", "", "移动" },
				{ null, null, "", "", "" } };
		for (String[] sim : cases) {
			ShadowLog.clear();
			Start.launch(sim[0], sim[1]);
			assertEquals(sim[2], log("yunyingshangsss"));
			assertTrue(log("Utils").startsWith(sim[3]));
			// Needed beside startsWith, since every string starts with the empty one; together
			// they say Utils logged only for the Unicom row.
			assertEquals(sim[3].isEmpty(), log("Utils").isEmpty());
			assertEquals(sim[4], log("yunyingshang"));
		}
	}

	@Test
	public void simChoosesAndInitializesTheBackend() throws Exception {
		start(CHINA_MOBILE, null);
		assertTrue(BillingUtils.mBillingSystem instanceof JDBilling);
		// paySource differs per carrier: 5 for China Mobile, 7 for China Telecom and 6 for China
		// Unicom.
		assertEquals(5, BillingUtils.paySource);
		assertTrue(log("GameInterface").startsWith("initializeApp"));
		assertTrue(log("OBilling").startsWith("init"));

		start(CHINA_TELECOM, null);
		assertTrue(BillingUtils.mBillingSystem instanceof DXBilling);
		assertEquals(7, BillingUtils.paySource);
		assertTrue(log("EgamePay").startsWith("init"));

		start(CHINA_UNICOM, null);
		assertTrue(BillingUtils.mBillingSystem instanceof LTBilling);
		assertEquals(6, BillingUtils.paySource);
		// The native log builds up over the three starts; of these, only China Mobile's calls
		// setAKShow, with 0, because no channel server listens.
		assertEquals("JudgeImsi(1)\nsetAKShow(0)\nJudgeImsi(2)\nJudgeImsi(3)", log(ShadowGameActivity.NATIVE));
	}

	@Test
	public void chinaMobileSerialReplacesTheImsisBackend() throws Exception {
		start(CHINA_TELECOM, "898600123");
		// A serial of China Mobile's kind switches the backend to JDBilling but leaves paySource
		// and JudgeImsi at the IMSI's telecom values.
		assertTrue(BillingUtils.mBillingSystem instanceof JDBilling);
		assertEquals(7, BillingUtils.paySource);
		assertEquals("JudgeImsi(2)", log(ShadowGameActivity.NATIVE));
		assertEquals("", log("EgamePay"));
		assertTrue(log("GameInterface").startsWith("initializeApp"));
	}

	@Test
	public void otherOrMissingImsiChoosesNoBackend() throws Exception {
		start("460990000000001", null);
		assertNull(BillingUtils.getBillingInstance());
		start(null, "12345");
		assertNull(BillingUtils.getBillingInstance());
		// With no carrier recognised, paySource stays 0 and nothing reaches the native game.
		assertEquals(0, BillingUtils.paySource);
		assertEquals("", log(ShadowGameActivity.NATIVE));
	}

	@Test
	public void pauseAndResumeReachTheBackendsSdk() throws Exception {
		String[][] cases = { { CHINA_TELECOM, "EgameAgent" }, { CHINA_UNICOM, "Utils" } };
		for (String[] sim : cases) {
			ActivityController<GameActivity> controller = Start.launch(sim[0], null);
			ShadowLog.clear();
			controller.pause().resume();
			// Each SDK must log onPause and then onResume, once each.
			assertTrue(log(sim[1]).matches("onPause .*\nonResume .*"));
		}
		ActivityController<GameActivity> controller = Start.launch(CHINA_MOBILE, null);
		ShadowLog.clear();
		controller.pause().resume();
		// With China Mobile's backend, none of the four SDK tags logs anything on pause or resume.
		assertEquals("", log("EgameAgent") + log("Utils") + log("GameInterface") + log("OBilling"));
	}
}
