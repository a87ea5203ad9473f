/*
 * Holds the zone type for a topic zone request. The only constructor requires it, and the getter
 * and setter pass it through unchanged.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class ZccfYhd00026RequestBean {
    private String topicPrefectureType;//专区类型

    public ZccfYhd00026RequestBean(String topicPrefectureType) {
        this.topicPrefectureType = topicPrefectureType;
    }

    public String getTopicPrefectureType() {
        return topicPrefectureType;
    }

    public void setTopicPrefectureType(String topicPrefectureType) {
        this.topicPrefectureType = topicPrefectureType;
    }
}
