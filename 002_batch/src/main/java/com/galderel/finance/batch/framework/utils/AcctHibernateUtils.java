/*
 * Prototype Spring bean that gives Hibernate template access through HibernateDaoSupport, bound to
 * the session factory bean named sqlSessionFactory.
 */
package com.galderel.finance.batch.framework.utils;

import javax.annotation.Resource;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.stereotype.Component;

@Component("exp.hibernateUtils")
@Scope(value=ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class AcctHibernateUtils extends HibernateDaoSupport {

	/**
	 * Injection by bean name passes the factory to the superclass, which builds its
	 * HibernateTemplate from it.
	 */
	@Resource(name="sqlSessionFactory")
	public void setSF(SessionFactory sessionFactory) {
		super.setSessionFactory(sessionFactory);
	}

	
}
