// Stand-in for the client-telemetry service of the Play services app, which these machines lack:
// an in-process Binder that answers the telemetry start action and keeps each TelemetryData that
// a one-way call to it carries in its Parcel.
package serviceclient;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class ClientTelemetryService extends Binder {
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    private static final String START_ACTION = "com.google.android.gms.common.telemetry.service.START";
    private static final ClientTelemetryService instance = new ClientTelemetryService();
    private final List<TelemetryData> received = new ArrayList<>();

    public static ClientTelemetryService getInstance() {
        return instance;
    }

    static IBinder bind(String action) {
        return START_ACTION.equals(action) ? instance : null;
    }

    public List<TelemetryData> getReceived() {
        return received;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        received.add(TelemetryData.CREATOR.createFromParcel(data));
        return true;
    }
}
