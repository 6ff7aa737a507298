/*
 * Certificate types CER01 and CER02, whose toString returns the stored label.
 */
package com.galderel.finance.common.enums;

public enum CertType {
	
	CER01("个人身份证号码"),
	CER02("公司营业执照");
	
	private String type;
	
	private CertType(String type) {
		this.type = type;
	}

	public String toString() {
		return type;
	}
	
	

}
