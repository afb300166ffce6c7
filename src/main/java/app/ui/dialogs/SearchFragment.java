/*
 * Full-screen search page that restores the saved history, shows a list for suggestions and opens
 * the keyboard on the query it was created with. Query and view type travel in the fragment
 * arguments, so a re-created fragment rebuilds the same screen; type 0 binds it to
 * Activity_Browser, any other value to Activity_Incognito_browser. Typing and submitting go to
 * SearchTextWatcher and SearchEditorListener, which receive this fragment and the input manager
 * and work through its public fields. The Retrofit client for suggestions lives in ApiClient and
 * is built by the first view creation that finds it missing.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HistoryAdapter;
import app.adapters.SuggestionAdapter;
import app.api.ApiClient;
import app.api.SuggestionApi;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.R;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import org.w3c.dom.Element;

@SuppressLint("WrongConstant")
public class SearchFragment extends Fragment implements View.OnClickListener, StringListHost {
    /**
     * Outlives the view; onCreateView shows the suggestion list and title only when it is
     * non-empty, so a new fragment starts with both hidden.
     */
    public ArrayList<String> googleSuggestions = new ArrayList<>();
    /**
     * Refilled from the "history" preference on each onCreateView and emptied by the clear-history
     * button, which also saves the empty list.
     */
    public ArrayList<String> historyItems = new ArrayList<>();
    public EditText searchInput;
    public ImageView clearButton;
    public TextView cancelButton;
    public TextView clearHistoryButton;
    public HistoryAdapter historyAdapter;
    public SuggestionAdapter suggestionAdapter;
    public LinearLayout noHistoryLayout;
    public TextView googleSearchTitle;
    public RecyclerView googleSearchList;
    public RecyclerView historyList;
    /**
     * 0 means the normal browser and any other value the incognito one; stored under the
     * "historyLimit" argument key.
     */
    public int viewType;
    public String initialQuery;
    /**
     * onCreateView sets only the one of browser and incognitoBrowser that matches viewType.
     */
    public Activity_Browser browser;
    public Activity_Incognito_browser incognitoBrowser;
    public View rootView;
    public SuggestionApi searchApi;
    public String lastQuery;
    public String pendingQuery;
    /** The chosen engine's site and the page built for a query, set by SearchEditorListener. */
    public String searchUrl;
    public String targetUrl;


    /**
     * The system re-creates the fragment through this constructor and hands it its arguments; its
     * browser is then the activity it is shown in.
     */
    public SearchFragment() {
    }

    public SearchFragment(String query, int viewType, Activity_Browser browserActivity) {
        initialQuery = query;
        this.viewType = viewType;
        browser = browserActivity;
        // onCreateView reads query and type back from these arguments, not from the fields, so
        // they survive re-creation through the empty constructor.
        setArguments(arguments(query, viewType));
    }

    public SearchFragment(String query, int viewType, Activity_Incognito_browser browserActivity) {
        initialQuery = query;
        this.viewType = viewType;
        incognitoBrowser = browserActivity;
        setArguments(arguments(query, viewType));
    }

    private static Bundle arguments(String query, int viewType) {
        Bundle arguments = new Bundle();
        arguments.putString("query", query);
        arguments.putInt("historyLimit", viewType);
        return arguments;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_search, container, false);
        // getArguments() is null for a fragment built with the empty constructor and never given
        // arguments, and that would throw here.
        initialQuery = getArguments().getString("query");
        viewType = getArguments().getInt("historyLimit");
        if (viewType == 0) {
            // The cast throws if viewType and the hosting activity's class disagree.
            browser = (Activity_Browser) getActivity();
        } else {
            incognitoBrowser = (Activity_Incognito_browser) getActivity();
        }
        // Build the shared suggestion client once
        if (ApiClient.retrofit == null) {

            Retrofit.Builder builder = new Retrofit.Builder();

            // Retrofit requires a base URL ending in a slash; SuggestionApi's paths resolve
            // against it.
            builder.baseUrl("https://google.com/complete/");

            builder.client(ApiClient.getHttpClient());

            com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();

            gsonBuilder.setLenient();

            Gson gson = gsonBuilder.create();

            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));

            ApiClient.retrofit = builder.build();
        }
        // A new proxy is made on each view creation, all sharing the one client.
        searchApi = ApiClient.retrofit.create(SuggestionApi.class);
        // Cleared first so a repeated onCreateView doesn't append the stored history twice.
        historyItems.clear();
        Gson gson = new Gson();
        // A null result from Gson leaves the history empty, which the check below allows.
        List<String> parsedList = gson.fromJson(Prefrancemanager.sharedPreferences.getString("history", ""), new StringListToken(this).getType());
        if (parsedList != null) {
            historyItems.addAll(parsedList);
        }
        searchInput = rootView.findViewById(R.id.search);
        clearButton = rootView.findViewById(R.id.clear_search);
        cancelButton = rootView.findViewById(R.id.cancel_search);
        clearHistoryButton = rootView.findViewById(R.id.clear_search_history);
        historyList = rootView.findViewById(R.id.search_history);
        googleSearchList = rootView.findViewById(R.id.google_search);
        googleSearchTitle = rootView.findViewById(R.id.txt_google_search);
        noHistoryLayout = rootView.findViewById(R.id.no_search);
        // With no history the adapter is never made, so historyAdapter can stay null; the
        // clear-history branch guards for that.
        if (historyItems.size() > 0) {
            historyList.setVisibility(View.VISIBLE);
            noHistoryLayout.setVisibility(View.GONE);
            historyAdapter = new HistoryAdapter(getActivity(), historyItems, viewType);
            historyList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            historyList.setAdapter(historyAdapter);
        } else {
            historyList.setVisibility(View.GONE);
            noHistoryLayout.setVisibility(View.VISIBLE);
        }
        searchInput.setText(initialQuery);
        // Puts the cursor after the restored query, e.g. at index 5 for "hello", so typing extends
        // it.
        searchInput.setSelection(searchInput.getText().length());
        searchInput.requestFocus();
        if (googleSuggestions == null || googleSuggestions.size() == 0) {
            googleSearchList.setVisibility(View.GONE);
            googleSearchTitle.setVisibility(View.GONE);
        } else {
            googleSearchList.setVisibility(View.VISIBLE);
            googleSearchTitle.setVisibility(View.VISIBLE);
        }

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The same manager is handed to both listeners below.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        // Listeners are attached after the initial text is set, so setText above does not reach
        // the watcher.
        searchInput.setOnEditorActionListener(new SearchEditorListener(this, imm));
        searchInput.addTextChangedListener(new SearchTextWatcher(this, imm));
        clearButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        clearHistoryButton.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_search:
                // Pops the top back-stack entry at once rather than on the next frame.
                mFragmentManager.popBackStackImmediate();
                break;

            case R.id.clear_search:
                // The text watcher sees this change like a typed edit.
                searchInput.setText("");
                break;

            case R.id.clear_search_history:
                historyItems.clear();
                Gson gson = new Gson();
                // Gson writes the emptied list as "[]", saved as the new history.
                Prefrancemanager.saveHistory(gson.toJson(historyItems));
                // The adapter exists only if history was non-empty when the view was made.
                if (historyAdapter != null) {
                    historyAdapter.mObservable.notifyChanged();
                }
                break;
        }
    }

    // Returns the value of the first attribute of the first element with the given tag
    public static String getAttributeValue(String name, Element element) {
        // Throws NullPointerException when no element has that tag or the first match has no
        // attributes, since item(0) then returns null.
        element.getElementsByTagName(name).item(0).getChildNodes();

          // Logs the matched node's name, value, text and first attribute under the "search" tag
          // before returning.
          Log.e("search"," element NodeName: "+element.getElementsByTagName(name).item(0).getNodeName()
                  +" LocalName "+element.getElementsByTagName(name).item(0).getLocalName()
                  +" NodeValue "+element.getElementsByTagName(name).item(0).getNodeValue()
                  +" TextContent "+element.getElementsByTagName(name).item(0).getTextContent()
                  +" Attribute Name  "+element.getElementsByTagName(name).item(0).getAttributes().item(0).getNodeName()
                  +" Attribute Value  "+element.getElementsByTagName(name).item(0).getAttributes().item(0).getNodeValue());

        return element.getElementsByTagName(name).item(0).getAttributes().item(0).getNodeValue();
    }

}
