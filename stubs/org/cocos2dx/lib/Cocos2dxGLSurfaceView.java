// Stand-in for the Cocos2d-x engine's game view, with no renderer: it keeps the instance that
// getInstance returns, and runs queued events later, in order, on the main looper in place of
// the GL thread.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	private static Cocos2dxGLSurfaceView instance;

	private final Handler queue = new Handler(Looper.getMainLooper());

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		instance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return instance;
	}

	@Override
	public void setEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
		Log.i("Cocos2dxGLSurfaceView", "EGL " + red + "-" + green + "-" + blue + "-" + alpha + "-"
				+ depth + "-" + stencil);
		super.setEGLConfigChooser(red, green, blue, alpha, depth, stencil);
	}

	@Override
	public void queueEvent(Runnable event) {
		// Waits for the main looper to be idled, as Start.settle does; GLSurfaceView runs it on
		// its render thread.
		queue.post(event);
	}
}
