/*
 * Same field set as GspFsx04001RequestBean with postid added in front. The two classes share no
 * supertype, so a field added to one must be added to the other by hand.
 */
package com.symetor.fintech.app.commons.ga.http.bean.request;

/** Address update: the add fields plus the address id. */
public class GspFsx04002RequestBean {
    /**
     * postid has no counterpart in the add bean and is the only field in which the two differ.
     */
    private String postid;
    private String member_id;
    private String postname;
    private String tel;
    private String address;
    /**
     * As in the add bean, isdefault is text, not a boolean.
     */
    private String isdefault;
    /**
     * The region codes are stored separately, and no consistency between them is checked here.
     */
    private String prov_code;
    private String city_code;
    private String cnty_code;

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }

    public String getProv_code() {
        return prov_code;
    }

    public void setProv_code(String prov_code) {
        this.prov_code = prov_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCnty_code() {
        return cnty_code;
    }

    public void setCnty_code(String cnty_code) {
        this.cnty_code = cnty_code;
    }
}
