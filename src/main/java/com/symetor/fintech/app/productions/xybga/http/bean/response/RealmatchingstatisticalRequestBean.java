/*
 * Carries four text parameters, channels, searchNumber, word and tRecInPage. Each is stored and
 * returned unchanged, and the block comment below shows example values.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

public class RealmatchingstatisticalRequestBean {

    /**
     * channels : mzlysl
     * searchNumber : 20
     * word : 高龄
     * tRecInPage : 5
     */

    private String channels;
    /**
     * searchNumber and tRecInPage are numbers in the sample but are held as Strings, so nothing
     * here checks their range or format. A null field simply stays null.
     */
    private String searchNumber;
    private String word;
    private String tRecInPage;

    public String getChannels() {
        return channels;
    }

    public void setChannels(String channels) {
        this.channels = channels;
    }

    public String getSearchNumber() {
        return searchNumber;
    }

    public void setSearchNumber(String searchNumber) {
        this.searchNumber = searchNumber;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String gettRecInPage() {
        return tRecInPage;
    }

    public void settRecInPage(String tRecInPage) {
        this.tRecInPage = tRecInPage;
    }
}
