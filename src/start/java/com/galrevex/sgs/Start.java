/*
 * Reads the command line from a system property inside a JUnit run, starts ChannelServer with the
 * on= pairs and launches the game with the given SIM. It then plays each remaining word as a game
 * call or a user action. After the launch and after each call it settles the main looper and the
 * background tasks, then reports any new toast, newly shown dialog and started activities.
 * countBackgroundWork must be installed before any AsyncTask starts, and serveChannels must run
 * before launch. The exit code is 0 only when the JUnit run succeeded.
 */
package com.galrevex.sgs;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import channelserver.ChannelServer;

import com.galrevex.bills.BillingUtils;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README.md): starts the game under Robolectric with the SIM and the
 * channel server's switched-on channels given on the command line, then plays the native game and
 * the person at the phone, printing what the app shows. Not a test: surefire does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/**
	 * Set only after the JUnit run returns, so the shutdown hook can tell a normal end from an
	 * exit the app forced mid-run.
	 */
	private static volatile boolean ended;

	public static void main(String[] args) {
		// JUnitCore builds the test class itself and passes no arguments, so the words travel in a
		// system property, one per line.
		System.setProperty("start.args", String.join("\n", args));
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				System.out.println(ended ? "game still running at the end of the calls"
						: "the app ended the process (System.exit)");
			}
		});
		Result result = new JUnitCore().run(Start.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		ended = true;
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** Puts the SIM in place, runs the application's onCreate again and launches the manifest's launcher activity to resumed. */
	@SuppressWarnings("unchecked")
	public static ActivityController<GameActivity> launch(String imsi, String serial) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		TelephonyManager telephonyManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// The SIM is set before onCreate runs again, because Robolectric created the application
		// before this test could set it, and the carrier setup reads it there.
		shadowOf(telephonyManager).setSubscriberId(imsi);
		shadowOf(telephonyManager).setSimSerialNumber(serial);
		app.onCreate();
		// The manifest must declare a launcher activity, and its class is taken to be a
		// GameActivity; the unchecked cast itself checks nothing.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<GameActivity> activity = (Class<GameActivity>) Class.forName(launcher.getComponent().getClassName());
		return Robolectric.buildActivity(activity, launcher).setup();
	}

	/** Starts the channel server on a free loopback port and points the app at it. */
	public static HttpServer serveChannels(Collection<String> switchedOn) throws IOException {
		HttpServer server = ChannelServer.start(0, switchedOn);
		// HttpHelpersAsyncTask reads this property each time it runs, so it must be set before the
		// launch asks the server.
		System.setProperty("aksdk.server", "http://127.0.0.1:" + server.getAddress().getPort());
		return server;
	}

	private static final AtomicInteger running = new AtomicInteger();

	/** Runs each AsyncTask's background work on a thread of its own, counting the unfinished. */
	public static void countBackgroundWork() {
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {
			@Override
			public void execute(final Runnable work) {
				// Counted before the thread starts, so settle can never see zero between the
				// hand-off and the start.
				running.incrementAndGet();
				new Thread() {
					@Override
					public void run() {
						try {
							work.run();
						} finally {
							// In finally, so a task that throws still lowers the count and settle
							// does not loop forever.
							running.decrementAndGet();
						}
					}
				}.start();
			}
		});
	}

	/** Runs the main looper, with the GL queue on it, until no AsyncTask is left running. */
	public static void settle() throws InterruptedException {
		// Loops at least once, so queued main-thread work runs even with nothing in the
		// background; the sleep gives background threads time between idles.
		do {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		} while (running.get() > 0);
		// A last idle delivers what the last task posted before the count reached zero.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		countBackgroundWork();
		String imsi = null, serial = null;
		List<String> switchedOn = new ArrayList<String>(), calls = new ArrayList<String>();
		// With no arguments, the property is missing and split gives one empty word, which the
		// isEmpty check drops; on= may repeat, while imsi= and serial= keep their last value.
		for (String word : System.getProperty("start.args", "").split("\n")) {
			if (word.startsWith("imsi=")) {
				imsi = word.substring(5);
			} else if (word.startsWith("serial=")) {
				serial = word.substring(7);
			} else if (word.startsWith("on=")) {
				switchedOn.add(word.substring(3));
			} else if (!word.isEmpty()) {
				calls.add(word);
			}
		}
		HttpServer channelServer = serveChannels(switchedOn);

		ActivityController<GameActivity> controller = launch(imsi, serial);
		System.out.println("backend: " + (BillingUtils.mBillingSystem == null ? "none"
				: BillingUtils.mBillingSystem.getClass().getSimpleName()));
		settle();
		report();
		for (int i = 0; i < calls.size(); i++) {
			// A bare buyGoods takes the next word as its id, so the words buyGoods and 20 make the
			// call buyGoods 20; a single word buyGoods 20 also works.
			String call = calls.get(i).equals("buyGoods") ? "buyGoods " + calls.get(++i) : calls.get(i);
			System.out.println("> " + call);
			if (call.startsWith("buyGoods ")) {
				// substring(9) drops buyGoods and its space; an id that is not a number throws
				// NumberFormatException and fails the run.
				GameActivity.buyGoods(Integer.parseInt(call.substring(9)));
			} else if (call.equals("MoreGame")) {
				GameActivity.MoreGame();
			} else if (call.equals("ExeKF")) {
				GameActivity.ExeKF();
			} else if (call.equals("keyEnd")) {
				GameActivity.keyEnd(1);
			} else if (call.equals("back")) {
				controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			} else if (call.equals("pause")) {
				controller.pause();
			} else if (call.equals("resume")) {
				controller.resume();
			} else if (call.equals("是") || call.equals("否")) {
				ShadowAlertDialog.getLatestAlertDialog().getButton(call.equals("是")
						? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
			} else {
				throw new IllegalArgumentException("unknown call " + call);
			}
			// Every call is settled and reported before the next one, so the output follows the
			// call order.
			settle();
			report();
		}
		channelServer.stop(0);
	}

	/**
	 * Number of toasts already reported; only a higher count prints, and then only the latest
	 * text.
	 */
	private int toasts;
	private AlertDialog dialog;

	private void report() {
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		// Each dialog is printed once, and one already dismissed when report runs is never
		// printed.
		if (latest != null && latest != dialog && latest.isShowing()) {
			dialog = latest;
			System.out.println("dialog: " + shadowOf(latest).getTitle());
		}
		Intent started;
		// Draining the started-activity queue prints each intent once.
		while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			System.out.println("activity started: " + started.getAction() + " " + started.getData());
		}
	}
}
