/*
 * Runs the slot screen. The constructor builds three reels, each a stack of one sprite per symbol
 * at the same spot, and shows one symbol per reel by hiding the rest. spin takes BET from the
 * balance and draws a random symbol for each reel. When all three match it pays BET times that
 * symbol's PAY entry. If the balance ends at zero it starts the refill timer, and then it saves.
 * Buttons lead to the pay table and back to the title.
 */
package com.proj.Layer;

import com.faihaw.luckyshamrockmegaslots.R;
import com.game.pokies.G;
import com.proj.Other.GrowButton;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;

import java.util.Random;

/**
 * Game screen: a spin costs BET; three equal symbols pay BET times that symbol's PAY.
 */
public class GameLayer extends CCLayer {
	static final int BET = 10;
	static final int[] PAY = {5, 10, 20, 50, 100};
	static Random random = new Random();
	/**
	 * Indexed [reel][symbol]; symbol s uses image symbol(s + 1), so PAY[s] is that image's
	 * multiplier.
	 */
	CCSprite[][] reels = new CCSprite[3][PAY.length];
	CCLabel coinLabel;

    public static CCScene scene() {
        CCScene scene = CCScene.node();
        scene.addChild(new GameLayer());
        G.GAME_STATE = "game";
        return scene;
    }

    public GameLayer() {
    	CCSprite im_back = CCSprite.sprite(G._getImg("backImages/game_bg" + G.curLevel + "-hd"));
		G.setScale(im_back);
		im_back.setAnchorPoint(0, 0);
		im_back.setPosition(0, 0);
		addChild(im_back);

		for (int i = 0; i < reels.length; i++) {
			for (int s = 0; s < PAY.length; s++) {
				reels[i][s] = CCSprite.sprite(G._getImg("symbols/symbol" + (s + 1)));
				G.setScale(reels[i][s]);
				reels[i][s].setPosition(G._getX(300 + 180 * i), G._getY(340));
				addChild(reels[i][s]);
			}
			// Reel i starts on symbol index i, so the first screen shows three different symbols
			// and no win.
			show(i, i);
		}

		coinLabel = CCLabel.makeLabel(String.format("%d", G.allCoin), G._getFont("Imagica"), 30);
		G.setScale(coinLabel);
		coinLabel.setPosition(G._getX(480), G._getY(580));
		addChild(coinLabel);

		addButton("Buttons/spin", "spin", 480, 110);
		addButton("Buttons/pay_table", "showPayTable", 820, 110);
		addButton("setting/PlusBack", "onBack", 76, 540);
    }

    private void addButton(String image, String selector, float x, float y) {
		GrowButton button = GrowButton.button(G._getImg(image), G._getImg(image), this, selector, 0);
		button.setPosition(G._getX(x), G._getY(y));
		addChild(button);
    }

    private void show(int reel, int symbol) {
    	// Exactly one sprite per reel stays visible: the one at index symbol.
    	for (int s = 0; s < PAY.length; s++) reels[reel][s].setVisible(s == symbol);
    }

    public void spin(Object sender) {
    	G.playEffect(R.raw.click);
    	// With fewer than BET coins the press only clicks: no draw, no save and no label update.
    	if (G.allCoin < BET) return;

    	G.allCoin -= BET;
    	int[] shown = new int[reels.length];
    	for (int i = 0; i < reels.length; i++) {
    		shown[i] = random.nextInt(PAY.length);
    		show(i, shown[i]);
    	}
    	// For example, 4, 4, 4 pays 10 * 100 = 1000, so 250 coins become 250 - 10 + 1000 = 1240.
    	if (shown[0] == shown[1] && shown[1] == shown[2]) G.allCoin += BET * PAY[shown[0]];
    	// Checked after any payout, so only a losing spin that leaves exactly zero starts the
    	// timer; the time is stored in seconds.
    	if (G.allCoin == 0) {
    		G.setTimeState = true;
    		G.currentTime = System.currentTimeMillis() / 1000;
    	}
    	coinLabel.setString(String.format("%d", G.allCoin));
    	G.saveSetting();
    }

    public void showPayTable(Object sender) {
    	G.playEffect(R.raw.click);
    	CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, PayTable.scene()));
    }

    public void onBack(Object sender) {
    	G.playEffect(R.raw.click);
    	CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, TitleLayer.scene()));
    }
}
