// Stand-in for the Play services telemetry options: the API name that the telemetry is logged for.
package serviceclient;

import android.os.Bundle;

public final class TelemetryOptions {
    private final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }

    public Bundle toBundle() {
        // A null api is still written here, while the library leaves the key out.
        Bundle bundle = new Bundle();
        bundle.putString("api", api);
        return bundle;
    }
}
