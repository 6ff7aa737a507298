/*
 * Repayment period types, whose toString returns a label; the lowercase constant names must match
 * exactly in valueOf, such as "daily".
 */
package com.galderel.finance.common.enums;

public enum PeriodTypeEnum {
	
	daily("不分期"),
	weekly("每期1周"),
	monthly("每月一期");
	
	private String type;
	
	private PeriodTypeEnum(String type) {
        this.type=type;
    }
	
	public String toString() {
        return type;
    }
}
