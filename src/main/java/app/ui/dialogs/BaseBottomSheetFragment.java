/*
 * Common parent type for the app's bottom sheets, adding nothing to BottomSheetDialogFragment.
 */
package app.ui.dialogs;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomSheetFragment extends BottomSheetDialogFragment {
}
