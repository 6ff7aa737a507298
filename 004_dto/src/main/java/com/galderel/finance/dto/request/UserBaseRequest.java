package com.galderel.finance.dto.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户基本信息
 */
@Data
public class UserBaseRequest implements Serializable {

}
