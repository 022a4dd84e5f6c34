/*
 * Turns a YAML resource into a ConfigLayer. Every preloader first sees a context naming the
 * resource. The file is then read as UTF-8, each preprocessor transforms the text in list order,
 * each taking the previous output, and SnakeYAML parses the result.
 */
package com.epam.gmp.service.yaml;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Service;
import org.yaml.snakeyaml.Yaml;

import com.epam.gmp.service.ConfigLayer;

@Service
public class YamlLoader {

	@Autowired
	private List<IYamlPreLoader> preLoaders;

	@Autowired
	private List<IYamlPreProcessor> preProcessors;

	public ConfigLayer load(Resource resource) throws IOException {
		YamlLoaderContext context = new YamlLoaderContext(resource);
		for (IYamlPreLoader preLoader : preLoaders)
			preLoader.preload(context);
		String yamlSrc = resource.getContentAsString(StandardCharsets.UTF_8);
		for (IYamlPreProcessor preProcessor : preProcessors)
			yamlSrc = preProcessor.process(yamlSrc, context);
		// A fresh Yaml per call avoids sharing a SnakeYAML instance between threads.
		return new ConfigLayer(new Yaml().load(yamlSrc));
	}
}
