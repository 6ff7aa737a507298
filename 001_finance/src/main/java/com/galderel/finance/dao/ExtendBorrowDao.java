/*
 * Queries on the borrower-side loan records. Two return reminder lists as ExtendBorrowResponse,
 * and one returns raw ExtendBorrow rows; all three take a parameter map.
 */
package com.galderel.finance.dao;

import com.galderel.finance.dto.response.ExtendBorrowResponse;
import com.galderel.finance.entity.ExtendBorrow;
import com.galderel.framework.dao.BaseDao;

import java.util.List;
import java.util.Map;

/**
 *
 * <p>
 * 用户在资金侧或平台的标的表 dao
 * </p>
 *
 */



public interface ExtendBorrowDao  extends BaseDao<ExtendBorrow> {

    /**
     * 根据资方编号获取在有效期内的借款人账户信息
     * @param param
     * @return
     */

    List<ExtendBorrowResponse> getRemindExtendBorrowUser(Map<String ,Object> param);

    /**
     * Criteria are passed as a loose key-value map, in the same style as the other two methods.
     */
    List<ExtendBorrow> getExtendCapitalBgRepay(Map<String, Object> params);

    /**
     * 用户开户提醒
     * @param params authCode授权代码
     * @return
     */
    List<ExtendBorrowResponse> remindExtendOpenAccount(Map<String, Object> params);
}
