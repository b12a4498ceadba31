// Stand-in for the component runtime's YailRuntimeError: only the members this app calls.
package com.google.devtools.simple.runtime.errors;

/** A failure of the app's blocks, with a type that titles its report. */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
