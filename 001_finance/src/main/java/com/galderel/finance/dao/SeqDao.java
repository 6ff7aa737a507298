/*
 * Data access for Seq rows, adding addSeq to the inherited BaseDao methods.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.Seq;
import com.galderel.framework.dao.BaseDao;

/**
 * <p>
 * 序列表 dao
 * </p>
 *
 */


public interface SeqDao  extends BaseDao<Seq> {
	
	void addSeq(Seq seq);
}
