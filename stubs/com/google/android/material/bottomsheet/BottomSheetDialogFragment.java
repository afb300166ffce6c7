// Stand-in for Material's BottomSheetDialogFragment: show() attaches the
// fragment and shows a real framework Dialog whose content sits in a bottom sheet, a FrameLayout
// inside a CoordinatorLayout whose layout params carry a BottomSheetBehavior.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class BottomSheetDialogFragment extends Fragment {
    private Dialog dialog;

    public void show(FragmentManager manager, String tag) {
        mFragmentManager = manager;
        onAttach(getActivity());
        dialog = new SheetDialog(getActivity(), getTheme());
        setupDialog(dialog, 0);
        View view = onCreateView(LayoutInflater.from(dialog.getContext()), null, null);
        mView = view;
        if (view != null) {
            onViewCreated(view, null);
            dialog.setContentView(view);
        }
        dialog.show();
    }

    /** The dialog's theme; 0 takes the context's dialog theme. */
    public int getTheme() {
        return 0;
    }

    public void setupDialog(Dialog dialog, int style) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Dismisses the dialog. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** The bottom-sheet dialog: content goes into the sheet; cancelling hides the sheet first. */
    static class SheetDialog extends Dialog {
        private final BottomSheetBehavior<FrameLayout> behavior = new BottomSheetBehavior<>();

        SheetDialog(Context context, int theme) {
            super(context, theme);
        }

        @Override
        public void setContentView(View view) {
            CoordinatorLayout coordinator = new CoordinatorLayout(getContext());
            FrameLayout sheet = new FrameLayout(getContext());
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM;
            params.mBehavior = behavior;
            sheet.addView(view);
            coordinator.addView(sheet, params);
            super.setContentView(coordinator);
            Window window = getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }

        @Override
        public void cancel() {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            super.cancel();
        }
    }
}
