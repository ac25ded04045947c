// Stand-in for the Play services binder client: connects to the service that answers its start
// action, here the in-process ClientTelemetryService, through its own asInterface.
package serviceclient;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apicalls.ConnectionCallbacks;
import apicalls.ConnectionFailedListener;

import com.google.android.gms.common.Feature;

public abstract class ServiceClient extends BaseServiceClient {
    /**
     * All arguments are ignored here, while the library's client keeps its context, looper and
     * callbacks.
     */
    protected ServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
    }

    public abstract Feature[] getFeatures();

    protected abstract Bundle buildExtras();

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    protected abstract boolean requiresTelemetryService();

    public abstract int getMinApkVersion();

    protected abstract IInterface asInterface(IBinder iBinder);

    public final void connect() {
        service = asInterface(ClientTelemetryService.bind(getStartServiceAction()));
    }
}
