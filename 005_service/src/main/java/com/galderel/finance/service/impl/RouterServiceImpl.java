/*
 * Picks a payment channel (a service code) for a bank card and a payment scenario. selectRouter
 * validates the request and resolves the bank code from the card number. It then dispatches by pay
 * type either to the payout path (selectDFRouter over selectServiceCodeRouter) or to one of three
 * deduction selectors. The selectors share a pattern: query candidate rows, drop rows whose cron
 * rule matches the current time, and let RandomUtils.chanceSelect choose a service code from the
 * rows' weights. The payout path also decides how the user's account at the capital is opened,
 * reading capital user rows and, through accountQuery, writing them from the payment system's
 * answer. No state is kept between calls, but several methods write fields onto the request they
 * receive, and later steps read those fields back.
 */
package com.galderel.finance.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.util.DateUtils;
import com.galderel.common.util.HttpClientUtils;
import com.galderel.finance.common.constants.ERROR;
import com.galderel.finance.common.enums.ServiceType;
import com.galderel.finance.common.exception.BusinessException;
import com.galderel.finance.common.util.CronExpParser;
import com.galderel.finance.common.util.RandomUtils;
import com.galderel.finance.common.util.VeDate;
import com.galderel.finance.dao.AccountFeeCapitalDefineDao;
import com.galderel.finance.dao.AddChannelCapitalDao;
import com.galderel.finance.dao.BorrowDao;
import com.galderel.finance.dao.CapitalChannelRouterDao;
import com.galderel.finance.dao.CapitalDao;
import com.galderel.finance.dao.CapitalUserDao;
import com.galderel.finance.dao.CardBinDao;
import com.galderel.finance.dao.ExtendChannelRouterDao;
import com.galderel.finance.dto.request.AccountQueryRequest;
import com.galderel.finance.dto.request.ExtendSelectRouterRequest;
import com.galderel.finance.dto.request.GetPayChannelRequest;
import com.galderel.finance.dto.request.RouterRequest;
import com.galderel.finance.dto.response.AccountOpenQueryResponse;
import com.galderel.finance.dto.response.RouterResponse;
import com.galderel.finance.entity.AccountFeeCapitalDefine;
import com.galderel.finance.entity.AddChannelCapital;
import com.galderel.finance.entity.Borrow;
import com.galderel.finance.entity.Capital;
import com.galderel.finance.entity.CapitalChannelRouter;
import com.galderel.finance.entity.CapitalUser;
import com.galderel.finance.entity.ExtendChannelRouter;
import com.galderel.finance.service.RouterService;
import com.galderel.framework.dto.ResponseEntity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 路由
 */
