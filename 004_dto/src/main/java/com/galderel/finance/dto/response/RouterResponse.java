/*
 * Bundles product, capital, bank and channel settings into one serializable value object. Lombok's
 * @Data supplies its accessors, equals and hashCode, and the toString also includes the output of
 * the Object superclass.
 */
package com.galderel.finance.dto.response;

import com.galderel.finance.common.enums.ServiceType;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

@Data
@ToString(callSuper = true)
public class RouterResponse implements Serializable {

    private Long productId;

    private ServiceType serviceType;

    private String capitalCode;

    private String accountStatus;

    private String capitalCronStr;

    private String serviceCode;

    private Integer countWeight;

    private String bankCode;

    private String channelCronStr;

    private Integer productType;

    private Integer accountOpenType;

    private String html5Url;

    /*站外换卡 1为支持换卡 0为不支持*/
    private Integer isChangeCard;

    /*站外换卡 交易所链接*/
    private String changeCardUrl;

    private String capitalAccountNo;

    /**
     * [放款成本：放款交易费，主动代扣成本，被动代扣成本]
     */
    private Map<String, BigDecimal> serviceCodes;
}
