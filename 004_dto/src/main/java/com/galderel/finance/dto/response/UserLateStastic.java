package com.galderel.finance.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 逾期历史数量数据
 */
@Data
public class UserLateStastic implements Serializable{
    /**
     * 最近的 m1 逾期次数
     */
    private int m1Times;

    /**
     * 最近一次 m1 逾期日期
     */
    private String m1LastDeductDate;

    /**
     * 最近 m2 逾期次数
     */
    private int m2Times;

    /**
     * 最近一次 m2 逾期日期
     */
    private String m2LastDeductDate;

    /**
     * 最近的 m3 逾期次数
     */
    private int m3Times;

    /**
     * 最近一次 m3 逾期日期
     */
    private String m3LastDeductDate;
}
