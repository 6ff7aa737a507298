/*
 * Builds bill numbers from the current time and a database-generated sequence id.
 */
package com.galderel.finance.service.impl;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.dao.SeqDao;
import com.galderel.finance.entity.Seq;
import com.galderel.finance.service.SeqService;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SeqServiceImpl implements SeqService {

	private static final Logger log = LoggerFactory.getLogger(SeqServiceImpl.class);

	@Resource
    private SeqDao seqDao;

	@Override
	public String getBillNo() {
		StringBuffer sb = new StringBuffer();

		String today = DateUtils.convert(new Date(), "yyyyMMddHHmmss");
		

		Seq seq = new Seq();
		// The id is read back from seq after the insert. For id 42 the number is the
		// yyyyMMddHHmmss timestamp followed by 0000000042, and a null id gives an empty string.
		seqDao.addSeq(seq);
		Long maxId = seq.getId();
		if (null == maxId) {
			log.error("get db id error");
		} else {
			sb.append(today + String.format("%010d", maxId));
		}
		return sb.toString();
	}

}
