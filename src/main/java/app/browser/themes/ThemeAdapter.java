/*
 * Shows a fixed list of themes, where a row's position is the theme number, and keeps the check
 * mark in step with the activity's selectedTheme field. Each bind reads that field, and a tap
 * writes it and then redraws every row, so only the tapped row stays checked.
 */
package app.browser.themes;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Display_Settings;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;

/**
 * The display screen's theme list: a colour swatch and a name per theme; a tap selects the theme
 * (the activity's selectedTheme) and redraws the marks.
 */
public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeRow> {
    /**
     * Parallel to COLORS: position i is named NAMES[i] and painted COLORS[i], so position 1 is
     * Dark with rgb(33, 33, 33). The row count comes from NAMES, so both arrays need the same
     * length.
     */
    static final String[] NAMES = {"Light", "Dark", "Blue", "Green"};
    static final int[] COLORS = {Color.WHITE, Color.rgb(33, 33, 33), Color.rgb(25, 118, 210), Color.rgb(56, 142, 60)};

    public Activity_Display_Settings activity;

    /** What the display screen hands over with itself. */
    public interface ThemeHolder {
    }

    public static class ThemeRow extends RecyclerView.ViewHolder {
        public View color;
        public RadioButton name;

        public ThemeRow(View view) {
            super(view);
            color = view.findViewById(R.id.theme_color);
            name = view.findViewById(R.id.theme_name);
        }
    }

    public ThemeAdapter(Activity_Display_Settings activity, ThemeHolder holder) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return NAMES.length;
    }

    @Override
    public ThemeRow onCreateViewHolder(ViewGroup parent, int type) {
        return new ThemeRow(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeRow row, final int position) {
        row.color.setBackgroundColor(COLORS[position]);
        row.name.setText(NAMES[position]);
        // A selectedTheme outside 0 to 3 leaves every row unchecked.
        row.name.setChecked(activity.selectedTheme == position);
        View.OnClickListener select = v -> {
            activity.selectedTheme = position;
            mObservable.notifyChanged();
        };
        // Also set on the radio button, which takes its own clicks and would otherwise become
        // checked without updating selectedTheme.
        row.itemView.setOnClickListener(select);
        row.name.setOnClickListener(select);
    }
}
