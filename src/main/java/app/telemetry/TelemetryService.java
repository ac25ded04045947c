/*
 * Client-side proxy for the telemetry binder. sendData writes the interface token, which names the
 * interface to the receiving binder, and then the record into a pooled Parcel. It sends the parcel
 * one-way as the first call transaction, so no reply parcel is needed, the caller does not wait,
 * and finally always recycles the parcel.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import serviceclient.TelemetryData;

/**
 * Proxy of the client-telemetry service: each call is a one-way transaction on its binder.
 */
final class TelemetryService implements IInterface {
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    private final IBinder remote;

    TelemetryService(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public void sendData(TelemetryData data) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            data.writeToParcel(parcel, 0);
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // A RemoteException, such as one from a dead binder, reaches the caller unchecked.
            throw e.rethrowAsRuntimeException();
        } finally {
            parcel.recycle();
        }
    }
}
