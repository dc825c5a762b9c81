/*
 * Plays short beep tones on the music stream through one shared ToneGenerator, which getInstance
 * creates on first use and every play call reuses.
 */
package com.valtaza.idiom.lib;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Short game sounds: a click, a pass and an error tone.
 */
public class SoundManager {

    private static SoundManager sInstance;

    private final ToneGenerator mToneGenerator;

    private SoundManager() {
        // Volume 80 on ToneGenerator's 0 to 100 scale.
        mToneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
    }

    /**
     * Synchronized so that two threads calling at once cannot each create a generator.
     */
    public static synchronized SoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new SoundManager();
        }
        return sInstance;
    }

    public void playClick() {
        mToneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 50);
    }

    public void playPass() {
        mToneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, 400);
    }

    public void playError() {
        mToneGenerator.startTone(ToneGenerator.TONE_PROP_NACK, 400);
    }
}
