/*
 * Volley string request that sends an API key header and two form parameters, both read from a
 * splash activity. The activity's fields are read each time Volley asks for headers or parameters,
 * so apiKey and appId must be set before the request is queued.
 */
package app.browser.listeners;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Splesh;

import java.util.HashMap;
import java.util.Map;

public class ApiRequest extends StringRequest {

    public final Activity_Splesh activity;

    public ApiRequest(Activity_Splesh activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<>();
        // Builds a new map on each call without calling super, so this single header replaces the
        // inherited headers.
        headers.put("X-API-KEY", this.activity.apiKey);
        return headers;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Volley encodes these parameters into the body only for methods that carry one, such as
        // POST; a GET request does not send them.
        params.put("app_id", this.activity.appId);
        params.put("type", "0");
        return params;
    }
}
