/*
 * Payout outcome states; toString gives the label, so parsing needs name() with valueOf.
 */
package com.galderel.finance.common.enums;

public enum DfStatus{

	PROCESSING("处理中"),
	SUCCESS("成功"),
	FAILURE("失败"),
	TIMEOUT("超时");

	private String type;

	DfStatus(String type){
		this.type = type;
	}

	public String toString() {
		return type;
	}
}
