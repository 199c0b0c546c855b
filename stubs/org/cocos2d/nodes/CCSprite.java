// Stand-in for the cocos2d-android engine.
package org.cocos2d.nodes;

public class CCSprite extends CCNode {
    public final String image;

    private CCSprite(String image) { load(image); this.image = image; }

    public static CCSprite sprite(String image) { return new CCSprite(image); }
}
