/*
 * Sets each SDK class's static answer, starts a carrier, calls the game's static entry points and
 * reads toasts, SDK logs, native calls and GameActivity.proId. buy20 settles, so a purchase and
 * any callback it makes finish before anything is checked.
 */
package com.galrevex.sgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.unicom.dcLoader.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Purchase, more games, customer service and exit through each backend. */
public class GameCallsTest extends GameTestCase {
	/** Buys the game's item 20 (code 8) and returns the toast, or null for none. */
	private String buy20() throws Exception {
		// Reset so an older toast cannot pass for this purchase's.
		ShadowToast.reset();
		GameActivity.buyGoods(20);
		Start.settle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void paidPurchaseReachesTheGameThroughEachBackend() throws Exception {
		// Each backend sends item 20 with its own code from the tables that GoodsTypeTest checks:
		// 008 for China Mobile and China Unicom, and TOOL8 with the sms priority for China
		// Telecom.
		String[][] cases = { { CHINA_MOBILE, "GameInterface", "doBilling true true 008 null" },
				{ CHINA_TELECOM, "EgamePay", "pay {priority=sms, toolsAlias=TOOL8}" },
				{ CHINA_UNICOM, "Utils", "pay 008" } };
		// Set once before the loop, since start leaves the answers alone and newProcess runs only
		// before the test.
		EgamePay.answer = GameInterface.answer = Utils.answer = 1;
		for (String[] sim : cases) {
			start(sim[0], null);
			ShadowLog.clear();
			assertEquals("购买道具成功!", buy20());
			assertEquals(sim[2], log(sim[1]));
			assertEquals("buyGoodsCallBack(20)", log(ShadowGameActivity.NATIVE));
			assertEquals(sim[0] == CHINA_MOBILE, log("OBilling").startsWith("startBilling"));
			assertEquals(0, GameActivity.proId);
		}
	}

	@Test
	public void unpaidAnswersReachPayFailOrPayCancel() throws Exception {
		for (String sim : CARRIERS) {
			start(sim, null);
			// Set after start, so both values apply to the backend just started; 2 means failure
			// and 3 cancellation for all three SDKs.
			EgamePay.answer = GameInterface.answer = Utils.answer = 2;
			assertEquals("购买道具失败!", buy20());
			assertEquals(0, GameActivity.proId);
			EgamePay.answer = GameInterface.answer = Utils.answer = 3;
			assertEquals("取消购买道具!", buy20());
			assertEquals(0, GameActivity.proId);
		}
		// Code 4 splits the backends: China Mobile's turns it into a cancel toast, while China
		// Unicom's shows no toast and leaves proId at 20.
		GameInterface.answer = Utils.answer = 4;
		start(CHINA_MOBILE, null);
		assertEquals("取消购买道具!", buy20());
		start(CHINA_UNICOM, null);
		assertNull(buy20());
		assertEquals(20, GameActivity.proId);
		// Apart from the start-up lines, no unpaid answer ever reached buyGoodsCallBack.
		assertEquals("", log(ShadowGameActivity.NATIVE).replaceAll("JudgeImsi.*|setAKShow.*", "").trim());
	}

	@Test
	public void noToastOnceToastsAreOff() throws Exception {
		start(CHINA_TELECOM, null);
		GameActivity.ifShowTask = false;
		EgamePay.answer = 1;
		assertNull(buy20());
		EgamePay.answer = 2;
		assertNull(buy20());
	}

	@Test
	public void idZeroOrNoBackendOrdersNothing() throws Exception {
		start(CHINA_TELECOM, null);
		GameActivity.buyGoods(0);
		// Clears the chosen backend before the second start, which has no SIM.
		newProcess();
		start(null, null);
		GameActivity.buyGoods(5);
		Start.settle();
		// EgamePay's log still begins with the init from the first start, and no toast came from
		// either purchase.
		assertEquals("init", log("EgamePay").split(" ")[0]);
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void moreGamesOnlyThroughUnicom() throws Exception {
		for (String sim : CARRIERS) {
			start(sim, null);
			// Cleared for each carrier, so after the loop the log holds only China Unicom's, the
			// last of CARRIERS.
			ShadowLog.clear();
			GameActivity.MoreGame();
			Start.settle();
		}
		assertEquals("MoreGame", log("Utils").split(" ")[0]);
	}

	@Test
	public void customerServiceOpensTheDialer() throws Exception {
		GameActivity activity = start(null, null);
		GameActivity.ExeKF();
		Start.settle();
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13800000000", dial.getData().toString());
	}

	@Test
	public void exitAsksAndNoKeepsTheGame() throws Exception {
		GameActivity activity = start(null, null);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Start.settle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		for (String sim : CARRIERS) {
			activity = start(sim, null);
			ShadowAlertDialog.reset();
			// == holds because sim comes from CARRIERS, which holds these same constants; China
			// Unicom exits through keyEnd(0), the others through the back key.
			if (sim == CHINA_UNICOM) {
				GameActivity.keyEnd(0);
			} else {
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			}
			Start.settle();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// Only China Telecom's dialog title ends in a full-width question mark.
			assertEquals(sim == CHINA_TELECOM ? "是否确认退出?" : "是否确认退出", shadowOf(dialog).getTitle());
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			Start.settle();
			// The negative button must close the dialog and leave the activity unfinished.
			assertFalse(dialog.isShowing() || activity.isFinishing());
		}
	}
}
