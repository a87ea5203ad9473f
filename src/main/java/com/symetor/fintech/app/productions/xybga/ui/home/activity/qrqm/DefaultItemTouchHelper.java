/*
 * ItemTouchHelper subclass that only passes the given callback to the base constructor and adds no
 * behaviour.
 */
package com.symetor.fintech.app.productions.xybga.ui.home.activity.qrqm;

import android.support.v7.widget.helper.ItemTouchHelper;

public class DefaultItemTouchHelper extends ItemTouchHelper{

    /**
     * 默认帮助的类
     *
     * @param callback
     */
    public DefaultItemTouchHelper(Callback callback) {
        super(callback);
    }

}
