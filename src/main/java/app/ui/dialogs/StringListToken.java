package app.ui.dialogs;

import java.util.List;

/**
 * Subclassing fixes the generic type argument to List<String>.
 */
public class StringListToken extends f.i.d.x.a<List<String>> {
    public StringListToken(StringListHost host) {}
}
