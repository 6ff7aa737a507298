/*
 * Spring service for BatchDateInfo records; its own body is empty, so all its behavior comes from
 * BaseServiceImpl.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.entity.BatchDateInfo;
import com.galderel.finance.service.BatchDateService;
import com.galderel.framework.service.impl.BaseServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class BatchDateServiceImpl extends BaseServiceImpl<BatchDateInfo> implements
               BatchDateService {

}
