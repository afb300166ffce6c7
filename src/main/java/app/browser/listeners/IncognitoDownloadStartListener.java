/*
 * Starts a system DownloadManager job for incognito WebView downloads. The job writes the file
 * into the public directory named by the download path setting and shows a notification during the
 * download and after it completes.
 */
package app.browser.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

public class IncognitoDownloadStartListener implements DownloadListener {
    public final Activity_Incognito_browser.IncognitoActionHandler owner;

    public IncognitoDownloadStartListener(Activity_Incognito_browser.IncognitoActionHandler ownerActivity) {
        owner = ownerActivity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // DownloadManager.Request accepts only http and https URIs, so other links (blob:, data:)
        // are not downloaded.
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // VISIBILITY_VISIBLE_NOTIFY_COMPLETED keeps the notification up during the download and
        // after it finishes.
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // A path containing "/storage/emulated/0/" has every occurrence of that text removed, so
        // "/storage/emulated/0/Download" becomes "Download".
        if (Prefrancemanager.getDownloadPath().contains("/storage/emulated/0/")) {
            // The resulting relative folder is the directory argument, and the guessed name from
            // URL, Content-Disposition and MIME type is the file.
            request.setDestinationInExternalPublicDir(Prefrancemanager.getDownloadPath().replaceAll("/storage/emulated/0/", ""), URLUtil.guessFileName(url, contentDisposition, mimetype));
            DownloadManager dm = (DownloadManager) owner.browser.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        } else {
            // Paths without that prefix are used whole as the directory argument.
            request.setDestinationInExternalPublicDir(Prefrancemanager.getDownloadPath(), URLUtil.guessFileName(url, contentDisposition, mimetype));
            DownloadManager dm = (DownloadManager) owner.browser.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        }
    }
}
