/*
 * Connection-level client for the telemetry service. TelemetryClientBuilder creates it with the
 * caller's options, and the overrides below supply the base ServiceClient with the start action,
 * service descriptor, extras and minimum version. asInterface turns the returned binder into the
 * TelemetryService that TelemetryCallback calls.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apicalls.ConnectionCallbacks;
import apicalls.ConnectionFailedListener;

import com.google.android.gms.common.Feature;

import features.ServiceFeatures;

import serviceclient.ClientSettings;
import serviceclient.ServiceClient;
import serviceclient.TelemetryOptions;

public final class TelemetryClientImpl extends ServiceClient {
    private final TelemetryOptions options;

    public TelemetryClientImpl(Context context, Looper looper, ClientSettings clientSettings, TelemetryOptions options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // 270 is passed to the base class as given; options is stored for buildExtras.
        super(context, looper, 270, clientSettings, callbacks, failedListener);
        this.options = options;
    }

    @Override
    public final Feature[] getFeatures() {
        return ServiceFeatures.ALL_FEATURES;
    }

    @Override
    protected final Bundle buildExtras() {
        // This throws NullPointerException if the client was built with null options.
        return this.options.toBundle();
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean requiresTelemetryService() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203390000;
    }

    @Override
    protected final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // This descriptor must match getServiceDescriptor. A same-process TelemetryService is
        // returned directly, and anything else is wrapped in a new TelemetryService proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryService) {
            return queryLocalInterface;
        }
        return new TelemetryService(iBinder);
    }
}
