// Stand-in for the cocos2d-android engine.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCFadeTransition {
    /** Nothing is drawn, so the fade shows its scene at once. */
    public static CCScene transition(float duration, CCScene scene) { return scene; }
}
