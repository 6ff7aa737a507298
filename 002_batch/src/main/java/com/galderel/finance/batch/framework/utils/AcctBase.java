/*
 * Holds the Spring context in a static field when the container creates this bean. Code not
 * managed by Spring, such as JavaTask instances made by reflection, can then fetch beans by name.
 * The static getters throw a NullPointerException if they are called before the context is set.
 */
package com.galderel.finance.batch.framework.utils;

import com.galderel.finance.batch.framework.BatchService;
import com.galderel.finance.batch.framework.manage.BatchTaskSquenceManager;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class AcctBase implements ApplicationContextAware {

	private static ApplicationContext applicationContext;
	
	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		AcctBase.applicationContext = applicationContext;
	}

	public static BatchTaskSquenceManager getBatchTaskSquenceManager() {
		return (BatchTaskSquenceManager)applicationContext.getBean("bt.batchTaskSquenceManager");
	}

	public static BatchService getBatchService() {
		return (BatchService)applicationContext.getBean("bt.batchService");
	}

	public static AcctJdbcUtils getAcctJdbcUtils() {
		// The exp.jdbcUtils bean is prototype scoped, so each call returns a new instance.
		return (AcctJdbcUtils)applicationContext.getBean("exp.jdbcUtils");
	}
	
	public static AcctHibernateUtils getAcctHibernateUtils() {
		return null;
	}
}
