/*
 * Holds one service answer. The six-argument constructor also carries a list's paging figures, and
 * fromErrorCode always gives status "0" with null data.
 */
package com.galderel.framework.dto;

import com.galderel.common.exception.ErrorCode;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the maker's library class com.galderel.framework.dto.ResponseEntity (no registry
 * serves it): the answer of a service call. Status "1" is success, "0" failure.
 */
@Data
@NoArgsConstructor
public class ResponseEntity implements Serializable {

    private String status;
    private String code;
    private String msg;
    private Object data;
    private int currentPage;
    private int pageCount;
    private int pageSize;
    private int recordsTotal;

    public ResponseEntity(String status) {
        this.status = status;
    }

    public ResponseEntity(String status, Object data) {
        this.status = status;
        this.data = data;
    }

    public ResponseEntity(String status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public ResponseEntity(String status, String code, String msg, Object data) {
        this.status = status;
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public ResponseEntity(String status, Object data, int currentPage, int pageCount, int pageSize, int recordsTotal) {
        this.status = status;
        this.data = data;
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.pageSize = pageSize;
        this.recordsTotal = recordsTotal;
    }

    /** A failure carrying the code and its message. */
    public static ResponseEntity fromErrorCode(String code) {
        return new ResponseEntity("0", code, ErrorCode.getMsg(code), null);
    }
}
