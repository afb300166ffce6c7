package app.callables;

/**
 * What declares a callable: the owner of a reference.
 */
public interface Container {
}
