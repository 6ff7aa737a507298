/*
 * Prototype Spring bean that offers both the plain JdbcTemplate of JdbcDaoSupport and a
 * named-parameter template over the same injected DataSource.
 */
package com.galderel.finance.batch.framework.utils;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.stereotype.Component;

@Component("exp.jdbcUtils")
@Scope(value=ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class AcctJdbcUtils extends JdbcDaoSupport {

	private DataSource dataSource;
	
	private NamedParameterJdbcTemplate namedParameterJdbcTemplate;

	/**
	 * Sets the DataSource on the superclass and builds the named-parameter template from it, so
	 * both templates use one data source.
	 */
	@Resource
	public void setJb(DataSource dataSource) {
		super.setDataSource(dataSource);
		this.namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(dataSource);
	}

	/**
	 * Throws a NullPointerException with a message if the DataSource setter has not run, instead
	 * of returning null.
	 */
	public NamedParameterJdbcTemplate getNamedParameterJdbcTemplate() {
		if(this.namedParameterJdbcTemplate==null)
			throw new NullPointerException("getNamedParameterJdbcTemplate is NULL");
		return namedParameterJdbcTemplate;
	}
	
}
