// Stand-in for ExoMedia's video view: a SurfaceView that plays through android.media.MediaPlayer.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import d.d.a.a.f.b_2;
import d.d.a.a.f.c_2;
import d.d.a.a.f.d_2;

import java.io.IOException;

/**
 * A SurfaceView that plays through the platform MediaPlayer, unlike ExoMedia's VideoView, which is
 * a RelativeLayout around its own video surface and plays through ExoPlayer by default.
 */
public class VideoView extends SurfaceView implements SurfaceHolder.Callback {
    public final MediaPlayer f = new MediaPlayer();
    private d_2 preparedListener;
    private b_2 completionListener;
    private c_2 errorListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        f.setOnPreparedListener(player -> {
            player.start();
            if (preparedListener != null) {
                preparedListener.a();
            }
        });
        f.setOnCompletionListener(player -> {
            if (completionListener != null) {
                completionListener.a();
            }
        });
        f.setOnErrorListener((player, what, extra) -> error(new IOException("MediaPlayer error " + what + "/" + extra)));
    }

    public void setOnPreparedListener(d_2 listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(b_2 listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(c_2 listener) {
        errorListener = listener;
    }

    /** Prepares the video and starts it once it is prepared. */
    public void setVideoURI(Uri uri) {
        try {
            f.setDataSource(getContext(), uri);
            f.prepareAsync();
        } catch (IOException e) {
            error(e);
        }
    }

    /** Stops playback. */
    public void d() {
        f.stop();
    }

    private boolean error(Exception e) {
        return errorListener != null && errorListener.a(e);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        f.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        f.setDisplay(null);
    }
}
