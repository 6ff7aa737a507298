/*
 * Adds to the generic UserRepayRecord service a filtered list and count over one GetRepayRequest,
 * and a lookup of dealing bills by BorrowRequest. It also declares several parameterless job
 * methods; all of them return a ResponseEntity except queryDealingBills, which returns nothing.
 */
package com.galderel.finance.service;

import com.galderel.finance.dto.request.BorrowRequest;
import com.galderel.finance.dto.request.GetRepayRequest;
import com.galderel.finance.entity.UserRepayRecord;
import com.galderel.framework.dto.ResponseEntity;
import com.galderel.framework.service.BaseService;

import java.util.List;

public interface UserRepayRecordService extends BaseService<UserRepayRecord> {

    List<UserRepayRecord> getUserRepayRecords(GetRepayRequest request);

    int getUserRepayRecordsCount(GetRepayRequest request);

    UserRepayRecord getDealingBills(BorrowRequest request);

    void queryDealingBills();

    ResponseEntity clearCollectionBillsJob();

    ResponseEntity queryAccountOpenIngJob();

    ResponseEntity queryAccountOpenFailJob();

    ResponseEntity pushKongzhongRepayNotifyJob();

    ResponseEntity closeFkJob();

    ResponseEntity setFkAmountJob();
}
