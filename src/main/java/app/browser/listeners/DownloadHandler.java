/*
 * Passes web view downloads to the system DownloadManager and saves each file in the user's
 * download path under a name guessed from the URL, content disposition and MIME type. The stored
 * path is turned into a public-directory argument before the request is queued, and the system
 * notification stays visible after the download completes.
 */
package app.browser.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

public class DownloadHandler implements DownloadListener {

    public final Activity_Browser.BrowserActionHandler owner;

    public DownloadHandler(Activity_Browser.BrowserActionHandler handler) {
        this.owner = handler;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // DownloadManager.Request accepts only http and https URIs, so other links (blob:, data:)
        // are not downloaded.
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Lets the media scanner index the finished file so that gallery and media apps can list
        // it.
        request.allowScanningByMediaScanner();
        // Keeps the system notification shown while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Example: a stored "/storage/emulated/0/Download/" becomes "Download/", which
        // setDestinationInExternalPublicDir places under the external storage root. replaceAll
        // reads its first argument as a regex, but this prefix contains no special characters.
        if (Prefrancemanager.getDownloadPath().contains("/storage/emulated/0/")) {
            request.setDestinationInExternalPublicDir(Prefrancemanager.getDownloadPath().replaceAll("/storage/emulated/0/", ""), URLUtil.guessFileName(url, contentDisposition, mimeType));
            ((DownloadManager) this.owner.browser.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            return;
        }
        // Any other path is passed unchanged as the public-directory name.
        request.setDestinationInExternalPublicDir(Prefrancemanager.getDownloadPath(), URLUtil.guessFileName(url, contentDisposition, mimeType));
        ((DownloadManager) this.owner.browser.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
