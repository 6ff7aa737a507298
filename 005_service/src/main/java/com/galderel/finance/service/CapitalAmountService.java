package com.galderel.finance.service;

import com.galderel.finance.dto.request.CapitalInfoRequest;
import com.galderel.finance.dto.request.SaveOrUpdateCapitalRequest;
import com.galderel.finance.dto.response.CapitalInfoResponse;
import com.galderel.finance.entity.CapitalAmount;
import com.galderel.finance.entity.CapitalChannelRouter;
import com.galderel.finance.entity.ProductCapital;
import com.galderel.framework.dto.PageQueryCondition;
import com.galderel.framework.dto.ResponseEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 资金账户的各项操作
 */
public interface CapitalAmountService {

    /**
     * 总账资金的流动接口
     *
     * @param capital
     * @return
     */
    CapitalInfoResponse amountFlow(CapitalInfoRequest capital);
    
    /**
     * 保存账户信息
     *
     * @param request
     * @return
     */
    public ResponseEntity saveProduct(CapitalInfoRequest request);

    /**
     * 修改账户的信息
     *
     * @param request
     * @return
     */
    public int updateProduct(CapitalInfoRequest request);

    /**
     * 获取账户的信息
     *
     * @param nid
     * @param serviceCode
     * @param amountDate
     */
    public CapitalAmount getCapitalAmount(String nid, String serviceCode, Date amountDate);

    /**
     * 根据账户信息获取对账日前一天的资金数据
     *
     * @param serviceCode
     * @param repayDate
     * @return
     */
    public CapitalAmount getCapitalAmountInfo(String serviceCode, Date repayDate);
    
    /**
     * 批量放款体现成功之后更新放款冻结金额
     *
     * @param payAmount
     * @param capitalAmountId
     * @return
     */
    public int paySuccess(BigDecimal payAmount, Long capitalAmountId);

    /**
     * 冻结放款金额
     *
     * @param payAmount
     * @param capitalAmountId
     * @return
     */
    public int payfreeze(BigDecimal payAmount, Long capitalAmountId);

    /**
     * 批量放款体现失败之后更新放款解冻的金额
     *
     * @param payAmount
     * @param capitalAmountId
     * @return
     */
    public int payFail(BigDecimal payAmount, Long capitalAmountId);

    /**
     * 保存或者更新后台账户流水对账的数据
     *
     * @param request
     * @return
     */
    public ResponseEntity saveOrUpdateAmount(CapitalAmount request);

    /**
     * 修改产品编号
     *
     * @return
     */
    public ResponseEntity updateProductCode(String productCode, Integer borrowDays, Integer assetType);

    /**
     * 查询资方账户信息
     *
     * @return
     */
    public ResponseEntity getAmount(Date batchDate);

    /**
     * 返回产品编号的列表
     *
     * @return
     */
    public ResponseEntity getProductCode();

    /**
     * 查询所涉及到的资方
     *
     * @return
     */
    public ResponseEntity getCapital();

    /**
     * 保存或者更新
     *
     * @param request
     * @return
     */
    public ResponseEntity saveOrUpdateCapital(SaveOrUpdateCapitalRequest request);

    /**
     * 首页产品编号的列表
     *
     * @param query
     * @return
     */
    public ResponseEntity getProductCapital(PageQueryCondition query, ProductCapital where);

    /**
     * 产品汇总页面刷新拉取最新信息
     * @param request
     * @return
     */
    public ResponseEntity saveOrUpdateProductCapitalApply(SaveOrUpdateCapitalRequest request);
    /**
     * 对产品的操作（启用，禁用）
     *
     * @param ids
     * @param auditingStatus
     * @return
     */
    public ResponseEntity saveOrUpdateProductCapitalAuditing(String ids, Integer auditingStatus);

    /**
     * 查询资方路由设置
     *
     * @param query
     * @param where
     * @return
     */
    public ResponseEntity getCapitalChannelRouter(PageQueryCondition query, CapitalChannelRouter where);

    /**
     * 对资方路由的操作（申请，刷新最新状态的信息）
     *
     * @param request
     * @return
     */
    public ResponseEntity saveOrUpdateCapitalChannelRouterApply(SaveOrUpdateCapitalRequest request);

    /**
     * 对资方路由的操作（启用，禁用操作）
     *
     * @param ids
     * @param auditingStatus
     * @return
     */
    public ResponseEntity saveOrUpdateCapitalChannelRouterAuditing(String ids, Integer auditingStatus);

    /**
     * 查询所有的银行列表
     *
     * @return
     */
    public ResponseEntity getBankNameAndBankCode();

    /**
     * 查询所有的产品
     *
     * @return
     */
    public ResponseEntity getAllProduct();

    /**
     * 判断投资的用户是否可以拆标
     *
     * @param userId
     * @param cardNo
     * @return
     */
    public ResponseEntity checkOpenAccount(Long userId, String cardNo);

    /**
     *拉卡拉换卡后，修改通道状态为关闭
     *@param capitalAmountId
     * @return
     */
    public int updateCloseRouter(Long capitalAmountId);
}
