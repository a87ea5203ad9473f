/*
 * An empty abstract layer between GrounpBaseFragment and BaseViewFragment.
 */
package com.symetor.fintech.app.productions.xybga.ui.base;

public abstract class XianBaseFragment extends GrounpBaseFragment {

}
