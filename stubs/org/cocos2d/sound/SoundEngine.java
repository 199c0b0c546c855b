// Stand-in for the cocos2d-android engine's sound: opens the resource, keeps what plays.
package org.cocos2d.sound;

import android.content.Context;

import java.io.IOException;

public class SoundEngine {
    private static final SoundEngine engine = new SoundEngine();
    public int lastEffect, music;
    public boolean musicPlaying;

    public static SoundEngine sharedEngine() { return engine; }

    /**
     * Plays nothing, unlike cocos2d's engine: it only checks that the resource opens and records
     * its id.
     */
    public void playEffect(Context context, int resId) { open(context, resId); lastEffect = resId; }

    public void playSound(Context context, int resId, boolean loop) {
        open(context, resId);
        music = resId;
        musicPlaying = true;
    }

    public void pauseSound() { musicPlaying = false; }
    public void resumeSound() { musicPlaying = music != 0; }

    private static void open(Context context, int resId) {
        try {
            context.getResources().openRawResource(resId).close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
