/*
 * Checks that TelemetryClient delivers each record through a real Parcel to the in-process
 * ClientTelemetryService, in the order sent. It also checks that each returned Task is complete
 * with a null result.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import serviceclient.ClientTelemetryService;
import serviceclient.TelemetryData;
import serviceclient.TelemetryOptions;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {
    @Test
    public void sendDataReachesTheServiceThroughAParcel() {
        TelemetryClient client = new TelemetryClient(RuntimeEnvironment.getApplication(), new TelemetryOptions("test"));
        List<TelemetryData> sent = Arrays.asList(new TelemetryData(1, "start"), new TelemetryData(2, "stop"));
        List<TelemetryData> received = ClientTelemetryService.getInstance().getReceived();
        // The service is one shared instance, so records left by earlier tests are cleared before
        // comparing.
        received.clear();

        for (TelemetryData data : sent) {
            Task<Void> task = client.sendData(data);
            // Completion is checked without waiting, so the send path must finish the task before
            // sendData returns.
            assertTrue(task.isComplete());
            assertNull(task.getResult());
        }

        assertEquals(sent, received);
    }
}
