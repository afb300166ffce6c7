package app.ui.dialogs;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;
import com.google.gson.Gson;

/**
 * Handles the search box's editor action by loading either the typed text as a URL or a search
 * query for the chosen engine, in the normal or the incognito browser.
 */
public class SearchEditorListener implements TextView.OnEditorActionListener {
    public final SearchFragment browser;
    public final InputMethodManager inputMethod;

    public SearchEditorListener(SearchFragment activity, InputMethodManager manager) {
        this.browser = activity;
        this.inputMethod = manager;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Blank or whitespace-only input loads nothing; it only hides the keyboard and calls U,
        // whatever the action.
        if (this.browser.searchInput.getText().toString().trim().length() > 0) {
            // 6 and 5 are EditorInfo.IME_ACTION_DONE and IME_ACTION_NEXT; other actions on
            // non-blank input do nothing, not even hide the keyboard.
            if (actionId == 6 || actionId == 5) {
                String str2 = "Google";
                String defaultSearchEngine = Prefrancemanager.getSearchEngine();
                // The codes here are Google 0, Bing 1, Yahoo 2, Ask 3. The later switches use Ask
                // 0 and Google 3, so the codes are not interchangeable between them.
                int i = 3;
                // When an equals check fails, execution falls through to the next case's check and
                // ends at default. A name with a matching hash but different text therefore still
                // gets -1.
                switch (defaultSearchEngine.hashCode()) {
                    case 66137:
                        if (defaultSearchEngine.equals("Ask")) {
                            i = 3;
                            break;
                        }
                    case 2070624:
                        if (defaultSearchEngine.equals("Bing")) {
                            i = 1;
                            break;
                        }
                    case 85186592:
                        if (defaultSearchEngine.equals("Yahoo")) {
                            i = 2;
                            break;
                        }
                    case 2138589785:
                        if (defaultSearchEngine.equals(str2)) {
                            i = 0;
                            break;
                        }
                    default:
                        i = -1;
                        break;
                }
                // With -1 (an unknown engine name), searchUrl keeps whatever value it already had.
                if (i == 0) {
                    this.browser.searchUrl = "https://www.google.com/";
                } else if (i == 1) {
                    this.browser.searchUrl = "https://www.bing.com/";
                } else if (i == 2) {
                    this.browser.searchUrl = "https://www.yahoo.com/";
                } else if (i == 3) {
                    this.browser.searchUrl = "https://www.ask.com/";
                }
                // historyLimit == 0 is the normal browser, anything else the incognito one
                if (this.browser.searchInput.getText().toString().contains(this.browser.searchUrl)) {
                    if (this.browser.historyLimit == 0) {
                        // With tabs enabled, the fragment's own browser loads the page; otherwise
                        // the activity's static webView does.
                        if (Prefrancemanager.isTabsEnabled()) {
                            this.browser.browser.loadUrl(this.browser.searchInput.getText().toString().trim());
                        } else {
                            Activity_Browser.webView.loadUrl(this.browser.searchInput.getText().toString().trim());
                        }
                        // History is recorded only in the normal browser; the incognito branches
                        // never touch historyItems.
                        this.browser.historyItems.add(this.browser.searchInput.getText().toString().trim());
                        // The in-memory list grows either way, but the whole list is persisted as
                        // JSON only when history is enabled.
                        if (Prefrancemanager.isHistoryEnabled()) {
                            Prefrancemanager.saveHistory(new Gson().toJson(this.browser.historyItems));
                        }
                    } else if (Prefrancemanager.isTabsEnabled()) {
                        this.browser.incognitoBrowser.loadUrl(this.browser.searchInput.getText().toString().trim());
                    } else {
                        Activity_Incognito_browser.webView.loadUrl(this.browser.searchInput.getText().toString().trim());
                    }
                } else if (this.browser.historyLimit == 0) {
                    String defaultSearchEngine2 = Prefrancemanager.getSearchEngine();
                    int i2 = 3;
                    switch (defaultSearchEngine2.hashCode()) {
                        case 66137:
                            if (defaultSearchEngine2.equals("Ask")) {
                                i2 = 0;
                                break;
                            }
                        case 2070624:
                            if (defaultSearchEngine2.equals("Bing")) {
                                i2 = 1;
                                break;
                            }
                        case 85186592:
                            if (defaultSearchEngine2.equals("Yahoo")) {
                                i2 = 2;
                                break;
                            }
                        // Google leaves i2 at its initial 3, which selects the Google search URL
                        // below.
                        case 2138589785:
                            if (defaultSearchEngine2.equals(str2)) {
                                break;
                            }
                        default:
                            i2 = -1;
                            break;
                    }
                    if (i2 == 0) {
                        SearchFragment fragment = this.browser;
                        StringBuilder sb = new StringBuilder();
                        sb.append("https://www.ask.com/web?q=");
                        sb.append(Uri.encode(this.browser.searchInput.getText().toString().trim()));
                        fragment.targetUrl = sb.toString();
                    } else if (i2 == 1) {
                        SearchFragment fragment = this.browser;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("https://www.bing.com/search?q=");
                        sb2.append(Uri.encode(this.browser.searchInput.getText().toString().trim()));
                        fragment.targetUrl = sb2.toString();
                    } else if (i2 == 2) {
                        SearchFragment fragment = this.browser;
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("https://www.yahoo.com/search?q=");
                        sb3.append(Uri.encode(this.browser.searchInput.getText().toString().trim()));
                        fragment.targetUrl = sb3.toString();
                    } else if (i2 == 3) {
                        SearchFragment fragment = this.browser;
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append("https://www.google.com/search?q=");
                        sb4.append(Uri.encode(this.browser.searchInput.getText().toString().trim()));
                        fragment.targetUrl = sb4.toString();
                    }
                    if (Prefrancemanager.isTabsEnabled()) {
                        this.browser.browser.loadUrl(this.browser.targetUrl);
                    } else {
                        Activity_Browser.webView.loadUrl(this.browser.targetUrl);
                    }
                    // The full search URL is stored in history, not the raw query.
                    this.browser.historyItems.add(this.browser.targetUrl);
                    if (Prefrancemanager.isHistoryEnabled()) {
                        Prefrancemanager.saveHistory(new Gson().toJson(this.browser.historyItems));
                    }
                } else {
                    // Same engine mapping as the normal branch; the only difference is that this
                    // branch loads in the incognito browser and records no history.
                    String defaultSearchEngine3 = Prefrancemanager.getSearchEngine();
                    int i3 = 3;
                    switch (defaultSearchEngine3.hashCode()) {
                        case 66137:
                            if (defaultSearchEngine3.equals("Ask")) {
                                i3 = 0;
                                break;
                            }
                        case 2070624:
                            if (defaultSearchEngine3.equals("Bing")) {
                                i3 = 1;
                                break;
                            }
                        case 85186592:
                            if (defaultSearchEngine3.equals("Yahoo")) {
                                i3 = 2;
                                break;
                            }
                        case 2138589785:
                            if (defaultSearchEngine3.equals(str2)) {
                                break;
                            }
                        default:
                            i3 = -1;
                            break;
                    }
                    if (i3 == 0) {
                        SearchFragment fragment = this.browser;
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append("https://www.ask.com/web?q=");
                        sb5.append(Uri.encode(this.browser.searchInput.getText().toString().trim()));
                        fragment.targetUrl = sb5.toString();
                    } else if (i3 == 1) {
                        SearchFragment fragment = this.browser;
                        StringBuilder sb6 = new StringBuilder();
                        sb6.append("https://www.bing.com/search?q=");
                        sb6.append(Uri.encode(this.browser.searchInput.getText().toString().trim()));
                        fragment.targetUrl = sb6.toString();
                    } else if (i3 == 2) {
                        SearchFragment fragment = this.browser;
                        StringBuilder sb7 = new StringBuilder();
                        sb7.append("https://www.yahoo.com/search?q=");
                        sb7.append(Uri.encode(this.browser.searchInput.getText().toString().trim()));
                        fragment.targetUrl = sb7.toString();
                    } else if (i3 == 3) {
                        SearchFragment fragment = this.browser;
                        StringBuilder sb8 = new StringBuilder();
                        sb8.append("https://www.google.com/search?q=");
                        sb8.append(Uri.encode(this.browser.searchInput.getText().toString().trim()));
                        fragment.targetUrl = sb8.toString();
                    }
                    if (Prefrancemanager.isTabsEnabled()) {
                        this.browser.incognitoBrowser.loadUrl(this.browser.targetUrl);
                    } else {
                        Activity_Incognito_browser.webView.loadUrl(this.browser.targetUrl);
                    }
                }
                // Runs after any load for DONE or NEXT, whichever branch was taken.
                this.inputMethod.hideSoftInputFromWindow(this.browser.getActivity().getCurrentFocus().getWindowToken(), 0);
                this.browser.mFragmentManager.popBackStackImmediate();
            }
        } else {
            this.inputMethod.hideSoftInputFromWindow(this.browser.getActivity().getCurrentFocus().getWindowToken(), 0);
            this.browser.mFragmentManager.popBackStackImmediate();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling for it
        // still runs.
        return false;
    }

}
