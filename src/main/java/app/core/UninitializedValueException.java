package app.core;

/**
 * Thrown when a value is read that was never initialized.
 */
public class UninitializedValueException extends RuntimeException {
}
