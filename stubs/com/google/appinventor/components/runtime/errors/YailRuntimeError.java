// Stand-in for the component runtime's errors.YailRuntimeError, written from its callers.
package com.google.appinventor.components.runtime.errors;

/**
 * An error of a running screen, with the kind of error that its alert takes as title.
 */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    /**
     * A plain RuntimeException here; App Inventor's YailRuntimeError extends RuntimeError.
     */
    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
