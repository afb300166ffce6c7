package app.callables;

/**
 * A callable that is a property.
 */
public interface PropertyLike extends Callable {
}
