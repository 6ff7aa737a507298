/*
 * Returns nid, billNo and clearDate as plain strings, so dates stay unparsed text.
 */
package com.galderel.finance.dto.response;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

/**
 * 承兑接口
 */
@Data
@ToString(callSuper = true)
public class PushRepayNotifyResponse implements Serializable {
    private String nid;
    private String billNo;
    private String clearDate;//放款时间
}
