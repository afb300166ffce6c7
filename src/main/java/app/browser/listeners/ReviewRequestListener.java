package app.browser.listeners;

import com.garralia.uc.phoenix.mini.xbrowser.brave.opera.browser.secure.uclite.net.internetbrowser.Activity.Activity_Homescreen;

/**
 * Completion listener for the review flow. It stores 10 under the "newession" key, then adds
 * DontShowAgainCallback to the finished task.
 */
public final class ReviewRequestListener implements f.i.b.d.a.i.a {
    public final Activity_Homescreen activity;

    @Override
    public final void a(f.i.b.d.a.i.r task) {
        activity.prefs.saveInt("newession",10);
        task.b(f.i.b.d.a.i.e_2.a,new DontShowAgainCallback(activity));
    }

    public ReviewRequestListener(Activity_Homescreen activity) {
        this.activity = activity;
    }
}
