// Stand-in for the cocos2d-android engine.
package org.cocos2d.nodes;

import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode {
    private String text;

    public static CCLabel makeLabel(String text, String font, float size) {
        load(font);
        CCLabel label = new CCLabel();
        label.text = text;
        return label;
    }

    public void setString(String text) { this.text = text; }
    public String getString() { return text; }
    /**
     * This stub ignores the colour, unlike cocos2d, which tints the label.
     */
    public void setColor(ccColor3B color) { }
}
