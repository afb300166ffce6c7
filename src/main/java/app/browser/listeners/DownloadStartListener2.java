/*
 * Turns a WebView download request into a DownloadManager job. Links that are not http or https
 * are dropped. The file name is guessed from the URL, the Content-Disposition and the MIME type,
 * and the file is placed under the public directory given by Prefrancemanager.getDownloadPath().
 * The system service is obtained from the browser activity held by the handler.
 */
package app.browser.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

public class DownloadStartListener2 implements DownloadListener {

    public final Activity_Browser.BrowserActionHandler host;

    public DownloadStartListener2(Activity_Browser.BrowserActionHandler handler) {
        host = handler;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // DownloadManager.Request accepts only http and https URIs, so other links (blob:, data:)
        // are not downloaded.
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        request.allowScanningByMediaScanner();
        // The notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Absolute paths on primary storage are turned into a public-directory path
        if (Prefrancemanager.getDownloadPath().contains("/storage/emulated/0/")) {
            // Example: "/storage/emulated/0/Download/" becomes "Download/", which is then read as
            // a directory under the root of external storage.
            request.setDestinationInExternalPublicDir(Prefrancemanager.getDownloadPath().replaceAll("/storage/emulated/0/", ""), URLUtil.guessFileName(url, contentDisposition, mimetype));
            DownloadManager dm = (DownloadManager) host.browser.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        } else {
            // Here the stored path is passed unchanged as the public directory name.
            request.setDestinationInExternalPublicDir(Prefrancemanager.getDownloadPath(), URLUtil.guessFileName(url, contentDisposition, mimetype));
            DownloadManager dm = (DownloadManager) host.browser.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        }
    }
}
