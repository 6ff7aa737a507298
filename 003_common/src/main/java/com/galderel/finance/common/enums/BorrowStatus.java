/*
 * Borrow process stages, each with a label that toString returns. The constant order is not the
 * order of the stages.
 */
package com.galderel.finance.common.enums;

public enum BorrowStatus {
	TENDER_ASSIGN_WAIT("待分配理财人"),
	TENDER_ASSIGN_SUCCESS("理财人分配成功"),
	DF_SUCCESS("放款成功"),
	END("流程结束（卡号放不出等原因）"),
	CREATE_ACCOUNT_SUCCESS("建账成功");
	
	private String type;

	private BorrowStatus(String type) {
		this.type = type;
	}

	public String toString() {
		return type;
	}
}
