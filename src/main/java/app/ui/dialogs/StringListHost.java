package app.ui.dialogs;

/**
 * What a StringListToken is made for: the screen that reads a stored list of strings.
 */
public interface StringListHost {
}
