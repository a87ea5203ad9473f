/*
 * Factory MyBanner calls once for every page it builds.
 */
package com.symetor.fintech.app.productions.xybga.widget.my_banner.holder;

/**
 * 每一页新建一个 ViewHolder
 */
public interface ViewHolderCreator {

    ViewHolder createViewHolder();
}
