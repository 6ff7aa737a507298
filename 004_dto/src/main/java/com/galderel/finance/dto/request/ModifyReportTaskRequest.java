/*
 * Mutable data holder for an export id, file id, etag and integer status, with Lombok-generated
 * accessors, equality and toString.
 */
package com.galderel.finance.dto.request;

import lombok.Data;
import lombok.ToString;

@ToString(callSuper = true)
@Data public class ModifyReportTaskRequest {
    private Long exportId;
    private Long fileId;
    private String etag;
    private Integer status;
}
