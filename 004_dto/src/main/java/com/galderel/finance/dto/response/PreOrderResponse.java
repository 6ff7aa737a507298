/*
 * Extends DeductResponse with services and token_id. Lombok's equals and hashCode compare only
 * these two fields.
 */
package com.galderel.finance.dto.response;

import com.galderel.finance.common.dto.response.DeductResponse;
import lombok.Data;

import java.io.Serializable;

@Data
public class PreOrderResponse extends DeductResponse implements Serializable {
    private String services;

    private String token_id;
}
