/*
 * Runtime checks that throw exceptions with trimmed stack traces, so each trace starts at the
 * caller rather than inside these helpers. Every throwing method passes its exception through
 * sanitizeStackTrace before throwing it.
 */
package app.reflect;

import app.core.UninitializedValueException;

import java.util.Arrays;
import java.util.List;

public class Intrinsics {

    /**
     * Changes the trace of the given throwable in place and returns the same object. For example,
     * frames [A, Intrinsics, B, Intrinsics, C] keep only [C].
     */
    public static  <T extends Throwable> T sanitizeStackTrace(T throwable) {
        String classname = Intrinsics.class.getName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        int last = -1;
        
        // find the last frame that belongs to this class and drop everything up to it
        for(int index = 0; index < length; ++index) {
            if(classname.equals(stackTrace[index].getClassName())) {
                last = index;
            }
        }
    
        // With no matching frame, last stays -1 and the whole trace is kept.
        List<StackTraceElement> trace = Arrays.asList(stackTrace).subList(last + 1, length);
        throwable.setStackTrace(trace.toArray(new StackTraceElement[trace.size()]));
        return throwable;
    }
    
    /**
     * LazyValue.getValue calls this when the initializer it needs is null.
     */
    public static  void throwUninitialized() {
        UninitializedValueException exception = new UninitializedValueException();
        sanitizeStackTrace(exception);
        throw exception;
    }
    
    
    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            // The message names the checked expression, so an expression x gives "x must not be
            // null".
            IllegalStateException illegalStateException = new IllegalStateException(message + " must not be null");
            sanitizeStackTrace(illegalStateException);
            throw illegalStateException;
        }
    }
    
    public static boolean areEqual(Object object1, Object object2) {
        // Equality that handles null: two nulls are equal, and null never equals a non-null value.
        return (object1 == null ? object2 == null : object1.equals(object2));
    }
    
    public static void checkParameterIsNotNull(Object value, String message) {
        if (value == null) {
            // Frame 0 is getStackTrace, frame 1 this method, frame 2 the checked method it reports.
            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
            String className = element.getClassName();
            String methodName = element.getMethodName();
            // For example, a null receiver passed to CollectionUtilsKt.sizeOrDefault reports
            // "method app.collections.CollectionUtilsKt.sizeOrDefault, parameter $receiver".
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Parameter specified as non-null is null: method "+className+"."+methodName+", parameter "+message);
            sanitizeStackTrace(illegalArgumentException);
            throw illegalArgumentException;
        }
    }
}
