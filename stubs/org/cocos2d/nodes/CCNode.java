// Stand-in for the cocos2d-android engine.
package org.cocos2d.nodes;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class CCNode {
    public final List<CCNode> children = new ArrayList<CCNode>();
    public float x, y, anchorX, anchorY, scaleX = 1, scaleY = 1;
    public boolean visible = true;
    private int tag;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Sets no parent and keeps no z-order, unlike cocos2d.
     */
    public void addChild(CCNode child) { children.add(child); }
    public void setPosition(float x, float y) { this.x = x; this.y = y; }
    public void setAnchorPoint(float x, float y) { anchorX = x; anchorY = y; }
    public void setScaleX(float s) { scaleX = s; }
    public void setScaleY(float s) { scaleY = s; }
    public void setVisible(boolean v) { visible = v; }
    public void setTag(int t) { tag = t; }
    public int getTag() { return tag; }

    /** Calls selector(float) on this node every interval seconds until it is unscheduled. */
    public void schedule(final String selector, final float interval) {
        handler.postDelayed(new Runnable() {
            public void run() {
                handler.postDelayed(this, selector, (long) (interval * 1000));
                // This stub passes the interval on the main looper, where cocos2d passes the time
                // elapsed since the last call.
                call(CCNode.this, selector, float.class, interval);
            }
        }, selector, (long) (interval * 1000));
    }

    public void unschedule(String selector) { handler.removeCallbacksAndMessages(selector); }

    protected static void call(Object target, String selector, Class<?> type, Object arg) {
        try {
            target.getClass().getMethod(selector, type).invoke(target, arg);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Opens an asset, so that a missing image or font fails. */
    protected static void load(String path) {
        try {
            CCDirector.sharedDirector().getActivity().getAssets().open(path).close();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
