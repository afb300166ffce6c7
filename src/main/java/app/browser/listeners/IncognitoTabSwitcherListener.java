package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;

import de.mrapp.android.tabswitcher.TabSwitcher;

public class IncognitoTabSwitcherListener implements g.a.a.a.b
{
    public final Activity_Incognito_browser activity;

    public IncognitoTabSwitcherListener(Activity_Incognito_browser activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(TabSwitcher switcher)
    {
        // The current count goes to createTab, so with three tabs open the value passed is 3.
        int index = switcher.getCount();
        g.a.a.a.o tab = activity.createTab(index);
        switcher.p(new g.a.a.a.z(switcher, tab, 0));
    }
}
