/*
 * Sends incognito-tab downloads to the system DownloadManager, saving each file in the user's
 * download path under a name guessed from the URL, content disposition and MIME type. The stored
 * path is adapted in the same way as in DownloadHandler, and userAgent and contentLength are not
 * used.
 */
package app.browser.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

public class IncognitoDownloadHandler implements DownloadListener {

    public final Activity_Incognito_browser.IncognitoActionHandler owner;

    public IncognitoDownloadHandler(Activity_Incognito_browser.IncognitoActionHandler handler) {
        this.owner = handler;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // DownloadManager.Request accepts only http and https URIs and throws
        // IllegalArgumentException for other schemes such as blob: or data:. No scheme check comes
        // before this line.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        // Keeps the notification visible during the download and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Example: a stored "/storage/emulated/0/Movies/" becomes "Movies/", which is resolved
        // under the external storage root.
        if (Prefrancemanager.getDownloadPath().contains("/storage/emulated/0/")) {
            request.setDestinationInExternalPublicDir(Prefrancemanager.getDownloadPath().replaceAll("/storage/emulated/0/", ""), URLUtil.guessFileName(url, contentDisposition, mimeType));
            ((DownloadManager) this.owner.browser.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            return;
        }
        // A path without that prefix is passed unchanged as the public-directory name.
        request.setDestinationInExternalPublicDir(Prefrancemanager.getDownloadPath(), URLUtil.guessFileName(url, contentDisposition, mimeType));
        ((DownloadManager) this.owner.browser.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
