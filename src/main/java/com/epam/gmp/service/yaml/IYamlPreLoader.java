package com.epam.gmp.service.yaml;

/**
 * Hook before YAML loading; it can act only through the context.
 */
public interface IYamlPreLoader {
	/**
	 * Does some work before yaml is loaded
	 * 
	 * @param context
	 */
	void preload(YamlLoaderContext context);
	
}
