/*
 * Reads and writes loan records for the service layer by passing request objects or small
 * parameter maps straight to the loan and related DAOs. List methods pair with count methods that
 * take the same request, so a caller can page results and show a total. The only added logic is in
 * getBorrowInfo, which for a loan in status 10 adds the sum of its repayment records in status 0.
 * Generic entity operations come from BaseServiceImpl.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.dao.BorrowDao;
import com.galderel.finance.dao.BorrowDfDao;
import com.galderel.finance.dao.UserRepayRecordDao;
import com.galderel.finance.dto.request.BorrowRequest;
import com.galderel.finance.dto.response.BorrowDfResponse;
import com.galderel.finance.dto.response.BorrowQueryResponse;
import com.galderel.finance.dto.response.BorrowResponse;
import com.galderel.finance.entity.Borrow;
import com.galderel.finance.entity.UserRepayRecord;
import com.galderel.finance.service.DBorrowService;
import com.galderel.framework.service.impl.BaseServiceImpl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DBorrowServiceImpl extends BaseServiceImpl<Borrow> implements DBorrowService{

    @Resource
    private BorrowDao borrowDao;
    @Resource
    private BorrowDfDao borrowDfDao;

    @Resource
    private UserRepayRecordDao userRepayRecordDao;

    @Override
    public List<Borrow> getBorrowsList(BorrowRequest cond) {
        return borrowDao.getBorrowsList(cond);
    }

    @Override
    public int getBorrowsListCount(BorrowRequest cond) {
        return borrowDao.getBorrowsListCount(cond);
    }

    @Override
    public List<Borrow> getTenderNids(List<String> nids, Integer status) {
        // The nid list and status go in under the keys nids and status, which the DAO query reads;
        // getRaiseNids and getNotOpenTenderNids build the same map.
        Map<String, Object> params = new HashMap<>();
        params.put("nids", nids);
        params.put("status", status);
        return borrowDao.getTenderNids(params);
    }

    @Override
    public List<Borrow> getRaiseNids(List<String> nids, Integer status) {
        Map<String, Object> params = new HashMap<>();
        params.put("nids", nids);
        params.put("status", status);
        return borrowDao.getRaiseNids(params);
    }

    @Override
    public BorrowResponse getBorrowInfo(BorrowRequest request) {
        BorrowResponse response = borrowDao.getBorrowInfo(request);
        // A null response is returned as is; for status 10 the amount is the DAO sum over
        // repayment records with the loan's nid and status 0, stored as processingRepayAmount.
        if(null != response && response.getStatus() == 10) {
            UserRepayRecord userRepayRecordFind = new UserRepayRecord();
            userRepayRecordFind.setNid(response.getNid());
            userRepayRecordFind.setStatus(0);
            BigDecimal amount = userRepayRecordDao.getSumAmount(userRepayRecordFind);
            response.setProcessingRepayAmount(amount);
        }
        return response;
    }

    @Override
    public void addBorrow(Borrow borrow) {
        // Inserts the loan as given; no fields are set or checked here.
        borrowDao.insert(borrow);
    }

    @Override
    public List<BorrowDfResponse> getDfList(BorrowRequest cond) {
        return borrowDfDao.getDfList(cond);
    }

    @Override
    public int getDfListCount(BorrowRequest request) {
        return borrowDfDao.getDfListCount(request);
    }

    @Override
    public int getDealingBorrows(BorrowRequest request) {
        return borrowDao.getDealingBorrows(request);
    }

    @Override
    public List<BorrowQueryResponse> getBorrowsRepayList(BorrowRequest request) {
        return borrowDao.getBorrowsRepayList(request);
    }

    @Override
    public int getBorrowsRepayListCount(BorrowRequest request) {
        return borrowDao.getBorrowsRepayListCount(request);
    }

    @Override
    public List<BorrowQueryResponse> getBorrowDfList(BorrowRequest request) {
        return borrowDfDao.getBorrowDfList(request);
    }

    @Override
    public int getBorrowDfListCount(BorrowRequest request) {
        return borrowDfDao.getBorrowDfListCount(request);
    }

    @Override
    public List<Borrow> getNotOpenTenderNids(List<String> nids, Integer status) {
        Map<String, Object> params = new HashMap<>();
        params.put("nids", nids);
        params.put("status", status);
        return borrowDao.getNotOpenTenderNids(params);
    }
}
