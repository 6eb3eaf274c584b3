/*
 * Activity whose whole content is a MySurfaceView created in onCreate, so the screen shows only
 * that view.
 */
package com.tencent.ieg.air.camera;

import android.app.Activity;
import android.os.Bundle;

/**
 * 相机Activity，用于展示预览
 */
public class CameraActivity extends Activity {

	MySurfaceView mySurface;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mySurface = new MySurfaceView(this);
		setContentView(mySurface);
	}

}
