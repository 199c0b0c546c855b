package com.proj.Other;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;

/** A one-item menu: a press calls target.selector(item), the item carrying the tag. */
public class GrowButton extends CCMenu {
	private GrowButton(CCMenuItem item) { super(item); }

	public static GrowButton button(String normal, String selected, Object target, String selector, int tag) {
		CCMenuItemImage item = CCMenuItemImage.item(normal, selected, target, selector);
		// The tag goes on the item, not the menu, because the press passes the item as the sender.
		item.setTag(tag);
		return new GrowButton(item);
	}
}
