/*
 * After mobile ads initialization finishes, builds a request configuration with both
 * child-directed and under-age tags unspecified and two fixed ID strings as its list. It then
 * installs that configuration directly into the SDK's settings manager.
 */
package app.browser.listeners;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.AdsSettingsManager;

import java.util.ArrayList;
import java.util.Objects;

public class TestDeviceConfigListener implements OnInitializationCompleteListener {
    public TestDeviceConfigListener(SplashResponseListener splashListener) {}

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ids.add("382F68C1AA05CE79574E0DEF39604705");

        ArrayList<String> deviceIDs = new ArrayList<>();

        deviceIDs.clear();
        deviceIDs.addAll(ids);

        RequestConfiguration configuration = new RequestConfiguration(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED, RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED, null, deviceIDs);

        // Swap in the new request configuration under the ads manager's lock
        AdsSettingsManager manager = AdsSettingsManager.getInstance();
        Objects.requireNonNull(manager);
        // Holds manager.lock while swapping requestConfiguration, so reading the previous value
        // and writing the new one are one step for other code that takes the same lock.
        synchronized (manager.lock) {
            RequestConfiguration previous = manager.requestConfiguration;
            manager.requestConfiguration = configuration;
            if (manager.settingsService != null) {
                // A null previous configuration throws here only when a settings service exists;
                // by then the new configuration is already stored.
                Objects.requireNonNull(previous);
            }
        }
    }
}
