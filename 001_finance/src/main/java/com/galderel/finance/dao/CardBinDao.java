package com.galderel.finance.dao;

import com.galderel.finance.entity.CardBin;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

/**
 *
 * <p>
 * 银行卡bin dao
 * </p>
 *
 */
public interface CardBinDao  extends BaseDao<CardBin>{
    /**
     * 根据卡号获取银行编码
     * @param cardNo
     * @return
     */
    String getBankCodeByCardNo(String cardNo);
    /**
     * 根据卡号获取银行名
     * @param cardNo
     * @return
     */
    String getBankNameByCardNo(String cardNo);

    /**
     * 查询所有卡bin
     * @return
     */
    List<CardBin> getBankNameAndBankCode();
}