@Service
public class RouterServiceImpl implements RouterService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Configuration cache; accountQuery reads the payment system's account-open query URL from it
     * in NO_FLUSH mode.
     */
    @Resource
    private LocalCache localCache;
    /**
     * Maps a card number to a bank code; every selector starts from that bank code.
     */
    @Resource
    private CardBinDao cardBinDao;
    /**
     * Source of the candidate channel rows for payout, deduction, quick deduction and protocol
     * deduction, and of the per-channel days and amount checks.
     */
    @Resource
    private CapitalChannelRouterDao capitalChannelRouterDao;
    /**
     * Resolves a fee id to the capital it belongs to, so deduction amounts can be grouped by
     * capital.
     */
    @Resource
    private AccountFeeCapitalDefineDao accountFeeCapitalDefineDao;
    /**
     * Capital user rows record whether a person already has an account at a capital;
     * selectDFRouter reads them and accountQuery inserts or updates them.
     */
    @Resource
    private CapitalUserDao capitalUserDao;
    /**
     * Tells whether an add channel has any enabled capital mapping; without one, payout routing
     * ignores the add channel.
     */
    @Resource
    private AddChannelCapitalDao addChannelCapitalDao;
    /**
     * Candidate rows for extend-borrow and account-open routing.
     */
    @Resource
    private ExtendChannelRouterDao extendChannelRouterDao;
    /**
     * Used only to copy a user id onto the capital user rows that accountQuery creates or
     * reactivates.
     */
    @Resource
    private BorrowDao borrowDao;
    /**
     * Gives the product type of the capital behind a payout service code, which the days and
     * amount checks need.
     */
    @Resource
    private CapitalDao capitalDao;

    /**
     * 1、根据卡信息查找支付渠道</br>
     * 2、根据支付方式查找出支付主体和支持的付款渠道</br>
     * 3、
     * 扣款（未开户）：根据卡信息查找绑定卡成功的支付渠道，并且根据当前时间、支付主体选取匹配到的定时配置、查找到支付渠道code；</br>
     * 还款：匹配支付渠道code；</br>
     * 4、调用支付系统查询用户是否开户接口；</br>
     * 5、如果开户成功：对比订单里面当前绑卡信息和查询开户的绑卡信息；</br>
     * 5.1、如果不同：判断支付渠道下的用户信息和身份证对比</br>
     * 5.2、如果相同：跳转还款页；</br>
     * 6、如果未开户：</br>
     * 6.1、判断用户信息是否存在：</br>
     * 6.2、如果存在：走绑卡接口跳转到B页面</br>
     * 6.3、如果不存在：走开户接口，跳转到B页面
     */
    @Override
    public RouterResponse selectRouter(RouterRequest routerRequest) throws BusinessException {
        // Carries the bank code and, for the deduction types, the chosen codes; the payout branch
        // replaces this object with the result of selectDFRouter.
        RouterResponse routerResponse = new RouterResponse();
        //1、校验卡信息
        if (StringUtils.isBlank(routerRequest.getCardNo())) {
            throw new BusinessException(ERROR.ErrorCode.CARDNO_EMPTY, ERROR.ErrorMsg.CARDNO_EMPTY);
        }
        // Pay type picks the branch below: 0 payout, 1 deduction right after payout, 2 repayment,
        // 3 quick repayment, 4 protocol deduction. Any other value passes validation but matches
        // no branch, so the response carries only the bank code.
        if (null == routerRequest.getPayType()) {
            throw new BusinessException(ERROR.ErrorCode.PAYTYPE_EMPTY, ERROR.ErrorMsg.PAYTYPE_EMPTY);
        }
        //获取银行编号
        String bankCode = null;
        bankCode = cardBinDao.getBankCodeByCardNo(routerRequest.getCardNo());
        if (StringUtils.isBlank(bankCode)) {
            // The exception is thrown and caught on the spot, so an unknown card only logs an
            // error and routing goes on with the blank bank code.
            try {
                throw new BusinessException(ERROR.ErrorCode.THE_BANKCARD_NOT_SUPPORT_PAY, ERROR.ErrorMsg.THE_BANKCARD_NOT_SUPPORT_PAY);
            } catch (BusinessException e) {
                logger.error("卡bin异常,e", e);
            }
        }
        // The bank code is also written into the request, because every selector below passes
        // routerRequest.getBankCode() to its query.
        routerRequest.setBankCode(bankCode);
        routerResponse.setBankCode(bankCode);
        //放款

        if (0 == routerRequest.getPayType()) {
            // Payout needs all of these fields; they are checked in this order, and the first
            // missing one fails with its own error code.
            if (null == routerRequest.getProductId())
                throw new BusinessException(ERROR.ErrorCode.PRODUCTID_EMPTY, ERROR.ErrorMsg.PRODUCTID_EMPTY);
            if (null == routerRequest.getBorrowDays())
                throw new BusinessException(ERROR.ErrorCode.BORROWDAYS_EMPTY, ERROR.ErrorMsg.BORROWDAYS_EMPTY);
            if (null == routerRequest.getProductAmount())
                throw new BusinessException(ERROR.ErrorCode.PRODUCTAMOUNT_EMPTY, ERROR.ErrorMsg.PRODUCTAMOUNT_EMPTY);
            if (null == routerRequest.getName())
                throw new BusinessException(ERROR.ErrorCode.NAME_EMPTY, ERROR.ErrorMsg.NAME_EMPTY);
            if (null == routerRequest.getPhone())
                throw new BusinessException(ERROR.ErrorCode.PHONE_EMPTY, ERROR.ErrorMsg.PHONE_EMPTY);
            if (null == routerRequest.getIdCard())
                throw new BusinessException(ERROR.ErrorCode.IDCARD_EMPTY, ERROR.ErrorMsg.IDCARD_EMPTY);
            if (null == routerRequest.getAddChannel())
                throw new BusinessException(ERROR.ErrorCode.ADDCHANNEL_EMPTY, ERROR.ErrorMsg.ADDCHANNEL_EMPTY);
            if (null == routerRequest.getProductVersion())
                throw new BusinessException(ERROR.ErrorCode.PRODUCTVERSION_EMPTY, ERROR.ErrorMsg.PRODUCTVERSION_EMPTY);
            // Any version other than 3.0.0 is routed as 3.1.0; for example 2.9.0 and 3.2.0 both
            // become 3.1.0 before the payout channel query uses the version.
            if (!StringUtils.equals("3.0.0", routerRequest.getProductVersion())) {
                routerRequest.setProductVersion("3.1.0");
            }
            // Payout routing always queries with account status 4, overwriting any status the
            // caller sent.
            routerRequest.setAccountStatus(4);
            // 根据渠道及业务，查询路由表得到serviceCode，可能为null
            routerResponse = this.selectDFRouter(routerRequest);
            // selectDFRouter builds a new response without a bank code, so the code is copied
            // again. When it returns null, selectRouter returns null, since no other branch runs
            // for pay type 0.
            if (null != routerResponse)    routerResponse.setBankCode(bankCode);
        }
        //代扣 （放款后马上扣款）
        if (1 == routerRequest.getPayType()) {
            // Fee ids map to the amounts to collect; at least one entry is required.
            Map<Long, BigDecimal> feeIdsMap = routerRequest.getFeeIds();
            if (CollectionUtils.isEmpty(feeIdsMap)) {
                throw new BusinessException(ERROR.ErrorCode.FEEID_EMPTY, ERROR.ErrorMsg.FEEID_EMPTY);
            }

            /** 获取金额组合
             *     map
             *     key: capitalCode	value: amount
             * */
            Map<String, BigDecimal> capitalCodeMap = new HashMap<String, BigDecimal>();
            // Each fee is charged to the capital named by the enabled fee-capital definition found
            // for it, and amounts of fees that share a capital are summed. Example: fee 1 at 10.00
            // and fee 2 at 5.00 on capital A, plus fee 3 at 3.00 on capital B, give {A: 15.00, B:
            // 3.00}. Fees with no definition drop out, so if every fee is unknown the result map
            // is empty.
            for (Long feeId : feeIdsMap.keySet()) {
                BigDecimal amount = feeIdsMap.get(feeId);
                AccountFeeCapitalDefine accountFeeCapitalDefineFind = new AccountFeeCapitalDefine();
                accountFeeCapitalDefineFind.setEnabled(1);
                accountFeeCapitalDefineFind.setFeeId(feeId);
                AccountFeeCapitalDefine accountFeeCapitalDefine = accountFeeCapitalDefineDao
                        .getLastOne(accountFeeCapitalDefineFind);
                if (null == accountFeeCapitalDefine) {
                    // 没有对应资金主体的费用跳过
                    continue;
                }
                String capitalCode = accountFeeCapitalDefine.getCapitalCode();
                if (null != capitalCodeMap.get(capitalCode)) {
                    capitalCodeMap.put(capitalCode, capitalCodeMap.get(capitalCode).add(amount));
                } else {
                    capitalCodeMap.put(capitalCode, amount);
                }
            }
            Map<String, BigDecimal> serviceCodesMap = new HashMap<String, BigDecimal>();
            // Each capital is routed separately with account status 0. After the loop, the capital
            // code and status written into routerRequest are those of the last capital visited.
            for (String capitalCode : capitalCodeMap.keySet()) {
                routerRequest.setCapitalCode(capitalCode);
                routerRequest.setAccountStatus(0);// 用户是否开户状态设为未开户
                String serviceCode = this.selectDSRouter(routerRequest);
                // The result is keyed by the drawn service code. Two capitals drawing the same
                // code add up under it, and a capital with no channel is stored under a null key.
                if (null != serviceCodesMap.get(serviceCode)) {
                    serviceCodesMap.put(serviceCode, serviceCodesMap.get(serviceCode).add(capitalCodeMap.get(capitalCode)));
                } else {
                    serviceCodesMap.put(serviceCode, capitalCodeMap.get(capitalCode));
                }
            }
            // Deduction answers with the map of service code to amount; serviceCode itself stays
            // unset.
            routerResponse.setServiceCodes(serviceCodesMap);
        }
        //还款
        if (2 == routerRequest.getPayType()) {
            // Repayment needs the service code that made the payout and the caller's account
            // status.
            if (StringUtils.isBlank(routerRequest.getDfServiceCode()))
                throw new BusinessException(ERROR.ErrorCode.DF_SERVICECODE_EMPTY, ERROR.ErrorMsg.DF_SERVICECODE_EMPTY);
            if (null == routerRequest.getAccountStatus())
                throw new BusinessException(ERROR.ErrorCode.DS_ACCOUNTSTATUS_EMPTY, ERROR.ErrorMsg.DS_ACCOUNTSTATUS_EMPTY);
            // Unless the account status is 2, the capital is taken from the payout router row for
            // the given payout service code, so repayment routes through the capital that paid
            // out. With status 2, the capital code already in the request is used as it is.
            if (2 != routerRequest.getAccountStatus()) {
                CapitalChannelRouter capitalChannelRouterFind = new CapitalChannelRouter();
                capitalChannelRouterFind.setServiceType(ServiceType.DF.name());
                capitalChannelRouterFind.setServiceCode(routerRequest.getDfServiceCode());
                CapitalChannelRouter capitalChannelRouter = capitalChannelRouterDao
                        .getLastOne(capitalChannelRouterFind);
                if (null == capitalChannelRouter) {
                    throw new BusinessException(ERROR.ErrorCode.NO_CAPITAL, ERROR.ErrorMsg.NO_CAPITAL);
                }
                routerRequest.setCapitalCode(capitalChannelRouter.getCapitalCode());
            }
            // Chooses among plain deduction channels for this bank, capital and account status.
            String serviceCode = this.selectDSRouter(routerRequest);
            routerResponse.setServiceCode(serviceCode);
        }
        // 快捷代还
        if (3 == routerRequest.getPayType()) {
            // Quick repayment validates and resolves the capital exactly as repayment does, then
            // uses the quick-deduction channel query.
            if (StringUtils.isBlank(routerRequest.getDfServiceCode()))
                throw new BusinessException(ERROR.ErrorCode.DF_SERVICECODE_EMPTY, ERROR.ErrorMsg.DF_SERVICECODE_EMPTY);
            if (null == routerRequest.getAccountStatus())
                throw new BusinessException(ERROR.ErrorCode.DS_ACCOUNTSTATUS_EMPTY, ERROR.ErrorMsg.DS_ACCOUNTSTATUS_EMPTY);
            if (2 != routerRequest.getAccountStatus()) {
                CapitalChannelRouter capitalChannelRouterFind = new CapitalChannelRouter();
                capitalChannelRouterFind.setServiceType(ServiceType.DF.name());
                capitalChannelRouterFind.setServiceCode(routerRequest.getDfServiceCode());
                CapitalChannelRouter capitalChannelRouter = capitalChannelRouterDao
                        .getLastOne(capitalChannelRouterFind);
                if (null == capitalChannelRouter) {
                    throw new BusinessException(ERROR.ErrorCode.NO_CAPITAL, ERROR.ErrorMsg.NO_CAPITAL);
                }
                routerRequest.setCapitalCode(capitalChannelRouter.getCapitalCode());
            }
            String serviceCode = this.selectKJDSRouter(routerRequest);
            routerResponse.setServiceCode(serviceCode);
        }
        //协议代扣 （协议还款）
        if (4 == routerRequest.getPayType()) {
            // Protocol deduction follows the same validation and capital lookup, then chooses from
            // the protocol deduction channels.
            if (StringUtils.isBlank(routerRequest.getDfServiceCode()))
                throw new BusinessException(ERROR.ErrorCode.DF_SERVICECODE_EMPTY, ERROR.ErrorMsg.DF_SERVICECODE_EMPTY);
            if (null == routerRequest.getAccountStatus())
                throw new BusinessException(ERROR.ErrorCode.DS_ACCOUNTSTATUS_EMPTY, ERROR.ErrorMsg.DS_ACCOUNTSTATUS_EMPTY);
            if (2 != routerRequest.getAccountStatus()) {
                CapitalChannelRouter capitalChannelRouterFind = new CapitalChannelRouter();
                capitalChannelRouterFind.setServiceType(ServiceType.DF.name());
                capitalChannelRouterFind.setServiceCode(routerRequest.getDfServiceCode());
                CapitalChannelRouter capitalChannelRouter = capitalChannelRouterDao
                        .getLastOne(capitalChannelRouterFind);
                if (null == capitalChannelRouter) {
                    throw new BusinessException(ERROR.ErrorCode.NO_CAPITAL, ERROR.ErrorMsg.NO_CAPITAL);
                }
                routerRequest.setCapitalCode(capitalChannelRouter.getCapitalCode());
            }
            // 根据渠道及业务，查询路由表得到serviceCode
            String serviceCode = this.selectProtocolDSRouter(routerRequest);
            routerResponse.setServiceCode(serviceCode);
        }

        // Each branch tests a distinct pay type value, so at most one of them has run.
        logger.debug("exit method, return:{}", routerResponse);
        return routerResponse;
    }


    @Override
    public String selectKJDSRouter(RouterRequest routerRequest) throws BusinessException {
        // Candidates are the quick-deduction rows for the bank code, capital code and account
        // status already set on the request by selectRouter.
        GetPayChannelRequest request = new GetPayChannelRequest();
        request.setBankCode(routerRequest.getBankCode());
        request.setCapitalCode(routerRequest.getCapitalCode());
        request.setAccountStatus(routerRequest.getAccountStatus());
        List<CapitalChannelRouter> routerList = this.capitalChannelRouterDao.getKJDsPayChannel(request);
        if (CollectionUtils.isEmpty(routerList)) {
            logger.warn("pay channel is empty, return null");
            return null;
        }
        // 按定时规则过滤通道
        int size = routerList.size();
        // A row whose cron rule matches the current time is removed. After a removal the next row
        // moves into slot i, so size and i both step back to recheck that slot. With [a, b, c] and
        // b matching at i = 1, b goes, size becomes 2, i returns to 1, and c is checked next.
        for (int i = 0; i < size; i++) {
            //判断只有时间符合 过滤掉该通道
            if (null != routerList.get(i).getCronStr()) {
                if (CronExpParser.checkDate(routerList.get(i).getCronStr(), VeDate.getNowDateSting())) {
                    //过滤该通道
                    routerList.remove(routerList.get(i));
                    size--;
                    i--;
                }
            }
        }
        // 判断经过过滤后可用列表是否还有数据
        if (CollectionUtils.isEmpty(routerList)) {
            return null;
        }
        // 转换成以服务代码为key的map
        Map<String, Integer> randomKey = new HashMap<String, Integer>();
        // Weights become the selection chances; a null weight counts as 0, and among rows that
        // share a service code, the last row's weight wins.
        for (CapitalChannelRouter router : routerList) {
            randomKey.put(router.getServiceCode(),
                    null == router.getWeight() ? 0 : router.getWeight().intValue());
        }
        String channel = null;
        try {
            // If chanceSelect throws, the error is logged and null is returned, the same result as
            // having no channel at all.
            channel = RandomUtils.chanceSelect(randomKey);
        } catch (Exception e) {
            logger.error("权重选取报错e{}", e);
        }
        return channel;
    }


    @Override
    public String selectDSRouter(RouterRequest routerRequest) throws BusinessException {
        // Same filtering and weighted choice as selectKJDSRouter, but over the plain deduction
        // rows from getDsPayChannel; selectRouter calls it for pay types 1 and 2.
        GetPayChannelRequest request = new GetPayChannelRequest();
        request.setBankCode(routerRequest.getBankCode());
        request.setCapitalCode(routerRequest.getCapitalCode());
        request.setAccountStatus(routerRequest.getAccountStatus());
        List<CapitalChannelRouter> routerList = this.capitalChannelRouterDao.getDsPayChannel(request);
        if (CollectionUtils.isEmpty(routerList)) {
            logger.warn("pay channel is empty, return null");
            return null;
        }
        // 按定时规则过滤通道
        int size = routerList.size();
        // Rows whose cron rule matches now are left out of this call only; i and size step back
        // after each removal so the row that shifts into slot i is still checked.
        for (int i = 0; i < size; i++) {
            //判断只有时间符合 过滤掉该通道
            if (null != routerList.get(i).getCronStr()) {
                if (CronExpParser.checkDate(routerList.get(i).getCronStr(), VeDate.getNowDateSting())) {
                    //过滤该通道
                    routerList.remove(routerList.get(i));
                    size--;
                    i--;
                }
            }
        }
        // 判断经过过滤后可用列表是否还有数据
        if (CollectionUtils.isEmpty(routerList)) {
            return null;
        }
        // 转换成以服务代码为key的map
        Map<String, Integer> randomKey = new HashMap<String, Integer>();
        for (CapitalChannelRouter router : routerList) {
            // A null weight counts as 0, and a duplicate service code keeps the last row's weight.
            randomKey.put(router.getServiceCode(),
                    null == router.getWeight() ? 0 : router.getWeight().intValue());
        }
        String channel = null;
        try {
            // A failure here yields null, the same as an empty candidate list.
            channel = RandomUtils.chanceSelect(randomKey);
        } catch (Exception e) {
            logger.error("权重选取报错e{}", e);
        }
        return channel;
    }



    @Override
    public RouterResponse selectDFRouter(RouterRequest routerRequest) throws BusinessException {
        logger.debug("select router request params：{}", routerRequest);
        // The first pass restricts candidates to the service code given in the request. Only if it
        // finds nothing does the else branch run a second pass without that restriction.
        RouterResponse resultResponse = this.selectServiceCodeRouter(routerRequest, true);
        if (resultResponse != null) {
            RouterResponse response = new RouterResponse();
            response.setServiceCode(resultResponse.getServiceCode());
            // Probe for an enabled capital user with status 1 that matches name, ID card, phone,
            // card number and the chosen capital, all together.
            CapitalUser capitalUserFind = new CapitalUser();
            capitalUserFind.setName(routerRequest.getName());
            capitalUserFind.setIdCard(routerRequest.getIdCard());
            capitalUserFind.setMobile(routerRequest.getPhone());
            capitalUserFind.setCardNo(routerRequest.getCardNo());
            capitalUserFind.setCapitalCode(resultResponse.getCapitalCode());
            capitalUserFind.setEnabled(1);
            capitalUserFind.setStatus(1);
            // The chosen row's account open type decides the reply. Type 3 in the reply means an
            // account for this person and card already exists, and the reply then carries its
            // account number. Types other than 0, 1 and 2 leave only the service code set.
            if (0 == resultResponse.getAccountOpenType()) {
                response.setAccountOpenType(0);
            } else if (1 == resultResponse.getAccountOpenType()) {
                response.setAccountOpenType(1);
                // Type 1 is reported as 3 with the account number when the probe finds a row;
                // otherwise it stays 1.
                CapitalUser capitalUser = capitalUserDao.getLastOne(capitalUserFind);
                if (null != capitalUser) {
                    response.setAccountOpenType(3);
                    response.setCapitalAccountNo(capitalUser.getCapitalAccountNo());
                }
            } else if (2 == resultResponse.getAccountOpenType()) {
                response.setAccountOpenType(2);
                // For type 2 with no local row, the payment system is asked through accountQuery,
                // which may also store the account it reports.
                CapitalUser capitalUser = capitalUserDao.getLastOne(capitalUserFind);
                if (null == capitalUser) {
                    AccountQueryRequest accountQueryRequest = new AccountQueryRequest();
                    accountQueryRequest.setCapitalCode(resultResponse.getCapitalCode());
                    accountQueryRequest.setName(routerRequest.getName());
                    accountQueryRequest.setIdCard(routerRequest.getIdCard());
                    accountQueryRequest.setPhone(routerRequest.getPhone());
                    accountQueryRequest.setCardNo(routerRequest.getCardNo());
                    boolean flag = this.accountQuery(accountQueryRequest);
                    // On false, the probe is retried without the card number. Example:
                    // accountQuery saved a row holding the payment side's card, but that card
                    // differs from the request's, so it returned false. The retry then finds the
                    // row by name, ID card and phone, and the reply takes the change-card path
                    // instead of returning the open-account URL.
                    if (!flag) {
                        capitalUserFind.setCardNo(null);
                        CapitalUser capitalUserFound = capitalUserDao.getLastOne(capitalUserFind);
                        if (null == capitalUserFound) {
                            // Nobody matched even without the card, so the reply stays type 2 and
                            // carries the row's html5Url.
                            response.setHtml5Url(resultResponse.getHtml5Url());
                        } else {
                            // A matching person with a different card: changeCardUrl is returned
                            // only when the row's isChangeCard is 1; otherwise only the flag value
                            // is copied.
                            if (1 == resultResponse.getIsChangeCard()) {
                                response.setIsChangeCard(resultResponse.getIsChangeCard());
                                response.setChangeCardUrl(resultResponse.getChangeCardUrl());
                            } else {
                                response.setIsChangeCard(resultResponse.getIsChangeCard());
                            }
                        }
                    } else {
                        // accountQuery succeeded, so the local row now exists; it is read again to
                        // report its account number.
                        response.setAccountOpenType(3);
                        capitalUser = capitalUserDao.getLastOne(capitalUserFind);
                        if (capitalUser != null) {
                            response.setCapitalAccountNo(capitalUser.getCapitalAccountNo());
                        }
                    }
                } else {
                    // A local row already matched, so the payment system is not called and the
                    // account is reported as open.
                    response.setAccountOpenType(3);
                    response.setCapitalAccountNo(capitalUser.getCapitalAccountNo());
                }
            }
            logger.debug("select router result :{}", response);
            return response;
        } else {
            // Second pass, now without the service code from the request.
            resultResponse = this.selectServiceCodeRouter(routerRequest, false);
            if (resultResponse != null) {
                RouterResponse response = new RouterResponse();
                response.setServiceCode(resultResponse.getServiceCode());
                // Type 0 needs no account check at all.
                if (0 == resultResponse.getAccountOpenType()) {
                    response.setAccountOpenType(0);
                    return response;
                } else {
                    if (1 == resultResponse.getAccountOpenType() || 2 == resultResponse.getAccountOpenType()) {
                        response.setAccountOpenType(resultResponse.getAccountOpenType());
                        // A looser probe than in the first pass: no card, status or enabled
                        // filter, and no call to the payment system.
                        CapitalUser user = new CapitalUser();
                        user.setName(routerRequest.getName());
                        user.setIdCard(routerRequest.getIdCard());
                        user.setMobile(routerRequest.getPhone());
                        user.setCapitalCode(resultResponse.getCapitalCode());
                        CapitalUser capitalUser = this.capitalUserDao.getLastOne(user);
                        if (capitalUser == null) {
                            response.setHtml5Url(resultResponse.getHtml5Url());
                            return response;
                        } else {
                            // Only an enabled, status-1 row with the same card counts as an open
                            // account. Any other row found, like an account open type other than
                            // 0, 1 or 2, leads to the final return of null.
                            if (capitalUser.getStatus().compareTo(1) == 0 && capitalUser.getEnabled().compareTo(1) == 0
                                    && StringUtils.equals(capitalUser.getCardNo(), routerRequest.getCardNo())) {
                                response.setAccountOpenType(3);
                                response.setCapitalAccountNo(capitalUser.getCapitalAccountNo());
                                return response;
                            }
                        }
                    }
                }
            }
        }
        // Null when neither pass finds a channel or the second pass reaches none of the replies
        // above.
        return null;
    }

    /**
     * 获取支付渠道serviceCode和资金主体capitalCode
     *
     * @param routerRequest
     * @param specifyServiceCode
     * @return
     */
    private RouterResponse selectServiceCodeRouter(RouterRequest routerRequest, boolean specifyServiceCode) {
        logger.debug("select serviceCode params：{}", routerRequest);
        // An add channel with no enabled capital mapping is cleared on the caller's request, so
        // this query and any later pass on the same request run without it.
        AddChannelCapital addChannelCapitalFind = new AddChannelCapital();
        addChannelCapitalFind.setAddChannel(routerRequest.getAddChannel());
        addChannelCapitalFind.setEnabled(1);
        List<AddChannelCapital> list = addChannelCapitalDao.get(addChannelCapitalFind);
        if (CollectionUtils.isEmpty(list)) {
            routerRequest.setAddChannel(null);
        }

        GetPayChannelRequest request = new GetPayChannelRequest();
        request.setProductId(routerRequest.getProductId());
        request.setBankCode(routerRequest.getBankCode());
        request.setAccountStatus(routerRequest.getAccountStatus());
        request.setAddChannel(routerRequest.getAddChannel());
        // With specifyServiceCode false, the request's service code is not passed to the query.
        if (specifyServiceCode)
            request.setServiceCode(routerRequest.getServiceCode());
        request.setProductVersion(routerRequest.getProductVersion());
        logger.debug("select getDfPayChannel============" + request);
        logger.warn(" select getDfPayChannel============" + request);
        // Each row is a full RouterResponse carrying capital code, account open type, URLs and
        // weights; the chosen row is returned as it is.
        List<RouterResponse> routerList = this.capitalChannelRouterDao.getDfPayChannel(request);
        if (CollectionUtils.isEmpty(routerList)) {
            logger.warn("pay channel is empty, return null");
            return null;
        }
        // 转换成以服务代码为key的map
        Map<String, Integer> randomKey = new HashMap<String, Integer>();
        Map<String, RouterResponse> routerResponseMap = new HashMap<String, RouterResponse>();
        Iterator<RouterResponse> iter = routerList.iterator();
        while (iter.hasNext()) {
            RouterResponse router = iter.next();
            // 资金主体的cron表达式
            if (StringUtils.isNotBlank(router.getCapitalCronStr()) || StringUtils.isNotBlank(router.getChannelCronStr())) {
                // 判断只有时间符合 过滤掉该通道
                if (CronExpParser.checkDate(router.getCapitalCronStr(), VeDate.getNowDateSting())
                        || CronExpParser.checkDate(router.getChannelCronStr(), VeDate.getNowDateSting())) {
                    // 过滤该通道
                    iter.remove();
                    continue;
                }
            }
            // The channel must also pass the days and amount check for today's date, formatted
            // yyyy-MM-dd; a blank answer from the DAO drops it.
            GetPayChannelRequest getPayChannelRequest = new GetPayChannelRequest();
            getPayChannelRequest.setProductType(router.getProductType());
            getPayChannelRequest.setServiceCode(router.getServiceCode());
            getPayChannelRequest.setBorrowDays(routerRequest.getBorrowDays());
            getPayChannelRequest.setProductAmount(routerRequest.getProductAmount());
            getPayChannelRequest.setBatchDate(DateUtils.convert(new Date(), "yyyy-MM-dd"));
            String serviceCode = capitalChannelRouterDao.getDfPayChannelByDaysAndAmount(getPayChannelRequest);
            if (StringUtils.isBlank(serviceCode)) {
                iter.remove();
                continue;
            }
            // countWeight, not weight, drives this choice, and null counts as 0. A later row with
            // the same service code replaces both the weight and the stored row.
            randomKey.put(router.getServiceCode(),
                    null == router.getCountWeight() ? 0 : router.getCountWeight().intValue());
            routerResponseMap.put(router.getServiceCode(), router);
        }
        // Every row was removed, so there is no channel.
        if (randomKey.isEmpty()) {
            return null;
        }
        // 按权重随机选取
        String channel = null;
        try {
            channel = RandomUtils.chanceSelect(randomKey);
        } catch (Exception e) {
            logger.error("权重选取报错e{}", e);
        }

        logger.debug("END SELECT CHANNEL RESULT :{}", channel);
        if (StringUtils.isBlank(channel)) {// 选择渠道为空，则返回null
            return null;
        }
        logger.debug("END SELECT ROUTERRESPONSE RESULT MAP：{}", routerResponseMap);
        return routerResponseMap.get(channel);
    }



    @Override
    public String extendBorrowSelectRouter(ExtendSelectRouterRequest extendSelectRouterRequest)
            throws BusinessException {
        // 校验卡信息
        if (StringUtils.isBlank(extendSelectRouterRequest.getCardNo()))
            throw new BusinessException(ERROR.ErrorCode.CARDNO_EMPTY, ERROR.ErrorMsg.CARDNO_EMPTY);
        // Scene type sets the service type: 2 is payout and needs days and amount, 5 is payout
        // without them, and any other scene is deduction.
        if (null == extendSelectRouterRequest.getSenceType())
            throw new BusinessException(ERROR.ErrorCode.PAYTYPE_EMPTY, ERROR.ErrorMsg.PAYTYPE_EMPTY);
        if (2 == extendSelectRouterRequest.getSenceType()) {
            if (null == extendSelectRouterRequest.getBorrowDays())
                throw new BusinessException(ERROR.ErrorCode.BORROWDAYS_EMPTY, ERROR.ErrorMsg.BORROWDAYS_EMPTY);
            if (null == extendSelectRouterRequest.getBorrowAmount())
                throw new BusinessException(ERROR.ErrorCode.PRODUCTAMOUNT_EMPTY, ERROR.ErrorMsg.PRODUCTAMOUNT_EMPTY);
            extendSelectRouterRequest.setServiceType(ServiceType.DF.name());
        } else if (5 == extendSelectRouterRequest.getSenceType()) {
            extendSelectRouterRequest.setServiceType(ServiceType.DF.name());
        } else {
            extendSelectRouterRequest.setServiceType(ServiceType.DS.name());
        }
        String bankCode = null;
        // 1.根据卡信息查找支付渠道
        // 1.1 先通过卡bin获取银行编号
        bankCode = this.cardBinDao.getBankCodeByCardNo(extendSelectRouterRequest.getCardNo());
        // As in selectRouter, the unknown-card exception is caught at once and only logged, so the
        // query runs with the blank bank code.
        if (StringUtils.isBlank(bankCode)) {
            try {
                throw new BusinessException(ERROR.ErrorCode.THE_BANKCARD_NOT_SUPPORT_PAY, ERROR.ErrorMsg.THE_BANKCARD_NOT_SUPPORT_PAY);
            } catch (BusinessException e) {
                logger.error("卡bin异常,e", e);
            }
        }
        // Candidates must match the bank code, scene type and service type.
        ExtendChannelRouter extendChannelRouterFind = new ExtendChannelRouter();
        extendChannelRouterFind.setBankCode(bankCode);
        extendChannelRouterFind.setSenceType(extendSelectRouterRequest.getSenceType());
        extendChannelRouterFind.setServiceType(extendSelectRouterRequest.getServiceType());
        List<ExtendChannelRouter> extendChannelRouterList = extendChannelRouterDao.selectRouter(extendChannelRouterFind);
        if (CollectionUtils.isEmpty(extendChannelRouterList)) {
            logger.warn("pay channel is empty, return null");
            return null;
        }
        // 按定时规则过滤通道
        int size = extendChannelRouterList.size();
        // Rows whose cron rule matches now are removed, with size and i stepping back so the
        // shifted row is rechecked; size stays equal to the list length for the loop further down.
        for (int i = 0; i < size; i++) {
            // 判断是否有对应的过滤规则
            if (StringUtils.isNotBlank(extendChannelRouterList.get(i).getCronStr())) {

                // 判断只有时间符合 过滤掉该通道
                if (CronExpParser.checkDate(extendChannelRouterList.get(i).getCronStr(), VeDate.getNowDateSting())) {
                    // 过滤该通道
                    extendChannelRouterList.remove(extendChannelRouterList.get(i));
                    size--;
                    i--;
                } else {
                    if (CronExpParser.checkDate(extendChannelRouterList.get(i).getCronStr(), VeDate.getNowDateSting())) {
                        // 过滤该通道
                        extendChannelRouterList.remove(extendChannelRouterList.get(i));
                        size--;
                        i--;
                    }
                }
            }
        }
        // 判断经过过滤后可用列表是否还有数据
        if (CollectionUtils.isEmpty(extendChannelRouterList)) {
            logger.warn("pay channel is empty, return null");
            return null;
        }

        // 代付且场景不为5时，多一步判断剩余额度
        if (StringUtils.equals(ServiceType.DF.name(), extendSelectRouterRequest.getServiceType())
                && 5 != extendSelectRouterRequest.getSenceType()) {
            // 判断该代付渠道是否有足够的钱放款
            try {
                // Only scene 2 reaches here. Each remaining channel's capital is found by its
                // payout service code, and the days and amount check for today drops channels that
                // can't fund the loan, again stepping i and size back.
                for (int i = 0; i < size; i++) {
                    Capital capitalFind = new Capital();
                    capitalFind.setDfServiceCode(extendChannelRouterList.get(i).getServiceCode());
                    Capital capital = capitalDao.getLastOne(capitalFind);
                    GetPayChannelRequest getPayChannelRequest = new GetPayChannelRequest();
                    getPayChannelRequest.setProductType(capital.getProductType());
                    getPayChannelRequest.setServiceCode(extendChannelRouterList.get(i).getServiceCode());
                    getPayChannelRequest.setBorrowDays(extendSelectRouterRequest.getBorrowDays());
                    getPayChannelRequest.setProductAmount(extendSelectRouterRequest.getBorrowAmount());
                    getPayChannelRequest.setBatchDate(DateUtils.convert(new Date(), "yyyy-MM-dd"));
                    String serviceCode = capitalChannelRouterDao.getDfPayChannelByDaysAndAmount(getPayChannelRequest);
                    if (StringUtils.isBlank(serviceCode)) {
                        extendChannelRouterList.remove(extendChannelRouterList.get(i));
                        size--;
                        i--;
                    }
                }
            } catch (Exception e) {
                // Any exception in the check abandons routing with null instead of skipping just
                // that channel.
                logger.error("第三步：选取金额充足且可以使用的渠道（天数和金额都满足）", e);
                return null;
            }
            if (CollectionUtils.isEmpty(extendChannelRouterList)) {
                logger.warn("pay channel is empty, return null");
                return null;
            }
        }

        // Weighted draw with null weights as 0. Unlike the deduction selectors, a failed draw or
        // blank result is logged here before null is returned.
        Map<String, Integer> randomKey = new HashMap<String, Integer>();
        for (ExtendChannelRouter router : extendChannelRouterList) {
            randomKey.put(router.getServiceCode(), null == router.getWeight() ? 0 : router.getWeight().intValue());
        }
        String channel = null;
        try {
            channel = RandomUtils.chanceSelect(randomKey);
        } catch (Exception e) {
            logger.error("权重选取报错e{}", e);
            return null;
        }
        if (StringUtils.isBlank(channel)) {
            logger.warn("pay channel is empty, return null");
            return null;
        }
        return channel;
    }

    @Override
    public String selectOpenAccountRouter(ExtendSelectRouterRequest extendSelectRouterRequest)
            throws BusinessException {
        // 校验卡信息
        if (StringUtils.isBlank(extendSelectRouterRequest.getCardNo()))
            throw new BusinessException(ERROR.ErrorCode.CARDNO_EMPTY, ERROR.ErrorMsg.CARDNO_EMPTY);

        // Only scene 2, account opening for payout, is served; a null or any other scene fails
        // with PAYTYPE_EMPTY. Inside this branch the service type is always DF and the scene is 2,
        // so the balance filter below always runs.
        if (null != extendSelectRouterRequest.getSenceType() && 2 == extendSelectRouterRequest.getSenceType()) {
            // 代付开户
            if (2 == extendSelectRouterRequest.getSenceType()) {
                if (null == extendSelectRouterRequest.getBorrowDays())
                    throw new BusinessException(ERROR.ErrorCode.BORROWDAYS_EMPTY, ERROR.ErrorMsg.BORROWDAYS_EMPTY);
                if (null == extendSelectRouterRequest.getBorrowAmount())
                    throw new BusinessException(ERROR.ErrorCode.PRODUCTAMOUNT_EMPTY, ERROR.ErrorMsg.PRODUCTAMOUNT_EMPTY);

                extendSelectRouterRequest.setServiceType(ServiceType.DF.name());
            }
            // 2.获取银行编号
            String bankCode = cardBinDao.getBankCodeByCardNo(extendSelectRouterRequest.getCardNo());
            if (StringUtils.isBlank(bankCode)) {
                try {
                    throw new BusinessException(ERROR.ErrorCode.THE_BANKCARD_NOT_SUPPORT_PAY, ERROR.ErrorMsg.THE_BANKCARD_NOT_SUPPORT_PAY);
                } catch (BusinessException e) {
                    logger.error("卡bin异常,e", e);
                }
            }
            ExtendChannelRouter extendChannelRouterFind = new ExtendChannelRouter();
            extendChannelRouterFind.setBankCode(bankCode);
            extendChannelRouterFind.setSenceType(extendSelectRouterRequest.getSenceType());
            extendChannelRouterFind.setServiceType(extendSelectRouterRequest.getServiceType());
            List<ExtendChannelRouter> extendChannelRouterList = extendChannelRouterDao.selectRouter(extendChannelRouterFind);
            if (CollectionUtils.isEmpty(extendChannelRouterList)) {
                logger.warn("pay channel is empty, return null");
                return null;
            }
            // No cron filtering is done for account opening; size starts as the full list length.
            int size = extendChannelRouterList.size();

            // 代付且场景不为5时，多一步判断剩余额度
            if (StringUtils.equals(ServiceType.DF.name(), extendSelectRouterRequest.getServiceType())
                    && 5 != extendSelectRouterRequest.getSenceType()) {
                // 判断该代付渠道是否有足够的钱放款
                try {
                    // Channels are checked with getAccountOpenRouterByDaysAndAmount, with no batch
                    // date, and dropped when it returns blank; i and size step back after each
                    // removal.
                    for (int i = 0; i < size; i++) {
                        Capital capitalFind = new Capital();
                        capitalFind.setDfServiceCode(extendChannelRouterList.get(i).getServiceCode());
                        Capital capital = capitalDao.getLastOne(capitalFind);
                        GetPayChannelRequest getPayChannelRequest = new GetPayChannelRequest();
                        getPayChannelRequest.setProductType(capital.getProductType());
                        getPayChannelRequest.setServiceCode(extendChannelRouterList.get(i).getServiceCode());
                        getPayChannelRequest.setBorrowDays(extendSelectRouterRequest.getBorrowDays());
                        getPayChannelRequest.setProductAmount(extendSelectRouterRequest.getBorrowAmount());
                        String serviceCode = capitalChannelRouterDao.getAccountOpenRouterByDaysAndAmount(getPayChannelRequest);
                        if (StringUtils.isBlank(serviceCode)) {
                            extendChannelRouterList.remove(extendChannelRouterList.get(i));
                            size--;
                            i--;
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the check ends routing with null.
                    logger.error("第三步：选取金额充足且可以使用的渠道（天数和金额都满足）", e);
                    return null;
                }
                if (CollectionUtils.isEmpty(extendChannelRouterList)) {
                    logger.warn("pay channel is empty, return null");
                    return null;
                }
            }

            // A null weight counts as 0, and a duplicate service code keeps the last row's weight.
            Map<String, Integer> randomKey = new HashMap<String, Integer>();
            for (ExtendChannelRouter router : extendChannelRouterList) {
                randomKey.put(router.getServiceCode(), null == router.getWeight() ? 0 : router.getWeight().intValue());
            }
            String channel = null;
            try {
                channel = RandomUtils.chanceSelect(randomKey);
            } catch (Exception e) {
                logger.error("权重选取报错e{}", e);
                return null;
            }
            if (StringUtils.isBlank(channel)) {
                logger.warn("pay channel is empty, return null");
                return null;
            }
            return channel;

        } else {
            throw new BusinessException(ERROR.ErrorCode.PAYTYPE_EMPTY, ERROR.ErrorMsg.PAYTYPE_EMPTY);
        }
    }

    /**
     * 调用支付系统提供的接口判断用户是否开户
     * 取出支付系统生成的账户账号 存入借款用户资金主体信息表
     */
    @Override
    public boolean accountQuery(AccountQueryRequest accountQueryRequest) throws BusinessException {

        // Stays false unless the payment system reports an accepted, successful account, the local
        // row is saved, and the four reported fields match the request.
        boolean flag = false;
        //发送调用支付系统的请求
        String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG,
                "pay.repay.accountOpenQuery.url");
        // Fixed headers are set on HttpClientUtils before the GET; the query itself sends only the
        // capital code and the ID card.
        Map<String, String> header = new HashMap<String, String>();
        header.put("Content-uid", "1");
        header.put("Content-pwkey", "1");
        Map<String, String> params = new HashMap<String, String>();
        params.put("capitalCode", accountQueryRequest.getCapitalCode());
        params.put("idCard", accountQueryRequest.getIdCard());
        String ret = null;
        try {
            HttpClientUtils.setHeader(header);
            // A failed call is logged and leaves ret null, which yields false.
            ret = HttpClientUtils.doGet(url, params);
            logger.debug("调用支付系统查询用户是否开户接口返回：{}", ret);
        } catch (Exception ex) {
            logger.error("call pay api error, url:{}", url);
            logger.error("call pay api error, params: {}", params);
            logger.error("call pay api error", ex);
        }
        //异常判断
        if (!StringUtils.isBlank(ret)) {
            // The expected shape is status "1" plus a data object parsed into
            // AccountOpenQueryResponse; any other status or missing data yields false.
            JSONObject json = JSONObject.parseObject(ret);
            String status = json.getString("status");// 返回状态
            if (null != status && StringUtils.equals(status, "1")) {
                String jsonData = json.getString("data");
                if (null != jsonData) {
                    AccountOpenQueryResponse accountOpenQueryResponse = JSONObject.parseObject(jsonData,
                            AccountOpenQueryResponse.class);
                    // Both acceptStatus and transStatus must read 1; otherwise false is returned
                    // with nothing written.
                    if (!StringUtils.equals("1", accountOpenQueryResponse.getAcceptStatus().toString())
                            || !StringUtils.equals("1", accountOpenQueryResponse.getTransStatus().toString())) {
                        return flag;
                    }
                    String phone = accountOpenQueryResponse.getPhone();
                    String idCard = accountOpenQueryResponse.getIdCard();
                    String cardNo = accountOpenQueryResponse.getCardNo();
                    String name = accountOpenQueryResponse.getName();
                    //查询表中是否存在用户信息
                    CapitalUser capitalUserFind = new CapitalUser();
                    // The local row is looked up with the name, ID card and phone reported by the
                    // payment system, not those from the request.
                    capitalUserFind.setName(name);
                    capitalUserFind.setIdCard(idCard);
                    capitalUserFind.setMobile(phone);
                    capitalUserFind.setCapitalCode(accountQueryRequest.getCapitalCode());
                    capitalUserFind = this.capitalUserDao.getLastOne(capitalUserFind);
                    Borrow borrowFind = new Borrow();
                    borrowFind.setPhone(accountQueryRequest.getPhone());
                    borrowFind.setIdCard(accountQueryRequest.getIdCard());
                    // The borrow record is looked up by the request's phone and ID card, and its
                    // user ID, when one is found, is copied onto the capital user.
                    Borrow borrow = this.borrowDao.getLastOne(borrowFind);
                    int res = 0;
                    // With no local row, a new enabled row with status 1 is inserted, holding the
                    // payment system's account id and card.
                    if (null == capitalUserFind) {
                        CapitalUser capitalUser = new CapitalUser();
                        capitalUser.setStatus(1);
                        capitalUser.setUserId(null == borrow ? null : borrow.getUserId());
                        capitalUser.setName(name);
                        capitalUser.setMobile(phone);
                        capitalUser.setIdCard(idCard);
                        capitalUser.setCardNo(cardNo);
                        capitalUser.setCapitalCode(accountQueryRequest.getCapitalCode());
                        capitalUser.setEnabled(1);
                        capitalUser.setCapitalAccountNo(accountOpenQueryResponse.getAccountId());
                        capitalUser.setMsg(accountOpenQueryResponse.getMsg());
                        //插入用户信息表
                        res = this.capitalUserDao.insert(capitalUser);
                    } else {
                        // A row with status 1 is left untouched and counts as saved; a row with
                        // any other status is reactivated with the payment system's card, account
                        // id and message.
                        if (1 == capitalUserFind.getStatus()) {
                            res = 1;
                        } else {
                            capitalUserFind.setCardNo(cardNo);
                            capitalUserFind.setEnabled(1);
                            capitalUserFind.setStatus(1);
                            capitalUserFind.setUserId(null == borrow ? null : borrow.getUserId());
                            capitalUserFind.setCapitalAccountNo(accountOpenQueryResponse.getAccountId());
                            capitalUserFind.setMsg(accountOpenQueryResponse.getMsg());
                            res = this.capitalUserDao.update(capitalUserFind);
                        }
                    }
                    // A write that reports no affected row returns false.
                    if (res < 1) {
                        return false;
                    }
                    // The saved row may still differ from the request, and any difference in
                    // phone, name, ID card or card number gives false after the write. Example:
                    // same person, new card in the request; the row keeps the payment system's
                    // card and the method returns false.
                    if (!StringUtils.equals(phone, accountQueryRequest.getPhone()) ||
                            !StringUtils.equals(name, accountQueryRequest.getName()) ||
                            !StringUtils.equals(idCard, accountQueryRequest.getIdCard()) ||
                            !StringUtils.equals(cardNo, accountQueryRequest.getCardNo())) {
                        //提示不一致 认证失败
                        return false;
                    } else {
                        flag = true;
                    }
                }
            }
        }

        return flag;
    }

    @Override
    public ResponseEntity canDeduct(final String cardNo) throws BusinessException {
        // Returns code 0 with a message at the first failed check, and code 1 when all checks
        // pass.
        if (StringUtils.isBlank(cardNo))
            return new ResponseEntity("0", null, "银行卡号不能为空！", null);

        String bankCode = cardBinDao.getBankCodeByCardNo(cardNo);
        // An unknown card and each empty channel check below return the same unsupported-card
        // message.
        if (StringUtils.isBlank(bankCode))
            return new ResponseEntity("0", null, "暂不支持农行,招行,民生银行,请更换", null);

        GetPayChannelRequest capitalRequest = new GetPayChannelRequest();
        // First check: deduction channels exist for this bank under the fixed capital code with
        // account status 0.
        capitalRequest.setCapitalCode("capital_0002");
        capitalRequest.setBankCode(bankCode);
        capitalRequest.setAccountStatus(0);
        List<CapitalChannelRouter> capitalChannels = capitalChannelRouterDao.getDsPayChannel(capitalRequest);
        if (CollectionUtils.isEmpty(capitalChannels))
            return new ResponseEntity("0", null, "暂不支持农行,招行,民生银行,请更换", null);
        CapitalChannelRouter capitalChannelRouter = new CapitalChannelRouter();
        capitalChannelRouter.setBankCode(bankCode);
        // Second check: getChannelRouter finds a router row for the bank code alone.
        capitalChannelRouter = capitalChannelRouterDao.getChannelRouter(capitalChannelRouter);
        if (null == capitalChannelRouter)
            return new ResponseEntity("0", null, "暂不支持农行,招行,民生银行,请更换", null);

        GetPayChannelRequest getPayChannelRequest = new GetPayChannelRequest();
        // Third check: deduction channels exist for the bank with account status 2 and no capital
        // filter. Only existence is tested; no cron filter or weighted choice is applied here.
        getPayChannelRequest.setAccountStatus(2);
        getPayChannelRequest.setBankCode(bankCode);
        List<CapitalChannelRouter> list = capitalChannelRouterDao.getDsPayChannel(getPayChannelRequest);
        if (CollectionUtils.isEmpty(list))
            return new ResponseEntity("0", null, "暂不支持农行,招行,民生银行,请更换", null);
        return new ResponseEntity("1");
    }

    @Override
    public String selectProtocolDSRouter(RouterRequest routerRequest) throws BusinessException {

        // Same steps as selectDSRouter, but over getProtocolDsPayChannel rows; selectRouter uses
        // it for pay type 4.
        GetPayChannelRequest request = new GetPayChannelRequest();
        request.setBankCode(routerRequest.getBankCode());
        request.setCapitalCode(routerRequest.getCapitalCode());
        request.setAccountStatus(routerRequest.getAccountStatus());

        //查询协议还款通道
        List<CapitalChannelRouter> routerList = this.capitalChannelRouterDao.getProtocolDsPayChannel(request);
        if (CollectionUtils.isEmpty(routerList)) {
            logger.warn("pay channel is empty, return null");
            return null;
        }
        // 按定时规则过滤通道
        int size = routerList.size();
        // Rows whose cron rule matches now are removed, with i and size stepping back after each
        // removal so the shifted row is still checked.
        for (int i = 0; i < size; i++) {
            //判断只有时间符合 过滤掉该通道
            if (null != routerList.get(i).getCronStr()) {
                if (CronExpParser.checkDate(routerList.get(i).getCronStr(), VeDate.getNowDateSting())) {
                    //过滤该通道
                    routerList.remove(routerList.get(i));
                    size--;
                    i--;
                }
            }
        }
        // 判断经过过滤后可用列表是否还有数据
        if (CollectionUtils.isEmpty(routerList)) {
            return null;
        }
        // 转换成以服务代码为key的map
        Map<String, Integer> randomKey = new HashMap<String, Integer>();
        // A null weight counts as 0, and a duplicate service code keeps the last row's weight.
        for (CapitalChannelRouter router : routerList) {
            randomKey.put(router.getServiceCode(),
                    null == router.getWeight() ? 0 : router.getWeight().intValue());
        }
        String channel = null;
        try {
            // A failed draw is logged and null is returned, as with an empty list.
            channel = RandomUtils.chanceSelect(randomKey);
        } catch (Exception e) {
            logger.error("权重选取报错e{}", e);
        }
        return channel;
    }

}
