/*
 * Picks a key from a map at random, with each key's chance proportional to its integer weight.
 */
package com.galderel.finance.common.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RandomUtils {


    public static String chanceSelect(Map<String, Integer> keyChanceMap){

        // A null or empty map gives null.
        if (keyChanceMap == null  || keyChanceMap.size() == 0){
            return null;
        }


        Integer sum = 0;
        //计算权重总和
        for (Integer value : keyChanceMap.values()) {
            sum +=value;
        }
        // rand is uniform over 1..sum, and a zero total makes nextInt throw. Example: weights 200
        // and 800 give a sum of 1000. If 200 is visited first, rand 1..200 picks it (a 20%
        // chance), and 201..1000 picks the other key.
        Integer rand = new Random().nextInt(sum) + 1;


        for (Map.Entry<String, Integer> entry : keyChanceMap.entrySet()) {
            rand = rand - entry.getValue();
            if (rand <= 0) {
                return entry.getKey();
            }
        }
        // Reached only if the weights never bring rand to zero or below, which cannot happen when
        // all weights are non-negative.
        return null;



    }


    public static void main(String[] arags){
        Map<String,Integer> map = new HashMap<String,Integer>();
        map.put("CH000001",200);
        map.put("CH000002",800);
        String s = RandomUtils.chanceSelect(map);
        System.out.println(s);
    }



}
