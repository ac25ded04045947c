// Stand-in for the Play services telemetry client interface.
package serviceclient;

import com.google.android.gms.tasks.Task;

public interface TelemetrySender {
    Task<Void> sendData(TelemetryData data);
}
