/*
 * Gson type token for List<String>; the constructor ignores its host argument.
 */
package app.ui.dialogs;

import java.util.List;

public class StringListToken extends com.google.gson.reflect.TypeToken<List<String>> {
    public StringListToken(StringListHost host) {}
}
