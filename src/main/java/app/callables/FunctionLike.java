package app.callables;

/**
 * A callable that is a function.
 */
public interface FunctionLike extends Callable {
}
