/*
 * Holds error codes and their texts as two parallel sets of string constants nested in ERROR.
 * ErrorCode.X and ErrorMsg.X form a pair only because they share the name X; nothing here maps one
 * to the other, and every code has a message of the same name. The codes run from E050100013
 * through E050100091, each number used once and declared out of numeric order, plus one code under
 * a different prefix. The messages are Chinese, and some describe a narrower case than their field
 * name suggests.
 */
package com.galderel.finance.common.constants;

/**
 * Declares no members of its own; everything is reached through the nested interfaces, as
 * ERROR.ErrorCode.PAY_ERROR or ERROR.ErrorMsg.PAY_ERROR.
 */
public class ERROR {

    /**
     * Interface fields are implicitly public, static and final, so the modifiers written on each
     * line change nothing. Every value is "E" followed by nine digits. Apart from
     * RESERVE_PHONE_ERROR, they share the prefix E0501, and the last three digits cover 013 to 091
     * with no gap or repeat, so the next unused number is E050100092. Adding a code also means
     * adding an ErrorMsg field with the identical name.
     */
    public interface ErrorCode {
        /**
         * Its message reports an exception while calling the payment system interface, unlike
         * PAY_FAILED, E050100033, whose message only says that payment failed.
         */
        public static final String PAY_ERROR = "E050100013";
        public static final String NIDS_EMPTY = "E050100014";
        public static final String ASSIGN_TENDERUSERID_EMPTY = "E050100015";
        public static final String NOT_FIND_DATA = "E050100016";
        public static final String TENDER_USER_NOT_EXIST = "E050100017";
        public static final String TENDER_USER_AMOUNT_NOT_ENOUGN = "E050100018";
        public static final String DATA_ERROR = "E050100019";
        public static final String THE_ACCOUNT_PROCESSING = "E050100020";
        public static final String NO_RECHARGE_RECORD = "E050100021";
        public static final String AMOUNT_EMPTY = "E050100022";
        public static final String USERID_EMPTY = "E050100023";
        public static final String GET_EACCOUNT_ERROR = "E050100024";
        public static final String GET_EACCOUNT_DATA_ERROR = "E050100025";
        public static final String PRODUCT_SERVICE_ERROR = "E050100026";
        /**
         * Duplicate order number. It is distinct from REPEAT_ORDER, E050100053, whose message asks
         * whether to send anyway, and from FK_REPEAT, E050100037, for a repeated disbursement.
         */
        public static final String NID_REPEAT_ERROR = "E050100027";
        public static final String UID_PWKEY_IS_WRONG = "E050100028";
        public static final String UID_CANNOT_BE_NULL = "E050100029";
        public static final String CHECK_SID_ERROR = "E050100030";
        public static final String GET_REPAY_AMOUNT_ERROR = "E050100031";
        public static final String NOT_FIND_NID = "E050100032";
        public static final String PAY_FAILED = "E050100033";
        public static final String NO_NEED_REPAY = "E050100034";
        public static final String DO_FREE_CHARGE_ERROR = "E050100035";
        public static final String REFUND_ERROR = "E050100036";
        public static final String FK_REPEAT = "E050100037";
        public static final String ACCOUNT_BATCH_DATE_EMPTY = "E050100038";
        public static final String BILLS_REPAING = "E050100039";
        public static final String NO_ACCOUNT_INFO = "E050100040";
        public static final String CANCLE_PRE_AUTH_FAILED = "E050100041";
        public static final String NOT_SUPPRT_CARD = "E050100042";
        public static final String UPDATE_APPROVE_BORROW_CARD_ERROR = "E050100043";
        public static final String UPDATE_CUST_USER_CARD_ERROR = "E050100044";
        /**
         * Numbered 049 yet declared between 044 and 045; declaration order does not follow the
         * numbers, so search the whole list before choosing a new one.
         */
        public static final String UPDATE_HUB_RONG_USER_CARD_ERROR = "E050100049";
        public static final String REPAY_DATA_ERROR = "E050100045";
        public static final String TRANS_ID_ALREADY_USED = "E050100046";
        public static final String OPERATOR_UNLOGIC_REPAY_TIME = "E050100047";
        public static final String PLEASE_REPAY_LATE = "E050100048";
        /**
         * Number 081 sits among the 040s, one of several out-of-order numbers along with 082 and
         * 052 a few lines below.
         */
        public static final String PLEASE_CLEAR_ACCOUNT = "E050100081";
        public static final String BATCH_REFUSE_ERROR = "E050100050";
        public static final String RESEND_FAIL = "E050100051";
        public static final String REPEAT_ORDER = "E050100053";
        public static final String CALLBACK_FAIL = "E050100054";
        public static final String PARAMS_ERROR = "E050100055";
        public static final String ORDER_DONE = "E050100056";
        public static final String USER_INFO_ERROR = "E050100057";
        public static final String ROLE_NO_QUALIFICATION = "E050100058";
        public static final String PLEASE_REPEAT_COMMIT = "E050100082";
        public static final String PLAN_CODE_EMPTY = "E050100052";

