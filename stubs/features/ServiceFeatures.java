// Stand-in for the Play services feature list of the client-telemetry service.
package features;

import com.google.android.gms.common.Feature;

public final class ServiceFeatures {
    private static final Feature TELEMETRY = new Feature("client_telemetry", 1L);
    public static final Feature[] REQUIRED_FEATURES = {TELEMETRY};
    public static final Feature[] ALL_FEATURES = {TELEMETRY};
}
