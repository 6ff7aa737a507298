package com.galderel.finance.dao;

import com.galderel.finance.dto.request.BorrowRequest;
import com.galderel.finance.dto.request.GetDeductFailCntRequest;
import com.galderel.finance.dto.request.GetRepayRequest;
import com.galderel.finance.dto.response.GetClearBillsInfoResponse;
import com.galderel.finance.entity.UserRepayRecord;
import com.galderel.framework.dao.BaseDao;

import java.math.BigDecimal;
import java.util.List;

/**
 * 用户还款Dao
 */
public interface UserRepayRecordDao extends BaseDao<UserRepayRecord> {

    /**
     * 获取还款记录（用户）
     * @param getRepayRequest  获取还款Request
     * @return  List(用户还款)
     */
    List<UserRepayRecord> getUserRepayRecords(GetRepayRequest getRepayRequest);

    /**
     * 获取还款记录list的总数
     * @param getRepayRequest  获取还款Request
     * @return   还款记录List的总数
     */
    int getUserRepayRecordsCount(GetRepayRequest getRepayRequest);

    /**
     * 还款查询
     * @param borrowRequest  借款请求
     * @return  用户还款
     */
    UserRepayRecord getDealingBills(BorrowRequest borrowRequest);

    /**
     * 批量查询非结清订单表
     * @param minute  分钟数
     * @return  用户还款
     */
    List<UserRepayRecord> queryDealingBills(String minute);

    /**
     * 根据transNo查询
     * @param transNo  交易流水号
     * @return  用户还款
     */
    UserRepayRecord getUserRepayRecordByTransNo(String transNo);

    /**
     * 批扣日志补录根据用户查询
     *
     * @param userId 用户id
     * @return 还款失败条数
     */
    Integer getRepayFailedCountByNid(String userId);

    /**
     * 获取用户无应还未结清账单列表
     */
    List<String> getClearBills();

    /**
     * 获取用户无应还未结清账单列表（带第三方是否发送联系人）
     *
     * @param nid 用户id
     */
    List<GetClearBillsInfoResponse> getClearBillsInfo(String nid);

    /**
     * 根据userId、订单nid和还款方式获取所有的应还金额之和
     *
     * @param userRepayRecord 用户还款查询
     */
    BigDecimal getSumAmount(UserRepayRecord userRepayRecord);

    /**
     * 根据nid查询用户非还款失败记录条数
     */
    int getNotFailRepayRecordNum(String nid);

    /**
     * 查询用户扣款失败条数
     */
    int getDeductFailCount(GetDeductFailCntRequest getDeductFailCntRequest);
}
