/*
 * Channel codes, each holding a label; the overridden toString returns that label.
 */
package com.galderel.finance.common.enums;

public enum ChannelCode {

	CH100001("翼支付代发"),
	CH100002("翼支付代收");

	private String type;

	private ChannelCode(String type) {
		this.type = type;
	}


	@Override
	public String toString() {
		return type;
	}

}
