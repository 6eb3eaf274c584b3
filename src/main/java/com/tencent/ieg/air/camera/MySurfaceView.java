/*
 * A SurfaceView that registers itself as its own holder callback, so the camera's lifetime follows
 * the surface: the camera is opened and previewing once the surface is created, and stopped and
 * released when the surface is destroyed.
 */
package com.tencent.ieg.air.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tencent.ieg.air.AIRExtension;

/**
 * 相机预览：surface创建时打开相机并预览，销毁时停止预览并释放相机
 */
public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback {

	Camera camera;

	public MySurfaceView(Context context) {
		super(context);
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			// Any failure in opening or preview setup is only logged; camera stays null if open
			// failed, which surfaceDestroyed checks.
			camera = Camera.open();
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (Exception e) {
			Log.e(AIRExtension.TAG, "MySurfaceView " + e.toString());
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			// Cleared so a later surfaceCreated opens a fresh camera and a repeated destroy does
			// nothing.
			camera = null;
		}
	}
}
