/*
 * Shows the browser's main menu as a bottom sheet and turns each tap into a call on the hosting
 * activity, which must implement MenuActions. The host is captured in onAttach, before setupDialog
 * inflates the sheet and binds its rows, so every click handler can reach it. A row of previous,
 * bookmark, home and next buttons is shown or hidden depending on the browser's control bar. After
 * binding, the sheet behavior's callbacks are swapped for one that dismisses the fragment once the
 * sheet is hidden.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomMenuFragment extends BaseBottomSheetFragment {

    /**
     * Callbacks the hosting activity provides; the three methods taking an ImageView are given the
     * sheet's bookmark icon, not the tapped row.
     */
    public interface MenuActions {
        void onTabs();
        void onIncognito();
        void onBookmarks();
        void onHistory();
        void onDownloads();
        void onFind();
        void onCopyLink();
        void onShare();
        void onSettings();
        void onPrevious(ImageView imageView);
        void onBookmark(ImageView imageView);
        void onHome(ImageView imageView);
        void onNext();
    }


    /**
     * Set in onAttach; click handlers read it when tapped, not when they are bound.
     */
    public MenuActions listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Throws ClassCastException unless the host implements MenuActions, so only such
        // activities can show this sheet.
        listener = (MenuActions) context;
    }

    /** The sheet's dialog always uses BottomSheetDialogTheme. */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {

        super.setupDialog(dialog, style);
        @SuppressLint("InflateParams") final View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sheet, null);
        dialog.setContentView(contentView);
        LinearLayout tabs = contentView.findViewById(R.id.laytab);
        LinearLayout incognito = contentView.findViewById(R.id.layincognito);
        LinearLayout bookmarks = contentView.findViewById(R.id.laybookmark);
        LinearLayout history = contentView.findViewById(R.id.layhistory);
        LinearLayout downloads = contentView.findViewById(R.id.laydownloads);
        LinearLayout find = contentView.findViewById(R.id.layfind);
        LinearLayout copy = contentView.findViewById(R.id.laycopylink);
        LinearLayout share = contentView.findViewById(R.id.layshare);
        LinearLayout settings = contentView.findViewById(R.id.laysettings);
        LinearLayout previous = contentView.findViewById(R.id.web_previous);
        LinearLayout bookmark = contentView.findViewById(R.id.bookmark);
        LinearLayout home = contentView.findViewById(R.id.web_home);
        LinearLayout next_btn = contentView.findViewById(R.id.web_next);
        ImageView bookmarkimage = contentView.findViewById(R.id.bookmark_image);

        tabs.setOnClickListener(v -> listener.onTabs());
        incognito.setOnClickListener(v -> listener.onIncognito());
        bookmarks.setOnClickListener(v -> listener.onBookmarks());
        history.setOnClickListener(v -> listener.onHistory());
        downloads.setOnClickListener(v -> listener.onDownloads());
        find.setOnClickListener(v -> listener.onFind());
        copy.setOnClickListener(v -> listener.onCopyLink());
        share.setOnClickListener(v -> listener.onShare());
        settings.setOnClickListener(v -> listener.onSettings());

        // Previous, bookmark and home all pass the same bookmark icon rather than their own view;
        // next passes nothing.
        previous.setOnClickListener(v -> listener.onPrevious(bookmarkimage));
        bookmark.setOnClickListener(v -> listener.onBookmark(bookmarkimage));
        home.setOnClickListener(v -> listener.onHome(bookmarkimage));
        next_btn.setOnClickListener(v -> listener.onNext());

        LinearLayout control_lay = contentView.findViewById(R.id.control_btn);
        // Reads the static controlBar of Activity_Browser whichever activity hosts the sheet; the
        // button row appears only while that bar is GONE, and an INVISIBLE bar still hides the
        // row.
        if(Activity_Browser.controlBar.getVisibility()== View.GONE){
            control_lay.setVisibility(View.VISIBLE);
        }else {
            control_lay.setVisibility(View.GONE);
        }

        // After setContentView the view's parent is the sheet container inside the dialog's
        // CoordinatorLayout, and its layout params carry the sheet behavior; the cast throws if
        // the parent is laid out by anything else.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)((View) contentView.getParent()).getLayoutParams()).mBehavior;
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) behavior;
            Log.w("BottomSheetBehavior",
                    "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
            // Replace all existing sheet callbacks with this one
            sheetBehavior.callbacks.clear();
            if (bottomSheetCallback != null) {
                sheetBehavior.callbacks.add(bottomSheetCallback);
            }
        }
    }

    /**
     * Created with the fragment, so it exists before setupDialog registers it; dismissing on
     * STATE_HIDDEN removes the fragment along with a swiped-away sheet instead of leaving it
     * attached.
     */
    public final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        // Slide progress is ignored; only state changes matter here.
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
    };
}
