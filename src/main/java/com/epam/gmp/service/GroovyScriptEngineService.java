/*
 * Builds and runs Groovy scripts against a binding assembled from prior exports and then the
 * config layers. Later layers override earlier values, and newer layers override older ones. An
 * optional init script is evaluated in the same shell first, so its assignments can override both.
 * After a run, a script class annotated @ExportBinding adds its binding variables to the exported
 * map for later scripts. That map is shared across pool threads and always accessed under its own
 * lock.
 */
package com.epam.gmp.service;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.codehaus.groovy.control.CompilationFailedException;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Service;

import com.epam.gmp.ExportBinding;
import com.epam.gmp.GmpResourceUtils;
import com.epam.gmp.ScriptContext;
import com.epam.gmp.ScriptExecutionException;
import com.epam.gmp.ScriptInitializationException;
import com.epam.gmp.ScriptResult;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;
import groovy.lang.Script;

@Service
public class GroovyScriptEngineService implements IGroovyScriptEngineService {

	// What @ExportBinding scripts exported, for every script created afterwards.
	private final Map<String, Object> exported = new HashMap<String, Object>();

	@Override
	public Script createScript(ScriptContext scriptContext) throws ScriptInitializationException {
		Binding binding;
		synchronized (exported) {
			// The copy is taken under the lock, so assignments a script makes never change the
			// shared exports directly.
			binding = new Binding(new HashMap<String, Object>(exported));
		}
		// The newest layer is first: walk backwards so that it wins.
		Iterator<ConfigLayer> layers = scriptContext.getConfigStack().descendingIterator();
		while (layers.hasNext())
			binding.getVariables().putAll(layers.next().getProperties());
		return createScript(scriptContext.getResource(), scriptContext.getInitScript(), binding);
	}

	@Override
	public Script createScript(Resource resource, String initScript, Binding binding)
			throws ScriptInitializationException {
		try {
			GroovyShell shell = new GroovyShell(binding);
			if (initScript != null) {
				Resource init = GmpResourceUtils.getRelativeResource(resource, initScript);
				// Shares the shell's binding, so init "x = 20" makes "x + 2" evaluate to 22.
				shell.evaluate(init.getContentAsString(StandardCharsets.UTF_8), init.getFilename());
			}
			// Compiles the script without running it, naming it after the file.
			return shell.parse(resource.getContentAsString(StandardCharsets.UTF_8), resource.getFilename());
		} catch (IOException | CompilationFailedException e) {
			// IO and compile errors both surface here. Inside runScript, they are wrapped again as
			// ScriptExecutionException.
			throw new ScriptInitializationException(e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <R> ScriptResult<R> runScript(ScriptContext scriptContext) throws ScriptExecutionException {
		try {
			Script script = createScript(scriptContext);
			R result = (R) script.run();
			// The annotation is only present when the script declares its own annotated Script
			// subclass.
			ExportBinding export = script.getClass().getAnnotation(ExportBinding.class);
			if (export != null) {
				Map<String, Object> variables = script.getBinding().getVariables();
				synchronized (exported) {
					// An empty name merges the variables at top level, so count = 7 becomes count.
					// Otherwise the whole variable map is stored under that name, as in
					// shared.total.
					if (export.name().isEmpty())
						exported.putAll(variables);
					else
						exported.put(export.name(), variables);
				}
			}
			return new ScriptResult<R>(result);
		} catch (Exception e) {
			throw new ScriptExecutionException(e);
		}
	}
}
