/*
 * Click handler that sends a tap on the bookmark settings screen's back control to that activity's
 * onBackPressed, so it acts like the system back key.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Bookmark_Settings;

public class BookmarkBackListener implements View.OnClickListener {
    public final Activity_Bookmark_Settings activity;

    public BookmarkBackListener(Activity_Bookmark_Settings activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            activity.onBackPressed();
    }
}
