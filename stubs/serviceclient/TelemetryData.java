// Stand-in for the Play services telemetry record: a config version and an event, sent as a Parcel.
package serviceclient;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class TelemetryData implements Parcelable {
    public static final Creator<TelemetryData> CREATOR = new Creator<TelemetryData>() {
        @Override
        public TelemetryData createFromParcel(Parcel source) {
            // Reads a bare int and then a string. The library's record uses a safe-parcel layout
            // holding a config version and a list of method invocations.
            return new TelemetryData(source.readInt(), source.readString());
        }

        @Override
        public TelemetryData[] newArray(int size) {
            return new TelemetryData[size];
        }
    };

    private final int configVersion;
    private final String event;

    public TelemetryData(int configVersion, String event) {
        this.configVersion = configVersion;
        this.event = event;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(configVersion);
        dest.writeString(event);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TelemetryData && ((TelemetryData) other).configVersion == configVersion
                && Objects.equals(((TelemetryData) other).event, event);
    }

    @Override
    public int hashCode() {
        return Objects.hash(configVersion, event);
    }
}
