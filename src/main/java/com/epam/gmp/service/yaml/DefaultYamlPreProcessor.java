/*
 * Fallback YAML preprocessor that logs the source at info level and returns it unchanged.
 */
package com.epam.gmp.service.yaml;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Service;

/**
 * Order(-1) ranks this ahead of default-ordered preprocessors when Spring sorts them.
 */
@Service
@Order(-1)
public class DefaultYamlPreProcessor implements IYamlPreProcessor{
	private static final Logger logger = LoggerFactory.getLogger(DefaultYamlPreProcessor.class);
	
	@Override
	public String process(String yamlSrc, YamlLoaderContext context) {
		// The whole YAML text is logged on each call.
		logger.info("Yaml content \n\r{}", yamlSrc);

		return yamlSrc;
	}

}
