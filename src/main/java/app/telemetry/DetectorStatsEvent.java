/*
 * Converts detector statistics between JSON and objects with a Gson TypeAdapter nested in a small
 * event class. Adapter.read reads five keys of one JSON object into the five DetectorStatsEvent
 * constructor arguments. Adapter.write emits the same five keys from any StatsRecord's getters.
 * Keys pair with arguments as the switch cases give, not by name: stats_window_duration_ms becomes
 * totalDetectionCount, num_motion_events_detected becomes totalErrorCount,
 * num_kick_detector_triggers becomes lastDetectionDayNumber, num_errors_detected becomes
 * mostRecentDetectionTimeOfDayMinutes, and error_type becomes eventType. Integer and Short
 * delegates sit in two fields that either method fills on first need.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete {@link StatsInfo} that comes with its own Gson type adapter.
 */
public final class DetectorStatsEvent extends StatsInfo {

  /**
   * Only forwards to StatsInfo; read passes 0 for each argument whose key was missing, null or
   * unknown.
   */
  public DetectorStatsEvent(int totalDetectionCount, short totalErrorCount, short lastDetectionDayNumber, short mostRecentDetectionTimeOfDayMinutes, int eventType) {
    super(totalDetectionCount, totalErrorCount, lastDetectionDayNumber, mostRecentDetectionTimeOfDayMinutes, eventType);
  }

  /**
   * Reads {@link DetectorStatsEvent} and writes any {@link StatsRecord}; delegate adapters are fetched lazily.
   */
  public static final class Adapter extends TypeAdapter {

    public final Gson gson;
    /**
     * Shared by the two int keys, error_type and stats_window_duration_ms, in both directions.
     */
    public volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Shared by the three short keys; read unboxes each value it returns to short.
     */
    public volatile TypeAdapter<Short> shortAdapter;

    public Adapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a JSON null, otherwise consumes one object in any key order, with missing,
     * null and unknown keys leaving their value at 0. Given
     * {"error_type":2,"num_errors_detected":4}, the event gets eventType 2,
     * mostRecentDetectionTimeOfDayMinutes 4 and 0 for the other three arguments.
     */
    @Override
    public Object read(JsonReader in)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      int eventType = 0;
      short mostRecentDetectionTimeOfDayMinutes = 0;
      short lastDetectionDayNumber = 0;
      int totalDetectionCount = 0;
      short totalErrorCount = 0;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Skipping nulls here matters because every local is primitive: the casts below would
        // throw NullPointerException on a null delegate result.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "error_type":
            TypeAdapter eventTypeTypeAdapter = integerAdapter;
            if (eventTypeTypeAdapter == null) {
              integerAdapter = eventTypeTypeAdapter = gson.getAdapter(Integer.class);
            }
            eventType = (int) eventTypeTypeAdapter.read(in);
            break;

          case "num_errors_detected":
            TypeAdapter mostRecentDetectionTimeOfDayMinutesTypeAdapter = shortAdapter;
            if (mostRecentDetectionTimeOfDayMinutesTypeAdapter == null) {
              shortAdapter = mostRecentDetectionTimeOfDayMinutesTypeAdapter = gson.getAdapter(Short.class);
            }
            // The Short delegate decides whether a number outside the short range is rejected;
            // this cast only unboxes its result.
            mostRecentDetectionTimeOfDayMinutes = (short) mostRecentDetectionTimeOfDayMinutesTypeAdapter.read(in);
            break;

          case "num_kick_detector_triggers":
            TypeAdapter lastDetectionDayNumberTypeAdapter = shortAdapter;
            if (lastDetectionDayNumberTypeAdapter == null) {
              shortAdapter = lastDetectionDayNumberTypeAdapter = gson.getAdapter(Short.class);
            }
            lastDetectionDayNumber = (short) lastDetectionDayNumberTypeAdapter.read(in);
            break;

          case "stats_window_duration_ms":
            TypeAdapter totalDetectionCountTypeAdapter = integerAdapter;
            if (totalDetectionCountTypeAdapter == null) {
              integerAdapter = totalDetectionCountTypeAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer delegate needs an int-range number; a value such as 3000000000 makes it
            // throw rather than wrap.
            totalDetectionCount = (int) totalDetectionCountTypeAdapter.read(in);
            break;

          case "num_motion_events_detected":
            TypeAdapter totalErrorCountTypeAdapter = shortAdapter;
            if (totalErrorCountTypeAdapter == null) {
              shortAdapter = totalErrorCountTypeAdapter = gson.getAdapter(Short.class);
            }
            totalErrorCount = (short) totalErrorCountTypeAdapter.read(in);
            break;

          default:
            // Skips the whole value of an unknown key, nested content included.
            in.skipValue();
            break;
        }
      }
      in.endObject();
      // Arguments go in constructor order, which differs from the order the locals were declared
      // in.
      return new DetectorStatsEvent(/* totalDetectionCount= */ totalDetectionCount, /* totalErrorCount= */ totalErrorCount, /* lastDetectionDayNumber= */ lastDetectionDayNumber, /* mostRecentDetectionTimeOfDayMinutes= */ mostRecentDetectionTimeOfDayMinutes, /* eventType= */ eventType);
    }

    /**
     * Writes stats_window_duration_ms, num_motion_events_detected, num_kick_detector_triggers,
     * num_errors_detected and error_type in that order, each from its same-named getter. A null
     * model writes JSON null, and a model that is not a StatsRecord throws ClassCastException at
     * the cast.
     */
    @Override
    public void write(JsonWriter out, Object modelObject)
        throws IOException {
      StatsRecord model = (StatsRecord) modelObject;
      if (model == null) {
        out.nullValue();
      } else {
        out.beginObject();
        out.name("stats_window_duration_ms");
        TypeAdapter intTypeAdapter = integerAdapter;
        if (intTypeAdapter == null) {
          integerAdapter = intTypeAdapter = gson.getAdapter(Integer.class);
        }
        // read sends this key to totalDetectionCount, so a record whose getStatsWindowDurationMs
        // is 60000 reads back as totalDetectionCount 60000.
        intTypeAdapter.write(out, model.getStatsWindowDurationMs());
        out.name("num_motion_events_detected");
        TypeAdapter shortTypeAdapter = shortAdapter;
        if (shortTypeAdapter == null) {
          shortAdapter = shortTypeAdapter = gson.getAdapter(Short.class);
        }
        shortTypeAdapter.write(out, model.getNumMotionEventsDetected());
        out.name("num_kick_detector_triggers");
        TypeAdapter shortTypeAdapter0 = shortAdapter;
        if (shortTypeAdapter0 == null) {
          shortAdapter = shortTypeAdapter0 = gson.getAdapter(Short.class);
        }
        shortTypeAdapter0.write(out, model.getNumKickDetectorTriggers());
        out.name("num_errors_detected");
        TypeAdapter shortTypeAdapter1 = shortAdapter;
        if (shortTypeAdapter1 == null) {
          shortAdapter = shortTypeAdapter1 = gson.getAdapter(Short.class);
        }
        // read feeds num_errors_detected into mostRecentDetectionTimeOfDayMinutes, so this
        // getter's value lands in that argument on the way back.
        shortTypeAdapter1.write(out, model.getNumErrorsDetected());
        out.name("error_type");
        TypeAdapter intTypeAdapter0 = integerAdapter;
        if (intTypeAdapter0 == null) {
          integerAdapter = intTypeAdapter0 = gson.getAdapter(Integer.class);
        }
        intTypeAdapter0.write(out, model.getErrorType());
        out.endObject();
      }
    }
  }
}
