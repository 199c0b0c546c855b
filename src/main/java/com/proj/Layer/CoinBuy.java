/*
 * Shows the coin shop: a background, the current balance, one button per entry of PACKS and a back
 * button. Each pack button carries its index in PACKS as its tag. buyCoin uses that tag to find
 * the coin count and asks InAppBilling for the product "coins" plus that count. Only on a true
 * answer does it add the coins, save and refresh the label. onBack clears G.COIN_BUY and returns
 * to the title.
 */
package com.proj.Layer;

import com.android.vending.billing.InAppBilling;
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

/**
 * Coin shop: a pack button's tag picks the pack, added only when the store answers paid.
 */
public class CoinBuy extends CCLayer {
	static final int[] PACKS = {1000, 5000, 10000};
	CCLabel coinLabel;

    public static CCScene scene() {
        CCScene scene = CCScene.node();
        scene.addChild(new CoinBuy());
        return scene;
    }

    public CoinBuy() {
    	CCSprite im_back = CCSprite.sprite(G._getImg("backImages/shop_bg-hd"));
		G.setScale(im_back);
		im_back.setAnchorPoint(0, 0);
		im_back.setPosition(0, 0);
		addChild(im_back);

		coinLabel = CCLabel.makeLabel(String.format("%d", G.allCoin), G._getFont("Imagica"), 30);
		G.setScale(coinLabel);
		coinLabel.setPosition(G._getX(480), G._getY(580));
		addChild(coinLabel);

		for (int i = 0; i < PACKS.length; i++) {
			String pack = G._getImg("Buttons/coins" + PACKS[i]);
			GrowButton button = GrowButton.button(pack, pack, this, "buyCoin", i);
			// Pack i sits at design x = 240 + 240 * i, so the three packs sit at 240, 480 and 720.
			button.setPosition(G._getX(240 + 240 * i), G._getY(300));
			addChild(button);
		}

		String image = G._getImg("setting/PlusBack");
		GrowButton back = GrowButton.button(image, image, this, "onBack", 0);
		back.setPosition(G._getX(76), G._getY(540));
		addChild(back);
    }

    public void buyCoin(Object sender) {
    	G.playEffect(R.raw.click);
    	// The tag is the PACKS index set when the button was built; tag 1 gives 5000 coins and the
    	// product id coins5000.
    	int coins = PACKS[((CCMenuItem) sender).getTag()];
    	// A false answer changes nothing: no coins are added, nothing is saved and the label keeps
    	// its value.
    	if (InAppBilling.purchase("coins" + coins)) {
    		G.allCoin += coins;
    		G.saveSetting();
    		coinLabel.setString(String.format("%d", G.allCoin));
    	}
    }

    public void onBack(Object sender) {
    	G.playEffect(R.raw.click);
    	G.COIN_BUY = false;
    	CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, TitleLayer.scene()));
    }
}
