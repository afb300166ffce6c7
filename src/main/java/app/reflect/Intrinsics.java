package app.reflect;

import app.core.StubError;

import java.util.Arrays;
import java.util.List;

public class Intrinsics {

    /**
     * Strips every frame up to and including the last one from this class, so the trace starts at
     * the caller.
     */
    public static  <T extends Throwable> T sanitizeStackTrace(T throwable) {
        String classname = Intrinsics.class.getName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        int i = -1;
        
        // find the last frame that belongs to this class and drop everything up to it
        for(int index = 0; index < length; ++index) {
            if(classname.equals(stackTrace[index].getClassName())) {
                i = index;
            }
        }
    
        // With no matching frame, i stays -1 and the whole trace is kept.
        List trace = Arrays.asList(stackTrace).subList(i + 1, length);
        Object[] target = new StackTraceElement[trace.size()];
        Object[] elements = trace.toArray(target);
        throwable.setStackTrace((StackTraceElement[])elements);
        return throwable;
    }
    
    public static  void throwUninitialized() {
        StubError stubError = new StubError();
        sanitizeStackTrace(stubError);
        throw (StubError) stubError;
    }
    
    
    /**
     * Throws IllegalStateException with the given text followed by "must not be null".
     */
    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            IllegalStateException illegalStateException = new IllegalStateException(message + " must not be null");
            sanitizeStackTrace(illegalStateException);
            throw illegalStateException;
        }
    }
    
    public static boolean areEqual(Object object1, Object object2) {
        return (object1 == null ? object2 == null : object1.equals(object2));
    }
    
    public static void checkParameterIsNotNull(Object value, String message) {
        if (value == null) {
            // Frame 0 is getStackTrace, frame 1 this method, frame 2 the checked method it reports.
            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
            String className = element.getClassName();
            String methodName = element.getMethodName();
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Parameter specified as non-null is null: method "+className+"."+methodName+", parameter "+message);
            sanitizeStackTrace(illegalArgumentException);
            throw illegalArgumentException;
        }
    }
}
