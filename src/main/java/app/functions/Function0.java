/*
 * A single-method interface, so a lambda with no parameters can implement it.
 */
package app.functions;

/**
 * A function of no arguments.
 */
public interface Function0<R> {
    R invoke();
}
