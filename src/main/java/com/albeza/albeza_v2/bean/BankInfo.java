/*
 * Pairs a bank name with its cnaps_no code. It can be built empty and filled through the setters,
 * or filled at once by the two-argument constructor, which takes the name first and then the code.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class BankInfo implements Serializable {

    /**
     * 银行信息
     */
    private String bank_name;//银行名称

    private String cnaps_no;//联行号


    public String getBank_name() {
        return bank_name;
    }

    public String getCnaps_no() {
        return cnaps_no;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setCnaps_no(String cnaps_no) {
        this.cnaps_no = cnaps_no;
    }

    public BankInfo() {
    }

    public BankInfo(String bank_name, String cnaps_no) {
        this.bank_name = bank_name;
        this.cnaps_no = cnaps_no;
    }
}
