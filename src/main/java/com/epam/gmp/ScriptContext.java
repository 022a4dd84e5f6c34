/*
 * Bundles everything one script run needs and is read by GroovyScriptEngineService. The init
 * script name, when not null, is resolved relative to the resource and evaluated first. The config
 * stack supplies the layered variables.
 */
package com.epam.gmp;

import java.util.Deque;

import org.springframework.core.io.Resource;

import com.epam.gmp.service.ConfigLayer;

public class ScriptContext {

	private final Resource resource;
	private final String initScript;
	private final Deque<ConfigLayer> configStack;

	public ScriptContext(Resource resource, String initScript, Deque<ConfigLayer> configStack) {
		this.resource = resource;
		this.initScript = initScript;
		this.configStack = configStack;
	}

	public Resource getResource() {
		return resource;
	}

	public String getInitScript() {
		return initScript;
	}

	public Deque<ConfigLayer> getConfigStack() {
		return configStack;
	}
}
