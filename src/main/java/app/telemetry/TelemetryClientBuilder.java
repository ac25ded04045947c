package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import apicalls.ConnectionCallbacks;
import apicalls.ConnectionFailedListener;

import serviceclient.ClientSettings;
import serviceclient.TelemetryOptions;

final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // options is the object given to the TelemetryClient constructor; anything other than
        // TelemetryOptions fails this cast.
        return new TelemetryClientImpl(context, looper, clientSettings, (TelemetryOptions) options, callbacks, failedListener);
    }
}