        /**
         * A generic fallback code whose message is simply "system exception".
         */
        public static final String SYS_ERROR = "E050100083";

        /**
         * Despite the name, the matching message says there are too many coupons.
         */
        public static final String ONLY_ONE_TICKET = "E050100084";

        public static final String ORDER_HAVE_DONE="E050100085";
        public static final String ORDER_HAVE_TRANSFER="E050100086";
        public static final String NO_REPAY_RECORD = "E050100087";

        public static final String CARDNO_EMPTY = "E050100088";
        public static final String THE_BANKCARD_NOT_SUPPORT_PAY = "E050100089";
        public static final String PRODUCTID_EMPTY = "E050100059";
        public static final String DF_SERVICECODE_EMPTY = "E050100060";
        public static final String DS_ACCOUNTSTATUS_EMPTY = "E050100061";
        public static final String PAYTYPE_EMPTY = "E050100062";            //支付方式为空
        public static final String FEEID_EMPTY = "E050100063";             //支付后马上扣款的feeId为空
        public static final String FEEID_DONT = "E050100064";               //该费用未找到扣款主体，不能扣取
        public static final String NO_CAPITAL = "E050100065";               //该放款渠道未找到放款主体


        public static final String NO_SERVICE_CODE = "E050100066";            //未找到可用支付渠道
        public static final String BORROWDAYS_EMPTY = "E050100067";         //放款时产品天数不能为空
        public static final String REPAY_BY_ONEKEY = "E050100068";          //请使用一键还款方式~
        public static final String REPAY_BY_LOANCARD = "E050100069";        //请使用原收款账户还款

        /**
         * Number 090 is placed among the 070s, and 071 comes before 070 on the next two lines.
         */
        public static final String GET_FILE_SYS_FILE_ERROR="E050100090";
        public static final String BATCH_CANCEL_ACCOUNT_ERROR = "E050100071";
        public static final String PRODUCTAMOUNT_EMPTY = "E050100070";
        public static final String IDCARD_EMPTY = "E050100091";
        public static final String NAME_EMPTY = "E050100072";
        public static final String PHONE_EMPTY = "E050100073";
        public static final String ADDCHANNEL_EMPTY = "E050100074";
        public static final String PRODUCTVERSION_EMPTY = "E050100075";
        public static final String BANKCARD_NONSUPPORT = "E050100076";
        public static final String SCENCETYEP_EMPTY = "E050100077";

        public  static final String DONT_DF="E050100078";       //借款状态不为还款中或放款失败，不能触发放款操作
        public  static final String REFUSEFK_DF="E050100079";   //借款状态为放款中或还款，不能拒绝放款！
        public  static final String RECODRD_DF = "E050100080";  //有代付成功或处理中记录，不能取消借款


        /**
         * The only code outside the E0501 prefix, so it is not part of the 013 to 091 sequence and
         * cannot collide with a new E0501 number.
         */
        public static final String RESERVE_PHONE_ERROR="E070100001";
    }

