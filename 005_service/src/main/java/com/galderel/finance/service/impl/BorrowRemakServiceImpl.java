package com.galderel.finance.service.impl;

import com.galderel.finance.entity.BorrowRemak;
import com.galderel.finance.service.BorrowRemarkService;
import com.galderel.framework.service.impl.BaseServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 借款备注Service层
 *
 */
@Service
public class BorrowRemakServiceImpl extends BaseServiceImpl<BorrowRemak> implements BorrowRemarkService {

}
