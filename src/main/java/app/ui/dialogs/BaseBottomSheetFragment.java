package app.ui.dialogs;

/**
 * Common base for the bottom sheet fragments; adds nothing of its own.
 */
public class BaseBottomSheetFragment extends f.i.b.c.h.e_2 {
}
