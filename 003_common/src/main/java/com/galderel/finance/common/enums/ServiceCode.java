/*
 * Defines the fixed set of transaction-type codes, each pairing a constant identifier, which acts
 * as the code, with a descriptive label passed to the constructor. The label is stored once per
 * constant and returned by toString, so printing or concatenating a constant shows the label
 * rather than the identifier. Code that needs the identifier itself must call name(), and lookups
 * through valueOf match identifiers, not labels.
 */
package com.galderel.finance.common.enums;

/**
 * 交易类型
 */
public enum ServiceCode {

    /**
     * Each constant's identifier is the code itself. valueOf throws IllegalArgumentException for
     * any string that matches no identifier, so renaming or removing a constant breaks any stored
     * or parsed value that still uses the old identifier.
     */
    ABCBANK000002("农行转账"),
    ALIPAY000001("支付宝转账还款"),

    /*翼支付*/
    BESTPAY000001("翼支付-代发"),
    BESTPAY000002("翼支付-签约服务"),
    BESTPAY000003("翼支付-签约查询服务"),
    BESTPAY000004("翼支付-签约实时代收入账"),
    BESTPAY000005("翼支付-交易综合查询"),

    EMPTY000001("测试代发(无真实交易)"),
    EMPTY000002("测试代收(无真实交易)"),

    EMPTY000003("减免"),
    EMPTY000004("现金券"),
    EMPTY000005("老户减免券"),

    /*翰鑫*/
    HANXIN000001("翰鑫-代发"),

    OUTSIDE000001("外部交易-代发(系统外部交易)"),
    OUTSIDE000002("外部交易-代收(系统外部交易)"),
    /*爱农驿站*/
    AINONG000001("爱农驿站-代发"),
    AINONG000002("爱农驿站-代扣-主动还款"),
    AINONG000003("爱农驿站-代扣-系统代扣"),
    /*畅捷支付*/
    CHANGPAY000G001("畅捷支付-代发"),
    /**
     * Identifiers with suffixes such as _1 and _2 are separate constants, each with its own label
     * and ordinal. Ordinals follow declaration order, so inserting a constant here shifts the
     * ordinal of every later one, which affects any code that relies on ordinal() or compareTo.
     */
    CHANGPAY000002_1("畅捷支付-代扣主动还款"),
    CHANGPAY000002_2("畅捷支付-代扣脚本强扣"),
    CHANGPAY000003("畅捷支付-代扣签约"),
    CHANGPAY000004("畅捷支付-代扣签约查询"),
    /*微信*/
    WCHAT000002("微信支付-代收"),
    WCHAT000003("微信公众号-代收"),
    /*联动优势支付*/
    UMPAY000001("联动优势支付-信用卡预授权"),
    UMPAY000002("联动优势支付-信用卡预授权确认"),
    UMPAY000003("联动优势支付-信用卡预授权撤销"),
    UMPAY000004("联动优势支付-信用卡预授权完成"),
    /*统统付*/
    SUMPAY000001("统统付-代付"),
    SUMPAY000002("统统付-代扣主动"),
    SUMPAY000003("统统付-代扣脚本"),
    SUMPAY000004("统统付-代扣订单查询"),
    SUMPAY000005("统统付-代付订单查询"),

    KOUDAILC000001("口袋理财-代付"),
    KOUDAILC000002("口袋理财-代付订单查询"),
    //51信用卡
    WUYICREDIT000001("51信用卡-代付"),
    /*银生宝*/
    UNSPAY000001("银生宝-代付"),
    UNSPAY000002_1("银生宝-代扣主动"),
    UNSPAY000002_2("银生宝-代扣"),
    /*快捷通*/
    KJTPAY000001("快捷通-代付"),
    KJTPAY000002_1("快捷通-代扣主动"),
    KJTPAY000002_2("快捷通-代扣"),
    /*闪银*/
    WECASH000001("闪银-代付"),
    WECASH000002("闪银-代付查询"),

    /*杉德*/
    SAND000001("杉德代付"),
    SAND000002("杉德代扣"),
    SAND000003("杉德订单查询"),

    /*威富通*/
    SWIFTPASS000001("威富通微信支付"),
    SWIFTPASS000002("威富通支付宝支付"),
    SWIFTPASS000003("威富通微信支付订单查询"),
    SWIFTPASS000004("威富通支付宝支付订单查询"),
    SWIFTPASS000005("威富通微信公众号支付"),
    SWIFTPASS000006("威富通微信公众号支付订单查询"),

