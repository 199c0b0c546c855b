// Stand-in for the cocos2d-android engine.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
    private final Object target;
    private final String selector;

    protected CCMenuItem(Object target, String selector) { this.target = target; this.selector = selector; }

    /** A press: calls target.selector(this). */
    public void activate() { call(target, selector, Object.class, this); }
}
