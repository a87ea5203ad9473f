/*
 * Request bean with no fields, so an instance carries no request data.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind;

public class GspUc10047RequestBean {
}
