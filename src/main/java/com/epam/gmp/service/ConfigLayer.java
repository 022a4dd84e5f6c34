/*
 * Holds one config layer's variables, parsed from a YAML document, keeping the map as given.
 */
package com.epam.gmp.service;

import java.util.Map;

public class ConfigLayer {

	private final Map<String, Object> properties;

	public ConfigLayer(Map<String, Object> properties) {
		this.properties = properties;
	}

	public Map<String, Object> getProperties() {
		return properties;
	}
}
