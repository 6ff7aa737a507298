/*
 * Extends BaseService over BmqbRepayPlan and adds one call that builds a repay plan from a borrow
 * nid, a loan number and a bill number.
 */
package com.galderel.finance.service;

import com.galderel.finance.entity.BmqbRepayPlan;
import com.galderel.framework.dto.ResponseEntity;
import com.galderel.framework.service.BaseService;

public interface BmqbRepayRecordService extends BaseService<BmqbRepayPlan> {

    /**
     * 遍历再计划
     * @param borrowNid
     * @param loanNo
     * @param billNo
     * @return
     */
    ResponseEntity generateBmqbRecordPlan(String borrowNid, String loanNo, String billNo);
}
