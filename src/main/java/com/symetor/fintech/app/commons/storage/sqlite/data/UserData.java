package com.symetor.fintech.app.commons.storage.sqlite.data;

/**
 * 登录用户的一行数据（账号、头像、手机、证件号、用户类型、令牌、昵称、姓名）
 */
public class UserData {

    private final String loginNo;
    private final String picPath;
    private final String phone;
    private final String idcard;
    private final String userType;
    private final String token;
    private final String nickname;
    private final String userName;

    public UserData(String loginNo, String picPath, String phone, String idcard, String userType,
                    String token, String nickname, String userName) {
        this.loginNo = loginNo;
        this.picPath = picPath;
        this.phone = phone;
        this.idcard = idcard;
        this.userType = userType;
        this.token = token;
        this.nickname = nickname;
        this.userName = userName;
    }
}
