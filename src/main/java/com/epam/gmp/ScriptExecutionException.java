package com.epam.gmp;

/**
 * Checked exception for a script that fails to be created or run.
 */
public class ScriptExecutionException extends Exception {

	public ScriptExecutionException(Throwable cause) {
		super(cause);
	}
}
