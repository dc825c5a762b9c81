// Stand-in for the maker's guesstv module: short game sounds, played as tones.
package com.valtaza.guesstv.lib.module;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Plays a click, a pass and an error tone. release() frees the generator; the next sound makes a
 * new one.
 */
public class GtSoundManager {

    private static GtSoundManager sInstance;
    private ToneGenerator mToneGenerator;

    public static synchronized GtSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new GtSoundManager();
        }
        return sInstance;
    }

    public void playClick() {
        play(ToneGenerator.TONE_PROP_BEEP, 80);
    }

    public void playPass() {
        play(ToneGenerator.TONE_PROP_ACK, 300);
    }

    public void playError() {
        play(ToneGenerator.TONE_SUP_ERROR, 400);
    }

    public synchronized void release() {
        if (mToneGenerator != null) {
            mToneGenerator.release();
            mToneGenerator = null;
        }
    }

    private synchronized void play(int tone, int durationMs) {
        if (mToneGenerator == null) {
            mToneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        }
        mToneGenerator.startTone(tone, durationMs);
    }
}
