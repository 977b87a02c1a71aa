/*
 * Wraps AudioManager focus for music playback. Each request gives up the focus held by any earlier
 * listener and installs a new one that maps focus gain to start and loss to pause. Abandoning the
 * focus releases that listener and clears it.
 */
package com.lorronex.common.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * 音频焦点
 */
public class AudioManagerUtil {

    public static class AudioFocusManager {
        private final AudioManager audioManager;
        private AudioManager.OnAudioFocusChangeListener focusChangeListener;

        public AudioFocusManager(Context context) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        /**
         * 申请媒体播放的音频焦点；之后得到焦点时回调 start，失去焦点时回调 pause
         *
         * @return AudioManager.AUDIOFOCUS_REQUEST_GRANTED 或 AUDIOFOCUS_REQUEST_FAILED
         */
        public int requestTheAudioFocus(AudioListener listener) {
            if (focusChangeListener != null) {
                audioManager.abandonAudioFocus(focusChangeListener);
            }
            // Transient loss with ducking, like any other change, reaches neither start nor pause.
            focusChangeListener = focusChange -> {
                if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    listener.start();
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    listener.pause();
                }
            };
            // start is not called when focus is granted at once, so the caller must act on a
            // returned GRANTED itself.
            return audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

        /**
         * 放弃音频焦点，播放停止或销毁时调用
         *
         * @return AudioManager.AUDIOFOCUS_REQUEST_GRANTED 或 AUDIOFOCUS_REQUEST_FAILED
         */
        public int abandonTheAudioFocus() {
            // With no listener held there is nothing to release, so success is reported without
            // calling AudioManager.
            if (focusChangeListener == null) {
                return AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            }
            int result = audioManager.abandonAudioFocus(focusChangeListener);
            focusChangeListener = null;
            return result;
        }

        public interface AudioListener {
            void start();

            void pause();
        }
    }
}
