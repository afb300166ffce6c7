/*
 * Handles the search field's editor action. On DONE or NEXT with non-blank text, it decides
 * whether the text is an address or a query. It loads the address or a built search URL in the
 * normal or incognito browser, records history in normal mode only, then hides the keyboard and
 * pops the search screen. All state it reads or writes lives on the shared SearchFragment and in
 * Prefrancemanager settings. The tabs setting picks between the fragment's browser and the
 * activity's static webView.
 */
package app.ui.dialogs;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import com.google.gson.Gson;

public class SearchEditorListener implements TextView.OnEditorActionListener {
    /**
     * The search screen whose input text, searchUrl, targetUrl, viewType, history list and
     * fragment manager this listener reads and updates.
     */
    public final SearchFragment fragment;
    /**
     * Used only to hide the soft keyboard before the search screen is popped.
     */
    public final InputMethodManager inputMethod;

    public SearchEditorListener(SearchFragment fragment, InputMethodManager inputMethod) {
        this.fragment = fragment;
        this.inputMethod = inputMethod;
    }

    /**
     * Always returns false, so the action is reported as not consumed whichever branch runs.
     */
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Blank or whitespace-only input loads nothing; it only hides the keyboard and closes the
        // search screen, whatever the action.
        if (this.fragment.searchInput.getText().toString().trim().length() > 0) {
            // Other actions than DONE and NEXT on non-blank input do nothing, not even hide the
            // keyboard.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                // The engine name is read again on every action, so a changed setting takes effect
                // on the next search.
                String defaultSearchEngine = Prefrancemanager.getSearchEngine();
                int engine = 3;
                // The case labels are the String hash codes of the four names, and the equals
                // checks guard against other strings with the same hash. On a mismatch, control
                // falls through the later cases to default, giving -1.
                switch (defaultSearchEngine.hashCode()) {
                    case 66137:
                        if (defaultSearchEngine.equals("Ask")) {
                            engine = 3;
                            break;
                        }
                    case 2070624:
                        if (defaultSearchEngine.equals("Bing")) {
                            engine = 1;
                            break;
                        }
                    case 85186592:
                        if (defaultSearchEngine.equals("Yahoo")) {
                            engine = 2;
                            break;
                        }
                    case 2138589785:
                        if (defaultSearchEngine.equals("Google")) {
                            engine = 0;
                            break;
                        }
                    default:
                        engine = -1;
                        break;
                }
                // A code of -1 from an unknown name assigns nothing, so searchUrl keeps whatever
                // value it held before.
                if (engine == 0) {
                    this.fragment.searchUrl = "https://www.google.com/";
                } else if (engine == 1) {
                    this.fragment.searchUrl = "https://www.bing.com/";
                } else if (engine == 2) {
                    this.fragment.searchUrl = "https://www.yahoo.com/";
                } else if (engine == 3) {
                    this.fragment.searchUrl = "https://www.ask.com/";
                }
                // viewType 0 is the normal browser, anything else the incognito one
                if (this.fragment.searchInput.getText().toString().contains(this.fragment.searchUrl)) {
                    if (this.fragment.viewType == 0) {
                        // With tabs on, the fragment's own browser loads the page; otherwise the
                        // static webView of the browser activity does.
                        if (Prefrancemanager.isTabsEnabled()) {
                            this.fragment.browser.loadUrl(this.fragment.searchInput.getText().toString().trim());
                        } else {
                            Activity_Browser.webView.loadUrl(this.fragment.searchInput.getText().toString().trim());
                        }
                        // The in-memory list grows on every normal-mode load, but the whole list
                        // is serialized to JSON and saved only while history is enabled.
                        this.fragment.historyItems.add(this.fragment.searchInput.getText().toString().trim());
                        if (Prefrancemanager.isHistoryEnabled()) {
                            Prefrancemanager.saveHistory(new Gson().toJson(this.fragment.historyItems));
                        }
                    } else if (Prefrancemanager.isTabsEnabled()) {
                        this.fragment.incognitoBrowser.loadUrl(this.fragment.searchInput.getText().toString().trim());
                    } else {
                        Activity_Incognito_browser.webView.loadUrl(this.fragment.searchInput.getText().toString().trim());
                    }
                } else if (this.fragment.viewType == 0) {
                    // This switch numbers the engines differently from the first one: Ask 0, Bing
                    // 1, Yahoo 2, with Google left at 3.
                    String defaultSearchEngine2 = Prefrancemanager.getSearchEngine();
                    int engine2 = 3;
                    switch (defaultSearchEngine2.hashCode()) {
                        case 66137:
                            if (defaultSearchEngine2.equals("Ask")) {
                                engine2 = 0;
                                break;
                            }
                        case 2070624:
                            if (defaultSearchEngine2.equals("Bing")) {
                                engine2 = 1;
                                break;
                            }
                        case 85186592:
                            if (defaultSearchEngine2.equals("Yahoo")) {
                                engine2 = 2;
                                break;
                            }
                        // Google leaves engine2 at its initial 3, which selects the Google search
                        // URL below.
                        case 2138589785:
                            if (defaultSearchEngine2.equals("Google")) {
                                break;
                            }
                        default:
                            engine2 = -1;
                            break;
                    }
                    if (engine2 == 0) {
                        this.fragment.targetUrl = "https://www.ask.com/web?q=" + Uri.encode(this.fragment.searchInput.getText().toString().trim());
                    } else if (engine2 == 1) {
                        this.fragment.targetUrl = "https://www.bing.com/search?q=" + Uri.encode(this.fragment.searchInput.getText().toString().trim());
                    } else if (engine2 == 2) {
                        this.fragment.targetUrl = "https://www.yahoo.com/search?q=" + Uri.encode(this.fragment.searchInput.getText().toString().trim());
                    } else if (engine2 == 3) {
                        this.fragment.targetUrl = "https://www.google.com/search?q=" + Uri.encode(this.fragment.searchInput.getText().toString().trim());
                    }
                    if (Prefrancemanager.isTabsEnabled()) {
                        this.fragment.browser.loadUrl(this.fragment.targetUrl);
                    } else {
                        Activity_Browser.webView.loadUrl(this.fragment.targetUrl);
                    }
                    // History records the built search URL, not the raw text typed.
                    this.fragment.historyItems.add(this.fragment.targetUrl);
                    if (Prefrancemanager.isHistoryEnabled()) {
                        Prefrancemanager.saveHistory(new Gson().toJson(this.fragment.historyItems));
                    }
                } else {
                    // Incognito counterpart of the branch above: same engine mapping and URL
                    // building, but it loads in the incognito browser and keeps no history.
                    String defaultSearchEngine3 = Prefrancemanager.getSearchEngine();
                    int engine3 = 3;
                    switch (defaultSearchEngine3.hashCode()) {
                        case 66137:
                            if (defaultSearchEngine3.equals("Ask")) {
                                engine3 = 0;
                                break;
                            }
                        case 2070624:
                            if (defaultSearchEngine3.equals("Bing")) {
                                engine3 = 1;
                                break;
                            }
                        case 85186592:
                            if (defaultSearchEngine3.equals("Yahoo")) {
                                engine3 = 2;
                                break;
                            }
                        case 2138589785:
                            if (defaultSearchEngine3.equals("Google")) {
                                break;
                            }
                        default:
                            engine3 = -1;
                            break;
                    }
                    if (engine3 == 0) {
                        this.fragment.targetUrl = "https://www.ask.com/web?q=" + Uri.encode(this.fragment.searchInput.getText().toString().trim());
                    } else if (engine3 == 1) {
                        this.fragment.targetUrl = "https://www.bing.com/search?q=" + Uri.encode(this.fragment.searchInput.getText().toString().trim());
                    } else if (engine3 == 2) {
                        this.fragment.targetUrl = "https://www.yahoo.com/search?q=" + Uri.encode(this.fragment.searchInput.getText().toString().trim());
                    } else if (engine3 == 3) {
                        this.fragment.targetUrl = "https://www.google.com/search?q=" + Uri.encode(this.fragment.searchInput.getText().toString().trim());
                    }
                    if (Prefrancemanager.isTabsEnabled()) {
                        this.fragment.incognitoBrowser.loadUrl(this.fragment.targetUrl);
                    } else {
                        Activity_Incognito_browser.webView.loadUrl(this.fragment.targetUrl);
                    }
                }
                // Shared closing step for both address and query loads. The keyboard is hidden
                // using the currently focused view's window token, then the back stack is popped
                // at once rather than queued.
                this.inputMethod.hideSoftInputFromWindow(this.fragment.getActivity().getCurrentFocus().getWindowToken(), 0);
                this.fragment.mFragmentManager.popBackStackImmediate();
            }
        } else {
            // Same closing steps as after a load, run for blank input with any action id.
            this.inputMethod.hideSoftInputFromWindow(this.fragment.getActivity().getCurrentFocus().getWindowToken(), 0);
            this.fragment.mFragmentManager.popBackStackImmediate();
        }
        // Returning false leaves the event unconsumed, so the TextView may still apply its default
        // handling for the action.
        return false;
    }

}