    /**
     * Chinese texts, matched to ErrorCode only by field name. The declaration order differs from
     * ErrorCode, so find a pair by name, not by position. Endings mix ASCII "!", full-width "！"
     * and none.
     */
    public interface ErrorMsg {
        public static final String PAY_ERROR = "调用支付系统接口异常!";
        public static final String NIDS_EMPTY = "单号为空!";
        public static final String ASSIGN_TENDERUSERID_EMPTY = "理财人为空!";
        public static final String NOT_FIND_DATA = "未找到相应数据!";
        public static final String TENDER_USER_NOT_EXIST = "理财人不存在!";
        public static final String TENDER_USER_AMOUNT_NOT_ENOUGN = "理财人资金不足!";
        public static final String DATA_ERROR = "数据异常!";
        public static final String THE_ACCOUNT_PROCESSING = "该账户有未处理的请求!";
        public static final String NO_RECHARGE_RECORD = "充值记录不存在!";
        /**
         * Despite the generic name, the text says the repayment amount is empty.
         */
        public static final String AMOUNT_EMPTY = "还款金额为空!";
        public static final String USERID_EMPTY = "用户ID为空!";
        public static final String GET_EACCOUNT_ERROR = "获取用户电子账户信息失败!";
        /**
         * Covers bad e-account data returned by the payment system, whereas GET_EACCOUNT_ERROR is
         * the failure to fetch the account at all.
         */
        public static final String GET_EACCOUNT_DATA_ERROR = "支付系统返回用户电子账户数据异常!";
        public static final String PRODUCT_SERVICE_ERROR = "获取产品详情信息接口错误";
        public static final String NID_REPEAT_ERROR = "订单号重复";
        public static final String UID_PWKEY_IS_WRONG = "UID-pwkey错误!";
        public static final String UID_CANNOT_BE_NULL = "UID不能为空!";
        public static final String CHECK_SID_ERROR = "检查会话ID失败!";
        public static final String GET_REPAY_AMOUNT_ERROR = "获取还款金额失败!";
        /**
         * The text, "data not found", is close to NOT_FIND_DATA's, so only the code tells the two
         * apart.
         */
        public static final String NOT_FIND_NID = "未找到数据!";
        public static final String PAY_FAILED = "支付失败";
        public static final String NO_NEED_REPAY = "暂时无需还款!";
        public static final String DO_FREE_CHARGE_ERROR = "减免失败!";
        public static final String REFUND_ERROR = "退款失败";
        public static final String FK_REPEAT = "请勿重复放款!";
        public static final String ACCOUNT_BATCH_DATE_EMPTY = "账务批次日期不存在!";
        public static final String BILLS_REPAING = "还款处理中!";
        public static final String NO_ACCOUNT_INFO = "账务信息不存在!";
        public static final String CANCLE_PRE_AUTH_FAILED = "取消预授权失败!";
        /**
         * The text directs the reader to check the card BIN dictionary in the payment system.
         */
        public static final String NOT_SUPPRT_CARD = "不支持的卡,请检查支付系统卡bin字典!";
        public static final String UPDATE_APPROVE_BORROW_CARD_ERROR = "更新信审系统借款单卡号信息失败!";
        public static final String UPDATE_CUST_USER_CARD_ERROR = "更新用户系统卡号失败!";
        public static final String UPDATE_HUB_RONG_USER_CARD_ERROR = "更新HUB库卡号失败!";
        public static final String REPAY_DATA_ERROR = "还款数据异常!";
        public static final String TRANS_ID_ALREADY_USED = "您输入的交易号已经被使用!";
        /**
         * The text calls the operation illegal because the repayment time is earlier than the
         * disbursement time.
         */
        public static final String OPERATOR_UNLOGIC_REPAY_TIME = "操作非法，还款时间早于放款时间!";
        public static final String PLEASE_REPAY_LATE = "对不起，请稍候还款!";
        public static final String PLEASE_CLEAR_ACCOUNT = "请先结清贷款!";
        public static final String PLEASE_REPEAT_COMMIT = "请不要频繁提交，等待财务处理完!";
        public static final String BATCH_REFUSE_ERROR = "批量放款发生错误";
        public static final String ROLE_NO_QUALIFICATION = "角色无资格";
        public static final String RESEND_FAIL = "重发失败";
        /**
         * Worded as a question, asking whether to send even though an identical business already
         * exists, rather than as a plain failure.
         */
        public static final String REPEAT_ORDER = "已有相同业务，是否仍要发送";
        public static final String CALLBACK_FAIL = "回调失败";
        public static final String PARAMS_ERROR = "参数错误!";
        /**
         * Means the order is not in a processing state; ORDER_HAVE_DONE below instead says a work
         * order is already completed.
         */
        public static final String ORDER_DONE = "订单非处理状态";
        public static final String USER_INFO_ERROR = "获取用户信息失败";
        /**
         * The text says the payment plan is not configured.
         */
        public static final String PLAN_CODE_EMPTY = "支付计划未配置!";


