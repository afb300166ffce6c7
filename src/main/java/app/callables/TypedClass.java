package app.callables;

/**
 * A class seen by reflection; T is the type of its instances.
 */
public interface TypedClass<T> {
}
