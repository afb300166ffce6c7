/*
 * Builds the OkHttp client behind the suggestion Retrofit instance. Its one interceptor can send
 * every request to another scheme, host and port while keeping the path and query. The target is
 * read from a system property on each request, so setting or clearing the property takes effect
 * without rebuilding the client.
 */
package app.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

/**
 * Holds the shared Retrofit client of the suggestion API. SearchFragment builds it once.
 */
public class ApiClient {
    /** Names the local server; when set, every request goes to its scheme, host and port. */
    public static final String LOCAL_SERVER = "browser.localServer";

    public static Retrofit retrofit;

    public static OkHttpClient getHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // When the property value does not parse as a URL, parse returns null and the
                // request goes out unchanged.
                HttpUrl server = HttpUrl.parse(System.getProperty(LOCAL_SERVER, ""));
                if (server != null) {
                    HttpUrl url = request.url().newBuilder()
                            .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                    request = request.newBuilder().url(url).build();
                }
                return chain.proceed(request);
            }
        });
        return builder.build();
    }
}
