/*
 * Drives HttpHelpers against a live ChannelServer and checks which callback fires and what the
 * China Mobile start does with the answer; stop shuts whichever server was started last.
 */
package com.galrevex.aksdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galrevex.sgs.GameActivity;
import com.galrevex.sgs.GameTestCase;
import com.galrevex.sgs.ShadowGameActivity;
import com.galrevex.sgs.Start;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/** The channel switch, against a channel server on a free loopback port. */
public class ChannelSwitchTest extends GameTestCase {
	private HttpServer server;

	private void serve(String... switchedOn) throws Exception {
		server = Start.serveChannels(Arrays.asList(switchedOn));
	}

	@After
	public void stop() {
		if (server != null) {
			server.stop(0);
		}
	}

	private String ask(QDLIST channel) throws Exception {
		// Collects the names of the callbacks that fired: on or off once, empty if none ran.
		final StringBuilder answer = new StringBuilder();
		HttpHelpers.call("sanguo", channel, new HttpCallBack() {
			@Override
			public void SetOn() {
				answer.append("on");
			}

			@Override
			public void SetOff() {
				answer.append("off");
			}
		});
		// Waits for the request's background thread, then runs onPostExecute on the main looper.
		Start.settle();
		return answer.toString();
	}

	@Test
	public void yesCallsSetOnAndNoSetOff() throws Exception {
		serve("sanguo:360");
		assertEquals("on", ask(QDLIST.W360)); // the channel's tag is sent, not its name
		assertEquals("off", ask(QDLIST.DANGLE));
	}

	@Test
	public void serverDownCallsSetOff() throws Exception {
		// No serve here, so the request goes to loopback port 1, set by GameTestCase, and fails.
		assertEquals("off", ask(QDLIST.DANGLE));
	}

	@Test
	public void chinaMobileStartTurnsToastsOffOnlyWithItsChannelOn() throws Exception {
		// youku is on, but the China Mobile start asks for dangle, so the answer is 0: toasts stay
		// on and setAKShow(0) is logged.
		serve("sanguo:youku");
		start(CHINA_MOBILE, null);
		assertTrue(GameActivity.ifShowTask);
		// Stopped before the next serve overwrites the field, since stop after the test reaches
		// only the last server.
		server.stop(0);
		serve("sanguo:dangle");
		start(CHINA_MOBILE, null);
		assertFalse(GameActivity.ifShowTask);
		assertEquals("JudgeImsi(1)\nsetAKShow(0)\nJudgeImsi(1)\nsetAKShow(1)", log(ShadowGameActivity.NATIVE));
	}
}
