/*
 * Draws a camera's live preview on a SurfaceView. The constructor registers the view as its own
 * holder callback. Once the surface exists, it is bound as the camera's preview display and the
 * preview starts; later resizing or destruction of the surface changes nothing here.
 */
package app.video.chat;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the camera's preview on its surface. With a null camera (the open failed) it stays blank.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public final Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            // The display has to be set before startPreview, because the preview needs a surface
            // to draw on.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            // A failure to bind the surface is only logged, and the preview then never starts.
            Log.d("CameraPreview", String.valueOf(e));
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
