/*
 * Resolves a path relative to a Spring Resource and turns the checked IOException into a
 * ScriptInitializationException, so callers handle one script-setup failure type.
 */
package com.epam.gmp;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;

public class GmpResourceUtils {

	private static final Logger logger = LoggerFactory.getLogger(GmpResourceUtils.class);

	public static Resource getRelativeResource(Resource base, String relPath) throws ScriptInitializationException {
		try {
			return base.createRelative(relPath);
		} catch (IOException e) {
			if (logger.isErrorEnabled())
				logger.error("Unable to create relative resource for: " + base.toString() + relPath);
			// The original IOException is kept as the cause.
			throw new ScriptInitializationException(e);
		}
	}

}
