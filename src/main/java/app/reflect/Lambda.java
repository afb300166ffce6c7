/*
 * Base for function objects that stores an arity and prints the first interface the subclass
 * implements, without a fixed package prefix.
 */
package app.reflect;

import java.io.Serializable;
import java.util.Objects;

public abstract class Lambda implements Serializable {
    private final int arity;
    
    public Lambda(int arity) {
        this.arity = arity;
    }
    
    @Override
    public String toString() {
        Objects.requireNonNull(Reflection.factory);
        // The subclass must implement at least one interface, or index 0 throws
        // ArrayIndexOutOfBoundsException.
        String name = this.getClass().getGenericInterfaces()[0].toString();
        // 29 is the length of the prefix tested here, so only the text after it remains.
        return (!name.startsWith("truenet.kotlin.jvm.functions.")?name:name.substring(29));
    }
}
