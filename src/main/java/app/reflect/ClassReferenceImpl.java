/*
 * Equality and hash code both use only the wrapped class, so they stay consistent and the wrappers
 * can serve as map keys.
 */
package app.reflect;

/**
 * Wraps a Java class; two wrappers of the same class are equal.
 */
public class ClassReferenceImpl<T> implements ClassReference<T> {
    private final Class<?> jClass;

    public ClassReferenceImpl(Class<?> jClass) {
        Intrinsics.checkParameterIsNotNull(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public Class<?> getJClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        // Another ClassReference implementation is never equal to this one, even when it wraps the
        // same class.
        return other instanceof ClassReferenceImpl && jClass.equals(((ClassReferenceImpl<?>) other).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
