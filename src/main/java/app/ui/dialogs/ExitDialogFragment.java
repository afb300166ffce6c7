/*
 * Bottom sheet asking the user to confirm leaving, with a native ad template as its body. The
 * host, captured in onAttach, must implement ExitListener; onViewCreated loads an ad into the
 * template and wires its button to the exit callback.
 */
package app.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.nativeads.NativeAdLoader;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.google.android.ads.nativetemplates.TemplateView;

public class ExitDialogFragment extends BaseBottomSheetFragment {
    public ExitListener listener;
    public TemplateView templateView;

    public interface ExitListener {
        void onExitConfirmed();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host implements ExitListener.
        listener = (ExitListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exit_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        templateView = mView.findViewById(R.id.my_template);

        // Shown only when loadSlotAd for slot 0 reports success; otherwise it keeps the layout's
        // visibility.
        if(NativeAdLoader.loadSlotAd(getContext(),0,templateView)){
            templateView.setVisibility(View.VISIBLE);
        }
        // Bound whether or not an ad loaded.
        templateView.getButton().setOnClickListener(v ->
                listener.onExitConfirmed());
    }
}
