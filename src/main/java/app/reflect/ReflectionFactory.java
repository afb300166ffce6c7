package app.reflect;

/**
 * The base reflection factory, used when no fuller implementation is on the class path.
 */
public class ReflectionFactory {
}
