/*
 * When the block-images switch changes, saves the new state as the block_image preference and
 * applies it at once to the browser's static web view.
 */
package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_General;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import com.suke.widget.SwitchButton;

public class ImageBlockSwitchListener implements SwitchButton.OnCheckedChangeListener {
        public ImageBlockSwitchListener(Activity_General activity) {}

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        Prefrancemanager.editor.putBoolean("block_image", isChecked);
        // commit writes synchronously, so the value is stored before the web view setting changes.
        Prefrancemanager.editor.commit();

        // Checked means block, so auto-loading gets the opposite value.
        if (isChecked) {
            Activity_Browser.webView.getSettings().setLoadsImagesAutomatically(false);
        } else {
            Activity_Browser.webView.getSettings().setLoadsImagesAutomatically(true);

        }
}
}
