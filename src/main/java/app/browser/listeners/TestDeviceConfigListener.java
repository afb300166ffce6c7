package app.browser.listeners;

import f.i.b.b.a.p;
import f.i.b.b.a.x.b;
import f.i.b.b.a.x.c_2;
import f.i.b.b.e.a.wn2;

import java.util.ArrayList;
import java.util.Objects;

public class TestDeviceConfigListener implements c_2 {
    public TestDeviceConfigListener(SplashResponseListener splashListener) {}

    @Override
    public void a(b initializationStatus) {
        // Fixed ID list; it is copied into a fresh list that goes into the configuration built
        // below.
        ArrayList<String> ids = new ArrayList<>();
        ids.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ids.add("382F68C1AA05CE79574E0DEF39604705");

        ArrayList<String> deviceIDs = new ArrayList<>();

        deviceIDs.clear();
        deviceIDs.addAll(ids);

        p configuration = new p(-1, -1, null, deviceIDs, null);

        // Swap in the new request configuration under the ads manager's lock
        wn2 manager = wn2.e();
        Objects.requireNonNull(manager);
        // The swap happens under the manager's lock, so code holding the same lock sees either the
        // old or the new configuration.
        synchronized (manager.b) {
            p previous = manager.g;
            manager.g = configuration;
            if (manager.c != null) {
                Objects.requireNonNull(previous);
            }
        }
    }
}
