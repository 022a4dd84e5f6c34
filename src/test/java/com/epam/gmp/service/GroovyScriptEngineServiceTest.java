package com.epam.gmp.service;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.io.FileSystemResource;

import com.epam.gmp.ScriptContext;
import com.epam.gmp.ScriptExecutionException;
import com.epam.gmp.ScriptInitializationException;
import com.epam.gmp.service.yaml.YamlLoader;

import groovy.lang.Binding;

public class GroovyScriptEngineServiceTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.epam.gmp");
	private static final IGroovyScriptEngineService engine = context.getBean(IGroovyScriptEngineService.class);

	private FileSystemResource file(String name, String text) throws Exception {
		File file = folder.newFile(name);
		Files.writeString(file.toPath(), text);
		return new FileSystemResource(file);
	}

	private ScriptContext script(String text) throws Exception {
		YamlLoader loader = context.getBean(YamlLoader.class);
		ConfigStackBuilder stack = new ConfigStackBuilder()
				.addLayer(loader.load(file("old.yml", "a: 1\nb: 2")))
				.addLayer(loader.load(file("new.yml", "b: 3")));
		return new ScriptContext(file("s.groovy", text), null, stack.build());
	}

	@Test
	public void initScriptSetsVariableForScript() throws Exception {
		file("init.groovy", "x = 20");
		assertEquals(22, engine.createScript(file("main.groovy", "x + 2"), "init.groovy", new Binding()).run());
	}

	@Test
	public void newerLayerWins() throws Exception {
		assertEquals(List.of(1, 3), engine.runScript(script("[a, b]")).getResult());
	}

	@Test(expected = ScriptInitializationException.class)
	public void scriptThatDoesNotCompile() throws Exception {
		engine.createScript(file("bad.groovy", "def ("), null, new Binding());
	}

	@Test(expected = ScriptExecutionException.class)
	public void scriptThatThrows() throws Exception {
		engine.runScript(script("throw new IllegalStateException()"));
	}
}
