/*
 * A serializable singleton: the private constructor and readResolve keep INSTANCE the only object,
 * so identity comparisons with it still hold after deserialization.
 */
package app.core;

import java.io.Serializable;

/**
 * Marks a lazy value that has not been computed yet.
 */
public final class UninitializedValue implements Serializable {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }

    /** Reads back as the one instance, so a LazyValue read back before first use still computes. */
    private Object readResolve() {
        return INSTANCE;
    }
}
