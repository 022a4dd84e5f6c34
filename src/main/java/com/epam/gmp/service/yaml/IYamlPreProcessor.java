package com.epam.gmp.service.yaml;

/**
 * Unlike IYamlPreLoader, this hook returns text, so it can replace the source.
 */
public interface IYamlPreProcessor {
	/**
	 * Processes the yaml source before it is parsed, e.g. adds some variables
	 * 
	 * @param yamlSrc
	 * @param context
	 * @return the processed yaml source
	 */
	String process(String yamlSrc, YamlLoaderContext context);
	
}
