// Stand-in for the Play services base client: holds the service interface once connected.
package serviceclient;

import android.os.IInterface;

import com.google.android.gms.common.api.Api;

public abstract class BaseServiceClient implements Api.Client {
    IInterface service;

    /**
     * This gives null before connect, while the library's client throws when it is not connected.
     */
    public IInterface getService() {
        return service;
    }
}
