package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Splesh;

import java.util.HashMap;
import java.util.Map;

/**
 * Both overrides read apiKey and appId from the splash activity each time they run, so those
 * fields must be set before the request is used.
 */
public class ApiRequest extends f.c.b.v.h_2 {

    public final Activity_Splesh activity;

    public ApiRequest(Activity_Splesh activity, int method, String url, f.c.b.p.b listener, f.c.b.p.a errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> o() throws f.c.b.a {
        // Builds a new map on every call, holding the single "X-API-KEY" entry.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-API-KEY", this.activity.apiKey);
        return headers;
    }

    @Override
    public Map<String, String> p() {
        HashMap<String, String> params = new HashMap<>();
        params.put("app_id", this.activity.appId);
        // "type" is always the fixed string "0".
        params.put("type", "0");
        return params;
    }
}
