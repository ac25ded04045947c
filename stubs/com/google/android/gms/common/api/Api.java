// Stand-in for the Play services client library's Api: names an API and the builder of its client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import apicalls.ConnectionCallbacks;
import apicalls.ConnectionFailedListener;

import serviceclient.ClientSettings;

public final class Api<O> {
    private final AbstractClientBuilder<?, O> clientBuilder;

    /**
     * name and clientKey are dropped here, while the library's Api keeps both.
     */
    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.clientBuilder = clientBuilder;
    }

    AbstractClientBuilder<?, O> getClientBuilder() {
        return clientBuilder;
    }

    public interface Client {
    }

    public static final class ClientKey<C extends Client> {
    }

    public abstract static class AbstractClientBuilder<T extends Client, O> {
        public abstract T buildClient(Context context, Looper looper, ClientSettings clientSettings, O options,
                ConnectionCallbacks callbacks, ConnectionFailedListener failedListener);
    }
}
