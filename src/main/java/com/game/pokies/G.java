/*
 * Holds the game's process-wide state in static fields and keeps part of it in SharedPreferences.
 * loadSetting must run first, because it stores the application context that preferences() and the
 * screen helpers read; calling them before it throws on a null context. The screen helpers map a
 * 960 by 640 design onto the device, and setScale sizes a node by the same ratios, so positions
 * and sizes stay in proportion. Only the five fields that loadSetting reads are saved; curLevel,
 * GAME_STATE, stopSound and COIN_BUY take their initial values whenever the class loads.
 */
package com.game.pokies;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.faihaw.luckyshamrockmegaslots.R;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;

/**
 * Shared state and helpers: saved settings, asset names, the 960x640 design on the screen, sound.
 */
public class G {
	public static int curLevel = 1;
	public static String GAME_STATE = "title";
	public static int allCoin;
	public static boolean effectState, bgmState, stopSound, COIN_BUY;
	public static boolean setTimeState;
	public static long currentTime;
	private static Context context;

	public static void loadSetting(Context c) {
		context = c.getApplicationContext();
		SharedPreferences p = preferences();
		// A first run with nothing saved starts with 250 coins.
		allCoin = p.getInt("allCoin", 250);
		effectState = p.getBoolean("effectState", true);
		bgmState = p.getBoolean("bgmState", true);
		setTimeState = p.getBoolean("setTimeState", false);
		// currentTime holds seconds, as GameLayer stores it.
		currentTime = p.getLong("currentTime", 0);
	}

	/**
	 * commit writes synchronously, so the values are stored by the time saveSetting returns.
	 */
	public static void saveSetting() {
		preferences().edit().putInt("allCoin", allCoin).putBoolean("effectState", effectState)
				.putBoolean("bgmState", bgmState).putBoolean("setTimeState", setTimeState)
				.putLong("currentTime", currentTime).commit();
	}

	private static SharedPreferences preferences() {
		return context.getSharedPreferences("AppName", Context.MODE_PRIVATE);
	}

	public static String _getImg(String name) { return name + ".png"; }
	public static String _getFont(String name) { return name + ".ttf"; }

	/**
	 * On a 1920 pixel wide screen, _getX(480) gives 480 * 1920 / 960 = 960, the horizontal middle.
	 */
	public static float _getX(float x) { return x * metrics().widthPixels / 960f; }
	public static float _getY(float y) { return y * metrics().heightPixels / 640f; }

	private static DisplayMetrics metrics() { return context.getResources().getDisplayMetrics(); }

	/**
	 * Scales x and y separately, so a screen that is not 3:2 stretches the node; 1920 by 1080
	 * gives scaleX 2 and scaleY 1.6875.
	 */
	public static void setScale(CCNode node) {
		node.setScaleX(_getX(1));
		node.setScaleY(_getY(1));
	}

	public static void playEffect(int resId) {
		// Only effects check effectState here; callers check bgmState before starting music.
		if (effectState) SoundEngine.sharedEngine().playEffect(context, resId);
	}

	public static void playSound() { SoundEngine.sharedEngine().playSound(context, R.raw.bgm, true); }
	public static void pauseSound() { SoundEngine.sharedEngine().pauseSound(); }
	public static void resumeSound() { SoundEngine.sharedEngine().resumeSound(); }
}
