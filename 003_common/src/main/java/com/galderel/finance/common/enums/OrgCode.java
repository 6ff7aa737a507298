/*
 * Organization codes, each mapped to an institution label that toString returns. The numbering
 * skips CH0021 and CH0022, so ordinals do not follow the numeric suffix: CH0023 has ordinal 21,
 * not 23.
 */
package com.galderel.finance.common.enums;

public enum OrgCode {

	CH0000("测试机构"),
	CH0001("南粤银行"),
	CH0002("翼支付"),
	CH0003("翰鑫"),
	CH0004("易宝支付"),
	CH0005("爱农驿站"),
	CH0006("畅捷支付"),
	CH0007("微信支付"),
	CH0008("联动优势"),
	CH0009("统统付"),
	CH0010("口袋理财"),
	CH0011("银生宝"),
	CH0012("快捷通"),
	CH0013("闪银"),
	CH0014("51信用卡"),
	CH0015("杉德"),
	CH0016("中信威富通"),
	CH0017("宝付"),
	CH0018("新生支付"),
	CH0019("随行付"),
	CH0020("考拉理财"),
	CH0023("玉米理财"),
	CH0024("现在支付"),
	CH0025("先锋支付"),
	CH0026("合利宝"),
	CH0027("旗发快捷通"),
	CH0028("汇潮支付"),
	CH0029("溢美支付宝"),
	CH0030("易宝支付-千娇"),
	CH0031("钱爸爸"),
	CH0032("空中金融"),
	CH0033("千骄快捷通"),
	CH0034("盛银通"),
	CH0035("合盘贷");

	private String type;

	private OrgCode(String type){
		this.type = type;
	}

	public String toString() {
		return type;
	}
}
