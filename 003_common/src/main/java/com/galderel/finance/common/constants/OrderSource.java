/*
 * Lists the work-order sources; toString returns each constant's Chinese label, not its name, so
 * valueOf needs name() instead.
 */
package com.galderel.finance.common.constants;

/**
 * <p>
 *     财务系统对接信审接单系统，工单来源
 * </p>
 */
public enum OrderSource {
    GALDEREL("秒白条"),
    SHOUJIDAI("手机贷");

    private String type;

    private OrderSource(String type){
        this.type = type;
    }

    @Override
    public String toString(){
        return this.type;
    }

}
