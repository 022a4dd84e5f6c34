/*
 * Checked exception that signals a script could not be set up, as when a relative resource cannot
 * be created; each constructor passes its arguments straight to Exception.
 */
package com.epam.gmp;

public class ScriptInitializationException extends Exception {

    public ScriptInitializationException() {
        super();
    }

    public ScriptInitializationException(String message) {
        super(message);
    }

    public ScriptInitializationException(String message, Throwable cause) {
        super(message, cause);
    }

    public ScriptInitializationException(Throwable cause) {
        super(cause);
    }

    /**
     * Protected, so only subclasses and package code can disable suppression or stack traces.
     */
    protected ScriptInitializationException(String message, Throwable cause, boolean enableSuppression,
            boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
