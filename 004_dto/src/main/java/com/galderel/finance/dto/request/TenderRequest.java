/*
 * Paged query criteria for lenders, filtered by name, certificate number, account type and status,
 * number, lender id and lender status; the equals and hashCode that @Data generates use only the
 * fields declared here.
 */
package com.galderel.finance.dto.request;

import com.galderel.finance.common.enums.TenderAccountStatus;
import com.galderel.finance.common.enums.TenderAccountType;
import com.galderel.finance.common.enums.TenderStatus;
import com.galderel.framework.dto.PageQueryCondition;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

@Data
@ToString(callSuper = true)
public class TenderRequest extends PageQueryCondition implements Serializable{


    /**姓名*/
    private String name;

    /**证件号*/
    private String certNo;

    /**账户类型*/
    private TenderAccountType accountType;

    /**账户状态*/
    private TenderAccountStatus accountStatus;

    /**编号*/
    private String nid;

    /**出借人*/
    private Long tenderUserId;

    /**出借人账户状态*/
    private TenderStatus tenderStatus;

    /**
     * Returning true for any TenderRequest lets the generated equals accept subclass instances as
     * comparable.
     */
    public boolean canEqual(Object other) {
        return other instanceof TenderRequest;
    }
}
