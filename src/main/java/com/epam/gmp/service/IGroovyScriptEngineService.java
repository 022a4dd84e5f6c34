package com.epam.gmp.service;

import com.epam.gmp.ScriptContext;
import com.epam.gmp.ScriptExecutionException;
import com.epam.gmp.ScriptInitializationException;
import com.epam.gmp.ScriptResult;

import groovy.lang.Binding;
import groovy.lang.Script;

import org.springframework.core.io.Resource;

/**
 * Interface that defines basic methods for interacting with the Groovy scripting engine<br>
 * 
 */
public interface IGroovyScriptEngineService {
	/**
	 * Create a script by the context of script configuration
	 * 
	 * @return created script
	 * @param scriptContext
	 *            the context of script
	 */
	public Script createScript(ScriptContext scriptContext) throws ScriptInitializationException;

	/**
	 * Builds the script from a resource, an init script and a binding passed directly rather than
	 * from a ScriptContext. Failures surface as ScriptInitializationException.
	 */
	public Script createScript(Resource resource, String initScript, Binding binding)
			throws ScriptInitializationException;

	/**
	 * Run a script by the context of script configuration.<br>
	 * 
	 * @param scriptContext
	 *            the context of script
	 * @throws ScriptExecutionException 
	 */
	public <R> ScriptResult<R> runScript(ScriptContext scriptContext) throws ScriptExecutionException;

}
