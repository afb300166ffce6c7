/*
 * Shows the incognito settings menu as a bottom sheet when its view is clicked.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

import app.ui.dialogs.BottomSheetMenu;

public class SettingsDialogClickListener implements View.OnClickListener {

    public final Activity_Incognito_browser.IncognitoActionHandler host;

    public SettingsDialogClickListener(Activity_Incognito_browser.IncognitoActionHandler handler) {
        host = handler;
    }

    @Override
    public void onClick(View view) {
        // A new BottomSheetMenu is made on each click and kept in the browser's bottomMenu field,
        // replacing any earlier reference. The tag names it in the fragment manager.
        host.browser.bottomMenu = new BottomSheetMenu();
        host.browser.bottomMenu.show(host.browser.getSupportFragmentManager(), "Incognito Settings");
    }
}
