/*
 * Posted when the config request succeeds or fails; it moves the splash screen on through its
 * activity's showAdThenNext.
 */
package app.browser.listeners;

public class SplashStartRunnable implements Runnable {
    public final SplashResponseListener owner;

    public SplashStartRunnable(SplashResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.showAdThenNext();
    }
}
