package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 资金来源
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "miaobt_capital")
public class Capital extends BaseEntity {

    private String code; //资方编码
    private String name; //资方名称
    private String companyName; //公司名称
    private String dfServiceCode; //代付渠道编号
    private Integer deductFee; //是否代收服务费
    private Integer productType; //产品类型
    private Integer accountOpenType; //开户类型
    private String html5Url; //H5地址
    private Integer isChangeCard; //是否支持站外换卡
    private String changeCardUrl; //站外换卡链接
    private String address; //地址
    private String tel; //电话
    private String phone; //手机号
    private Long addUser; //添加人
    private Long updateUser; //修改人

}
