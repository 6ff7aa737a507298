/*
 * Static shortcuts that return the JDBC and Hibernate helper beans through AcctBase.
 */
package com.galderel.finance.batch.framework.utils;

public class DataBaseUtils {

	public static AcctHibernateUtils getHibernateUtils() {
		return AcctBase.getAcctHibernateUtils();
	}

	public static AcctJdbcUtils getJdbcUtils() {
		return AcctBase.getAcctJdbcUtils();
	}

}
