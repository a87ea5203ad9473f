package com.symetor.fintech.app.productions.xybga.ui.base;

/**
 * Has the same single method as XianBaseListAdapterCallBack, but the two types are not
 * interchangeable.
 */
public interface GrounpBaseListAdapterCallBack {
    /**
     * @param operationType 操作的类型，标记位
     * @param tag   自定义标签的可以传回调输入的参数
     */
    public void xianBaseListAdapterCallBack(int clickPosition, int operationType, Object tag);
}
