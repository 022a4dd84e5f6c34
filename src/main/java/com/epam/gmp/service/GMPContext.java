/*
 * Spring hands its ApplicationContext to this component, which stores it in a static field so code
 * outside Spring can reach it statically.
 */
package com.epam.gmp.service;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class GMPContext implements ApplicationContextAware{
	private static ApplicationContext applicationContext;

	public GMPContext() {
	}

	/**
	 * Returns null until Spring has created this bean and called the setter.
	 */
	public static ApplicationContext getApplicationContext()
	{
		return applicationContext;
	}

	public void setApplicationContext(ApplicationContext appContext) {
		applicationContext = appContext;
	}
	
}
