package app.collections;

/**
 * Base of the collection helpers.
 */
public class CollectionUtilsBase {
}
