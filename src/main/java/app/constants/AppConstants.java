/*
 * Holds a single public string constant named VALUE.
 */
package app.constants;

/**
 * An empty-string constant; nothing in the app reads it.
 */
public class AppConstants {
    public static final String VALUE = "";
}
