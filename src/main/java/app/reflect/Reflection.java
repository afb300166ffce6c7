/*
 * Chooses one ReflectionFactory when the class loads. It uses an implementation found by name if
 * that can be loaded and instantiated, and otherwise the plain default.
 */
package app.reflect;

import app.callables.TypedClass;

import java.util.Objects;

public class Reflection {
    
    public static final ReflectionFactory factory;
    public static final TypedClass[] emptyKClassArray;
    
    
      static {
        ReflectionFactory loaded = null;
        try {
            loaded = (ReflectionFactory)Class.forName("truenet.kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException e) {
        } catch (ClassNotFoundException e) {
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
        
        // Any of the caught failures leaves loaded null, which selects the default factory.
        factory = loaded == null ? new ReflectionFactory() : loaded;
        emptyKClassArray = new TypedClass[0];
    }
    
    public static TypedClass getOrCreateClass(Class jClass) {
        Objects.requireNonNull(factory);
        // Creates a new reference on every call, and the factory is only checked for null.
        return new ClassReferenceImpl(jClass);
    }
    
}
