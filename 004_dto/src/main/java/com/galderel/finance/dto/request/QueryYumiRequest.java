/*
 * Serializable query holder whose billno must be non-empty under Bean Validation; the other keys
 * are optional.
 */
package com.galderel.finance.dto.request;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@ToString(callSuper = true)
public class QueryYumiRequest implements Serializable {
    /**
     * Checked only when a validator runs; null or "" fails.
     */
    @NotEmpty(message = "订单号不能为空")
    private String billno;
    private String id_number;
    private String order_id;
}
