/*
 * Starts the app as GameTest.start does and prints the running scene's node tree, one line per
 * node, indented by depth. Each line shows what GameTest.shows reports for the node, or its class
 * name, followed by its position and whether it is hidden.
 */
package com.proj.Layer;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the game as the device would and prints each node of the running scene. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        GameTest.start();
        print(CCDirector.sharedDirector().getRunningScene(), "");
    }

    static void print(CCNode node, String indent) {
        String shows = GameTest.shows(node);
        System.out.println(indent + (shows != null ? shows : node.getClass().getSimpleName())
                + " at " + node.x + "," + node.y + (node.visible ? "" : " (hidden)"));
        for (CCNode child : node.children) print(child, indent + "  ");
    }
}
