// Stand-in for the cocos2d-android engine.
package org.cocos2d.nodes;

import android.app.Activity;
import android.view.View;

import org.cocos2d.layers.CCScene;

public class CCDirector {
    private static final CCDirector director = new CCDirector();
    private Activity activity;
    private CCScene running;

    public static CCDirector sharedDirector() { return director; }
    public void attachInView(View view) { activity = (Activity) view.getContext(); }
    public Activity getActivity() { return activity; }
    public void runWithScene(CCScene scene) { running = scene; }
    /**
     * This stub swaps at once; cocos2d swaps scenes on the next frame.
     */
    public void replaceScene(CCScene scene) { running = scene; }
    public CCScene getRunningScene() { return running; }
}
