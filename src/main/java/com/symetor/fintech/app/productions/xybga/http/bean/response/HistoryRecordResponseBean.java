/*
 * Serializable result holder made of a result code and a list of Resultlist entries, each holding
 * one word string.
 */
package com.symetor.fintech.app.productions.xybga.http.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 历史记录响应
 */
public class HistoryRecordResponseBean implements Serializable {

    private String res_code;
    private List<Resultlist> resultlist;

    public void setResultlist(List<Resultlist> resultlist) {
        this.resultlist = resultlist;
    }

    public List<Resultlist> getResultlist() {
        return resultlist;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }

    public String getRes_code() {
        return res_code;
    }

    /**
     * Also Serializable, which Java serialization of the outer object needs for each element of
     * resultlist. Neither class declares serialVersionUID, so the JVM derives one from the class
     * shape, and changing the fields changes that value.
     */
    public static class Resultlist implements Serializable{

        private String word;

        public void setWord(String word) {
            this.word = word;
        }

        public String getWord() {
            return word;
        }
    }
}
