/*
 * Subclassing TypeToken keeps List<String> as a runtime generic type, so Gson can deserialize into
 * a list of strings.
 */
package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import java.util.List;

public class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<String>>
{
    /**
     * The argument is unused; only the token is created.
     */
    public StringListTypeToken(Activity_Browser.BrowserActionHandler actions) {}
}
