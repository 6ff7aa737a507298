/*
 * Carries a card number, nid and bank name through plain getters and setters; with no equals or
 * hashCode of its own, two instances are equal only when they are the same object.
 */
package com.galderel.finance.dto.request;

import java.io.Serializable;

public class ChangeUserDbtCardRequest implements Serializable {

    private String cardNo;
    private String nid;
    private String bankName;

    public String getCardNo() {
        return cardNo;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
