/*
 * Exercises the engine directly, constructed without Spring, on files in a temporary folder. One
 * test shows an init script's variables feeding the main script. Another shows that a syntax error
 * fails at creation. The last shows that a runtime throw surfaces as ScriptExecutionException.
 */
package com.epam.gmp.service;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.core.io.FileSystemResource;

import com.epam.gmp.ScriptContext;
import com.epam.gmp.ScriptExecutionException;
import com.epam.gmp.ScriptInitializationException;

import groovy.lang.Binding;

public class GroovyScriptEngineServiceTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final IGroovyScriptEngineService engine = new GroovyScriptEngineService();

	private FileSystemResource file(String name, String text) throws Exception {
		File file = folder.newFile(name);
		Files.writeString(file.toPath(), text);
		return new FileSystemResource(file);
	}

	@Test
	public void initScriptSetsVariableForScript() throws Exception {
		file("init.groovy", "x = 20");
		// init.groovy is found relative to main.groovy because both sit in the same folder, giving
		// 20 + 2 = 22.
		assertEquals(22, engine.createScript(file("main.groovy", "x + 2"), "init.groovy", new Binding()).run());
	}

	@Test(expected = ScriptInitializationException.class)
	public void scriptThatDoesNotCompile() throws Exception {
		// "def (" fails to compile in parse, before anything runs.
		engine.createScript(file("bad.groovy", "def ("), null, new Binding());
	}

	@Test(expected = ScriptExecutionException.class)
	public void scriptThatThrows() throws Exception {
		// Builds an empty stack with no layers, so only prior exports form the binding before the
		// throw is wrapped.
		engine.runScript(new ScriptContext(file("throws.groovy", "throw new IllegalStateException()"), null,
				new ConfigStackBuilder().build()));
	}
}
