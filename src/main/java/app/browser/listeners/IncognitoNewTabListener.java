/*
 * Opens the search screen from the incognito browser with empty starting text and mode 1 on click,
 * where the normal-browser listeners pass 0.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import app.ui.dialogs.SearchFragment;

public class IncognitoNewTabListener implements View.OnClickListener {
    public final Activity_Incognito_browser.IncognitoActionHandler incognitoHolder;

    public IncognitoNewTabListener(Activity_Incognito_browser.IncognitoActionHandler incognitoHolder) {
        this.incognitoHolder = incognitoHolder;
    }

    @Override
    public void onClick(View v) {
        incognitoHolder.browser.showFragment(new SearchFragment("", 1, incognitoHolder.browser));
    }
}
