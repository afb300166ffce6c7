package app.browser.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

/**
 * Sends main-browser downloads to the system DownloadManager, saving under the preferred folder
 * and notifying when complete.
 */
public class BrowserDownloadStartListener implements DownloadListener {
    public final Activity_Browser.BrowserActionHandler owner;

    /**
     * Creates a download listener.
     */
    public BrowserDownloadStartListener(Activity_Browser.BrowserActionHandler ownerActivity) {
        owner = ownerActivity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Request rejects URIs other than http and https by throwing.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Absolute paths under "/storage/emulated/0/" are made relative by removing that prefix,
        // so "/storage/emulated/0/Download" becomes "Download". Other paths are used unchanged.
        if (Prefrancemanager.getDownloadPath().contains("/storage/emulated/" + 0 + "/")) {
            request.setDestinationInExternalPublicDir(Prefrancemanager.getDownloadPath().replaceAll("/storage/emulated/" + 0 + "/", ""), URLUtil.guessFileName(url, contentDisposition, mimetype));
            DownloadManager dm = (DownloadManager) owner.browser.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        } else {
            request.setDestinationInExternalPublicDir(Prefrancemanager.getDownloadPath(), URLUtil.guessFileName(url, contentDisposition, mimetype));
            DownloadManager dm = (DownloadManager) owner.browser.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        }
    }
}
