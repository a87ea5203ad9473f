/*
 * Immutable holder for one menu row's display text, set once in the constructor.
 */
package com.symetor.fintech.app.productions.xybga.ui.dialog.bottompopfragmentmenu;

/**
 * 底部弹出菜单的一项
 */
public class MenuItem {

    private final String text;

    public MenuItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
