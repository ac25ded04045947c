// Stand-in for the Play services telemetry client interface.
package serviceclient;

import tasks.ResultTask;

public interface TelemetrySender {
    ResultTask<Void> sendData(TelemetryData data);
}
