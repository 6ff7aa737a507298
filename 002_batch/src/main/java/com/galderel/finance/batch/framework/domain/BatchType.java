/*
 * Lists the batch kinds, each with its one-letter code: D, M, Y and C.
 */
package com.galderel.finance.batch.framework.domain;

public enum BatchType {
	
	DAY_BATCH("D")		//日批
	,MONTH_BATCH("M")	//月批
	,YEAR_BATCH("Y")	//年批
	,CYCLE_BATCH("C")	//周期批
	;
	
	private String id;
	BatchType(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
}
