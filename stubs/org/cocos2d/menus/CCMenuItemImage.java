// Stand-in for the cocos2d-android engine.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem {
    public final CCSprite normal, selected;

    private CCMenuItemImage(String normal, String selected, Object target, String selector) {
        super(target, selector);
        this.normal = CCSprite.sprite(normal);
        this.selected = CCSprite.sprite(selected);
    }

    public static CCMenuItemImage item(String normal, String selected, Object target, String selector) {
        return new CCMenuItemImage(normal, selected, target, selector);
    }
}
