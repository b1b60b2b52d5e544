/*
 * Hosts the Cocos2d-x view and provides static entry points for purchases, support and exit. A
 * purchase starts in buyGoods, which stores the item id in proId and orders it on the UI thread.
 * paySuccess, payFail or payCancel later reports the outcome and clears proId; only success
 * records the sale in analytics and passes the id to native code. Every static helper goes through
 * gameActivity, so onCreate must run before any of them. Lifecycle events are forwarded to billing
 * and analytics.
 */
package com.galrevex.sgs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.galrevex.bills.BillingUtils;
import com.galrevex.bills.GoodsType;
import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameActivity extends Cocos2dxActivity {

	static{
		// The library loads when the class initializes, so the native methods declared below can
		// be bound.
		System.loadLibrary("cocos2dcpp");
	}
	public static native void musicIsOn(int isOn);

	/**
	 * Item id of the purchase in progress; 0 means none.
	 */
	public static int proId = 0;
	public static int buynum = 0;
	public static native void buyGoodsCallBack(int id);
	public static native void setAKShow(int isAK);
	/**
	 * The static helpers dereference this field, so it is null until onCreate runs.
	 */
	static GameActivity gameActivity = null;
	// 是否显示提示
	public static boolean ifShowTask = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gameActivity = this;
		BillingUtils.init(this);
		UMGameAgent.init(this);
	}

	public static void MoreGame() {
		Log.e("moreGame", "moreGame");
		gameActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BillingUtils.exMoreGameX();
			}
		});
	}

	public static void ExeKF() {
		gameActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				gameActivity.doExeKf();
			}
		});
	}
	/**
	 * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
	 */
	public void doExeKf(){
		String phone_number = "13800000000";
		Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_number));
		startActivity(callIntent);
	}

	public static void paySuccess(){
		// The analytics record, native callback and reset run later on the GL thread, while the
		// toast below is shown right away on the calling thread.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
			  GoodsType goodType = new GoodsType(proId);
			  UMGameAgent.pay(goodType.getCodePrice(),goodType.getCodeName(), 1,1.0, BillingUtils.paySource);
			  buyGoodsCallBack(proId);
			  proId = 0;
			}
		});

		if (ifShowTask) {
			Toast.makeText(gameActivity, "购买道具成功!", Toast.LENGTH_SHORT).show();
		}
	}

	public static void payFail(){
		if (ifShowTask)
			Toast.makeText(gameActivity, "购买道具失败!", Toast.LENGTH_SHORT).show();
		// On failure or cancel the id is cleared at once, with no native callback.
		proId = 0;
	}
	
	public static void payCancel(){
		if (ifShowTask)
			Toast.makeText(gameActivity, "取消购买道具!", Toast.LENGTH_SHORT).show();
		proId = 0;
	}

	// 退出游戏
	private void exitGame() {
		BillingUtils.exDoExit();
	}

	@Override
	public void onPause() {
		super.onPause();
		BillingUtils.exDoPause();
		UMGameAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		BillingUtils.exDoResume();
		UMGameAgent.onResume(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// BACK is consumed and starts the billing exit flow; any other key gets the default
		// handling.
		boolean return_val = false;
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				exitGame();
				return_val = true;
				break;
	
			default:
				return_val = super.onKeyDown(keyCode, event);
				break;
		}
	
		return return_val;
	}

	public static void pauseToast() {
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
	
		// Requests RGB565 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	public static void buyGoods(final int idx) {
		Log.e("idx-----", ""+idx);
		gameActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The id is stored even when it is not positive, but only a positive id places an
				// order; for example, 3 orders item 3, while 0 simply leaves proId at 0.
				proId = idx;
				if (proId>0) {
					BillingUtils.order(proId);					
				}
			}
		});
	}

	/**
	 * The value is ignored; this runs the same exit as the BACK key.
	 */
	public static void keyEnd(final int value){
		gameActivity.exitGame();
	}
}
