-- Schema of the finance database (MariaDB). Each table is an entity: its @Table name, a column per
-- field (@Column name, else the field name in snake_case); time columns add_time/update_time are
-- milliseconds. Money is DECIMAL(20,2), as the code rounds it; a rate keeps DECIMAL(20,6).

-- AccDefinefeeInfo
CREATE TABLE galderel_loan_acc_define_fee (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    account_id BIGINT,
    fee_id BIGINT,
    fee_name VARCHAR(255),
    payment_type VARCHAR(255),
    charge_method VARCHAR(255),
    fee_type VARCHAR(255),
    calculate_type VARCHAR(255),
    enabled INT,
    fee_fixed_amount DECIMAL(20,2),
    fee_fixed_flag INT,
    fee_rate DECIMAL(20,6),
    fee_base_amount VARCHAR(255),
    charge_begin_day INT,
    charge_end_day INT,
    order_value INT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AccEarlyRepayAppointInfo
CREATE TABLE galderel_loan_early_appoint (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    account_id BIGINT,
    appoint_date DATE,
    repay_amount DECIMAL(20,2),
    tag VARCHAR(255),
    cur_receive_amount DECIMAL(20,2),
    unreceive_amount DECIMAL(20,2),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AccEarlyRepayDtlInfo
CREATE TABLE galderel_loan_early_repay_dtl (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    account_id BIGINT,
    fee_id BIGINT,
    fee_name VARCHAR(255),
    fee_amount DECIMAL(20,2),
    period_num INT,
    receive_amount_sum DECIMAL(20,2),
    receipt_amount_sum DECIMAL(20,2),
    cur_receive_amount DECIMAL(20,2),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AccPeriodRepayDtlInfo
CREATE TABLE galderel_loan_period_dtl (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    period_main_id BIGINT,
    fee_id BIGINT,
    fee_name VARCHAR(255),
    repay_status VARCHAR(255),
    receive_amount_sum DECIMAL(20,2),
    receipt_amount_sum DECIMAL(20,2),
    cur_receive_amount DECIMAL(20,2),
    cur_receipt_amount DECIMAL(20,2),
    free_charge_amount DECIMAL(20,2),
    charge_method VARCHAR(255),
    period_num INT,
    fee_type VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AccPeriodRepayInfo
CREATE TABLE galderel_loan_period_repay (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    account_id BIGINT,
    period_num INT,
    deduct_date DATE,
    start_date DATE,
    fact_deduct_date DATE,
    repay_status VARCHAR(255),
    receive_amount_sum DECIMAL(20,2),
    receipt_amount_sum DECIMAL(20,2),
    cur_receive_amount DECIMAL(20,2),
    cur_receipt_amount DECIMAL(20,2),
    delinquent_days INT,
    grace_day INT,
    grace_date DATE,
    cal_deduct_date DATE,
    clear_date DATE,
    free_charge_amount DECIMAL(20,2),
    initial_receive_amount DECIMAL(20,2),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AccRepayApportionInfo
CREATE TABLE galderel_user_repay_apportion (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    repay_id BIGINT,
    account_id BIGINT,
    amount DECIMAL(20,2),
    period_num INT,
    fee_id BIGINT,
    fee_name VARCHAR(255),
    use_type VARCHAR(255),
    nid VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AccRepayApportionPeriodInfo
CREATE TABLE galderel_user_repay_apportion_period (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    repay_id BIGINT,
    account_id BIGINT,
    amount DECIMAL(20,2),
    period_num INT,
    fee_id BIGINT,
    fee_name VARCHAR(255),
    use_type VARCHAR(255),
    nid VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AccRepayInfo
CREATE TABLE galderel_user_repay (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    user_id BIGINT,
    account_id BIGINT,
    repay_channel VARCHAR(255),
    channel_bill_no VARCHAR(255),
    amount DECIMAL(20,2),
    add_product VARCHAR(255),
    add_channel VARCHAR(255),
    product_version VARCHAR(255),
    remain_amount DECIMAL(20,2),
    use_amount DECIMAL(20,2),
    repay_date DATE,
    batch_date DATE,
    trans_no VARCHAR(255),
    nid VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AccRepayPlanDtlInfo
CREATE TABLE galderel_loan_repay_plan_fee (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    plan_id BIGINT,
    fee_id BIGINT,
    fee_name VARCHAR(255),
    amount DECIMAL(20,2),
    fee_type VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AccRepayPlanInfo
CREATE TABLE galderel_loan_repay_plan (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    account_id BIGINT,
    start_date DATE,
    period_seq INT,
    repay_amount DECIMAL(20,2),
    capital DECIMAL(20,2),
    interest DECIMAL(20,2),
    remain_capital_amount DECIMAL(20,2),
    due_date DATE,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AccRepayRecordInfo, UserRepayRecord
CREATE TABLE galderel_user_repay_record (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    account_id BIGINT,
    cash_source VARCHAR(255),
    repay_channel VARCHAR(255),
    channel_bill_no VARCHAR(255),
    amount DECIMAL(20,2),
    status INT,
    error_code VARCHAR(255),
    error_msg TEXT,
    add_product VARCHAR(255),
    add_channel VARCHAR(255),
    product_version VARCHAR(255),
    repay_date DATE,
    batch_date DATE,
    user_id BIGINT,
    nid VARCHAR(255),
    trans_no VARCHAR(255),
    user_fee DECIMAL(20,2),
    merchant_fee DECIMAL(20,2),
    card_no VARCHAR(255),
    remark TEXT,
    imei VARCHAR(255),
    mac VARCHAR(255),
    idfa VARCHAR(255),
    device_model VARCHAR(255),
    device_os VARCHAR(255),
    sim VARCHAR(255),
    device_platform VARCHAR(255),
    market_channel VARCHAR(255),
    network_type VARCHAR(255),
    cid VARCHAR(255),
    is_clear INT,
    type INT,
    fee_id BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AccountFeeCapitalDefine
CREATE TABLE galderel_account_fee_capital_define (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    capital_code VARCHAR(255),
    enabled INT,
    fee_id BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AccountInfo
CREATE TABLE galderel_account_info (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    nid VARCHAR(255),
    account_status VARCHAR(255),
    loan_amount DECIMAL(20,2),
    capital DECIMAL(20,2),
    contract_end_date DATE,
    cur_remain_capital DECIMAL(20,2),
    cur_remain_interest DECIMAL(20,2),
    delinquent_amount DECIMAL(20,2),
    delinquent_days INT,
    max_delinquent_days INT,
    next_repay_date DATE,
    period_num INT,
    period_seq BIGINT,
    total_repay_amount DECIMAL(20,2),
    overflow_amount DECIMAL(20,2),
    batch_date DATE,
    clear_date DATE,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AddChannelCapital
CREATE TABLE galderel_add_channel_capital (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    add_channel VARCHAR(255),
    capital_code VARCHAR(255),
    enabled INT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AlipayAccount
CREATE TABLE galderel_alipay_account (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    user_id BIGINT,
    alipay_account VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AmqConsumerMsg
CREATE TABLE galderel_amq_consumer_msg (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AmqProducerMsg
CREATE TABLE galderel_amq_producer_msg (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- BankLimit
CREATE TABLE galderel_bank_limit (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- BatchContract
CREATE TABLE galderel_batch_contract (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    nid VARCHAR(255),
    enabled INT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- BatchDateInfo
CREATE TABLE galderel_batch_date_info (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    cur_date DATE,
    next_date DATE,
    last_date DATE,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- BatchDfPlan
CREATE TABLE galderel_batch_df_plan (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    batch_no VARCHAR(255),
    plan_loan_amount DECIMAL(20,2),
    actual_loan_amount DECIMAL(20,2),
    plan_total_number BIGINT,
    actual_total_number BIGINT,
    loan_channel VARCHAR(255),
    status INT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- BatchDfPlanDetail
CREATE TABLE galderel_batch_df_plan_detail (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- BatchGroupDetail
CREATE TABLE galderel_batch_group_detail (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    group_define_id VARCHAR(255),
    detail_name VARCHAR(255),
    detail_demo TEXT,
    class_name VARCHAR(255),
    cron_expression VARCHAR(255),
    status VARCHAR(255),
    channel VARCHAR(255),
    queue_type VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- BatchPeriodAccountLog
CREATE TABLE galderel_batch_period_account_log (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    account_id BIGINT,
    nid VARCHAR(255),
    batch_date DATE,
    contract_end_date DATE,
    delinquent_amount DECIMAL(20,2),
    delinquent_days INT,
    type INT,
    status INT,
    error_msg TEXT,
    begin_time DATETIME,
    end_time DATETIME,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- BmqbRepayPlan
CREATE TABLE galderel_bmqb_repay_plan (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    periods INT,
    bill_no VARCHAR(255),
    nid VARCHAR(255),
    loan_no VARCHAR(255),
    amount DECIMAL(20,2),
    total_amount DECIMAL(20,2),
    total_service_fee DECIMAL(20,2),
    total_interest DECIMAL(20,2),
    loan_type VARCHAR(255),
    borrow_days INT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- BmqbRepayPlanDetail
CREATE TABLE galderel_bmqb_repay_plan_detail (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    period INT,
    plan_id BIGINT,
    amount DECIMAL(20,2),
    total_amount DECIMAL(20,2),
    service_fee DECIMAL(20,2),
    interest DECIMAL(20,2),
    repay_date DATE,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Borrow
CREATE TABLE galderel_borrow (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    nid VARCHAR(255),
    user_id BIGINT,
    name VARCHAR(255),
    phone VARCHAR(255),
    id_card VARCHAR(255),
    card_no VARCHAR(255),
    card_bank_name VARCHAR(255),
    amount DECIMAL(20,2),
    borrow_days INT,
    period_num INT,
    loan_type VARCHAR(255),
    status INT,
    router_code VARCHAR(255),
    contract_no VARCHAR(255),
    add_channel VARCHAR(255),
    add_product VARCHAR(255),
    product_version VARCHAR(255),
    loan_channel VARCHAR(255),
    apply_time BIGINT,
    loan_time BIGINT,
    refuse_time BIGINT,
    refuse_remark TEXT,
    product_id BIGINT,
    status_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- BorrowDf
CREATE TABLE galderel_borrow_df (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    nid VARCHAR(255),
    user_id BIGINT,
    amount DECIMAL(20,2),
    service_code VARCHAR(255),
    org_code VARCHAR(255),
    status INT,
    card_no VARCHAR(255),
    bill_no VARCHAR(255),
    sub_bill_no VARCHAR(255),
    plan_code VARCHAR(255),
    resp_msg TEXT,
    trans_no VARCHAR(255),
    card_no_modify INT,
    asset_type VARCHAR(255),
    product_code VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- BorrowRaise
CREATE TABLE galderel_borrow_raise (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    nid VARCHAR(255),
    user_id BIGINT,
    amount DECIMAL(20,2),
    service_code VARCHAR(255),
    org_code VARCHAR(255),
    status INT,
    card_no VARCHAR(255),
    bill_no VARCHAR(255),
    sub_bill_no VARCHAR(255),
    resp_msg TEXT,
    trans_no VARCHAR(255),
    settle_time BIGINT,
    borrow_days INT,
    repay_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- BorrowRemak
CREATE TABLE galderel_borrow_remak (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- CampaignConsumerQuanLog
CREATE TABLE galderel_campaign_consumer_quan_log (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Capital
CREATE TABLE miaobt_capital (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    code VARCHAR(255),
    name VARCHAR(255),
    company_name VARCHAR(255),
    df_service_code VARCHAR(255),
    deduct_fee INT,
    product_type INT,
    account_open_type INT,
    html5_url TEXT,
    is_change_card INT,
    change_card_url TEXT,
    address VARCHAR(255),
    tel VARCHAR(255),
    phone VARCHAR(255),
    add_user BIGINT,
    update_user BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- CapitalAmount
CREATE TABLE galderel_capital_amount (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    batch_date DATE,
    service_code VARCHAR(255),
    product_type INT,
    product_days INT,
    product_amount DECIMAL(20,2),
    day_limit_amount DECIMAL(20,2),
    day_loan_amount DECIMAL(20,2),
    day_freeze_amount DECIMAL(20,2),
    day_surplus_amount DECIMAL(20,2),
    day_auto_amount DECIMAL(20,2),
    enabled INT,
    close_router INT,
    add_user BIGINT,
    update_user BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- CapitalChannelRouter
CREATE TABLE galderel_capital_channel_router (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    capital_code VARCHAR(255),
    service_type VARCHAR(255),
    service_code VARCHAR(255),
    weight INT,
    enabled INT,
    bank_code VARCHAR(255),
    account_status INT,
    cron_str VARCHAR(255),
    apply_user_id BIGINT,
    apply_user_name VARCHAR(255),
    auditing_user_id BIGINT,
    auditing_user_name VARCHAR(255),
    auditing_status INT,
    auditing_enabled INT,
    auditing_weight INT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- CapitalSideDefinefeeInfo
CREATE TABLE galderel_cs_define_fee (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    account_id BIGINT,
    fee_id BIGINT,
    fee_name VARCHAR(255),
    merch_code VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- CapitalSidePeriodRepayDtlInfo
CREATE TABLE galderel_cs_period_dtl (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    period_main_id BIGINT,
    fee_id BIGINT,
    fee_name VARCHAR(255),
    repay_status VARCHAR(255),
    receive_amount_sum DECIMAL(20,2),
    receipt_amount_sum DECIMAL(20,2),
    cur_receive_amount DECIMAL(20,2),
    cur_receipt_amount DECIMAL(20,2),
    period_num INT,
    fee_type VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- CapitalSidePeriodRepayInfo
CREATE TABLE galderel_cs_period_repay (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    account_id BIGINT,
    period_num INT,
    deduct_date DATE,
    fact_deduct_date DATE,
    repay_status VARCHAR(255),
    receive_amount_sum DECIMAL(20,2),
    receipt_amount_sum DECIMAL(20,2),
    cur_receive_amount DECIMAL(20,2),
    cur_receipt_amount DECIMAL(20,2),
    delinquent_days INT,
    grace_day INT,
    grace_date DATE,
    cal_deduct_date DATE,
    clear_date DATE,
    initial_receive_amount DECIMAL(20,2),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- CapitalSideRepayPlanDtlInfo
CREATE TABLE galderel_cs_repay_plan_fee (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    plan_id BIGINT,
    fee_id BIGINT,
    fee_name VARCHAR(255),
    amount DECIMAL(20,2),
    fee_type VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- CapitalSideRepayPlanInfo
CREATE TABLE galderel_cs_repay_plan (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    account_id BIGINT,
    period_seq INT,
    repay_amount DECIMAL(20,2),
    capital DECIMAL(20,2),
    interest DECIMAL(20,2),
    remain_capital_amount DECIMAL(20,2),
    due_date DATE,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- CapitalUser
CREATE TABLE galderel_capital_user (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    user_id BIGINT,
    nid VARCHAR(255),
    capital_code VARCHAR(255),
    capital_account_no VARCHAR(255),
    name VARCHAR(255),
    id_card VARCHAR(255),
    mobile VARCHAR(255),
    card_no VARCHAR(255),
    bank_name VARCHAR(255),
    status INT DEFAULT 0,
    enabled INT,
    msg TEXT,
    add_user BIGINT,
    update_user BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- CardBin
CREATE TABLE galderel_card_bin (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    bin_code VARCHAR(255),
    short_name VARCHAR(255),
    bank_name VARCHAR(255),
    card_type INT,
    bank_code VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- DailyFkReport
CREATE TABLE plum_daily_fk_report (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    nid VARCHAR(255),
    name VARCHAR(255),
    phone VARCHAR(255),
    borrow_amount DECIMAL(20,2),
    borrow_days INT,
    loan_amount DECIMAL(20,2),
    contract_interest DECIMAL(20,2),
    cs_interest DECIMAL(20,2),
    cs_servicefee DECIMAL(20,2),
    channel_fee DECIMAL(20,2),
    loan_date VARCHAR(255),
    status INT,
    bill_no VARCHAR(255),
    trans_no VARCHAR(255),
    loan_channel VARCHAR(255),
    cal_type INT,
    card_no VARCHAR(255),
    product_id BIGINT,
    secured VARCHAR(255),
    total_repay_amount DECIMAL(20,2),
    contract_end_date VARCHAR(255),
    card_bank_name VARCHAR(255),
    fee DECIMAL(20,2),
    flag VARCHAR(255),
    p_interest DECIMAL(20,2),
    p_service_fee DECIMAL(20,2),
    channel_fee_rate DECIMAL(20,6),
    loan_code VARCHAR(255),
    order_type VARCHAR(255),
    period BIGINT,
    period_num BIGINT,
    borrow_type VARCHAR(255),
    period_id BIGINT,
    account_id BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- DailyRepayReport
CREATE TABLE galderel_daily_repay_report (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    repay_date VARCHAR(255),
    nid VARCHAR(255),
    name VARCHAR(255),
    phone VARCHAR(255),
    amount DECIMAL(20,2),
    borrow_amount DECIMAL(20,2),
    borrow_days INT,
    should_repay_amount DECIMAL(20,2),
    total_repay_amount DECIMAL(20,2),
    repay_channel VARCHAR(255),
    repay_code VARCHAR(255),
    loan_amount DECIMAL(20,2),
    channel_fee DECIMAL(20,2),
    p_late_service_fee DECIMAL(20,2),
    p_late_reminder DECIMAL(20,2),
    p_capital DECIMAL(20,2),
    delinquent_days INT,
    max_delinquent_days INT,
    status INT,
    cal_type INT,
    card_no VARCHAR(255),
    bill_no VARCHAR(255),
    trans_no VARCHAR(255),
    free_charge_amount DECIMAL(20,2),
    is_clear INT,
    contract_begin_date VARCHAR(255),
    contract_end_date VARCHAR(255),
    product_id VARCHAR(255),
    secured VARCHAR(255),
    flag VARCHAR(255),
    p_interest DECIMAL(20,2),
    p_service_fee DECIMAL(20,2),
    loan_channel VARCHAR(255),
    channel_fee_rate DECIMAL(20,6),
    order_type VARCHAR(255),
    account_id BIGINT,
    period_num BIGINT,
    borrow_type VARCHAR(255),
    receive_service_fee_sum DECIMAL(20,2),
    receipt_service_fee_sum DECIMAL(20,2),
    delinquent_status VARCHAR(255),
    clear_desc VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ErrorRecord
CREATE TABLE galderel_error_record (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ExemptionApply
CREATE TABLE galderel_exemption_apply (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    bill_no VARCHAR(255),
    nid VARCHAR(255),
    status INT,
    remark TEXT,
    operator_user_id BIGINT,
    operator_user_name VARCHAR(255),
    exemption_begin_time BIGINT,
    exemption_end_time BIGINT,
    apply_user_id BIGINT,
    apply_user_name VARCHAR(255),
    verify_time BIGINT,
    exemption_amount DECIMAL(20,2),
    verify_exemption_amount DECIMAL(20,2),
    verify_remark TEXT,
    apply_time BIGINT,
    period_num BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ExtendBorrow
CREATE TABLE galderel_extend_borrow (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    bill_no VARCHAR(255),
    nid VARCHAR(255),
    pay_status INT,
    eoc_account_status INT,
    new_order_status INT,
    capital_code VARCHAR(255),
    period_seq INT,
    loan_amount DECIMAL(20,2),
    capital DECIMAL(20,2),
    charge_service_fee_flag INT,
    charge_service_fee DECIMAL(20,2),
    enabled INT,
    user_id BIGINT,
    product_id BIGINT,
    capital_bg_repay_flag INT,
    open_account_remind INT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ExtendBorrowDf
CREATE TABLE galderel_extend_borrow_df (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ExtendBorrowNew
CREATE TABLE galderel_extend_borrow_new (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    bill_no VARCHAR(255),
    old_nid VARCHAR(255),
    new_nid VARCHAR(255),
    status INT,
    ready_status INT,
    df_status INT,
    ready_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ExtendBorrowPayRecord
CREATE TABLE galderel_extend_borrow_pay_record (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    bill_no VARCHAR(255),
    nid VARCHAR(255),
    sence_type INT,
    repay_channel VARCHAR(255),
    card_no VARCHAR(255),
    trans_no VARCHAR(255),
    status INT,
    amount DECIMAL(20,2),
    user_id BIGINT,
    pay_time BIGINT,
    error_msg TEXT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ExtendBorrowPayRecordApportion
CREATE TABLE galderel_extend_borrow_pay_record_apportion (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    bill_no VARCHAR(255),
    nid VARCHAR(255),
    type INT,
    fee_id BIGINT,
    fee_name VARCHAR(255),
    amount DECIMAL(20,2),
    pay_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ExtendBorrowPayRecordMap
CREATE TABLE galderel_extend_borrow_pay_record_map (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ExtendChannelRouter
CREATE TABLE galderel_extend_channel_router (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    service_type VARCHAR(255),
    service_code VARCHAR(255),
    weight INT,
    bank_code VARCHAR(255),
    sence_type INT,
    cron_str VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ExtendNotifyRecord
CREATE TABLE galderel_extend_notify_record (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    bill_no VARCHAR(255),
    nid VARCHAR(255),
    amount DECIMAL(20,2),
    trans_status INT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ExtendServiceFee
CREATE TABLE galderel_extend_service_fee (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    old_nid VARCHAR(255),
    new_nid VARCHAR(255),
    refund_service_fee DECIMAL(20,2),
    enabled INT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- FreeChargeLog
CREATE TABLE galderel_free_charge_log (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    trans_no VARCHAR(255),
    period_num INT,
    amount DECIMAL(20,2),
    nid VARCHAR(255),
    fee_id BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- FreechargeZhengceLog
CREATE TABLE galderel_freecharge_zhengce_log (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    nid VARCHAR(255),
    fee_id BIGINT,
    fee_name VARCHAR(255),
    amount DECIMAL(20,2),
    period_main_id BIGINT,
    trans_no VARCHAR(255),
    operate_time BIGINT,
    operate_user_id BIGINT,
    operate_user_name VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- KaolalcAmountStatistics
CREATE TABLE galderel_kaolalc_amount_statistics (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- KaolalcContract
CREATE TABLE galderel_kaolalc_contract (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- KaolalcRepayPlan
CREATE TABLE galderel_kaolalc_repay_plan (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    no DECIMAL(20,6),
    bill_no VARCHAR(255),
    repay_date VARCHAR(255),
    repay_principal DECIMAL(20,2),
    repay_interest DECIMAL(20,2),
    repay_res_principal DECIMAL(20,2),
    repay_res_interest DECIMAL(20,2),
    repay_name VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- KongzhongjrProductList
CREATE TABLE galderel_kongzhongjr_product_list (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    product_code VARCHAR(255),
    duration INT,
    step_amount VARCHAR(255),
    single_min_amount VARCHAR(255),
    single_max_amount VARCHAR(255),
    day_max_amount VARCHAR(255),
    day_remain_amount VARCHAR(255),
    happen_date VARCHAR(255),
    asset_type INT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- KongzhongjrRefundMap
CREATE TABLE galderel_kongzhongjr_refund_map (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- LoanContractExtend
CREATE TABLE galderel_loan_contract_extend (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- LoanPeriodDtlExtend
CREATE TABLE galderel_loan_period_dtl_extend (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    period_main_id BIGINT,
    fee_id BIGINT,
    fee_name VARCHAR(255),
    repay_status VARCHAR(255),
    receive_amount_sum DECIMAL(20,2),
    receipt_amount_sum DECIMAL(20,2),
    cur_receive_amount DECIMAL(20,2),
    cur_receipt_amount DECIMAL(20,2),
    free_charge_amount DECIMAL(20,2),
    charge_method VARCHAR(255),
    period_num INT,
    fee_type VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- LoanPeriodRepayExtend
CREATE TABLE galderel_loan_period_repay_extend (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    account_id BIGINT,
    period_num INT,
    deduct_date DATE,
    fact_deduct_date DATE,
    repay_status VARCHAR(255),
    receive_amount_sum DECIMAL(20,2),
    receipt_amount_sum DECIMAL(20,2),
    cur_receive_amount DECIMAL(20,2),
    cur_receipt_amount DECIMAL(20,2),
    delinquent_days INT,
    grace_day INT,
    grace_date DATE,
    cal_deduct_date DATE,
    clear_date DATE,
    free_charge_amount DECIMAL(20,2),
    initial_receive_amount DECIMAL(20,2),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- LoanPeriodReturn
CREATE TABLE galderel_loan_period_return (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    nid VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- MessageNotifyLog
CREATE TABLE galderel_message_notify_log (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    type VARCHAR(255),
    send_date VARCHAR(255),
    count BIGINT,
    begin_time BIGINT,
    end_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- NotifyUserRecord
CREATE TABLE galderel_notify_user_record (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    user_id BIGINT,
    nid VARCHAR(255),
    bill_no VARCHAR(255),
    phone VARCHAR(255),
    type VARCHAR(255),
    trans_no VARCHAR(255),
    status INT,
    duration INT,
    notify_time BIGINT,
    back_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- PayServiceType
CREATE TABLE galderel_pay_service_type (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ProductCapital
CREATE TABLE galderel_product_capital (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    product_id BIGINT,
    service_type VARCHAR(255),
    capital_code VARCHAR(255),
    weight INT,
    account_status INT,
    enabled INT,
    cron_str VARCHAR(255),
    product_version VARCHAR(255),
    apply_user_id BIGINT,
    apply_user_name VARCHAR(255),
    auditing_user_id BIGINT,
    auditing_user_name VARCHAR(255),
    auditing_status INT,
    auditing_enabled INT,
    auditing_weight INT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ProductPayType
CREATE TABLE galderel_product_pay_type (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ProductRepayMap
CREATE TABLE galderel_product_repay_map (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Protocol
CREATE TABLE galderel_protocol (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- RefundDf
CREATE TABLE galderel_refund_df (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- RefundRecord
CREATE TABLE galderel_refund_record (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    nid VARCHAR(255),
    period_num INT,
    amount DECIMAL(20,2),
    refund_time BIGINT,
    operator_user_name VARCHAR(255),
    operator_user_id BIGINT,
    flag VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- RepayRecordPeriodSeq
CREATE TABLE galderel_repay_record_period_seq (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    repay_record_id BIGINT,
    period_seqs VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ReportExportTask
CREATE TABLE galderel_report_export_task (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ReportOssUploadLog
CREATE TABLE galderel_report_oss_upload_log (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    bucket_name VARCHAR(255),
    object_id VARCHAR(255),
    etag VARCHAR(255),
    status INT,
    operate_time DATETIME,
    begin_time DATETIME,
    end_time DATETIME,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Seq
CREATE TABLE galderel_seq (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- SystemUid
CREATE TABLE galderel_system_uid (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Tender
CREATE TABLE galderel_tender (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    nid VARCHAR(255),
    tender_user_id BIGINT,
    contract_no VARCHAR(255),
    tender_capital DECIMAL(20,2),
    tender_interest DECIMAL(20,2),
    tender_status VARCHAR(64),
    name VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TenderAccount
CREATE TABLE galderel_tender_account (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    tender_user_id BIGINT,
    tender_total DECIMAL(20,2),
    tender_balance DECIMAL(20,2),
    tender_frost DECIMAL(20,2),
    tender_interest DECIMAL(20,2),
    tender_await DECIMAL(20,2),
    account_status VARCHAR(64),
    account_type VARCHAR(64),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TenderAccountChangeLog
CREATE TABLE galderel_tender_account_change_logs (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    tender_user_id BIGINT,
    amount DECIMAL(20,2),
    type VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TenderAccountInfo
CREATE TABLE galderel_tender_account_info (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    tender_account_id BIGINT,
    name VARCHAR(255),
    cert_type VARCHAR(64),
    cert_no VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TenderAccountRecharge
CREATE TABLE galderel_tender_account_recharge (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    tender_user_id BIGINT,
    recharge_amount DECIMAL(20,2),
    recharge_fact_amount DECIMAL(20,2),
    recharge_status VARCHAR(64),
    plan_code VARCHAR(255),
    begin_time BIGINT,
    end_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TenderAccountRechargeAudit
CREATE TABLE galderel_tender_account_recharge_audit (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    tender_user_id BIGINT,
    recharge_id BIGINT,
    recharge_status VARCHAR(64),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TenderAccountWithdraw
CREATE TABLE galderel_tender_account_withdraw (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    tender_user_id BIGINT,
    withdraw_amount DECIMAL(20,2),
    withdraw_fact_amount DECIMAL(20,2),
    withdraw_status VARCHAR(64),
    plan_code VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TenderAccountWithdrawAudit
CREATE TABLE galderel_tender_account_withdraw_audit (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    tender_user_id BIGINT,
    withdraw_id BIGINT,
    withdraw_status VARCHAR(64),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TestersApplyExemption
CREATE TABLE galderel_testers_apply_exemption (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    period_main_id BIGINT,
    fee_id BIGINT,
    fee_name VARCHAR(255),
    receive_amount_sum DECIMAL(20,2),
    receipt_amount_sum DECIMAL(20,2),
    cur_receive_amount DECIMAL(20,2),
    free_charge_amount DECIMAL(20,2),
    period_num INT,
    auditing_time BIGINT,
    auditing_user BIGINT,
    auditing_user_name VARCHAR(255),
    add_user_name VARCHAR(255),
    nid VARCHAR(255),
    bill_no VARCHAR(255),
    auditing_result INT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ThirdRepayPlan
CREATE TABLE galderel_third_repay_plan (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    nid VARCHAR(255),
    bill_no VARCHAR(255),
    period_seq INT,
    repay_amount DECIMAL(20,2),
    capital DECIMAL(20,2),
    interest DECIMAL(20,2),
    remain_capital_amount DECIMAL(20,2),
    due_date VARCHAR(255),
    org_code VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ThirdRepayRate
CREATE TABLE galderel_third_repay_rate (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ToKaolalcRepayPlanLog
CREATE TABLE galderel_to_kaolalc_repay_plan_log (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- TrimFeeRecord
CREATE TABLE galderel_trim_fee_record (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    fee_id BIGINT,
    margin DECIMAL(20,2),
    period_num INT,
    repay_dtl_id BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- UserRepayQuickRecord
CREATE TABLE galderel_user_repay_quick_record (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- UserTicketRecord
CREATE TABLE galderel_user_ticket_record (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Users
CREATE TABLE galderel_users (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- WorkOrder
CREATE TABLE galderel_work_order (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    order_no VARCHAR(255),
    order_type INT,
    order_time BIGINT,
    status INT,
    employee_user_id BIGINT,
    employee_username VARCHAR(255),
    busi_type BIGINT,
    busi_name VARCHAR(255),
    content TEXT,
    user_id BIGINT,
    name VARCHAR(255),
    phone VARCHAR(255),
    nid VARCHAR(255),
    alipay_account VARCHAR(255),
    department_id INT,
    enclosure_id VARCHAR(255),
    repay_type INT,
    repay_amount DECIMAL(20,2),
    refund_amount DECIMAL(20,2),
    credit_report_fee DECIMAL(20,2),
    repay_time BIGINT,
    trans_no VARCHAR(255),
    treatment_result TEXT,
    refuse_reason TEXT,
    end_time BIGINT,
    operator_id BIGINT,
    operator_name VARCHAR(255),
    update_user BIGINT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ZfbInfo
CREATE TABLE galderel_zfb (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    trade_time VARCHAR(255),
    trade_no VARCHAR(255),
    account_type VARCHAR(255),
    trade_amount DECIMAL(20,2),
    other_account_email VARCHAR(255),
    other_account_fullname VARCHAR(255),
    trans_memo TEXT,
    status INT,
    response VARCHAR(255),
    repay_type INT,
    repay_result TEXT,
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- SystemCfg
CREATE TABLE galderel_system_cfg (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    cfg_key VARCHAR(255),
    cfg_value VARCHAR(255),
    PRIMARY KEY (id),
    UNIQUE KEY uk_cfg_key (cfg_key)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ThirdServiceCfg
CREATE TABLE galderel_third_service_cfg (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    cfg_key VARCHAR(255),
    cfg_value VARCHAR(255),
    PRIMARY KEY (id),
    UNIQUE KEY uk_cfg_key (cfg_key)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- BatchTaskSquence
CREATE TABLE galderel_batch_task_sequence (
    id BIGINT NOT NULL AUTO_INCREMENT,
    add_time BIGINT,
    update_time BIGINT,
    name VARCHAR(255),
    queue_type VARCHAR(255),
    order_id INT,
    exec_object VARCHAR(255),
    is_valid VARCHAR(255),
    is_finished VARCHAR(255),
    is_sync VARCHAR(255),
    PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

