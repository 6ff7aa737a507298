/*
 * Exposes error records as a Spring service through the generic BaseServiceImpl operations, adding
 * no methods of its own.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.entity.ErrorRecord;
import com.galderel.finance.service.ErrorRecordsService;
import com.galderel.framework.service.impl.BaseServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class ErrorRecordsServiceImpl extends BaseServiceImpl<ErrorRecord> implements ErrorRecordsService {

}
