/*
 * Writes three voice notify records, then feeds call results through the NotifyUserRecordService
 * bean. A result is matched to its record by transNo and updates status, duration and back_time.
 * An unknown transNo is refused with an error code. getNotifyStatus lists the records of one nid.
 */
package com.galderel.finance.service;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galderel.finance.dto.request.LoanContactRequest;
import com.galderel.finance.entity.NotifyUserRecord;
import com.galderel.framework.dto.ResponseEntity;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class NotifyUserRecordServiceTest extends BatchContext {

    private static NotifyUserRecordService service() {
        return (NotifyUserRecordService) bean("notifyUserRecordServiceImpl");
    }

    /**
     * A callback carries only transNo, status and duration.
     */
    private static NotifyUserRecord callback(String transNo, int status, Integer duration) {
        NotifyUserRecord record = new NotifyUserRecord();
        record.setTransNo(transNo);
        record.setStatus(status);
        record.setDuration(duration);
        return record;
    }

    @Test
    public void callResultUpdatesTheRecordOfItsTaskAndIsListedByNid() {
        jdbc().update("INSERT INTO galderel_notify_user_record (nid, trans_no, type, status, duration) VALUES "
                + "('H13-N1', 'H13-TASK1', 'voice', 0, 5), ('H13-N1', 'H13-TASK2', 'voice', 0, 7), ('H13-N2', 'H13-TASK3', 'voice', 0, 9)");
        // Taken before the callbacks so back_time can be checked as a millisecond stamp no earlier
        // than this.
        long before = System.currentTimeMillis();

        assertEquals("1", service().notifyCallStatus(callback("H13-TASK1", 1, 42)).getStatus());
        // A null duration leaves the stored 7 in place, as the later check shows, while the status
        // still becomes 2.
        assertEquals("1", service().notifyCallStatus(callback("H13-TASK2", 2, null)).getStatus());
        Map<String, Object> first = jdbc().queryForMap("SELECT * FROM galderel_notify_user_record WHERE trans_no = 'H13-TASK1'");
        assertEquals("1 42", first.get("status") + " " + first.get("duration"));
        assertTrue(((Number) first.get("back_time")).longValue() >= before);
        assertEquals("2 7", jdbc().queryForObject("SELECT CONCAT(status, ' ', duration) FROM galderel_notify_user_record "
                + "WHERE trans_no = 'H13-TASK2'", String.class));

        // No record has this transNo, so the reply has status 0 and code E050100016 instead of
        // status 1.
        ResponseEntity missing = service().notifyCallStatus(callback("H13-NOTASK", 1, 1));
        assertEquals("0 E050100016", missing.getStatus() + " " + missing.getCode());

        LoanContactRequest request = new LoanContactRequest();
        request.setNid("H13-N1");
        ResponseEntity listed = service().getNotifyStatus(request);
        assertEquals("1", listed.getStatus());
        // Only the two H13-N1 records are listed; the H13-N2 record is left out.
        assertEquals(2, ((List<?>) listed.getData()).size());
    }
}
