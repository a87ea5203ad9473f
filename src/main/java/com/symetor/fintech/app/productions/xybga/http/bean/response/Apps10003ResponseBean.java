/*
 * Holds one color string exactly as received, with no parsing.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class Apps10003ResponseBean {
    private String color;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
