/*
 * Static helpers for iterables, class objects and strings that share no state and can be called in
 * any order. Three of the four methods first check their arguments through Intrinsics, which
 * throws IllegalArgumentException naming the caller and the parameter.
 */
package app.collections;

import app.callables.TypedClass;
import app.reflect.ClassReference;
import app.reflect.Intrinsics;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CollectionUtilsKt extends CollectionUtilsBase {
    
    /**
     * Gives the exact size only for a Collection, and any other Iterable gives defaultSize without
     * being iterated: a three-element ArrayList gives 3, while a plain Iterable with default 10
     * gives 10.
     */
    public static final <T> int sizeOrDefault(Iterable<? extends T> receiver, int defaultSize) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return receiver instanceof Collection?((Collection)receiver).size():defaultSize;
    }
    
    public static final <T> Class<T> getJavaObjectType(TypedClass<T> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The cast needs the receiver to be a ClassReference, and any other TypedClass throws
        // ClassCastException here.
        Class jClass = ((ClassReference) receiver).getJClass();
        Object result;
        // Non-primitive classes are returned unchanged, and primitives map by name to their
        // wrapper type, so int gives Integer.class and void gives Void.class.
        if (!jClass.isPrimitive())
            result = jClass;
        else {
            switch(jClass.getName()) {
                case "double":
                    result = Double.class;
                    break;
                case "int":
                    result = Integer.class;
                    break;
                case "byte":
                    result = Byte.class;
                    break;
                case "char":
                    result = Character.class;
                    break;
                case "long":
                    result = Long.class;
                    break;
                case "void":
                    result = Void.class;
                    break;
                case "boolean":
                    result = Boolean.class;
                    break;
                case "float":
                    result = Float.class;
                    break;
                case "short":
                    result = Short.class;
                    break;
                default:
                    result = jClass;
            }
        }
        
        return (Class<T>)result;
    }
    
    /**
     * Returns an immutable one-element list that may hold null.
     */
    public static final <T> List<T> listOf(T element) {
        List list = Collections.singletonList(element);
        Intrinsics.checkNotNull(list, "java.util.Collections.singletonList(element)");
        return list;
    }
    
    public static boolean startsWith(String receiver,String prefix, boolean ignoreCase, int mask) {
        // Bit 2 of mask forces a case-sensitive match whatever ignoreCase says, so mask 2 with
        // ignoreCase true still compares exactly.
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(prefix, "prefix");
        if (!ignoreCase) {
            return receiver.startsWith(prefix);
        }
        int length = prefix.length();
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(prefix, "other");
        // Compares only the first prefix.length() characters, ignoring case, and a prefix longer
        // than the receiver gives false instead of throwing.
        return receiver.regionMatches(ignoreCase, 0, prefix, 0, length);
    }
}
