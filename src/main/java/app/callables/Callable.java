package app.callables;

/**
 * Something that can be called: a function or a property, seen by reflection.
 */
public interface Callable {
}
