/*
 * Maps yes and no to the Y and N strings that are compared with task flags.
 */
package com.galderel.finance.batch.framework.domain;

public enum YesNo {
	YES("Y")
	,NO("N")
	;
	private String field;

	private YesNo(String field) {
		this.field = field;
	}

	public String getField() {
		return field;
	}
}
