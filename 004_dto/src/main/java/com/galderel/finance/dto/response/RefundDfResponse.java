package com.galderel.finance.dto.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 还款df响应
 */
@Data
public class RefundDfResponse implements Serializable {

}
