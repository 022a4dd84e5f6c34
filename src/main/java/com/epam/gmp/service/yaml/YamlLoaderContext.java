/*
 * Carries the resource being loaded to every preloader and preprocessor of one load call.
 */
package com.epam.gmp.service.yaml;

import org.springframework.core.io.Resource;

public class YamlLoaderContext {

	private final Resource resource;

	public YamlLoaderContext(Resource resource) {
		this.resource = resource;
	}

	public Resource getResource() {
		return resource;
	}
}
