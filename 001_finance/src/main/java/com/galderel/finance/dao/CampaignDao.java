/*
 * A standalone query interface that does not extend BaseDao. It maps a nid String to boxed Integer
 * results, and an AccountInfo to an int count or a list of AccountInfo.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.AccountInfo;

import java.util.List;

public interface CampaignDao {
    /**
     * 获取历史合同的freeze状态
     */
    Integer getLoanContract(String nid);

    /**
     * 查询对应期数是否逾期
     */
    Integer getOverDueContract(String nid);

    /**
     * 查询在还是否全都变成正常
     */
    int inLateRepaying(AccountInfo accountInfo);

    /**
     * 查询逾期待收满足条件
     */
    List<AccountInfo> getUserLoanContract(AccountInfo accountInfo);
}
