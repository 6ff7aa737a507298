/*
 * Starts the batch application by loading the Spring XML context from the classpath and logging
 * before and after.
 */
package com.galderel.finance.batch.main;

import org.apache.log4j.Logger;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class StartupMain {

	private static Logger logger = Logger.getLogger(StartupMain.class);

	private static final String SPRING_FILE = "classpath:spring/applicationContext.xml";

	public static void main(String[] args) throws Exception {
		initSpring();
	}

	public static void initSpring() throws Exception {
		logger.info("Spring 初始化！");
		@SuppressWarnings("resource")
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(SPRING_FILE);
		@SuppressWarnings("unused")
		long startupDate = context.getStartupDate();
		logger.info("Spring 初始化成功！");
	}

}
