/*
 * Wraps any exception that runScript catches while building or running a script.
 */
package com.epam.gmp;

public class ScriptExecutionException extends Exception {

	public ScriptExecutionException(Throwable cause) {
		super(cause);
	}
}
