/*
 * Response bean with one field, the Alipay account after the operation, read and written through a
 * plain getter and setter.
 */
package com.symetor.fintech.app.productions.xybga.ui.mine.thirdbind;

public class GspUc06078ResponseBean {
    /**
     * 操作后的支付宝账号（解绑后为空）
     */
    private String alipayId;

    public String getAlipayId() {
        return alipayId;
    }

    public void setAlipayId(String alipayId) {
        this.alipayId = alipayId;
    }
}
