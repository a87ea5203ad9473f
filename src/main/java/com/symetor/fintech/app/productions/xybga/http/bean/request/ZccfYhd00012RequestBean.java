/*
 * Carries the topic id for a featured interpretation request. The single constructor requires it,
 * and the setter may change it afterwards.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

/**
 * 精选解读
 */
public class ZccfYhd00012RequestBean {
    private String policyTopicId;//专题id，分类ID/ID（0：全部，1：个人，2：企业，3：自由职业者, 4：其他，5：雄安）（首页点击显示的是个人还是企业就传1还是2）

    public ZccfYhd00012RequestBean(String policyTopicId) {
        this.policyTopicId = policyTopicId;
    }

    public String getPolicyTopicId() {
        return policyTopicId;
    }

    public void setPolicyTopicId(String policyTopicId) {
        this.policyTopicId = policyTopicId;
    }
}
