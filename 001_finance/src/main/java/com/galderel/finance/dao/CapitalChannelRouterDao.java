/*
 * Query contract for CapitalChannelRouter rows on top of BaseDao. The channel lookups take a
 * GetPayChannelRequest and return RouterResponse rows, CapitalChannelRouter rows or a single
 * String. Three other methods use a CapitalChannelRouter object itself as the filter, and a
 * BankRouterInfoDTO drives the bank router list.
 */
package com.galderel.finance.dao;

import com.galderel.finance.dto.request.BankRouterInfoDTO;
import com.galderel.finance.dto.request.GetPayChannelRequest;
import com.galderel.finance.dto.response.RouterResponse;
import com.galderel.finance.entity.CapitalChannelRouter;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

public interface CapitalChannelRouterDao extends BaseDao<CapitalChannelRouter> {
    /**
     * 获取代付通道
     */
    List<RouterResponse> getDfPayChannel(GetPayChannelRequest getPayChannelRequest);

    /**
     * 获取代收通道
     * */
    List<CapitalChannelRouter> getDsPayChannel(GetPayChannelRequest getPayChannelRequest);

    /**
     * 根据银行卡号获取服务类型
     * */
    List<CapitalChannelRouter> getPayServiceTypeByCardNo(GetPayChannelRequest getPayChannelRequest);

    /**
     * 获取代收快捷支付
     * */
    List<CapitalChannelRouter> getKJDsPayChannel(GetPayChannelRequest getPayChannelRequest);


    /**
     * 获取代收协议支付
     */
    List<CapitalChannelRouter> getProtocolDsPayChannel(GetPayChannelRequest payChannelRequest);

    //根据实际使用天数和代付金额获取代付通道
    String getDfPayChannelByDaysAndAmount(GetPayChannelRequest getPayChannelRequest);

    //根据实际使用天数和代付金额获取开户路由
    String getAccountOpenRouterByDaysAndAmount(GetPayChannelRequest getPayChannelRequest);

    /**
     * Uses a CapitalChannelRouter entity as its filter, so whatever fields the caller sets on it
     * are what the mapping can select on.
     */
    List<CapitalChannelRouter> getCapitalChannelRouter(CapitalChannelRouter channelRouter);

    /**
     * Count method for getCapitalChannelRouter above, taking the same CapitalChannelRouter filter
     * object.
     */
    int getCapitalChannelRouterCount(CapitalChannelRouter channelRouter);

    /**
     * Takes the same filter type as the two methods above but returns one CapitalChannelRouter
     * rather than a list.
     */
    CapitalChannelRouter getChannelRouter(CapitalChannelRouter channelRouter);

    /**
     * The only lookup driven by a BankRouterInfoDTO, which serves as both the request type and the
     * row type.
     */
    List<BankRouterInfoDTO>  getBankRouterList(BankRouterInfoDTO request);
}