    /*宝付*/
    BAOFOO000001("宝付代付"),
    BAOFOO000002("宝付代收"),
    BAOFOO000003("宝付代发订单查询"),
    BAOFOO000004("宝付代收订单查询"),

    /**
     * A suffix is only part of the identifier. valueOf needs the full identifier including the
     * suffix, and no constant is found from its base part alone.
     */
    BAOFOO000002_QF("旗发-宝付代收"),
    BAOFOO000004_QF("旗发-宝付代收订单查询"),

    /*新生*/
    NEWPAY000001("新生支付代付"),
    NEWPAY000002("新生支付代收"),
    NEWPAY000003("新生支付代发订单查询"),
    NEWPAY000004("新生支付代收订单查询"),
    /*随行*/
    SUIXINGPAY000001("随行付代付"),
    SUIXINGPAY000002("随行付代收"),
    SUIXINGPAY000003("随行付代发订单查询"),
    SUIXINGPAY000004("随行付代收订单查询"),
    /*考拉*/
    KAOLALC000001("考拉理财-代付"),
    KAOLALC000001_1("考拉理财-存管代付"),
    KAOLALC000001_2("考拉存管息费后置-代付"),
    KAOLALC000002("考拉理财-代付订单查询"),
    KAOLALC000003_1("考拉理财-正常代收"),
    KAOLALC000003_2("考拉理财-提前代收"),
    KAOLALC000003_3("考拉存管息费后置-正常代收"),
    KAOLALC000003_4("考拉存管息费后置-提前代收"),
    KAOLALC000004("考拉理财-合同回调"),
    KAOLALC000005("考拉理财-代偿回调"),
    KAOLALC000006("考拉理财存管-代收订单查询"),
    KAOLALC000007("考拉理财-还款计划"),

    /*益倍嘉*/
    EBJPAY000001("益倍嘉-微信支付-代收"),
    EBJPAY000002("益倍嘉-微信支付-代收查询"),
    EBJPAY000003("益倍嘉-支付宝支付-代收"),
    EBJPAY000004("益倍嘉-支付宝支付-代收查询"),
    /*博能小贷*/
    BONENG000001("博能小贷-快捷通-代付"),
    BONENG000002("博能小贷-快捷通-代付查询"),
    BONENG000003("博能小贷-快捷通-代扣"),
    BONENG000004("博能小贷-快捷通-代扣查询"),

    /*玉米理财*/
    YUMI000001("玉米理财-上传数据"),
    YUMI000002("玉米理财-查询数据状态"),
    YUMI000001_1("玉米理财-代付（直投）"),
    YUMI000001_2("玉米理财-代付订单查询"),
    YUMI000001_3_1("玉米理财-正常代收"),
    YUMI000001_3_2("玉米理财-提前代收"),
    YUMI000004("玉米理财-代收查询"),

    /*先锋支付*/
    UCFPAY000001("先锋支付-单笔代收"),
    UCFPAY000002("先锋支付-单笔代收查询"),
    UCFPAY000003("先锋支付-异步回调"),

    UCFPAY000001_QF("旗发先锋支付-单笔代收"),
    UCFPAY000002_QF("旗发先锋支付-单笔代收查询"),
    UCFPAY000003_QF("旗发先锋支付-异步回调"),

    UCFPAY000001_QJ("千骄先锋支付-单笔代收"),
    UCFPAY000002_QJ("千骄先锋支付-单笔代收查询"),
    UCFPAY000003_QJ("千骄先锋支付-异步回调"),

    /*合利宝*/
    HELIPAY000001("合利宝-单笔代付"),
    HELIPAY000002("合利宝-单笔代付查询"),
    HELIPAY000003("合利宝-单笔代扣"),
    HELIPAY000004("合利宝-单笔代扣查询"),

    YEEPAY000004("易宝支付-旗发-代扣"),
    YEEPAY000005("易宝支付-旗发-代扣查询"),
    YEEPAY000006("易宝支付-旗发-代扣回调"),
    YEEPAY000007("易宝支付-旗发-代付"),
    YEEPAY000008("易宝支付-旗发-代付查询"),
    YEEPAY000009("易宝支付-旗发-代付回调"),


