/*
 * Carries one TelemetryData into a service call. sendData wraps the data here, and accept passes
 * it to the connected service and then completes the caller's task.
 */
package app.telemetry;

import com.google.android.gms.tasks.TaskCompletionSource;

import apicalls.ServiceCall;

import serviceclient.BaseServiceClient;
import serviceclient.TelemetryData;

final class TelemetryCallback implements ServiceCall {
    private final TelemetryData data;

    TelemetryCallback(TelemetryData telemetryData) {
        this.data = telemetryData;
    }

    @Override
    public final void accept(Object apiClient, Object source) {
        BaseServiceClient client = (TelemetryClientImpl) apiClient;
        // Reading the field makes sure TelemetryClient is initialized
        int flags = TelemetryClient.requestFlags;
        ((TelemetryService) client.getService()).sendData(this.data);
        ((TaskCompletionSource) source).setResult(null);
    }
}
