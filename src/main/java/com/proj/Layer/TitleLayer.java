/*
 * Builds the title menu: background, play button, coin display with a buy button, sound and music
 * toggles, and share and rate buttons. The constructor only schedules getInfo. getInfo runs after
 * 0.1 seconds, unschedules itself, grants a coin refill if one is due, and then builds the screen,
 * so the coin label shows the refilled amount. Buttons reach their handlers through selector
 * names. The toggle handlers flip shared G flags, swap which sprite of an on/off pair is visible,
 * and save the settings.
 */
package com.proj.Layer;

import com.faihaw.luckyshamrockmegaslots.R;
import com.game.pokies.G;
import com.proj.Other.GrowButton;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.ccColor3B;

public class TitleLayer extends CCLayer {
	/**
	 * Each toggle is two buttons placed at the same spot. initVisible and the toggle methods keep
	 * exactly one of each pair visible.
	 */
	GrowButton on1, off1;
	GrowButton on2, off2;
    public static CCScene scene() {
        CCScene scene = CCScene.node();
        scene.addChild(new TitleLayer());
        // This is set when the scene is built, before getInfo runs.
        G.GAME_STATE = "title";
        return scene;
    }

 public TitleLayer() {
	 schedule("getInfo", 0.1f);
 }
 
public void getInfo(float t)
{
	// Unscheduling first stops the screen from being rebuilt every 0.1 seconds.
	unschedule("getInfo");
	// Refill first, so that the coin label shows it.
	getTime();
	createBG();
	createButton();
	createLabel();
}
/**
 * Grants 250 coins only when the balance is exactly zero, setTimeState is set, and at least 24
 * whole hours have passed since G.currentTime, compared in seconds. For example, 90,000 seconds
 * elapsed gives 25 hours, so the refill happens, while 86,399 seconds gives 23 hours and it does
 * not. Clearing setTimeState and saving prevents a second grant.
 */
public void getTime()
{
	if(G.allCoin==0)
   	 if(G.setTimeState)
   	 {
   		 long now = System.currentTimeMillis()/1000;
     	long elapsed = now - G.currentTime;
     	long hours = elapsed/3600;
     	if(hours >= 24){
     		G.allCoin = 250;
     		G.setTimeState = false;
     		G.saveSetting();
     	}
   	 }
}
public void createBG()
{
    G.GAME_STATE = "title";
    CCSprite im_back = CCSprite.sprite(G._getImg("backImages/menu_bg-hd"));
    G.setScale(im_back);
	im_back.setAnchorPoint(0, 0);
	im_back.setPosition(0, 0);
	addChild(im_back);
}
public void createButton()
{
    String[] buttonNames = {"Buttons/play"};
    // The tag i+1 becomes G.curLevel in startGame, so the play button selects level 1.
    for(int i=0;i<buttonNames.length;i++)
    {
    	GrowButton  selectBtn = GrowButton.button(G._getImg(buttonNames[i]),
    							G._getImg(buttonNames[i]),
								this, "startGame", i+1);
    	float fx = G._getX(480);
    	float fy = G._getY(140);

    	selectBtn.setAnchorPoint(0, 0);
    	selectBtn.setPosition(fx, fy);
    	addChild(selectBtn);
    }

    CCSprite img_txt = CCSprite.sprite(G._getImg("Buttons/text_box"));
	G.setScale(img_txt);
	img_txt.setAnchorPoint(0, 0);
	img_txt.setPosition(G._getX(52), G._getY(564));
	addChild(img_txt);

   CCSprite logo = CCSprite.sprite(G._getImg("Buttons/logo"));
   G.setScale(logo);
   logo.setAnchorPoint(0, 0);
   logo.setPosition(G._getX(230), G._getY(300));
   addChild(logo);

   CCSprite  img_usd = CCSprite.sprite(G._getImg("Buttons/usd3"));
   G.setScale(img_usd);
   img_usd.setAnchorPoint(0, 0);
   img_usd.setPosition(G._getX(40), G._getY(564));
   addChild(img_usd);

   GrowButton btn_plus = GrowButton.button(G._getImg("Buttons/plus1"),
		   G._getImg("Buttons/plus1") ,  this, "plusCoin", 0);
   btn_plus.setAnchorPoint(0, 0);
   btn_plus.setPosition(G._getX(288), G._getY(597));
   addChild(btn_plus);
   
   // Both buttons of a pair call the same handler, which picks the direction from the G flag
   // rather than from which sprite was tapped.
   on1 = GrowButton.button(G._getImg("setting/sound_on"),
			   G._getImg("setting/sound_on") ,  this, "setOnOff1", 0);
   off1 = GrowButton.button(G._getImg("setting/sound_off"),
		   G._getImg("setting/sound_off") ,  this, "setOnOff1", 0);
   
   on1.setPosition(G._getX(236), G._getY(212));
   off1.setPosition(G._getX(236), G._getY(212));
   addChild(on1);
   addChild(off1);

   on2 = GrowButton.button(G._getImg("setting/music"),
			   G._getImg("setting/music") ,  this, "setOnOff2", 0);
   off2 = GrowButton.button(G._getImg("setting/music_off"),
		   G._getImg("setting/music_off") ,  this, "setOnOff2", 0);
   
   on2.setPosition(G._getX(136), G._getY(114));
   off2.setPosition(G._getX(136), G._getY(114));
   addChild(on2);
   addChild(off2);
   
   // This must run after all four toggle buttons are assigned, or its visibility calls would hit
   // null fields.
   initVisible();
    
    GrowButton  more_game = GrowButton.button(G._getImg("Buttons/share"),
								G._getImg("Buttons/share"),
								this, "moreGame", 0);
	more_game.setAnchorPoint(0, 0);
	more_game.setPosition(G._getX(724), G._getY(212));
	addChild(more_game);

    GrowButton  rate_game = GrowButton.button(G._getImg("Buttons/rate_"),
								G._getImg("Buttons/rate_"),
								this, "rate_app", 0);
	rate_game.setAnchorPoint(0, 0);
	rate_game.setPosition(G._getX(824), G._getY(114));
	addChild(rate_game);
}

public void createLabel()
{
	ccColor3B clr = ccColor3B.ccc3(255, 255, 255);
 	// The value is read once when the label is created, so the label does not follow later changes
 	// to G.allCoin.
 	String valCoin = String.format("%d",G.allCoin);
 	CCLabel coinLabel = CCLabel.makeLabel(valCoin,G._getFont("Imagica"), 30);
 	G.setScale(coinLabel);
 	coinLabel.setAnchorPoint(0, 0);
 	coinLabel.setPosition(G._getX(160), G._getY(580));
 	coinLabel.setColor(clr);
 	addChild(coinLabel);

}
    public void startGame(Object sender)
    {
    	G.playEffect(R.raw.click);

    	// The sender must be a CCMenuItem for this cast. Its tag becomes the level that
    	// GameLayer.scene() builds.
    	G.curLevel = ((CCMenuItem)sender).getTag();

        CCDirector.sharedDirector().replaceScene(
        		CCFadeTransition.transition(0.7f, GameLayer.scene()));
    }
public void plusCoin(Object sender)
{
	 G.playEffect(R.raw.click);
	 
	 G.GAME_STATE = "title";
	 // These shared flags are set before CoinBuy.scene() is evaluated, so they are already in
	 // place while that scene is built.
	 G.COIN_BUY = true;
	 CCDirector.sharedDirector().replaceScene(
     		CCFadeTransition.transition(0.7f, CoinBuy.scene()));
}

/**
 * It only logs the click and plays the sound.
 */
public void moreGame(Object sender) {
	System.out.println("on more game click");
	G.playEffect(R.raw.click);
}

/**
 * Like moreGame, it only logs the click and plays the sound.
 */
public void rate_app(Object sender) {
	System.out.println("on Rate app click");
	G.playEffect(R.raw.click);
}

public void setOnOff1(Object sender) {
	G.playEffect(R.raw.click);
	toggleEffect();
}
private void toggleEffect(){
	if(G.effectState ) {
		G.effectState = false;
		on1.setVisible(false);
		off1.setVisible(true);
	} else {
		G.effectState = true;
		on1.setVisible(true);
		off1.setVisible(false);
	}
	// The new state is saved on every toggle, so it holds across sessions.
	G.saveSetting();
}

public void setOnOff2(Object sender) {
	G.playEffect(R.raw.click);
	toggleBgm();
}
/**
 * Turning music off pauses it and sets G.stopSound. Turning it on resumes if stopSound is set and
 * otherwise starts playback, so a pause made here is resumed rather than restarted.
 */
private void toggleBgm(){
	if(G.bgmState ) {
		on2.setVisible(false);
		off2.setVisible(true);
		
		G.bgmState = false;
		G.pauseSound();
		G.stopSound = true;
	} else {
		on2.setVisible(true);
		off2.setVisible(false);
		
		G.bgmState = true;
		if(G.stopSound){
   		 G.resumeSound();
   		 G.stopSound = false;
   	 }else G.playSound();
	}
	G.saveSetting();
}
/**
 * Brings each on/off pair in line with the current G flags, so the screen opens showing the
 * existing settings.
 */
public void initVisible(){
	if(G.bgmState) {
		on2.setVisible(true);
		off2.setVisible(false);
	} else {
		on2.setVisible(false);
		off2.setVisible(true);
	}
	if(G.effectState) {
		on1.setVisible(true);
		off1.setVisible(false);
	} else {
		on1.setVisible(false);
		off1.setVisible(true);
	}
}
}
