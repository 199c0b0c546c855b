/*
 * Starts the game. It attaches the cocos2d director to a plain view and loads saved settings
 * before anything reads G. It then calls AlarmSettingUtil.schedule, starts music when bgmState is
 * on, and runs the title scene.
 */
package com.game.pokies;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.evvelio.helpers.AlarmSettingUtil;
import com.proj.Layer.TitleLayer;

import org.cocos2d.nodes.CCDirector;

public class GameActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = new View(this);
		setContentView(view);
		CCDirector.sharedDirector().attachInView(view);

		G.loadSetting(this);
		AlarmSettingUtil.schedule(this);
		if (G.bgmState) G.playSound();
		CCDirector.sharedDirector().runWithScene(TitleLayer.scene());
	}
}
