/*
 * Models a list of region entries, each with a name, its own administrative code, the code of the
 * region it belongs to, a level number and a selection flag for picking entries. The list holder
 * is not Serializable, but each entry is.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.io.Serializable;
import java.util.List;

public class GspFsx03001ResponseBean {

    private List<GspFsx03001ResponseChildBean> list;
    public List<GspFsx03001ResponseChildBean> getList() {
        return list;
    }

    public void setList(List<GspFsx03001ResponseChildBean> list) {
        this.list = list;
    }

    public static class GspFsx03001ResponseChildBean implements Serializable {

        //地区名称
        private String REGNNM;
        //分管地区行政代码
        private String REGNCODE;
        //辖属行政代码
        private String SUPR_REGN_CODE;

        /**
         * A primitive int, so an unset level reads as 0.
         */
        private int REGIONLVL;
        /**
         * Local selection state that stays false until setSelect(true) is called; it is not part
         * of toString.
         */
        private boolean isSelect = false;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getREGNNM() {
            return REGNNM;
        }

        public void setREGNNM(String REGNNM) {
            this.REGNNM = REGNNM;
        }

        public String getREGNCODE() {
            return REGNCODE;
        }

        public void setREGNCODE(String REGNCODE) {
            this.REGNCODE = REGNCODE;
        }

        public String getSUPR_REGN_CODE() {
            return SUPR_REGN_CODE;
        }

        public void setSUPR_REGN_CODE(String SUPR_REGN_CODE) {
            this.SUPR_REGN_CODE = SUPR_REGN_CODE;
        }

        @Override
        public String toString() {
            // Prints only the three string fields, leaving out REGIONLVL and isSelect. String
            // concatenation turns a null into the text null, so REGNNM X, REGNCODE 1 and no parent
            // code yield CityInfo{REGNNM='X', REGNCODE='1', SUPR_REGN_CODE='null'}.
            return "CityInfo{" +
                    "REGNNM='" + REGNNM + '\'' +
                    ", REGNCODE='" + REGNCODE + '\'' +
                    ", SUPR_REGN_CODE='" + SUPR_REGN_CODE + '\'' +
                    '}';
        }

        public int getREGIONLVL() {
            return REGIONLVL;
        }

        public void setREGIONLVL(int REGIONLVL) {
            this.REGIONLVL = REGIONLVL;
        }
    }
}
