// Stand-in for the Play services client library's GoogleApi: builds the API's client, connects it
// to the service stand-in in this process (no Play services app here) and runs each call on it.
package com.google.android.gms.common.api;

import android.content.Context;

import apicalls.ApiCall;

import serviceclient.ClientSettings;
import serviceclient.ServiceClient;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;

public abstract class GoogleApi<O> {
    private final Context context;
    private final Api<O> api;
    private final O options;

    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    /**
     * This builds a new client for each call and runs the call at once on the caller's thread. The
     * library queues calls on a shared client that connects asynchronously.
     */
    protected <T> Task<T> doBestEffortWrite(ApiCall call) {
        ServiceClient client = (ServiceClient) api.getClientBuilder().buildClient(context, context.getMainLooper(),
                new ClientSettings(), options, null, null);
        client.connect();
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        call.run(client, source);
        return source.getTask();
    }

    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
