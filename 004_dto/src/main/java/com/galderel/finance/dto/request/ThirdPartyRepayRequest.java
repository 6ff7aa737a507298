/*
 * Extends a deduct request with the repayment type, open ID, ticket flag and the mobile client's
 * product, channel and device details.
 */
package com.galderel.finance.dto.request;

import com.galderel.finance.common.dto.request.DeductRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equals and hashCode cover only the fields declared here, not the inherited deduct fields, while
 * toString prints both.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class ThirdPartyRepayRequest extends DeductRequest {

    private Integer type;

    private String openId;

    private Integer ticketFlag;

    //手机客户端添加渠道和产品
    private String addProduct;
    private String addChannel;

    private String productVersion;
    //手机系统
    private String devicePlatform;
    //app所属应用市场标志
    private String marketChannel;
    //唯一码
    private String imei;
    private String mac;
    private String idfa;
    //机型
    private String deviceModel;
    //系统
    private String deviceOs;
    private String sim;
    private String networkType;
    private String cid;

}
