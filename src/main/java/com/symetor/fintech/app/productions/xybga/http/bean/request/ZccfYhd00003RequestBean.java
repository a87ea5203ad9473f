/*
 * Holds the filters for a list of policy interpretations: category, title, source and status. The
 * only constructor takes the category, so every instance has one, while the other three fields
 * start null.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.request;

public class ZccfYhd00003RequestBean {
    private String explainCategory;//分类ID（0：全部，1：个人，2：企业，3：自由职业者，4：其他，5：雄安）（首页点击显示的是个人还是企业就传1还是2）
    private String explainTitle;//标题
    private String explainDocSource;//来源：全部：0,地方：1,部委：2
    /**
     * Has no preset value, so the value the comment asks for is sent only if setExplainStatus is
     * called. Otherwise this field stays null.
     */
    private String explainStatus;//解读来源（0：解读属性，1：原文属性，传0）

    public ZccfYhd00003RequestBean(String explainCategory) {
        this.explainCategory = explainCategory;
    }

    public String getExplainTitle() {
        return explainTitle;
    }

    public void setExplainTitle(String explainTitle) {
        this.explainTitle = explainTitle;
    }

    public String getExplainDocSource() {
        return explainDocSource;
    }

    public void setExplainDocSource(String explainDocSource) {
        this.explainDocSource = explainDocSource;
    }

    public String getExplainStatus() {
        return explainStatus;
    }

    public void setExplainStatus(String explainStatus) {
        this.explainStatus = explainStatus;
    }

    public String getExplainCategory() {
        return explainCategory;
    }

    public void setExplainCategory(String explainCategory) {
        this.explainCategory = explainCategory;
    }

}
