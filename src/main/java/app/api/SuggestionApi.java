/*
 * Declares one GET call that passes the typed text as the q query parameter and returns the
 * unparsed body for SearchTextWatcher to read.
 */
package app.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The search-suggestion call. The answer is XML (toplevel / CompleteSuggestion / suggestion with
 * a data attribute), so the body comes back raw.
 */
public interface SuggestionApi {
    @GET("search?output=toolbar")
    Call<ResponseBody> getSuggestions(@Query("q") String query);
}
