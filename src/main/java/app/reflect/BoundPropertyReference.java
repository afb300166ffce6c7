/*
 * A property reference with a fixed owner, name and signature. Equality, hashing and text come
 * from PropertyReference, which reads these fields through the getters here.
 */
package app.reflect;

import app.callables.Callable;
import app.callables.Container;
import app.callables.PropertyLike;

import java.util.Objects;

public class BoundPropertyReference extends PropertyReference implements PropertyLike {
    /**
     * Must be non-null, because PropertyReference.equals and hashCode call methods on it.
     */
    public final Container owner;
    public final String name;
    public final String signature;
    
    public BoundPropertyReference(Container owner, String name, String signature) {
        super();
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
    
    @Override
    public Container getOwner() {
        return this.owner;
    }
    
    @Override
    public String getName() {
        return this.name;
    }
    
    @Override
    public String getSignature() {
        return this.signature;
    }
    
    @Override
    public Callable getReflected() {
        // Returns this object itself, and the factory is only checked for null.
        Objects.requireNonNull(Reflection.factory);
        return this;
    }
}
