/*
 * Drives the live suggestion list from the search field. afterTextChanged records the trimmed text
 * as the fragment's pendingQuery and starts an asynchronous request. Whichever callback fires, its
 * list goes through show, which posts to the main thread and applies the list only if it still
 * belongs to the latest text. The fragment's list, adapter and views are shared state, and show is
 * the one place here that writes them.
 */
package app.ui.dialogs;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.SuggestionAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.ResponseBody;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks for suggestions as the query changes and shows them under the search box. The answer is
 * the suggestion host's XML: one CompleteSuggestion element per entry, read with
 * SearchFragment.getAttributeValue. An empty query or a failed call hides the list.
 */
public class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;
    /**
     * A Handler on the main looper, so show can update views whatever thread the callback runs on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SearchTextWatcher(SearchFragment fragment, InputMethodManager inputMethod) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        final String query = editable.toString().trim();
        // Set before the request goes out, so a slower answer to older text can be recognised and
        // dropped.
        fragment.pendingQuery = query;
        // Text made only of spaces trims to empty and clears the list without a request.
        if (query.length() == 0) {
            show(query, new ArrayList<String>());
            return;
        }
        fragment.searchApi.getSuggestions(query).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                List<String> suggestions = new ArrayList<>();
                // Any parse error is caught, and the entries gathered so far are shown, which may
                // be none.
                try {
                    if (response.body() != null) {
                        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                .parse(response.body().byteStream()).getDocumentElement();
                        NodeList entries = root.getElementsByTagName("CompleteSuggestion");
                        for (int i = 0; i < entries.getLength(); i++) {
                            // Each CompleteSuggestion element gives one entry, in document order.
                            suggestions.add(SearchFragment.getAttributeValue("suggestion", (Element) entries.item(i)));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                show(query, suggestions);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                show(query, new ArrayList<String>());
            }
        });
    }

    /** On the main thread: fills googleSuggestions unless a newer query was typed meanwhile. */
    public void show(final String query, final List<String> suggestions) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // For example, typing ca and then cat sets pendingQuery to cat; if the answer for
                // ca arrives last, it fails this check and is ignored.
                if (!query.equals(fragment.pendingQuery)) {
                    return;
                }
                fragment.lastQuery = query;
                // Refills the same list object the adapter holds, so the adapter must not be given
                // a copy of it.
                fragment.googleSuggestions.clear();
                fragment.googleSuggestions.addAll(suggestions);
                int visibility = suggestions.isEmpty() ? View.GONE : View.VISIBLE;
                fragment.googleSearchList.setVisibility(visibility);
                fragment.googleSearchTitle.setVisibility(visibility);
                // The adapter and layout manager are created for the first result only; later
                // results just notify.
                if (fragment.suggestionAdapter == null) {
                    fragment.suggestionAdapter = new SuggestionAdapter(fragment, fragment.googleSuggestions);
                    fragment.googleSearchList.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL, false));
                    fragment.googleSearchList.setAdapter(fragment.suggestionAdapter);
                } else {
                    fragment.suggestionAdapter.mObservable.notifyChanged();
                }
            }
        });
    }
}
