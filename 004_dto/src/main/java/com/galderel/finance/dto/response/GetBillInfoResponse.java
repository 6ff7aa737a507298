/*
 * Serializable holder for a bill's nid, bill number and user id; Lombok @Data supplies the
 * accessors, equals and hashCode.
 */
package com.galderel.finance.dto.response;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = false)
public class GetBillInfoResponse implements Serializable {

	private String nid;

    private String billNo;

    private Long userId;

}
