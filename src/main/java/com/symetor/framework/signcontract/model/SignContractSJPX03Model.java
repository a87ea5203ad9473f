/*
 * Holds one string with a getter and no setter.
 */
package com.symetor.framework.signcontract.model;

/**
 * 签约 SJPX03 的结果：Cmp_Rslt_Ind 为比对结果标志
 */
public class SignContractSJPX03Model {

    private String Cmp_Rslt_Ind;

    public String getCmp_Rslt_Ind() {
        return Cmp_Rslt_Ind;
    }
}
