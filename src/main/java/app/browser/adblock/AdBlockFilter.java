/*
 * Decides whether a request URL should be blocked and supplies the empty reply used in its place.
 * isAd lowercases the host and walks from the full name towards the last label, looking each step
 * up in a host set that hosts loads once and then keeps.
 */
package app.browser.adblock;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * Tells ad requests from others by host. The ad hosts come from adblock_hosts.txt on the class
 * path, one per line; a host is an ad host when it or one of its parent domains is listed.
 */
public class AdBlockFilter {
    static Set<String> adHosts;

    public static boolean isAd(String url) {
        String host = Uri.parse(url).getHost();
        // URLs without a host are never blocked.
        if (host == null) {
            return false;
        }
        Set<String> hosts = hosts();
        boolean ad = false;
        // "a.ads.example.com" is checked as itself, then "ads.example.com", "example.com", "com".
        String domain = host.toLowerCase();
        while (!ad) {
            ad = hosts.contains(domain);
            int dot = domain.indexOf('.');
            // Once the last label has been checked there is no dot left, so the walk stops there.
            if (dot < 0) {
                break;
            }
            domain = domain.substring(dot + 1);
        }
        return ad;
    }

    /** An empty answer in place of a blocked request. */
    public static WebResourceResponse createEmptyResponse() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }

    /**
     * Synchronized, so concurrent first calls read the file only once. Entries are trimmed and
     * lowercased to match the lowercased host, and blank lines and lines starting with # are
     * skipped.
     */
    static synchronized Set<String> hosts() {
        if (adHosts == null) {
            Set<String> set = new HashSet<>();
            try (InputStream in = AdBlockFilter.class.getResourceAsStream("/adblock_hosts.txt")) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim().toLowerCase();
                    if (line.length() > 0 && !line.startsWith("#")) {
                        set.add(line);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Stored even after a read error, so the hosts read so far stay in use and the file is
            // not read again.
            adHosts = set;
        }
        return adHosts;
    }
}
