/*
 * Wraps a single User_Id string, set through the one-argument constructor or the setter; the
 * no-argument constructor leaves it null.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class GspUc99008RequestBean {

    private String User_Id;

    public GspUc99008RequestBean() {
    }

    public GspUc99008RequestBean(String user_Id) {
        User_Id = user_Id;
    }

    public String getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(String user_Id) {
        User_Id = user_Id;
    }
}
