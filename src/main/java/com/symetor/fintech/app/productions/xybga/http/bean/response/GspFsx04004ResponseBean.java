/*
 * Holds one decoded response: a shared TxnCommComBean header and a list of ListBean entries
 * carrying city, province, county and post fields along with tenant, area and member data. Neither
 * class has logic. Each accessor reads or writes one field with no checks, so any field can be
 * null or zero. ListBean mixes String codes with primitive add_time, tms, is_default and isCheck,
 * which default to 0 or false when never assigned.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import com.symetor.fintech.app.commons.ga.http.bean.response.TxnCommComBean;

import java.util.List;

public class GspFsx04004ResponseBean {


    /**
     * txnCommCom : {"returnCode":"","returnMsg":"","srcLogNo":""}
     */

    private TxnCommComBean txnCommCom;
    /**
     * Null until setList runs. The setter and getter pass the same list reference through, so
     * changes a caller makes to the returned list show up in this bean.
     */
    private List<ListBean> list;

    public TxnCommComBean getTxnCommCom() {
        return txnCommCom;
    }

    public void setTxnCommCom(TxnCommComBean txnCommCom) {
        this.txnCommCom = txnCommCom;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so each entry can be created without an outer response object.
     */
    public static class ListBean {

        private String city;
        private String prov_code;
        private String city_code;
        private String post_name;
        private String member_id;
        private String post_code;
        /**
         * Primitive long, so an entry whose value was never set reads as 0 rather than null, and
         * callers cannot tell the two apart.
         */
        private long add_time;
        private String address;
        private String address_tag;
        private String cnty_code;
        /**
         * Also a primitive long with the same 0 default.
         */
        private long tms;
        /**
         * Kept as an int, not a boolean; a never-set entry reads as 0.
         */
        private int is_default;
        private String post_tel;
        private String post_id;
        private String province;
        private String tenant;
        private String area;
        private String ROW_ID;
        /**
         * Read through isCheck() and written through setCheck(boolean). It is false on each new
         * entry until set, since the field has no initialiser.
         */
        private boolean isCheck;


        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getPost_code() {
            return post_code;
        }

        public void setPost_code(String post_code) {
            this.post_code = post_code;
        }

        public String getProv_code() {
            return prov_code;
        }

        public void setProv_code(String prov_code) {
            this.prov_code = prov_code;
        }
        public String getPost_name() {
            return post_name;
        }

        public void setPost_name(String post_name) {
            this.post_name = post_name;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public long getAdd_time() {
            return add_time;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public String getAddress_tag() {
            return address_tag;
        }

        public void setAddress_tag(String address_tag) {
            this.address_tag = address_tag;
        }

        public String getCnty_code() {
            return cnty_code;
        }

        public void setCnty_code(String cnty_code) {
            this.cnty_code = cnty_code;
        }

        public long getTms() {
            return tms;
        }

        public void setTms(long tms) {
            this.tms = tms;
        }

        public String getPost_id() {
            return post_id;
        }

        public void setPost_id(String post_id) {
            this.post_id = post_id;
        }

        public String getPost_tel() {
            return post_tel;
        }

        public void setPost_tel(String post_tel) {
            this.post_tel = post_tel;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getTenant() {
            return tenant;
        }

        public void setTenant(String tenant) {
            this.tenant = tenant;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setROW_ID(String ROW_ID) {
            this.ROW_ID = ROW_ID;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

    }
}