    QJYEEPAY000001("易宝支付-千骄-代扣"),
    QJYEEPAY000002("易宝支付-千骄-代扣查询"),
    QJYEEPAY000003("易宝支付-千骄-代扣回调"),
    QJYEEPAY000004("易宝支付-千骄-代付"),
    QJYEEPAY000005("易宝支付-千骄-代付查询"),
    QJYEEPAY000006("易宝支付-千骄-代付回调"),

    QIFAKJTPAY000001("旗发-快捷通-代付"),
    QIFAKJTPAY000002("旗发-快捷通-代付查询"),
    QIFAKJTPAY000003("旗发-快捷通-代扣"),
    QIFAKJTPAY000004("旗发-快捷通-代扣查询"),

    HELIPAY000001_QJ("千骄合利宝-单笔代付"),
    HELIPAY000002_QJ("千骄合利宝-单笔代付查询"),
    HELIPAY000003_QJ("千骄合利宝-单笔代扣"),
    HELIPAY000004_QJ("千骄合利宝-单笔代扣查询"),
    /*溢美支付*/
    YMPAY000001("溢美支付-支付宝H5支付-代收"),
    YMPAY000002("溢美支付-支付宝代收订单查询"),
    YMPAY000003("溢美支付-支付宝代收订单回调"),
    /*钱爸爸*/
    QIANBABA000001("钱爸爸-上传数据"),
    QIANBABA000002("钱爸爸-查询数据状态"),

    /*千骄快捷通*/
    QJKJTPAY000001("千骄-快捷通-代付"),
    QJKJTPAY000002("千骄-快捷通-代付查询"),
    QJKJTPAY000003("千骄-快捷通-代扣"),
    QJKJTPAY000004("千骄-快捷通-代扣查询"),

    /*银盛通*/
    YSEPAY000001("银盛通-单笔代扣"),
    YSEPAY000002("银盛通-单笔代付"),
    YSEPAY000003("银盛通-单笔代扣查询"),
    YSEPAY000004("银盛通-单笔代付查询"),
    YSEPAY000005("银盛通-代扣异步通知"),
    YSEPAY000006("银盛通-代付异步通知"),

    /*宇才*/
    NOWPAY000001("宇才-现在支付-代付"),
    NOWPAY000002("宇才-现在支付-代付"),

    KONGZHONGJR000001("空中金融-代付"),
    KONGZHONGJR000002("空中金融-代付查询"),
    KONGZHONGJR000003("空中金融-代扣"),
    YUCAIKJTPAY000001("宇才-快捷通-代付"),
    YUCAIKJTPAY000002("宇才-快捷通-代付查询"),
    YUCAIKJTPAY000003("宇才-快捷通-代扣"),
    YUCAIKJTPAY000004("宇才-快捷通-代扣查询"),
    BEIMIQIANBAO000001("贝米钱包-代付"),
    BEIMIQIANBAO000002("贝米钱包-代付状态查询"),

    UCFPAY000001_KJ("先锋快捷支付-支付申请"),
    UCFPAY000004_KJ("先锋快捷支付-重发短信"),
    UCFPAY000005_KJ("先锋快捷支付-支付确认"),

    YEEPAY000001_QJXY("千骄易宝协议代收"),
    /**
     * The semicolon after the last constant is required because the enum goes on to declare a
     * field, a constructor and methods.
     */
    YEEPAY000002_QJXY("千骄易宝协议代收查询");

    /**
     * Holds the label given in the constant's declaration. Only the constructor assigns it, and
     * toString reads it back.
     */
    private String type;

    /**
     * Enum constructors are implicitly private. This one runs once for each constant, in
     * declaration order, when the enum class is initialised, and it stores the label unchanged.
     */
    ServiceCode(String type) {
        this.type = type;
    }

    /**
     * Overrides Enum.toString to return the label, so String.valueOf and logging show text like
     * the quoted argument above. Passing this result to valueOf finds no constant, because valueOf
     * matches identifiers, not labels.
     */
    public String toString() {
        return this.type;
    }
    /**
     * Prints the current time in milliseconds since the Unix epoch, as returned by
     * System.currentTimeMillis. It reads none of the constants or the label field.
     */
    public static void main(String[] args) {
    	System.out.println(System.currentTimeMillis());
	}
}
