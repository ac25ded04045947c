/*
 * Public entry point for sending telemetry. The static block builds the Api descriptor from
 * clientKey and a TelemetryClientBuilder, and each instance binds to that descriptor with the
 * caller's options. sendData queues one best-effort write per call.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import com.google.android.gms.tasks.Task;

import apicalls.ApiCall;

import features.ServiceFeatures;

import serviceclient.TelemetryData;
import serviceclient.TelemetrySender;
import serviceclient.TelemetryOptions;

public final class TelemetryClient extends GoogleApi<TelemetryOptions> implements TelemetrySender {
    private static final Api.ClientKey<TelemetryClientImpl> clientKey = new Api.ClientKey<>();
    public static final int requestFlags;
    private static final Api.AbstractClientBuilder<TelemetryClientImpl, TelemetryOptions> clientBuilder;
    private static final Api<TelemetryOptions> api;

    static {
        requestFlags = 0;
        clientBuilder = new TelemetryClientBuilder();
        api = new Api<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context, TelemetryOptions options) {
        super(context, api, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> sendData(TelemetryData data) {
        // Each call gets a fresh builder. Auto-resolve is off, and the call declares
        // REQUIRED_FEATURES rather than the ALL_FEATURES list that TelemetryClientImpl reports.
        ApiCall.Builder builder = ApiCall.builder();
        builder.setFeatures(ServiceFeatures.REQUIRED_FEATURES);
        builder.setAutoResolve(false);
        builder.setCall(new TelemetryCallback(data));
        return doBestEffortWrite(builder.build());
    }
}
