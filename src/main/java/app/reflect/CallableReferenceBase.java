/*
 * Caches the reflected form of a reference and carries an optional bound receiver. compute calls
 * the subclass's getReflected only while nothing is cached. The cache is transient, so a
 * deserialized reference computes it again.
 */
package app.reflect;

import app.callables.Callable;
import app.callables.Container;

import java.io.Serializable;

/**
 * Base of function and property references. A subclass names the referenced callable through
 * getName and getSignature (and getOwner when it has one); its reflected form is computed once by
 * compute().
 */
public abstract class CallableReferenceBase implements Callable, Serializable {
    /** The receiver of a reference that is bound to none. */
    public static final Object NO_RECEIVER = new NoReceiver();

    /**
     * Not synchronized: concurrent first calls may each run getReflected, and the last write is
     * kept.
     */
    private transient Callable reflected;
    protected final Object receiver;

    public CallableReferenceBase() {
        this(NO_RECEIVER);
    }

    public CallableReferenceBase(Object receiver) {
        this.receiver = receiver;
    }

    protected abstract Callable getReflected();

    /** The reflected form, computed on the first call and kept. */
    public Callable compute() {
        Callable result = reflected;
        if (result == null) {
            result = getReflected();
            reflected = result;
        }
        return result;
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    /** Null when no owner is known; subclasses that have one return it. */
    public Container getOwner() {
        return null;
    }

    /**
     * Throws unless a subclass overrides it; getSignature below does the same.
     */
    public String getName() {
        throw new AbstractMethodError();
    }

    public String getSignature() {
        throw new AbstractMethodError();
    }

    private static class NoReceiver implements Serializable {
        /**
         * Keeps NO_RECEIVER a single object after deserialization, so comparing a receiver with it
         * by identity still works.
         */
        private Object readResolve() {
            return NO_RECEIVER;
        }
    }
}
