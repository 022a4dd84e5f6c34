package com.epam.gmp;

/**
 * What one script run returned.
 */
public class ScriptResult<T> {

	private final T result;

	public ScriptResult(T result) {
		this.result = result;
	}

	public T getResult() {
		return result;
	}
}
