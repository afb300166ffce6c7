/*
 * Bottom-sheet menu that forwards each tapped row to the hosting activity through MenuActions.
 * onAttach casts the context to MenuActions. setupDialog then inflates the layout and wires each
 * row to one listener method. It shows the navigation control row only when the incognito
 * browser's bottom bar is gone, and replaces the sheet behavior's callbacks with sheetCallback.
 * That callback dismisses the fragment once the sheet reaches the hidden state.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetMenu extends BaseBottomSheetFragment {

    /**
     * Implemented by the host activity; goPrevious, toggleBookmark and goHome receive the sheet's
     * bookmark ImageView, while goNext and the row actions take no arguments.
     */
    public interface MenuActions {
        void openTabs();

        void openIncognito();

        void openBookmarks();

        void openHistory();

        void openDownloads();

        void findInPage();

        void copyLink();

        void shareLink();

        void openSettings();

        void goPrevious(ImageView bookmarkImage);

        void toggleBookmark(ImageView bookmarkImage);

        void goHome(ImageView bookmarkImage);

        void goNext();
    }

    public MenuActions listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement MenuActions; onAttach
        // runs before setupDialog, so the click lambdas below always find the listener set.
        listener = (MenuActions) context;
    }

    /** The sheet's dialog always uses BottomSheetDialogTheme. */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with a null parent; it gains the sheet container as its parent only through
        // setContentView, so the layout params are read from getParent() after that call.
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sheetincognito, null);
        dialog.setContentView(contentView);

        LinearLayout laytab = contentView.findViewById(R.id.laytab);
        LinearLayout layincognito = contentView.findViewById(R.id.layincognito);
        LinearLayout laybookmark = contentView.findViewById(R.id.laybookmark);
        LinearLayout layhistory = contentView.findViewById(R.id.layhistory);
        LinearLayout laydownloads = contentView.findViewById(R.id.laydownloads);
        LinearLayout layfind = contentView.findViewById(R.id.layfind);
        LinearLayout laycopylink = contentView.findViewById(R.id.laycopylink);
        LinearLayout layshare = contentView.findViewById(R.id.layshare);
        LinearLayout laysettings = contentView.findViewById(R.id.laysettings);
        LinearLayout goPrevious = contentView.findViewById(R.id.web_previous);
        LinearLayout bookmark = contentView.findViewById(R.id.bookmark);
        LinearLayout web_home = contentView.findViewById(R.id.web_home);
        LinearLayout web_next = contentView.findViewById(R.id.web_next);
        ImageView bookmarkImage = contentView.findViewById(R.id.bookmark_image);

        laytab.setOnClickListener(v -> listener.openTabs());
        layincognito.setOnClickListener(v -> listener.openIncognito());
        laybookmark.setOnClickListener(v -> listener.openBookmarks());
        layhistory.setOnClickListener(v -> listener.openHistory());
        laydownloads.setOnClickListener(v -> listener.openDownloads());
        layfind.setOnClickListener(v -> listener.findInPage());
        laycopylink.setOnClickListener(v -> listener.copyLink());
        layshare.setOnClickListener(v -> listener.shareLink());
        laysettings.setOnClickListener(v -> listener.openSettings());

        // The same bookmarkImage view is captured by three lambdas, so the host can act on the
        // sheet's bookmark icon from back, bookmark and home taps.
        goPrevious.setOnClickListener(v -> listener.goPrevious(bookmarkImage));
        bookmark.setOnClickListener(v -> listener.toggleBookmark(bookmarkImage));
        web_home.setOnClickListener(v -> listener.goHome(bookmarkImage));
        web_next.setOnClickListener(v -> listener.goNext());

        LinearLayout controlbtn = contentView.findViewById(R.id.control_btn);
        // Reads a static view on the incognito browser activity, so that activity's layout must
        // already have set it; the control row is shown when that bar is GONE and hidden in every
        // other case.
        if (Activity_Incognito_browser.bottomBar.getVisibility() == View.GONE) {
            controlbtn.setVisibility(View.VISIBLE);
        } else {
            controlbtn.setVisibility(View.GONE);
        }

        // The cast assumes the sheet container's layout params are CoordinatorLayout params;
        // mBehavior holds whatever behavior is attached to that container.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.mBehavior;
        // When no BottomSheetBehavior is attached, no callback is installed, and hiding the sheet
        // then does not dismiss the fragment through sheetCallback.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) behavior;
            BottomSheetBehavior.BottomSheetCallback callback = this.sheetCallback;
            Log.w("BottomSheetBehavior",
                    "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
            // replace all registered callbacks with this one
            sheetBehavior.callbacks.clear();
            // sheetCallback is a final field set when the instance is built, so it is already
            // non-null by the time setupDialog runs.
            if (callback != null) {
                sheetBehavior.callbacks.add(callback);
            }
        }
    }

    /**
     * Shared by setupDialog, which installs it as the only callback on the sheet behavior.
     */
    public final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Dismissing on STATE_HIDDEN removes the fragment when the user drags the sheet off
            // screen; every other state and all slide offsets are ignored.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };
}
