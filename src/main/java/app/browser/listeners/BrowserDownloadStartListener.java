package app.browser.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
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
        // DownloadManager.Request accepts only http and https URIs, so other links (blob:, data:)
        // are not downloaded.
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Absolute paths under "/storage/emulated/0/" are made relative by removing that prefix,
        // so "/storage/emulated/0/Download" becomes "Download". Other paths go to setDestination as given.
        if (Prefrancemanager.getDownloadPath().contains("/storage/emulated/0/")) {
            setDestination(request, Prefrancemanager.getDownloadPath().replaceAll("/storage/emulated/0/", ""), URLUtil.guessFileName(url, contentDisposition, mimetype));
            DownloadManager dm = (DownloadManager) owner.browser.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        } else {
            setDestination(request, Prefrancemanager.getDownloadPath(), URLUtil.guessFileName(url, contentDisposition, mimetype));
            DownloadManager dm = (DownloadManager) owner.browser.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        }
    }

    /**
     * Android 10 and later accept only a standard public folder ("Download", "Movies" ...): the
     * folder's part under the storage root gives that folder, and its subfolders go before the file
     * name, so "Download/Web" saves "Web/file" in "Download".
     */
    static void setDestination(DownloadManager.Request request, String folder, String fileName) {
        folder = folder.replace(Environment.getExternalStorageDirectory() + "/", "") + "/";
        int slash = folder.indexOf('/');
        request.setDestinationInExternalPublicDir(folder.substring(0, slash), folder.substring(slash + 1) + fileName);
    }
}
