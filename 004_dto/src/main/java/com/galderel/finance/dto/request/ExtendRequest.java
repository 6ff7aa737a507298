/*
 * Request object that extends DeductResponse with six more fields; Lombok generates its accessors,
 * toString and equality.
 */
package com.galderel.finance.dto.request;

import com.galderel.finance.common.dto.response.DeductResponse;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * equals and hashCode compare only these six fields and ignore inherited ones.
 */
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode
public class ExtendRequest extends DeductResponse implements Serializable {

    private Integer senceType;
    private String oldNid;
    private String newNid;
    private Integer subType;
    private Integer isSendMsg;
    private Long userRepayRecordId;

}
