/*
 * A concrete battery progress event plus the Gson adapter that AnalyticsTypeAdapterFactory returns
 * for BatteryInfo and its subclasses. Writing turns a BatteryInfo into a four-member JSON object:
 * status, current_percentage, last_status_change_percentage and duration_ms. Reading parses such
 * an object back into a new ProgressEvent, which the return type shows is a BatteryInfo. Both
 * directions fetch the status and Integer adapters from the shared Gson on first use and keep them
 * in volatile fields, so later calls reuse them.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ProgressEvent extends ProgressEventBase {
    /**
     * Arguments pass straight to ProgressEventBase in the same order; the adapter's read passes
     * last_status_change_percentage in the prevPercentage position.
     */
    public ProgressEvent(BatteryInfo.ProgressStatus status, int currentPercentage, int prevPercentage,
            int durationMs) {
        super(status, currentPercentage, prevPercentage, durationMs);
    }

    /**
     * Gson adapter to (de-)serialize the BatteryInfo type.
     */
    public static final class ProgressEventAdapter
            extends TypeAdapter<BatteryInfo> {

        public final Gson gson;
        /**
         * Both cached adapters start null and are filled by whichever of write or read needs them
         * first. Being volatile, a thread that reads a non-null value sees the fully built
         * adapter. Two threads racing may each fetch one from gson, and the later store simply
         * overwrites the earlier.
         */
        public volatile TypeAdapter<Integer> integerAdapter;
        public volatile TypeAdapter<BatteryInfo.ProgressStatus> statusAdapter;

        public ProgressEventAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, BatteryInfo batteryInfo)
                throws IOException {
            // A null BatteryInfo becomes a bare JSON null rather than an object.
            if (batteryInfo == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("status");
            // With a null status the name is followed by JSON null; whether that pair survives
            // depends on the writer's serializeNulls setting.
            if (batteryInfo.getStatus() == null) {
                writer.nullValue();
            } else {
                // Read the volatile field once into a local, so the null check and the write use
                // the same reference.
                TypeAdapter<BatteryInfo.ProgressStatus> statusAdapter = this.statusAdapter;
                if (statusAdapter == null) {
                    statusAdapter = this.statusAdapter = gson
                            .getAdapter(BatteryInfo.ProgressStatus.class);
                }
                statusAdapter.write(writer, batteryInfo.getStatus());
            }
            writer.name("current_percentage");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            // The int is boxed to Integer for the adapter; the three int members are written every
            // time, 0 included.
            integerAdapter.write(writer, batteryInfo.getCurrentPercentage());
            writer.name("last_status_change_percentage");
            // Normally finds the adapter already stored by the fetch just above, so no second
            // lookup happens.
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(writer, batteryInfo.getLastStatusChangePercentage());
            writer.name("duration_ms");
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(writer, batteryInfo.getDurationMs());
            writer.endObject();
        }

        @Override
        public BatteryInfo read(JsonReader reader) throws IOException {
            // A top-level JSON null reads back as null, mirroring write.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // These defaults stay for members that are missing or null: status null, each int 0.
            // For example {"current_percentage":40,"extra":1} yields status null, current 40, last
            // 0, duration 0.
            BatteryInfo.ProgressStatus status = null;
            int currentPercentage = 0;
            int lastStatusChangePercentage = 0;
            int durationMs = 0;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Consuming a null member here keeps the Integer adapter from returning null,
                // which would throw when unboxed into an int local.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Member order in the JSON does not matter, and a repeated name overwrites the
                // value read earlier.
                switch (name) {
                    case "status": {
                        TypeAdapter<BatteryInfo.ProgressStatus> statusAdapter = this.statusAdapter;
                        if (statusAdapter == null) {
                            statusAdapter = this.statusAdapter = gson
                                    .getAdapter(BatteryInfo.ProgressStatus.class);
                        }
                        status = statusAdapter.read(reader);
                        break;
                    }
                    case "current_percentage": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        currentPercentage = integerAdapter.read(reader);
                        break;
                    }
                    case "last_status_change_percentage": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        lastStatusChangePercentage = integerAdapter.read(reader);
                        break;
                    }
                    case "duration_ms": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        durationMs = integerAdapter.read(reader);
                        break;
                    }
                    // Unknown members are skipped whole, nested objects included, so extra fields
                    // do not stop parsing.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }
            reader.endObject();
            // Positional: lastStatusChangePercentage goes into the constructor's prevPercentage
            // slot.
            return new ProgressEvent(status, currentPercentage, lastStatusChangePercentage,
                    durationMs);
        }
    }
}
