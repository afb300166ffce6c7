/*
 * Hands WebView download requests to the system DownloadManager, saving each file under the
 * download folder chosen in Prefrancemanager with a name guessed from the URL, Content-Disposition
 * and MIME type. The system then shows progress and a notification when the download completes.
 */
package app.browser.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

public class DownloadStartListener implements DownloadListener {

    public final Activity_Browser.BrowserActionHandler handler;

    public DownloadStartListener(final Activity_Browser.BrowserActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDownloadStart(final String url, final String userAgent,
                                final String contentDisposition, final String mimetype, final long contentLength) {

        // DownloadManager.Request accepts only http and https URIs, so other links (blob:, data:)
        // are not downloaded.
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Lets the media scanner index the finished file so it shows up in media apps.
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // setDestinationInExternalPublicDir takes a folder relative to public external storage, so
        // the absolute prefix is removed; for example /storage/emulated/0/Download becomes
        // Download.
        if (Prefrancemanager.getDownloadPath().contains("/storage/emulated/0/")) {
            request.setDestinationInExternalPublicDir(Prefrancemanager.getDownloadPath()
                    .replaceAll("/storage/emulated/0/", ""), URLUtil.guessFileName(url, contentDisposition, mimetype));
            ((DownloadManager) handler.browser.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        } else {
            // A path without that prefix is passed unchanged and is treated as already relative to
            // public external storage.
            request.setDestinationInExternalPublicDir(Prefrancemanager.getDownloadPath(), URLUtil.guessFileName(url, contentDisposition, mimetype));
            ((DownloadManager) handler.browser.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        }
    }
}
