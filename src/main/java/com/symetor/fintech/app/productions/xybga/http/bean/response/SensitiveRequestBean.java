/*
 * Holds five text request parameters, channels, corflag, tPageJump, tRecInPage and word. Each is
 * stored and returned unchanged, with no checks.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class SensitiveRequestBean {
    /**
     * channels : sbcx
     * corflag : 1
     * tPageJump : 1
     * tRecInPage : 3
     * word : 个人事项户口注销
     */

    private String channels;
    /**
     * Paging values such as tPageJump "1" and tRecInPage "3" in the sample are Strings, so any
     * numeric meaning is left to the code that builds or reads the request.
     */
    private String corflag;
    private String tPageJump;
    private String tRecInPage;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    private String word;

    public String getChannels() {
        return channels;
    }

    public void setChannels(String channels) {
        this.channels = channels;
    }

    public String getCorflag() {
        return corflag;
    }

    public void setCorflag(String corflag) {
        this.corflag = corflag;
    }

    public String gettPageJump() {
        return tPageJump;
    }

    public void settPageJump(String tPageJump) {
        this.tPageJump = tPageJump;
    }

    public String gettRecInPage() {
        return tRecInPage;
    }

    public void settRecInPage(String tRecInPage) {
        this.tRecInPage = tRecInPage;
    }

}
