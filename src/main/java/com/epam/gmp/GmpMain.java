/*
 * Runs each command-line argument in order as either a config layer or a Groovy script, inside a
 * Spring context scanned from the com.epam.gmp package. YAML files go through YamlLoader and are
 * pushed onto a ConfigStackBuilder. Any other file is handed to the queued process service as a
 * ScriptThread bean, and its result is printed. Because each script's Future is awaited before the
 * next argument, a script sees only layers and exports from earlier arguments.
 */
package com.epam.gmp;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.io.FileSystemResource;

import com.epam.gmp.process.IQueuedProcessService;
import com.epam.gmp.process.ScriptThread;
import com.epam.gmp.service.ConfigStackBuilder;
import com.epam.gmp.service.yaml.YamlLoader;

/**
 * Each argument is a YAML file, adding a config layer, or a Groovy script, run and its result printed.
 */
public class GmpMain {

	public static void main(String[] args) throws Exception {
		// Closing the context in try-with-resources destroys its singletons, which shuts down the
		// service's thread pool.
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.epam.gmp")) {
			ConfigStackBuilder configStack = new ConfigStackBuilder();
			for (String arg : args) {
				FileSystemResource file = new FileSystemResource(arg);
				// The suffix check is case-sensitive, so "a.YML" would be run as a script.
				if (arg.endsWith(".yml") || arg.endsWith(".yaml"))
					configStack.addLayer(context.getBean(YamlLoader.class).load(file));
				else
					System.out.println(context.getBean(IQueuedProcessService.class)
							.execute(ScriptThread.class, new ScriptContext(file, null, configStack.build())).get()
							.getResult());
			}
		}
	}
}
