/*
 * Recharge states, each with a label that toString returns.
 */
package com.galderel.finance.common.enums;

public enum RechargeStatus {

	PROCESSING("处理中"),
	SUCCESS("成功"),
	FAILURE("失败");

	private String type;

	RechargeStatus(String type){
		this.type = type;
	}

	public String toString() {
		return type;
	}
}
