/*
 * Fallback YAML preloader that does nothing; Order(-1) ranks it ahead of default-ordered
 * preloaders.
 */
package com.epam.gmp.service.yaml;

import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Service;

@Service
@Order(-1)
public class DefaultYamlPreLoader implements IYamlPreLoader{

	@Override
	public void preload(YamlLoaderContext context) {
		// Default - does nothing

	}

}
