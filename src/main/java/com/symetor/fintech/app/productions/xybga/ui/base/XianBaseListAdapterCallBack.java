package com.symetor.fintech.app.productions.xybga.ui.base;

/**
 * Has the same method signature as GrounpBaseListAdapterCallBack. An implementation of one does
 * not satisfy the other.
 */
public interface XianBaseListAdapterCallBack {

    /**
     * @param operationType 操作的类型，标记位
     * @param tag   自定义标签的可以传回调输入的参数
     */
    public void xianBaseListAdapterCallBack(int clickPosition, int operationType, Object tag);
}
