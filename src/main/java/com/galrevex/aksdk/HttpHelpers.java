/*
 * Starts a background task with the tag, channel value and callback.
 */
package com.galrevex.aksdk;

public class HttpHelpers {
	public static void call(String appTag,QDLIST channel,HttpCallBack httpCallBack){
		new HttpHelpersAsyncTask(appTag,channel.getValue(),httpCallBack).execute(1);
	}
}
