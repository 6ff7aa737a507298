/*
 * Maps one row of galderel_card_bin, linking a card BIN to its bank and card type. Equality leaves
 * out the BaseEntity fields.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Table(name = "galderel_card_bin")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class CardBin extends BaseEntity {

    private String binCode;       //银行卡BIN

    private String shortName;      //卡名称

    private String bankName;       //银行名称

    private Integer cardType;       //卡种类

    private String bankCode;      //银行代码

}
