/*
 * Holds the value a script's run returned, which may be null.
 */
package com.epam.gmp;

public class ScriptResult<T> {

	private final T result;

	public ScriptResult(T result) {
		this.result = result;
	}

	public T getResult() {
		return result;
	}
}
