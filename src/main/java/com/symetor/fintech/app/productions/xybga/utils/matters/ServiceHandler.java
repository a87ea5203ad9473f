/*
 * Contract for one chain step: isFit decides whether this step takes the matter, and handle
 * performs the jump.
 */
package com.symetor.fintech.app.productions.xybga.utils.matters;

import com.symetor.fintech.app.commons.base.ui.BaseActivity;
import com.symetor.fintech.app.productions.xybga.http.bean.MattersInfoParentBean;

public interface ServiceHandler {
    boolean isFit(MattersInfoParentBean bean, BaseActivity baseActivity);
    void handle(MattersInfoParentBean bean, BaseActivity baseActivity);
}
