package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 资方用户
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_capital_user")
public class CapitalUser extends BaseEntity {

    private Long userId; //用户id
    private String nid; //借款nid
    private String capitalCode; //资方编码
    private String capitalAccountNo; //资方账户号
    private String name; //姓名
    private String idCard; //身份证号
    private String mobile; //手机号
    private String cardNo; //银行卡号
    private String bankName; //银行名称
    private Integer status; //状态
    private Integer enabled; //是否启用
    private String msg; //描述信息
    private Long addUser; //添加人
    private Long updateUser; //修改人

}
