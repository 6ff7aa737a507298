/*
 * Checks that chanceSelect gives null for a null or empty map, never draws a key of weight 0, and
 * draws keys roughly in proportion to their weights.
 */
package com.galderel.finance.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class RandomUtilsTest {

    @Test
    public void picksKeysInProportionToTheirWeightsAndNothingFromNoKeys() {
        assertNull(RandomUtils.chanceSelect(null));
        assertNull(RandomUtils.chanceSelect(new HashMap<String, Integer>()));
        Map<String, Integer> weights = new LinkedHashMap<>();
        weights.put("CH000001", 200);
        weights.put("CH000000", 0);
        weights.put("CH000002", 800);
        Map<String, Integer> drawn = new HashMap<>();
        for (int i = 0; i < 10000; i++) {
            drawn.merge(RandomUtils.chanceSelect(weights), 1, Integer::sum);
        }
        // Only 2 distinct keys appear, so CH000000, with weight 0, was never drawn.
        assertEquals(2, drawn.size());
        assertEquals(10000, drawn.get("CH000001") + drawn.get("CH000002"));
        // A weight of 200 out of 1000 predicts about 2000 of the 10000 draws; the 1700–2300 window
        // allows for sampling noise.
        assertTrue(drawn.toString(), drawn.get("CH000001") > 1700 && drawn.get("CH000001") < 2300);
    }
}
