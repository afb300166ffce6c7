/*
 * A function reference whose equality, hash and text come from its owner, name, signature and
 * bound receiver. When compute() returns another object, comparisons with other FunctionLike
 * values and printing defer to that object.
 */
package app.reflect;

import app.callables.Callable;
import app.callables.FunctionLike;

import java.io.Serializable;
import java.util.Objects;

public class CallableReference extends CallableReferenceBase implements Serializable, FunctionLike {
    
    private final int arity;
    
    public CallableReference(int arity, Object receiver) {
        super(receiver);
        this.arity = arity;
    }
    
    @Override
    public Callable getReflected() {
        Objects.requireNonNull(Reflection.factory);
        return this;
    }
    
    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(other instanceof CallableReference) {
            CallableReferenceBase that = (CallableReference)other;
            // Two owners match when both are null or when they are equal, and name, signature and
            // bound receiver must match as well.
            return !(this.getOwner() == null?that.getOwner() != null:!this.getOwner().equals(that.getOwner())) && this.getName().equals(that.getName()) && this.getSignature().equals(that.getSignature()) && Intrinsics.areEqual(this.getBoundReceiver(), that.getBoundReceiver());
        } else if(other instanceof FunctionLike) {
            // A FunctionLike that is not a CallableReference is compared against the computed
            // callable, and that other object decides the result.
            return other.equals(this.compute());
        } else {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        // The bound receiver is not hashed, so references that differ only in receiver get the
        // same hash. With owner hash 1, name hash 2 and signature hash 3, the hash goes 31, then
        // (31+2)*31 = 1023, then 1026.
        int hash = (this.getOwner() == null?0:this.getOwner().hashCode() * 31);
        hash = (hash + this.getName().hashCode()) * 31;
        hash += this.getSignature().hashCode();
        return hash;
    }
    
    @Override
    public String toString() {
        Callable computed = this.compute();
        String text;
        if(computed != this) {
            text = computed.toString();
        } else if("<init>".equals(this.getName())) {
            text = "constructor (Kotlin reflection is not available)";
        } else {
            text = "function " + this.getName() + " (Kotlin reflection is not available)";
        }
        
        return text;
    }
}
