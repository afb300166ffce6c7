/*
 * Each click builds a fresh BottomMenuFragment, stores it in the browser's bottomMenu field and
 * shows it through the activity's support fragment manager under the tag "Menu Bottom".
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;

import app.ui.dialogs.BottomMenuFragment;

public class BottomMenuClickListener2 implements View.OnClickListener
{
    public final Activity_Browser.BrowserActionHandler actions;

    public BottomMenuClickListener2(Activity_Browser.BrowserActionHandler actions)
    {
        this.actions = actions;
    }

    @Override
    public void onClick(View v)
    {
        // A new instance on every click replaces whatever bottomMenu held before, so after a click
        // the field points at the sheet just shown.
        actions.browser.bottomMenu=new BottomMenuFragment();
        actions.browser.bottomMenu.show(actions.browser.getSupportFragmentManager(),"Menu Bottom");
    }
}
