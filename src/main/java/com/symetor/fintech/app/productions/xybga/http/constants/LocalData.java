/*
 * Gathers compile-time constants shared across the app: two key and endpoint pairs told apart by
 * their s_ and b_ prefixes, a countdown length, an app key, a default area and a fixed coordinate.
 * Because each is a static final primitive or String constant, the compiler inlines it into
 * classes that use it. After any change, those classes must be recompiled.
 */
package com.symetor.fintech.app.productions.xybga.http.constants;

/**
 * 本地常量类
 */
public class LocalData {

    /**
     * Base64 text that is kept as given and passed on unchanged. Edit only by replacing the whole
     * string.
     */
    public static final String s_PublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjVdGe8P2JumYU4sB1Zywioxw1+HaZB/KmzrzlClj2m2e4ZPqS5cYe2FCiCwBmyizZrVYGfECugszj7e+OjbrFeqOpCgOYnXrbX0me0YdqLAowELbI4cqRxGciFlbgkjJXLoTHX/ZPPKAaF8VCNfQJrfpAqYZBeGPHWiODu4m3P8lGG5U+kHsjemdFf+5iwBabtm8IKvvE3fIfboXjnsdLSW3xxWjFK2A7iubUA8U0jA9UCCJp61qDnjmMC4hfW5QEWQMchW2D6vRYyZZStKGYxKto60jj5qnqm0+xyX9X5pBz9hTWTIqCHpzbyeLTOeG3l2jQ4ut9ZgVXP9IRj1IzwIDAQAB";
    public static final String b_PublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwUvhCIRqpOsC5aitgsa+WHdB5dz5QeUW+mB0mqqyRmr1CGTT84Txr0DULAIrs2IBvBfuPexpEP8nFyFSfBBNgmRxKAYRPY5EiwGp+D7gE8/bQxCWGd5gWcJUU0umIP10wZeDVCcgh79TFpwktTs9hnB/4Ye4sn0i04jnML1DetVIzdq+ZDJkPCeD7EMUaB5Qfr7pBfnbeaV+7qgRJiemip8alSt2culL3Ue+RgQmj2zLqhkwaZPGqg5/axrt1dPOoxi6rXxDdFAWt+HqNfd+9OHi+bZ7nEpnVObD4MoPJgwVQHBu0AW+Ou6O73HwQoyWvSW35PmOITDhCi2j1IM8jwIDAQAB";
    public static final String s_PublicUrl = "https://sandbox.open.example/api/PL4/android";
    public static final String b_PublicUrl = "https://merchant.example/getMerchantSign";

    /**
     * Evaluated at compile time as 120 times 1000, giving 120000, and stored as an int.
     */
    public static final int sCaptchacountdown = 120 * 1000;

    /**更换AppKey的时候请更换这里**/
    public static final String sHdnAppkey = "YOUR_HDN_APP_KEY";

    /**
     * areaCode
     * areaName
     */
    public static final String sAreaCodeConstant = "430000000000";
    /**
     * Paired with sAreaCodeConstant above. Change both together so the code and the name stay in
     * step.
     */
    public static final String sAreaNameConstant = "湖南省";

    /*
     * 本地截取图片坐标
     * */
    public static final double LATITUDE = 32.692802;
    /**
     * Paired with LATITUDE as one fixed point, in degrees as doubles.
     */
    public static final double LONGITUDE = 109.027986;
}
