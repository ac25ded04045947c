// Stand-in for the Play services client library's API call: the ServiceCall run on a connected client.
package apicalls;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.Feature;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiCall {
    private final ServiceCall call;

    private ApiCall(ServiceCall call) {
        this.call = call;
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public void run(Api.Client client, TaskCompletionSource<?> source) {
        call.accept(client, source);
    }

    public static final class Builder {
        private ServiceCall call;

        // The stand-in's service has every feature and never needs resolving, so these only chain.
        public Builder setFeatures(Feature... features) {
            return this;
        }

        public Builder setAutoResolve(boolean autoResolve) {
            return this;
        }

        public Builder setCall(ServiceCall call) {
            this.call = call;
            return this;
        }

        /**
         * build accepts a null call here, while the library's task call builder rejects one at
         * build time.
         */
        public ApiCall build() {
            return new ApiCall(call);
        }
    }
}
