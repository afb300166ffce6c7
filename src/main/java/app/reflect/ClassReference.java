/*
 * Adds getJClass to TypedClass, giving access to the underlying Java class.
 */
package app.reflect;

import app.callables.TypedClass;

/**
 * A reflected class that knows the Java class behind it.
 */
public interface ClassReference<T> extends TypedClass<T> {
    Class<?> getJClass();
}
