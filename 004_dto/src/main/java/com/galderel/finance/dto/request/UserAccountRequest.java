package com.galderel.finance.dto.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户账户请求
 */
@Data
public class UserAccountRequest implements Serializable {

}
