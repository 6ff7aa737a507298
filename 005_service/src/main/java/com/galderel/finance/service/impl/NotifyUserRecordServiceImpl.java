/*
 * Records the outcomes of user notifications keyed by transaction number and lists them by nid,
 * using the generic base service for reads and writes.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.common.constants.ERROR;
import com.galderel.finance.dto.request.LoanContactRequest;
import com.galderel.finance.entity.NotifyUserRecord;
import com.galderel.finance.service.NotifyUserRecordService;
import com.galderel.framework.dto.ResponseEntity;
import com.galderel.framework.service.impl.BaseServiceImpl;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class NotifyUserRecordServiceImpl extends BaseServiceImpl<NotifyUserRecord> implements NotifyUserRecordService {

    @Override
    public ResponseEntity notifyCallStatus(NotifyUserRecord request) {
        NotifyUserRecord notifyUserRecordFind = new NotifyUserRecord();
        notifyUserRecordFind.setTransNo(request.getTransNo());

        // Only the first record matching transNo is updated. If none exists, a "0" response with
        // the not-found error code is returned and nothing is written.
        NotifyUserRecord notifyUserRecord = this.getFirstOne(notifyUserRecordFind);
        if (null == notifyUserRecord) {
            return new ResponseEntity("0", ERROR.ErrorCode.NOT_FIND_DATA, ERROR.ErrorMsg.NOT_FIND_DATA, null);
        }
        notifyUserRecord.setStatus(request.getStatus());
        notifyUserRecord.setBackTime(System.currentTimeMillis());
        // A null duration keeps the stored duration, while status and back time are always
        // overwritten, back time with the current epoch millis.
        if (null != request.getDuration()) {
            notifyUserRecord.setDuration(request.getDuration());
        }

        this.update(notifyUserRecord);

        return new ResponseEntity("1");
    }

    @Override
    public ResponseEntity getNotifyStatus(LoanContactRequest request) {
        NotifyUserRecord notifyUserRecordFind = new NotifyUserRecord();
        notifyUserRecordFind.setNid(request.getNid());
        List<NotifyUserRecord> list = this.getByObj(notifyUserRecordFind);

        return new ResponseEntity("1", list);
    }
}
