package com.galderel.finance.dto.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 借款代付响应
 */
@Data
public class BorrowDfResponse implements Serializable {

}
