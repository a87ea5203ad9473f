/*
 * Holds the conditions for a notice keyword search as eight string fields behind plain getters and
 * setters that store and return values unchanged. It has the same fields as the policy search bean
 * but no prodname. Every field begins null except matter_id.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

/**
 * 通知关键词搜索条件请求参数
 */
public class Tyss00004RequestBean {
    private String channels;//搜索渠道
    private String corflag;//城市标识
    /**
     * The value is a string, so "0" and "1" are not checked against the two scopes the comment
     * names, and any other string is stored as given.
     */
    private String searchhorizon;//搜索范围,0国办搜索，1各省市自搜索
    private String sortingway;//排序方式
    private String source;//部门
    private String timehorizon;//时间范围
    private String word;//搜索词
    /**
     * Uses the same "123" default as the policy search bean, meaning all user categories until a
     * setter replaces it.
     */
    private String matter_id="123";//用户类别, 0-企业，1-个人，6-自由职业者,123-全部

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

    public String getSearchhorizon() {
        return searchhorizon;
    }

    public void setSearchhorizon(String searchhorizon) {
        this.searchhorizon = searchhorizon;
    }

    public String getSortingway() {
        return sortingway;
    }

    public void setSortingway(String sortingway) {
        this.sortingway = sortingway;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTimehorizon() {
        return timehorizon;
    }

    public void setTimehorizon(String timehorizon) {
        this.timehorizon = timehorizon;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getMatter_id() {
        return matter_id;
    }

    public void setMatter_id(String matter_id) {
        this.matter_id = matter_id;
    }
}
