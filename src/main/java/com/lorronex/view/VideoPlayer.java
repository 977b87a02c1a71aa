/*
 * Wraps one MediaPlayer with its own State field and forwards its callbacks to one listener. The
 * expected order is setDataSource, then prepare, then start, pause and seekTo; prepare acts only
 * from IDLE, and when preparation finishes playback starts at once. While the state is PLAYING, a
 * main-thread task reports progress every 500 ms and stops rescheduling itself as soon as the
 * state leaves PLAYING. After stop or an error, only reset brings the player back to IDLE for a
 * new source; release frees the MediaPlayer.
 */
package com.lorronex.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

/**
 * Plays one source at a time on android.media.MediaPlayer and reports to one listener. prepare()
 * starts playback as soon as the source is ready (onRenderingStart); while playing, progress is
 * reported twice a second as a fraction of the duration. A source that cannot be opened or played
 * is reported as onStop. A video's frames go to the TextureView given, once its surface exists;
 * audio needs none.
 */
public class VideoPlayer {
    private static final long PROGRESS_INTERVAL_MILLIS = 500;

    private final MediaPlayer mMediaPlayer = new MediaPlayer();
    /**
     * Bound to the main looper, so progress ticks run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private State mState = State.IDLE;
    private OnStateChangeListener mListener;
    private Surface mSurface;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            // The state is checked on every tick, so pause, completion, stop or an error end the
            // ticking without removing the callback.
            if (mState == State.PLAYING) {
                // Skipped while the duration is not positive, which also avoids dividing by zero;
                // e.g. 30000 ms into a 120000 ms source reports 0.25.
                if (mListener != null && getDuration() > 0) {
                    mListener.onProgressUpdate(getCurrentPosition() / (float) getDuration());
                }
                mHandler.postDelayed(this, PROGRESS_INTERVAL_MILLIS);
            }
        }
    };

    public VideoPlayer() {
        // Preparation leads straight into play(), so onRenderingStart is reported only after
        // playback has started.
        mMediaPlayer.setOnPreparedListener(mp -> {
            play();
            if (mListener != null) {
                mListener.onRenderingStart();
            }
        });
        mMediaPlayer.setOnCompletionListener(mp -> {
            // COMPLETE lets start() play again and seekTo still move the position.
            mState = State.COMPLETE;
            if (mListener != null) {
                mListener.onComplete();
            }
        });
        mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (mListener != null) {
                mListener.onSizeChange();
            }
        });
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            mState = State.ERROR;
            // The listener has no error call; the player has stopped. Handled: no completion
            // follows.
            if (mListener != null) {
                mListener.onStop();
            }
            return true;
        });
    }

    public void setTextureView(TextureView textureView) {
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // The surface is attached whenever it appears, before or after the source is set;
                // until then frames have no target.
                mSurface = new Surface(surface);
                mMediaPlayer.setSurface(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // Detached before the surface is released, so the player never draws to a released
                // surface.
                mMediaPlayer.setSurface(null);
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mListener = listener;
    }

    public State getState() {
        return mState;
    }

    public void setDataSource(Context context, String url, Map<String, String> headers) {
        try {
            mMediaPlayer.setDataSource(context, Uri.parse(url), headers);
        } catch (IOException e) {
            // A source that cannot be opened ends in ERROR, so a later prepare() does nothing,
            // since it acts only from IDLE.
            mState = State.ERROR;
            if (mListener != null) {
                mListener.onStop();
            }
        }
    }

    public void prepare() {
        if (mState == State.IDLE) {
            mState = State.PREPAREING;
            // prepareAsync returns at once; the prepared listener set in the constructor does the
            // rest.
            mMediaPlayer.prepareAsync();
        }
    }

    private void play() {
        mMediaPlayer.start();
        mState = State.PLAYING;
        // Removing first keeps only one progress task queued when play() runs again, e.g. on a
        // resume.
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
    }

    /**
     * Resumes after pause() or after the end; does nothing in other states.
     */
    public void start() {
        // From COMPLETE, MediaPlayer.start plays the source again from the beginning.
        if (mState == State.PAUSE || mState == State.COMPLETE) {
            play();
        }
    }

    public void pause() {
        if (mState == State.PLAYING) {
            mMediaPlayer.pause();
            mState = State.PAUSE;
            if (mListener != null) {
                mListener.onPause();
            }
        }
    }

    /**
     * percent is a share of the duration, 0 to 100, as the progress bar shows it.
     */
    public void seekTo(int percent) {
        if (mState == State.PLAYING || mState == State.PAUSE || mState == State.COMPLETE) {
            // Widened to long before multiplying, so a large duration times 100 cannot overflow
            // int; e.g. 90000 ms at 50 seeks to 45000 ms.
            mMediaPlayer.seekTo((int) ((long) getDuration() * percent / 100));
        }
    }

    public void stop() {
        // Runs in any state; afterwards prepare() does nothing until reset() sets IDLE again.
        mMediaPlayer.stop();
        mState = State.STOP;
        if (mListener != null) {
            mListener.onStop();
        }
    }

    public void reset() {
        mMediaPlayer.reset();
        mState = State.IDLE;
        if (mListener != null) {
            mListener.onReset();
        }
    }

    public void release() {
        // The progress task is removed first, so no tick reaches the released player.
        mHandler.removeCallbacks(mProgressTask);
        mMediaPlayer.release();
    }

    /**
     * In milliseconds.
     */
    public int getDuration() {
        return mMediaPlayer.getDuration();
    }

    /**
     * In milliseconds.
     */
    public int getCurrentPosition() {
        return mMediaPlayer.getCurrentPosition();
    }

    public enum State {
        IDLE, PREPAREING, PLAYING, PAUSE, COMPLETE, STOP, ERROR
    }

    public interface OnStateChangeListener {
        void onRenderingStart();

        void onProgressUpdate(float progress);

        void onSizeChange();

        void onPause();

        void onReset();

        void onStop();

        void onComplete();
    }
}
