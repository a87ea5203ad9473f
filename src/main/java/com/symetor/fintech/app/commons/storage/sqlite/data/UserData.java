/*
 * Immutable snapshot of a logged-in user. The constructor assigns all eight final fields exactly
 * once, in the order account, picPath, phone, idcard, type, token, nickname, userName. Because
 * every argument is a String, swapping two of them still compiles. Only account and type can be
 * read back through getters.
 */
package com.symetor.fintech.app.commons.storage.sqlite.data;

/**
 * 登录用户的一行数据（账号、头像、手机、证件号、用户类型、令牌、昵称、姓名）
 */
public class UserData {

    private final String account;
    private final String picPath;
    private final String phone;
    private final String idcard;
    private final String type;
    private final String token;
    private final String nickname;
    private final String userName;

    public UserData(String account, String picPath, String phone, String idcard, String type,
                    String token, String nickname, String userName) {
        this.account = account;
        this.picPath = picPath;
        this.phone = phone;
        this.idcard = idcard;
        this.type = type;
        this.token = token;
        this.nickname = nickname;
        this.userName = userName;
    }

    /**
     * 登录账号
     */
    public String getAccount() {
        return account;
    }

    /**
     * 用户类型
     */
    public String getType() {
        return type;
    }
}
