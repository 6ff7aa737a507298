package com.galderel.finance.service;

import com.galderel.finance.entity.BorrowRemak;
import com.galderel.framework.service.BaseService;

/**
 * 备注信息表Service
 */
public interface BorrowRemarkService extends BaseService<BorrowRemak> {
}
