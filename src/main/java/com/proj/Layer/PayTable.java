/*
 * Shows the pay table for the current level as a full-screen image, with a close button that fades
 * back to a new game scene. The image name embeds G.curLevel, so level 2 loads
 * "backImages/pay_table2-hd".
 */
package com.proj.Layer;

import com.faihaw.luckyshamrockmegaslots.R;
import com.game.pokies.G;
import com.proj.Other.GrowButton;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;

public class PayTable extends CCLayer {
    public static CCScene scene() {
        CCScene scene = CCScene.node();
        scene.addChild(new PayTable());
        return scene;
    }

    public PayTable() {
    	CCSprite im_back = CCSprite.sprite(G._getImg(
    					String.format("backImages/pay_table%d-hd", G.curLevel)));
		G.setScale(im_back);
		im_back.setAnchorPoint(0, 0);
		im_back.setPosition(0, 0);
		addChild(im_back);

		GrowButton  close = GrowButton.button(G._getImg("setting/PlusBack"),
								G._getImg("setting/PlusBack"),
								this, "returnPayTable", 0);
		close.setPosition(G._getX(76), G._getY(540));
		addChild(close);
    }
    
    public void returnPayTable(Object sender)
    {
    	G.playEffect(R.raw.click);    	
    	CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, GameLayer.scene()));
    }
    
    /**
     * Does the same as returnPayTable: plays the click sound, then fades over 0.7 seconds to a
     * fresh GameLayer scene.
     */
    public void onBack(Object sender)
    {
    	G.playEffect(R.raw.click);
    	CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, GameLayer.scene()));
    }
}
