/*
 * Turns a deduct response into a third-party repay response by copying its fields into a new
 * instance.
 */
package com.galderel.finance.dto.request;

import com.galderel.finance.common.dto.response.DeductResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Declares no fields of its own, so equality compares no fields at all, while toString still shows
 * the inherited ones.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class ThirdPartyRepayResponse extends DeductResponse {

    /**
     * The method never reads the instance it is called on: it reads only from res and returns a
     * new object. A null res throws NullPointerException at the first getter. Only these sixteen
     * properties are copied.
     */
    public ThirdPartyRepayResponse getThirdPartyRepayResponse(DeductResponse res) {
        ThirdPartyRepayResponse thirdPartyRepayResponse = new ThirdPartyRepayResponse();
        thirdPartyRepayResponse.setAcceptStatus(res.getAcceptStatus());
        thirdPartyRepayResponse.setTransStatus(res.getTransStatus());
        thirdPartyRepayResponse.setBillNo(res.getBillNo());
        thirdPartyRepayResponse.setTransId(res.getTransId());
        thirdPartyRepayResponse.setCardNo(res.getCardNo());
        thirdPartyRepayResponse.setOrgCode(res.getOrgCode());
        thirdPartyRepayResponse.setServiceCode(res.getServiceCode());
        thirdPartyRepayResponse.setRepayTime(res.getRepayTime());
        thirdPartyRepayResponse.setMsg(res.getMsg());
        thirdPartyRepayResponse.setNid(res.getNid());
        thirdPartyRepayResponse.setAmount(res.getAmount());
        thirdPartyRepayResponse.setRemrak(res.getRemrak());
        thirdPartyRepayResponse.setAddProduct(res.getAddProduct());
        thirdPartyRepayResponse.setAddChannel(res.getAddChannel());
        thirdPartyRepayResponse.setIsManual(res.getIsManual());
        thirdPartyRepayResponse.setTicketValue(res.getTicketValue());
        return thirdPartyRepayResponse;
    }

}