        public static final String SYS_ERROR = "系统异常!";

        public static final String ONLY_ONE_TICKET = "券数量过多!";
        public static final String ORDER_HAVE_DONE="工单已处理完毕";
        public static final String ORDER_HAVE_TRANSFER="工单已交付其他系统";


        //文件系统微服务相关
        public static final String GET_FILE_SYS_FILE_ERROR="获取文件系统文件信息失败!";
        public static final String CARDNO_EMPTY = "银行卡号不能为空";
        /**
         * Wording is close to BANKCARD_NONSUPPORT, but the codes differ (089 here, 076 there), so
         * the two are not interchangeable.
         */
        public static final String THE_BANKCARD_NOT_SUPPORT_PAY = "该银行卡暂时不支持支付!";
        public static final String PRODUCTID_EMPTY= "产品id不能为空!";
        public static final String DF_SERVICECODE_EMPTY="选择还款渠道时代付渠道编码不能为空!";
        public static final String DS_ACCOUNTSTATUS_EMPTY="选择还款渠道时账户状态不能为空!";
        public static final String NO_REPAY_RECORD = "无对应记录";
        public static final String PAYTYPE_EMPTY = "付款方式不能为空！";            //支付方式为空
        public static final String FEEID_EMPTY = "付款后马上扣款的feeId不能为空！";             //支付后马上扣款的feeId为空
        public static final String FEEID_DONT = "该费用未找到扣款主体，不能扣取";               //该费用未找到扣款主体，不能扣取
        public static final String NO_CAPITAL = "根据放款渠道未找到放款主体！";               //该放款渠道未找到放款主体


        public static final String NO_SERVICE_CODE = "未找到可用支付渠道！";            //未找到可用支付渠道
        public static final String BORROWDAYS_EMPTY = "放款时产品天数不能为空！";         //放款时产品天数不能为空
        public static final String REPAY_BY_ONEKEY = "请使用一键还款方式~";          //请使用一键还款方式~
        public static final String REPAY_BY_LOANCARD = "请使用原收款账户还款";        //请使用原收款账户还款



        public static final String BATCH_CANCEL_ACCOUNT_ERROR="批量销账发生错误";
        public static final  String PRODUCTAMOUNT_EMPTY="放款时产品金额不能为空！";
        public static final  String IDCARD_EMPTY="身份证号不能为空!";
        public static final  String NAME_EMPTY="姓名不能为空!";
        public static final  String PHONE_EMPTY="手机号不能为空!";
        public static final String ADDCHANNEL_EMPTY="产品流量渠道不能为空！";
        public static final String PRODUCTVERSION_EMPTY = "版本号不能为空！";
        /**
         * The text asks for a different bank card to be used for repayment.
         */
        public static final String BANKCARD_NONSUPPORT="暂不支持，请更换银行卡还款。";

        public static final String SCENCETYEP_EMPTY="场景类型不能为空";

        /**
         * Shorter than the condition noted on ErrorCode.DONT_DF; it only says disbursement is not
         * possible for now and does not name the blocking borrow status.
         */
        public  static final String DONT_DF="暂时不能放款！";
        public  static final String REFUSEFK_DF="借款状态为放款中或还款，不能拒绝放款！";
        public  static final String RECODRD_DF = "有代付成功或处理中记录，不能取消借款";


        /**
         * The parentheses change nothing; the value is still a constant expression like the
         * others.
         */
        public static final String RESERVE_PHONE_ERROR = ("预留手机号错误,请修改");

    }



}
