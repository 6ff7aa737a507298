/*
 * Enumerates two borrow types, each pairing a display name with a string index; only the index has
 * a getter.
 */
package com.galderel.finance.common.enums;

/**
 * 借款类型
 */
public enum BorrowType {

	REPAYMENT_CREDIT_CARD("信用卡代还","1"),
	PERIOD_CASH("现金分期","2");

    private String name;
    private String index;

    BorrowType(String name , String index){
        this.name = name;
        this.index = index;
    }

    public String getIndex() {
        return index;
    }
}
