/*
 * Passes a click on the attached view to the adblock screen's onBackPressed, so the button behaves
 * like pressing the system back key.
 */
package app.browser.listeners;

import android.view.View;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Adblock;

public class AdblockBackListener implements View.OnClickListener {
    public final Activity_Adblock adblockActivity;

    public AdblockBackListener(Activity_Adblock adblockActivity) {
        this.adblockActivity = adblockActivity;
    }

    @Override
    public void onClick(View v) {
        adblockActivity.onBackPressed();
    }
}
