/*
 * Builds CameraActivity through its lifecycle and checks that its MySurfaceView is the content
 * view's first child and that the camera follows the surface. Firing surfaceCreated by hand must
 * open a camera previewing into that holder; firing surfaceDestroyed must stop the preview,
 * release the camera and clear the view's camera field.
 */
package com.tencent.ieg.air.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

/** The camera preview screen that appCallout can start. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void previewRunsWhileTheSurfaceLives() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        MySurfaceView view = activity.mySurface;
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(view, content.getChildAt(0));

        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        // Exactly one callback is registered, so each loop fires each event once.
        assertEquals(1, holder.getCallbacks().size());
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = view.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        assertSame(holder, shadowOf(camera).getPreviewDisplay());

        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceDestroyed(holder);
        }
        assertFalse(shadowOf(camera).isPreviewing());
        assertTrue(shadowOf(camera).isReleased());
        assertNull(view.camera);
    }
}
