/*
 * Sends each http or https download from the incognito web view to the system DownloadManager. The
 * file is saved under the folder from Prefrancemanager.getDownloadPath, and a notification stays
 * after completion.
 */
package app.browser.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Incognito_browser;
import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Utils.Prefrancemanager;

public class IncognitoDownloadListener2 implements DownloadListener
{
    public final Activity_Incognito_browser.IncognitoActionHandler host;

    public IncognitoDownloadListener2(Activity_Incognito_browser.IncognitoActionHandler host)
    {
        this.host = host;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
    {
        // DownloadManager.Request accepts only http and https URIs, so other links (blob:, data:)
        // are not downloaded.
        if (!URLUtil.isNetworkUrl(url))
        {
            return;
        }
        DownloadManager.Request request =
                new DownloadManager.Request(Uri.parse(url));

        // Lets the media scanner index the finished file.
        request.allowScanningByMediaScanner();

        request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // setDestinationInExternalPublicDir takes a folder relative to external storage, so every
        // occurrence of the primary storage prefix is removed. For example,
        // "/storage/emulated/0/Download/" becomes "Download/". The file name comes from
        // URLUtil.guessFileName, using the URL, Content-Disposition and MIME type.
        if (Prefrancemanager.getDownloadPath().contains("/storage/emulated/0/"))
        {
            request.setDestinationInExternalPublicDir(Prefrancemanager.getDownloadPath().replaceAll("/storage/emulated/0/",""),
                    URLUtil.guessFileName(url,contentDisposition,mimetype));
            DownloadManager downloadManager=(DownloadManager)host.browser.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
        }
        else
        {
            // A path without that prefix is passed unchanged as the folder name.
            request.setDestinationInExternalPublicDir(Prefrancemanager.getDownloadPath(),
                    URLUtil.guessFileName(url,contentDisposition,mimetype));
            DownloadManager downloadManager=(DownloadManager)host.browser.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
        }
    }
}
