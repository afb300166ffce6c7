// Stand-in for AndroidX Fragment: the lifecycle hooks its manager calls (onAttach, onCreateView,
// onViewCreated), its arguments, its host and the fields the app reads (mFragmentManager, mView).
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment {
    /** The manager the fragment was added to. */
    public FragmentManager mFragmentManager;
    /** The fragment's view, once created. */
    public View mView;
    private Bundle arguments;

    /** The arguments the fragment is made again with when the system re-creates it. */
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void onAttach(Context context) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** The host activity. */
    public AppCompatActivity getActivity() {
        return mFragmentManager == null ? null : mFragmentManager.activity;
    }

    /** The host context. */
    public Context getContext() {
        return getActivity();
    }

    /** The host's resources. */
    public Resources getResources() {
        // When unattached this throws NullPointerException, unlike AndroidX, where it throws
        // IllegalStateException.
        return getActivity().getResources();
    }

    /** Attaches the fragment to the manager's activity and creates its view in the container. */
    View createView(FragmentManager manager, ViewGroup container) {
        mFragmentManager = manager;
        onAttach(manager.activity);
        mView = onCreateView(LayoutInflater.from(manager.activity), container, null);
        return mView;
    }
}
