package app.constants;

/**
 * Constants read by the bookmark and history fragments.
 */
public class AppConstants {
    public static final String VALUE = "";
}
