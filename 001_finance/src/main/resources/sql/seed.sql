-- Seed: the batch date, the batch jobs and the task queue, and the settings the code reads.
-- Time columns are milliseconds.

INSERT INTO galderel_batch_date_info (cur_date, next_date, last_date, add_time) VALUES
    (CURDATE(), CURDATE() + INTERVAL 1 DAY, CURDATE() - INTERVAL 1 DAY, UNIX_TIMESTAMP() * 1000);

-- One row per job class. ONUSE runs the job on its cron, DELETED removes it; an operator
-- asks for one run now by adding a row with status ONCE.
INSERT INTO galderel_batch_group_detail (group_define_id, detail_name, class_name, cron_expression, status, queue_type, add_time) VALUES
    ('BATCH', '跑批主日期日切', 'com.galderel.finance.batch.job.task.BatchMainProcDateJob', '0 0 0 * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '账户队列', 'com.galderel.finance.batch.main.AccountMain', '0 30 0 * * ?', 'ONUSE', 'ACCOUNT', UNIX_TIMESTAMP() * 1000),
    ('BATCH', '账务期供更新', 'com.galderel.finance.batch.job.task.account.BatchAccountJob', '0 0 1 * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '资金方还款', 'com.galderel.finance.batch.job.task.capitalSide.BatchCapitalSideRepayJob', '0 10 1 * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '资方期供费用更新', 'com.galderel.finance.batch.job.task.capitalSide.BatchCapitalSidePeriodFeeUpdateJob', '0 20 1 * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '消息通知', 'com.galderel.finance.batch.job.task.account.BatchMessageNotifyJob', '0 0 10 * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '语音通知', 'com.galderel.finance.batch.job.task.account.BatchVoiceNotifyJob', '0 0 11 * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '语音重呼', 'com.galderel.finance.batch.job.task.account.BatchVoiceNotifyAgainJob', '0 0 15 * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '提醒用户获得展期资格', 'com.galderel.finance.batch.job.task.account.RemindExtendBorrowUserJob', '0 0 12 * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '提醒展期用户开户', 'com.galderel.finance.batch.job.task.account.RemindExtendOpenAccountJob', '0 0/30 * * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '代收订单查询', 'com.galderel.finance.batch.job.task.account.QueryDsOrderStatusJob', '0 0/10 * * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '代付订单查询', 'com.galderel.finance.batch.job.task.account.QueryDfOrderStatusJob', '0 2/10 * * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '优米代付查询', 'com.galderel.finance.batch.job.task.account.QueryYumiDfDealingBillsJob', '0 5/10 * * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '宝付代付查询', 'com.galderel.finance.batch.job.task.account.QueryBaofooDfDealingBillsJob', '0 0/15 * * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '贝米钱包代付', 'com.galderel.finance.batch.job.task.account.QueryBmqbDfOrderStatusJob', '0 0/5 * * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '钱爸爸推单查询', 'com.galderel.finance.batch.job.task.account.QueryQianbbOrderStatusJob', '0 0/10 * * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '催收未销账处理', 'com.galderel.finance.batch.job.task.account.ClearCollectionBillsJob', '0 0 2 * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '关闭自动放款', 'com.galderel.finance.batch.job.task.account.CloseFkJob', '0 0 23 * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '配置当日放款额度', 'com.galderel.finance.batch.job.task.account.SetFkAmountJob', '0 1 0 * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '空中金融还款通知', 'com.galderel.finance.batch.job.task.account.PushKongzhongRepayNotifyJob', '0 0 9 * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '开户失败超时拒绝', 'com.galderel.finance.batch.job.task.account.QueryAccountOpenFailJob', '0 0/30 * * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '开户中超时拒绝', 'com.galderel.finance.batch.job.task.account.QueryAccountOpenIngJob', '0 15/30 * * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '按余额切换代付渠道', 'com.galderel.finance.batch.job.task.account.ModifyChannelByBalanceJob', '0 0/30 * * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '周五代扣权重置零', 'com.galderel.finance.batch.job.task.account.ModifyDsWeightOnFridayJob', '0 0 18 ? * FRI', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '批量完成逾期预授权', 'com.galderel.finance.batch.job.task.account.BatchRepayJob', '0 0 10 * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '展期资方背景还款', 'com.galderel.finance.batch.job.task.account.BatchExtendCapitalBgRepayJob', '0 0 3 * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '处理展期新订单', 'com.galderel.finance.batch.job.task.account.BatchProssExtendBorrowNewsJob', '0 0/10 * * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '处理展期代付', 'com.galderel.finance.batch.job.task.account.BatchProssExtendBorrowsJob', '0 3/10 * * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '查询展期服务费代付', 'com.galderel.finance.batch.job.task.account.BatchQueryExtendYucaiBillsJob', '0 6/10 * * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000),
    ('BATCH', '同步数据到催收系统', 'com.galderel.finance.batch.job.task.collection.SyncCollectionDataJob', '0 0 4 * * ?', 'ONUSE', NULL, UNIX_TIMESTAMP() * 1000);

-- The account queue that AccountMain runs
INSERT INTO galderel_batch_task_sequence (name, queue_type, order_id, exec_object, is_valid, is_finished, is_sync, add_time) VALUES
    ('批量还款跑批', 'ACCOUNT', 1, 'com.galderel.finance.batch.job.task.account.AccountPeriodUpdateTask', 'Y', 'N', 'Y', UNIX_TIMESTAMP() * 1000);

-- SYSTEMCFG
INSERT INTO galderel_system_cfg (cfg_key, cfg_value, add_time) VALUES
    ('accountOpenFail.hour', '24', UNIX_TIMESTAMP() * 1000),
    ('accountOpenFail.extendNid.hour', '2', UNIX_TIMESTAMP() * 1000),
    ('accountOpenIng.hour', '24', UNIX_TIMESTAMP() * 1000),
    ('accountOpenIng.extendNid.hour', '2', UNIX_TIMESTAMP() * 1000),
    ('batch.repay.job.time.hour.min', '10', UNIX_TIMESTAMP() * 1000),
    ('batch.repay.job.time.hour.max', '22', UNIX_TIMESTAMP() * 1000),
    ('bmqb.df.num', '10', UNIX_TIMESTAMP() * 1000),
    ('checkOpenAccount.switch', '1', UNIX_TIMESTAMP() * 1000),
    ('df.wecash.orderquery.minute', '15', UNIX_TIMESTAMP() * 1000),
    ('df.yumi.orderquery.minute', '15', UNIX_TIMESTAMP() * 1000),
    ('ds.orderquery.minute', '15', UNIX_TIMESTAMP() * 1000),
    ('extend.borrow.flag', '1', UNIX_TIMESTAMP() * 1000),
    ('extend.borrow.max.expire.day', '7', UNIX_TIMESTAMP() * 1000),
    ('finance.autodf.flag', '1', UNIX_TIMESTAMP() * 1000),
    ('finance.extend.borrow.addProduct', 'galderel-qf', UNIX_TIMESTAMP() * 1000),
    ('finance.extend.borrow.productVersion', '3.1.0', UNIX_TIMESTAMP() * 1000),
    ('finance.uid', 'finance-batch', UNIX_TIMESTAMP() * 1000),
    ('finance.pwkey', 'finance-batch-key', UNIX_TIMESTAMP() * 1000),
    ('finance.qifa.productId', '20,21,22,23,24', UNIX_TIMESTAMP() * 1000),
    ('galderel.extend.batch.limit', '100', UNIX_TIMESTAMP() * 1000),
    ('galderel.remind.extend.user.limit', '100', UNIX_TIMESTAMP() * 1000),
    ('galderel.remind.extend.user.time.interval', '24', UNIX_TIMESTAMP() * 1000),
    ('galderel.remind.extend.user.open.account.time.interval', '3', UNIX_TIMESTAMP() * 1000),
    ('notRefuse.productIds', '0', UNIX_TIMESTAMP() * 1000),
    ('overdue.fee.max.day', '30', UNIX_TIMESTAMP() * 1000),
    ('overdue.fee.max.percentage', '0.5', UNIX_TIMESTAMP() * 1000);

-- THIRDSERVICECFG switches
INSERT INTO galderel_third_service_cfg (cfg_key, cfg_value, add_time) VALUES
    ('beimi.auto.setfkamount.flag', '1', UNIX_TIMESTAMP() * 1000),
    ('messagecenter.voice.remind.sleep.time', '0', UNIX_TIMESTAMP() * 1000),
    ('sendMessageTo.accountOpenFail.refuse.flag', '1', UNIX_TIMESTAMP() * 1000),
    ('sendMessageTo.accountOpenIng.refuse.flag', '1', UNIX_TIMESTAMP() * 1000),
    ('wechat.replaceData.repayRemind1.isOpen', '1', UNIX_TIMESTAMP() * 1000),
    ('wechat.replaceData.repayRemind1.remark', '', UNIX_TIMESTAMP() * 1000),
    ('wechat.replaceData.repayRemind2.isOpen', '1', UNIX_TIMESTAMP() * 1000),
    ('wechat.replaceData.repayRemind2.remark', '', UNIX_TIMESTAMP() * 1000);

-- URLs of the outside systems: the stand-in server (stubs/)
INSERT INTO galderel_system_cfg (cfg_key, cfg_value, add_time) VALUES
    ('galderel.system.finance.url', 'http://127.0.0.1:8086/finance', UNIX_TIMESTAMP() * 1000),
    ('galderel.system.hub.url', 'http://127.0.0.1:8086/hub', UNIX_TIMESTAMP() * 1000);
INSERT INTO galderel_third_service_cfg (cfg_key, cfg_value, add_time) VALUES
    -- pay system
    ('pay.accountOpen.url', 'http://127.0.0.1:8086/pay/api/1.0.0/account/open', UNIX_TIMESTAMP() * 1000),
    ('pay.accountOpenPage.returnUrl', 'http://127.0.0.1:8086/pay/api/1.0.0/account/openPageReturn', UNIX_TIMESTAMP() * 1000),
    ('pay.repay.accountOpenQuery.url', 'http://127.0.0.1:8086/pay/api/1.0.0/account/openQuery', UNIX_TIMESTAMP() * 1000),
    ('pay.yumi.impowerWithdraw.url', 'http://127.0.0.1:8086/pay/api/1.0.0/yumi/impowerWithdraw', UNIX_TIMESTAMP() * 1000),
    ('pay.qianbabaquery.url', 'http://127.0.0.1:8086/pay/api/1.0.0/qianbaba/orderQuery', UNIX_TIMESTAMP() * 1000),
    ('pay.bills.queryBaofooDfDealingBills', 'http://127.0.0.1:8086/pay/api/1.0.0/bills/queryBaofooDfDealingBills', UNIX_TIMESTAMP() * 1000),
    ('pay.bills.queryYumilcDfDealingBills', 'http://127.0.0.1:8086/pay/api/1.0.0/bills/queryYumilcDfDealingBills', UNIX_TIMESTAMP() * 1000),
    ('pay.bmqb.bills.url', 'http://127.0.0.1:8086/pay/api/1.0.0/bmqb/bills', UNIX_TIMESTAMP() * 1000),
    ('pay.config.modifyChannelByBalance.url', 'http://127.0.0.1:8086/pay/api/1.0.0/config/modifyChannelByBalance', UNIX_TIMESTAMP() * 1000),
    ('pay.config.modifyDsWeightOnFriday.url', 'http://127.0.0.1:8086/pay/api/1.0.0/config/modifyDsWeightOnFriday', UNIX_TIMESTAMP() * 1000),
    ('pushKongzhongRepayNotifyJob.url', 'http://127.0.0.1:8086/pay/api/1.0.0/kongzhong/pushRepayNotify', UNIX_TIMESTAMP() * 1000),
    ('pay.wecash.df.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/df/orderquery/wecash', UNIX_TIMESTAMP() * 1000),
    ('pay.baofoo.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/baofoo', UNIX_TIMESTAMP() * 1000),
    ('pay.boneng.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/boneng', UNIX_TIMESTAMP() * 1000),
    ('pay.ebjpay.wechat.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/ebjpayWechat', UNIX_TIMESTAMP() * 1000),
    ('pay.ebjpay.zhifubao.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/ebjpayZhifubao', UNIX_TIMESTAMP() * 1000),
    ('pay.helipay.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/helipay', UNIX_TIMESTAMP() * 1000),
    ('pay.helipay.qianjiao.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/helipayQianjiao', UNIX_TIMESTAMP() * 1000),
    ('pay.kaolalc.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/kaolalc', UNIX_TIMESTAMP() * 1000),
    ('pay.kjtpay.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/kjtpay', UNIX_TIMESTAMP() * 1000),
    ('pay.kjtpay.qianjiao.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/kjtpayQianjiao', UNIX_TIMESTAMP() * 1000),
    ('pay.qianjiaoUcfpay.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/qianjiaoUcfpay', UNIX_TIMESTAMP() * 1000),
    ('pay.qianjiaoYeepay.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/qianjiaoYeepay', UNIX_TIMESTAMP() * 1000),
    ('pay.qifaUcfpay.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/qifaUcfpay', UNIX_TIMESTAMP() * 1000),
    ('pay.qifabaofoo.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/qifabaofoo', UNIX_TIMESTAMP() * 1000),
    ('pay.qifakjtpay.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/qifakjtpay', UNIX_TIMESTAMP() * 1000),
    ('pay.sand.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/sand', UNIX_TIMESTAMP() * 1000),
    ('pay.swiftpassGalderel.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/swiftpass', UNIX_TIMESTAMP() * 1000),
    ('pay.ucfpay.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/ucfpay', UNIX_TIMESTAMP() * 1000),
    ('pay.unspay.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/unspay', UNIX_TIMESTAMP() * 1000),
    ('pay.yeepay.qianjiao.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/yeepayQianjiao', UNIX_TIMESTAMP() * 1000),
    ('pay.yeepay.qifa.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/yeepayQifa', UNIX_TIMESTAMP() * 1000),
    ('pay.ympay.qianjiao.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/ympayQianjiao', UNIX_TIMESTAMP() * 1000),
    ('pay.ysepay.ds.orderquery', 'http://127.0.0.1:8086/pay/api/1.0.0/ds/orderquery/ysepay', UNIX_TIMESTAMP() * 1000),
    -- message centre
    ('message.sendmsg.url', 'http://127.0.0.1:8086/message/api/1.0.0/sendMsg', UNIX_TIMESTAMP() * 1000),
    -- finance API
    ('finance.mq.sendRepayNotifyMsg.url', 'http://127.0.0.1:8086/finance/api/1.0.0/mq/sendRepayNotifyMsg', UNIX_TIMESTAMP() * 1000),
    ('finance.repay.batchLateCompleteAuth.url', 'http://127.0.0.1:8086/finance/api/1.0.0/repay/batchLateCompleteAuth', UNIX_TIMESTAMP() * 1000),
    ('finance.syncCollectionData.url', 'http://127.0.0.1:8086/finance/api/1.0.0/collection/syncCollectionData', UNIX_TIMESTAMP() * 1000),
    -- hub API
    ('hub.bmqb.updateOutflowRouterChannel.url', 'http://127.0.0.1:8086/hub/api/1.0.0/outflow/updateOutflowRouterChannel', UNIX_TIMESTAMP() * 1000),
    -- collection system
    ('collection.borrow.getIngBorrowNid.url', 'http://127.0.0.1:8086/collection/api/1.0.0/borrow/getIngBorrowNid', UNIX_TIMESTAMP() * 1000),
    ('collection.callback.url', 'http://127.0.0.1:8086/collection/api/1.0.0/workOrder/callback', UNIX_TIMESTAMP() * 1000),
    ('collection.trans.url', 'http://127.0.0.1:8086/collection/api/1.0.0/workOrder/trans', UNIX_TIMESTAMP() * 1000),
    ('collection.collector.recordExtendOrder', 'http://127.0.0.1:8086/collection/api/1.0.0/collector/recordExtendOrder', UNIX_TIMESTAMP() * 1000),
    -- customer-service and customer systems
    ('custservice.callback.url', 'http://127.0.0.1:8086/custservice/api/1.0.0/workOrder/callback', UNIX_TIMESTAMP() * 1000),
    ('custservice.trans.url', 'http://127.0.0.1:8086/custservice/api/1.0.0/workOrder/trans', UNIX_TIMESTAMP() * 1000),
    ('question.type.url', 'http://127.0.0.1:8086/custservice/api/1.0.0/question/type', UNIX_TIMESTAMP() * 1000),
    ('custinternal.userInfo.url', 'http://127.0.0.1:8086/cust/api/1.0.0/internal/userInfo', UNIX_TIMESTAMP() * 1000),
    ('cust.loan.getAllProduct.url', 'http://127.0.0.1:8086/cust/api/1.0.0/loan/getAllProduct', UNIX_TIMESTAMP() * 1000),
    -- credit-review system
    ('create.extend.new.borrow', 'http://127.0.0.1:8086/credit/api/1.0.0/extendBorrow/createNewBorrow', UNIX_TIMESTAMP() * 1000),
    -- OSS store (the stand-in takes PUT /<bucket>/<key>)
    ('aliyun.oss.endpoint', 'http://127.0.0.1:8086', UNIX_TIMESTAMP() * 1000),
    ('aliyun.oss.accessKeyId', 'test-access-key-id', UNIX_TIMESTAMP() * 1000),
    ('aliyun.oss.accessKeySecret', 'test-access-key-secret', UNIX_TIMESTAMP() * 1000),
    ('aliyun.oss.report.bucket', 'finance-report', UNIX_TIMESTAMP() * 1000),
    ('aliyun.oss.report.upload.callback', 'http://127.0.0.1:8086/oss/callback', UNIX_TIMESTAMP() * 1000);
