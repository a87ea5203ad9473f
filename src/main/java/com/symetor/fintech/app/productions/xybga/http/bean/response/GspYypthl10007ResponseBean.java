package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class GspYypthl10007ResponseBean {

    public static class Lists {

        public static class Info_list {
        }
    }
}
