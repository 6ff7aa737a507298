/*
 * A serializable request type with no fields of its own.
 */
package com.galderel.finance.common.dto.request;

import java.io.Serializable;

/**
 * 代扣请求,参数信息
 */
public class DeductRequest implements Serializable {

    public DeductRequest() {
    }

}
