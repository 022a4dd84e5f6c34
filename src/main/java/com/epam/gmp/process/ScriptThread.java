/*
 * Binds one ScriptContext to a pool task. Prototype scope gives every getBean call its own
 * instance, built with the given context. The engine service is field-injected after construction,
 * so it is unusable inside the constructor. getKey exposes the script's file name, and call runs
 * the script on a pool thread.
 */
package com.epam.gmp.process;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import com.epam.gmp.ScriptContext;
import com.epam.gmp.ScriptResult;
import com.epam.gmp.service.IGroovyScriptEngineService;

@Component
@Scope("prototype")
public class ScriptThread implements IQueuedThread<Object> {

	@Autowired
	private IGroovyScriptEngineService engineService;

	private final ScriptContext scriptContext;

	public ScriptThread(ScriptContext scriptContext) {
		this.scriptContext = scriptContext;
	}

	@Override
	public String getKey() {
		return scriptContext.getResource().getFilename();
	}

	@Override
	public ScriptResult<Object> call() throws Exception {
		return engineService.runScript(scriptContext);
	}
}
