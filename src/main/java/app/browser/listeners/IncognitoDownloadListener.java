/*
 * Starts a system DownloadManager job for downloads from the incognito WebView. The file is placed
 * through BrowserDownloadStartListener.setDestination, which splits the chosen folder into a
 * public directory and a subpath ahead of the file name.
 */
package app.browser.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

public class IncognitoDownloadListener implements DownloadListener {
    public final Activity_Incognito_browser.IncognitoActionHandler owner;

    public IncognitoDownloadListener(Activity_Incognito_browser.IncognitoActionHandler ownerActivity) {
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
        // This lets the media scanner index the file once it is saved.
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        if (Prefrancemanager.getDownloadPath().contains("/storage/emulated/0/")) {
            // The file name is guessed from the URL, the Content-Disposition header and the MIME
            // type before the split.
            BrowserDownloadStartListener.setDestination(request, Prefrancemanager.getDownloadPath().replaceAll("/storage/emulated/0/", ""), URLUtil.guessFileName(url, contentDisposition, mimetype));
            DownloadManager dm = (DownloadManager) owner.browser.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        } else {
            // setDestination also strips the external storage root itself, so a path such as
            // "Download" becomes "Download/" and the file lands directly in "Download".
            BrowserDownloadStartListener.setDestination(request, Prefrancemanager.getDownloadPath(), URLUtil.guessFileName(url, contentDisposition, mimetype));
            DownloadManager dm = (DownloadManager) owner.browser.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        }
    }

}
