/*
 * Runs the generic BaseService calls of each listed service against its entity's table. For each
 * service, the entity class is resolved from the BaseService type argument, and a row is filled
 * field by field with values its column stores unchanged. insert, getFirstOne, update, getByObj
 * and getAll are then checked in turn. The inserted row is deleted by id at the end, whatever the
 * checks gave.
 */
package com.galderel.finance.service;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galderel.framework.entity.BaseEntity;
import com.galderel.framework.service.BaseService;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

import org.junit.Test;
import org.springframework.core.ResolvableType;

/** The generic calls of the services that other programs use for their records. */
public class BaseServiceTest extends BatchContext {

    /**
     * Each class must be a bean extending BaseService with a concrete entity type.
     */
    private static final Class<?>[] SERVICES = {AmqConsumerMsgService.class, AmqProducerMsgService.class,
            BorrowRemarkService.class, ErrorRecordsService.class, FreeChargeLogService.class, SystemCfgService.class,
            TenderAccountRechargeService.class, TenderAccountRechargeAuditService.class, ThirdServiceCfgService.class,
            TenderService.class, TenderAccountService.class, TenderAccountWithdrawService.class, TenderAccountChangeLogService.class};

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !f.isAnnotationPresent(Transient.class) && !f.getName().equals("id")) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /** A value of the field's type that its column keeps as it is. */
    private static Object value(Class<?> t, int n) {
        if (t == String.class) {
            // nanoTime keeps strings distinct across runs, and n keeps the fields of one row
            // apart.
            return "bs14-" + n + "-" + System.nanoTime();
        } else if (t == Long.class) {
            return 14000L + n;
        } else if (t == Integer.class) {
            return n;
        } else if (t == BigDecimal.class) {
            return new BigDecimal(n + ".25");
        } else if (t.isEnum()) {
            // Enums cycle through their constants by n modulo the count.
            return t.getEnumConstants()[n % t.getEnumConstants().length];
        }
        // Any other field type ends the test with an IllegalArgumentException naming it.
        throw new IllegalArgumentException(t.getName());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void eachServiceInsertsFindsListsAndUpdatesItsEntityInItsTable() throws Exception {
        for (Class<?> type : SERVICES) {
            BaseService<Object> service = (BaseService<Object>) bean(type);
            // Reads the entity class from the type argument the service gives BaseService.
            Class<?> entity = ResolvableType.forClass(type).as(BaseService.class).resolveGeneric(0);
            Object row = entity.newInstance();
            int n = 0;
            for (Field f : columns(entity)) {
                // Fields get 1, 2, 3 and so on in walk order, so each column of the row has its
                // own value.
                f.set(row, value(f.getType(), ++n));
            }
            // insert must report one row and set the id on the object, which the rest of the test
            // reads.
            assertEquals(type.getSimpleName(), 1, service.insert(row));
            Long id = ((BaseEntity) row).getId();
            try {
                // Looking up by the filled row must give back an equal row.
                assertEquals(type.getSimpleName(), row, service.getFirstOne(row));

                // The update object carries only the id and updateTime 99. The test expects the
                // found row to still equal the inserted one while showing the new updateTime.
                BaseEntity change = (BaseEntity) entity.newInstance();
                change.setId(id);
                change.setUpdateTime(99L);
                assertEquals(1, service.update(change));
                BaseEntity probe = (BaseEntity) entity.newInstance();
                probe.setId(id);
                // A probe with only the id set must match exactly that row.
                List<Object> found = service.getByObj(probe);
                assertEquals(type.getSimpleName(), 1, found.size());
                assertEquals(type.getSimpleName(), row, found.get(0));
                assertEquals(99L, ((BaseEntity) found.get(0)).getUpdateTime().longValue());
                boolean listed = false;
                // getAll must include the row; other rows may be there too.
                for (Object o : service.getAll()) {
                    listed |= id.equals(((BaseEntity) o).getId());
                }
                assertTrue(type.getSimpleName(), listed);
            } finally {
                // The table name comes from the entity's @Table annotation, and the delete runs
                // even when a check failed.
                jdbc().update("DELETE FROM " + entity.getAnnotation(Table.class).name() + " WHERE id = ?", id);
            }
        }
    }
}
