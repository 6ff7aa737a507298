/*
 * Contract for producing a bill number for account recharge orders.
 */
package com.galderel.finance.service;

public interface SeqService {

    /**
     * 生成账户充值订单号
     */
    String getBillNo();
}
