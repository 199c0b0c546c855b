// Stand-in for the cocos2d-android engine.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;

public class CCMenu extends CCLayer {
    protected CCMenu(CCMenuItem... items) { for (CCMenuItem item : items) addChild(item); }
}
