/*
 * Equality, hashing and text for property references, built from owner, name, signature and bound
 * receiver. When compute() returns another object, comparisons with other PropertyLike values and
 * printing defer to that object.
 */
package app.reflect;

import app.callables.Callable;
import app.callables.PropertyLike;

public abstract class PropertyReference extends CallableReferenceBase implements PropertyLike {
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof PropertyReference) {
            PropertyReference that = (PropertyReference)other;
            // Owner, name and signature are used directly here, so each must be non-null, and only
            // the bound receiver is compared in a way that allows null.
            return this.getOwner().equals(that.getOwner()) && this.getName().equals(that.getName()) && this.getSignature().equals(that.getSignature()) && Intrinsics.areEqual(this.getBoundReceiver(), that.getBoundReceiver());
        } else if (other instanceof PropertyLike) {
            return other.equals(this.compute());
        } else {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        // Uses the same scheme as CallableReference.hashCode but has no case for a null owner, and
        // the bound receiver is not hashed.
        int hash = this.getOwner().hashCode() * 31;
        hash = (hash + this.getName().hashCode()) * 31;
        hash += this.getSignature().hashCode();
        return hash;
    }
    
    @Override
    public String toString() {
        Callable computed = this.compute();
        String text;
        if (computed != this) {
            text = computed.toString();
        } else {
            text = "property " + this.getName() + " (Kotlin reflection is not available)";
        }
        
        return text;
    }
}
