/*
 * Exposes the value through getValue; how it is cached is left to implementations.
 */
package app.core;

/**
 * A value computed on its first use.
 */
public interface Lazy<T> {
    T getValue();
}
