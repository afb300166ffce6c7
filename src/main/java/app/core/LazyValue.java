/*
 * Computes a value on the first request and caches it using double-checked locking. A read of the
 * volatile field comes first without a lock, then a synchronized recheck runs before the
 * initializer is called.
 */
package app.core;

import app.functions.Function0;
import app.reflect.Intrinsics;

import java.io.Serializable;

public final class LazyValue<T> implements Lazy<T>, Serializable {
    
    /**
     * Holds the UninitializedValue sentinel until the first successful computation, and after that
     * the result, which may be null.
     */
    public volatile Object value;
    public Function0<? extends T> initializer;
    public final Object lock;
    
    public LazyValue(Function0<? extends T> initializer, Object lock, int flags) {
        Intrinsics.checkParameterIsNotNull(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        // the lock argument is ignored; the instance itself is always the monitor
        this.lock = this;
    }
    
    @Override
    public T getValue() {
        Object current = this.value;
        // Once the value is set, it is returned without taking the lock.
        if(current != UninitializedValue.INSTANCE) {
            return (T) current;
        } else {
            synchronized(this.lock) {
                // The field is read again under the lock because another thread may have finished
                // initializing between the first check and entering this block.
                current = this.value;
                if(current == UninitializedValue.INSTANCE) {
                    Function0<? extends T> init = this.initializer;
                    if(init == null) {
                        Intrinsics.throwUninitialized();
                    }
                    
                    current = init.invoke();
                    this.value = current;
                    // The value is stored before the initializer is cleared, so if invoke throws,
                    // value stays the sentinel and the next call retries.
                    this.initializer = null;
                }
                
                return (T) current;
            }
        }
    }
    
    @Override
    public String toString() {
        // Reads the field directly so that printing never triggers the computation.
        return this.value != UninitializedValue.INSTANCE?String.valueOf(this.getValue()):"Lazy value not initialized yet.";
    }
}
