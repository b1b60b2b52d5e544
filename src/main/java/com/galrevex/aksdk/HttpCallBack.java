/*
 * HttpHelpersAsyncTask calls exactly one of these per request, on the main thread.
 */
package com.galrevex.aksdk;

/**
 * What the channel server answered: SetOn, the channel may show the game's offers; SetOff, it may not.
 */
public interface HttpCallBack {
	public void SetOn();

	public void SetOff();
}
