// Stand-in for the cocos2d-android engine.
package org.cocos2d.types;

public class ccColor3B {
    /**
     * Ignores r, g, b; cocos2d keeps them.
     */
    public static ccColor3B ccc3(int r, int g, int b) { return new ccColor3B(); }
}
