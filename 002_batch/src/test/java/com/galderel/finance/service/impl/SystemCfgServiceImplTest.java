/*
 * Writes one config key twice through setSysteCfg and reads the rows back, checking that the
 * second call updates the existing row instead of adding one.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static org.junit.Assert.assertEquals;

import com.galderel.common.cache.entity.SystemCfg;
import com.galderel.finance.service.SystemCfgService;

import java.util.Arrays;

import org.junit.Test;

public class SystemCfgServiceImplTest extends BatchContext {

    @Test
    public void setAddsANewKeyAndOverwritesAnExistingOne() {
        SystemCfgService service = bean(SystemCfgService.class);
        SystemCfg cfg = new SystemCfg();
        cfg.setCfgKey("test14.setSysteCfg");
        cfg.setCfgValue("first");
        // On the first, inserting call this time lands in add_time as well as update_time; the
        // later update changes only value and update_time, giving second 1000 2000.
        cfg.setUpdateTime(1000L);
        try {
            service.setSysteCfg(cfg);
            cfg.setCfgValue("second");
            cfg.setUpdateTime(2000L);
            service.setSysteCfg(cfg);

            assertEquals(Arrays.asList("second 1000 2000"), jdbc().queryForList(
                    "SELECT CONCAT_WS(' ', cfg_value, add_time, update_time) FROM galderel_system_cfg WHERE cfg_key = 'test14.setSysteCfg'", String.class));
        } finally {
            // Deleted in finally so a failed assertion leaves no row behind; otherwise the next
            // run's first call would update rather than insert.
            jdbc().update("DELETE FROM galderel_system_cfg WHERE cfg_key = 'test14.setSysteCfg'");
        }
    }
}
