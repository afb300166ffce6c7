/*
 * Opens a dialog for choosing the browser text size: a seek bar starts at the saved size, moving
 * it resizes a sample text and updates the activity's textSize field, and OK stores that size in
 * preferences and applies it as the main WebView's default font size. The value lives on the
 * activity, so the seek-bar callback and the OK handler share it.
 */
package app.browser.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Display_Settings;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

public class TextSizeDialogClickListener implements View.OnClickListener {

    public final Activity_Display_Settings settingsActivity;

    public TextSizeDialogClickListener(final Activity_Display_Settings settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(settingsActivity,R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_textsize);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final SeekBar seekBar = dialog.findViewById(R.id.size_seekbar);
        final TextView checkView = dialog.findViewById(R.id.check);
        // The stored size is a string that must hold an integer or parsing throws; a stored 16
        // gives a 16sp sample and puts the seek bar at 16.
        checkView.setTextSize(Integer.parseInt(Prefrancemanager.getTextSize()));
        settingsActivity.textSize = Integer.parseInt(Prefrancemanager.getTextSize());
        // setProgress runs before the listener is attached, so this starting position does not
        // fire onProgressChanged.
        seekBar.setProgress(settingsActivity.textSize);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                checkView.setTextSize(progress);
                settingsActivity.textSize = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        Button okButton = dialog.findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Only OK saves; closing the dialog another way leaves the preference unchanged,
                // though the activity's textSize keeps the last slider value.
                String textsize = String.valueOf(settingsActivity.textSize);
                Prefrancemanager.editor.putString("text_size", textsize);
                Prefrancemanager.editor.commit();
                // The size is applied to the static main browser WebView straight away, as well as
                // being saved.
                Activity_Browser.webView.getSettings().setDefaultFontSize(settingsActivity.textSize);
                dialog.dismiss();

            }
        });

        dialog.show();
    }
}
