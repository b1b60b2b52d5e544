/*
 * Builds one GET query from the two tags and reads only the first line of the reply on a
 * background thread. AsyncTask then hands the resulting Boolean to onPostExecute on the main
 * thread. The Integer params given to execute are never read.
 */
package com.galrevex.aksdk;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the channel server, off the main thread, whether the app tag may show on the channel tag.
 * On the main thread an answer of 1 calls SetOn; any other answer, or none, calls SetOff. The
 * server's address is the system property aksdk.server.
 */
public class HttpHelpersAsyncTask extends AsyncTask<Integer, Void, Boolean> {
	private final String appTag;
	private final String channel;
	private final HttpCallBack httpCallBack;

	public HttpHelpersAsyncTask(String appTag, String channel, HttpCallBack httpCallBack) {
		this.appTag = appTag;
		this.channel = channel;
		this.httpCallBack = httpCallBack;
	}

	@Override
	protected Boolean doInBackground(Integer... params) {
		try {
			URL url = new URL(System.getProperty("aksdk.server", "http://127.0.0.1:8090")
					+ "/?app=" + URLEncoder.encode(appTag, "UTF-8")
					+ "&channel=" + URLEncoder.encode(channel, "UTF-8"));
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			// Both limits are 5000 ms, so a server that never answers ends in a timeout, which is
			// an IOException and so gives SetOff.
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					connection.getInputStream(), "UTF-8"));
			try {
				// An empty body makes readLine return null, which equals rejects; any line but
				// exactly 1, such as 10, also counts as off.
				return "1".equals(reader.readLine());
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			// An error status such as 404 or 500 also lands here, because getInputStream throws
			// for it.
			Log.e("HttpHelpers", "no answer: " + e);
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean on) {
		if (on) {
			httpCallBack.SetOn();
		} else {
			httpCallBack.SetOff();
		}
	}
}
