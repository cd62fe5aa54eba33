/*
 * Serializes a session summary as an eleven-key JSON object: nine integer counters plus two lists
 * of nested records. It rebuilds the summary as a SessionRecord, a final subclass of SessionBase
 * whose constructor only passes its arguments on. The nested Adapter writes any SessionSummary
 * from its getters and reads keys into locals before a single constructor call. One cached Integer
 * adapter serves all nine counters. The two list adapters are built from parameterized List types,
 * and Gson resolves their element adapters for StatsRecord and CheatingRecord.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class SessionRecord extends SessionBase {
  public SessionRecord(
      int sessionId,
      int numberOfKicks,
      int numberOfMotions,
      int numberOfUnclassified,
      int numberOfKickTooShort,
      int numberOfDiagnosticData,
      int numberOfError,
      int durationMs,
      int errorTypes,
      List<StatsRecord> mlStats,
      List<CheatingRecord> mlCheating
  ) {
    super(sessionId, numberOfKicks, numberOfMotions, numberOfUnclassified, numberOfKickTooShort, numberOfDiagnosticData, numberOfError, durationMs, errorTypes, mlStats, mlCheating);
  }

  /**
   * Needed because Gson returns an adapter of an unknown type for a runtime-built TypeToken, which
   * must be cast to the specific List adapter types below.
   */
  @SuppressWarnings("unchecked")
  public static final class Adapter extends TypeAdapter<SessionSummary> {
    public final Gson gson;
    /**
     * Shared by all nine int keys in both directions. It is set on first use and then reused.
     */
    public volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Adapters for whole JSON arrays. Each one delegates every element to the adapter Gson has for
     * the element class.
     */
    public volatile TypeAdapter<List<StatsRecord>> mlStatsAdapter;
    public volatile TypeAdapter<List<CheatingRecord>> mlCheatingAdapter;

    public Adapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SessionSummary value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }

      // All eleven keys are always written in this order. Only the two list keys can carry a JSON
      // null.
      out.beginObject();
      out.name("session_id");
      TypeAdapter<Integer> integer_adapter = this.integerAdapter;
      if (integer_adapter == null) {
        this.integerAdapter = integer_adapter = gson.getAdapter(Integer.class);
      }
      // The counters are passed to the Integer adapter with no null check and no range check;
      // negative counts are written as given.
      integer_adapter.write(out, value.getSessionId());
      out.name("number_of_kicks");
      TypeAdapter<Integer> integer_adapter_ = this.integerAdapter;
      if (integer_adapter_ == null) {
        this.integerAdapter = integer_adapter_ = gson.getAdapter(Integer.class);
      }
      integer_adapter_.write(out, value.getNumberOfKicks());
      out.name("number_of_motions");
      TypeAdapter<Integer> integer_adapter_1 = this.integerAdapter;
      if (integer_adapter_1 == null) {
        this.integerAdapter = integer_adapter_1 = gson.getAdapter(Integer.class);
      }
      integer_adapter_1.write(out, value.getNumberOfMotions());
      out.name("number_of_unclassified");
      TypeAdapter<Integer> integer_adapter_2 = this.integerAdapter;
      if (integer_adapter_2 == null) {
        this.integerAdapter = integer_adapter_2 = gson.getAdapter(Integer.class);
      }
      integer_adapter_2.write(out, value.getNumberOfUnclassified());
      out.name("number_of_kick_too_short");
      TypeAdapter<Integer> integer_adapter_3 = this.integerAdapter;
      if (integer_adapter_3 == null) {
        this.integerAdapter = integer_adapter_3 = gson.getAdapter(Integer.class);
      }
      integer_adapter_3.write(out, value.getNumberOfKickTooShort());
      // This key string must stay byte-for-byte equal to the case label in read, or the value is
      // silently dropped to 0 on reading. It deliberately differs from the getter name.
      out.name("number_of_diagonostic_data");
      TypeAdapter<Integer> integer_adapter_4 = this.integerAdapter;
      if (integer_adapter_4 == null) {
        this.integerAdapter = integer_adapter_4 = gson.getAdapter(Integer.class);
      }
      integer_adapter_4.write(out, value.getNumberOfDiagnosticData());
      out.name("number_of_error");
      TypeAdapter<Integer> integer_adapter_5 = this.integerAdapter;
      if (integer_adapter_5 == null) {
        this.integerAdapter = integer_adapter_5 = gson.getAdapter(Integer.class);
      }
      integer_adapter_5.write(out, value.getNumberOfError());
      out.name("duration_ms");
      TypeAdapter<Integer> integer_adapter_6 = this.integerAdapter;
      if (integer_adapter_6 == null) {
        this.integerAdapter = integer_adapter_6 = gson.getAdapter(Integer.class);
      }
      integer_adapter_6.write(out, value.getDurationMs());
      // error_types travels as one int, like the counters, not as a list.
      out.name("error_types");
      TypeAdapter<Integer> integer_adapter_7 = this.integerAdapter;
      if (integer_adapter_7 == null) {
        this.integerAdapter = integer_adapter_7 = gson.getAdapter(Integer.class);
      }
      integer_adapter_7.write(out, value.getErrorTypes());
      out.name("ml_stats");
      // A null list becomes JSON null, while an empty list becomes [], so readers can tell the two
      // apart.
      if (value.getMlStats() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<StatsRecord>> ml_stats_adapter = this.mlStatsAdapter;
        if (ml_stats_adapter == null) {
          // TypeToken.getParameterized builds the List of StatsRecord type at runtime, because a
          // generic type cannot be named with a class literal. The adapter is cached after the
          // first lookup.
          this.mlStatsAdapter = ml_stats_adapter = (TypeAdapter<List<StatsRecord>>) gson.getAdapter(TypeToken.getParameterized(List.class, StatsRecord.class));
        }
        ml_stats_adapter.write(out, value.getMlStats());
      }
      out.name("ml_cheating");
      if (value.getMlCheating() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<CheatingRecord>> ml_cheating_adapter = this.mlCheatingAdapter;
        if (ml_cheating_adapter == null) {
          // Same construction for the cheating list, with CheatingRecord as the element type.
          this.mlCheatingAdapter = ml_cheating_adapter = (TypeAdapter<List<CheatingRecord>>) gson.getAdapter(TypeToken.getParameterized(List.class, CheatingRecord.class));
        }
        ml_cheating_adapter.write(out, value.getMlCheating());
      }
      out.endObject();
    }

    @Override
    public app.telemetry.SessionRecord read(JsonReader in) throws IOException {
      // A JSON null for the whole session returns null rather than a record.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      // Counters default to 0 when absent or null. For example,
      // {"session_id":7,"number_of_kicks":3} gives session 7, 3 kicks, and 0 for the other seven
      // ints.
      int _session_id = 0;
      int _number_of_kicks = 0;
      int _number_of_motions = 0;
      int _number_of_unclassified = 0;
      int _number_of_kick_too_short = 0;
      int _number_of_diagonostic_data = 0;
      int _number_of_error = 0;
      int _duration_ms = 0;
      int _error_types = 0;
      // A list stays null when its key is missing or null, whereas [] reads as an empty list.
      List<StatsRecord> _ml_stats = null;
      List<CheatingRecord> _ml_cheating = null;
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null member is consumed and skipped, so an int local is never assigned from a null
        // Integer.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Names are matched exactly; if the input repeats a key, the later value replaces the
        // earlier one.
        switch (_name) {
          case "session_id": {
            TypeAdapter<Integer> integer_adapter = this.integerAdapter;
            if (integer_adapter == null) {
              this.integerAdapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            _session_id = integer_adapter.read(in);
            break;
          }
          case "number_of_kicks": {
            TypeAdapter<Integer> integer_adapter_ = this.integerAdapter;
            if (integer_adapter_ == null) {
              this.integerAdapter = integer_adapter_ = gson.getAdapter(Integer.class);
            }
            _number_of_kicks = integer_adapter_.read(in);
            break;
          }
          case "number_of_motions": {
            TypeAdapter<Integer> integer_adapter_1 = this.integerAdapter;
            if (integer_adapter_1 == null) {
              this.integerAdapter = integer_adapter_1 = gson.getAdapter(Integer.class);
            }
            _number_of_motions = integer_adapter_1.read(in);
            break;
          }
          case "number_of_unclassified": {
            TypeAdapter<Integer> integer_adapter_2 = this.integerAdapter;
            if (integer_adapter_2 == null) {
              this.integerAdapter = integer_adapter_2 = gson.getAdapter(Integer.class);
            }
            _number_of_unclassified = integer_adapter_2.read(in);
            break;
          }
          case "number_of_kick_too_short": {
            TypeAdapter<Integer> integer_adapter_3 = this.integerAdapter;
            if (integer_adapter_3 == null) {
              this.integerAdapter = integer_adapter_3 = gson.getAdapter(Integer.class);
            }
            _number_of_kick_too_short = integer_adapter_3.read(in);
            break;
          }
          // This label must match the string written in write exactly.
          case "number_of_diagonostic_data": {
            TypeAdapter<Integer> integer_adapter_4 = this.integerAdapter;
            if (integer_adapter_4 == null) {
              this.integerAdapter = integer_adapter_4 = gson.getAdapter(Integer.class);
            }
            _number_of_diagonostic_data = integer_adapter_4.read(in);
            break;
          }
          case "number_of_error": {
            TypeAdapter<Integer> integer_adapter_5 = this.integerAdapter;
            if (integer_adapter_5 == null) {
              this.integerAdapter = integer_adapter_5 = gson.getAdapter(Integer.class);
            }
            _number_of_error = integer_adapter_5.read(in);
            break;
          }
          case "duration_ms": {
            TypeAdapter<Integer> integer_adapter_6 = this.integerAdapter;
            if (integer_adapter_6 == null) {
              this.integerAdapter = integer_adapter_6 = gson.getAdapter(Integer.class);
            }
            _duration_ms = integer_adapter_6.read(in);
            break;
          }
          case "error_types": {
            TypeAdapter<Integer> integer_adapter_7 = this.integerAdapter;
            if (integer_adapter_7 == null) {
              this.integerAdapter = integer_adapter_7 = gson.getAdapter(Integer.class);
            }
            _error_types = integer_adapter_7.read(in);
            break;
          }
          case "ml_stats": {
            TypeAdapter<List<StatsRecord>> ml_stats_adapter = this.mlStatsAdapter;
            if (ml_stats_adapter == null) {
              this.mlStatsAdapter = ml_stats_adapter = (TypeAdapter<List<StatsRecord>>) gson.getAdapter(TypeToken.getParameterized(List.class, StatsRecord.class));
            }
            // Gson's collection adapter creates a new list and reads each element with the
            // StatsRecord adapter; a malformed element makes the whole read throw.
            _ml_stats = ml_stats_adapter.read(in);
            break;
          }
          case "ml_cheating": {
            TypeAdapter<List<CheatingRecord>> ml_cheating_adapter = this.mlCheatingAdapter;
            if (ml_cheating_adapter == null) {
              this.mlCheatingAdapter = ml_cheating_adapter = (TypeAdapter<List<CheatingRecord>>) gson.getAdapter(TypeToken.getParameterized(List.class, CheatingRecord.class));
            }
            _ml_cheating = ml_cheating_adapter.read(in);
            break;
          }
          default: {
            // Skips the entire value for any key not listed, including arrays and objects, so
            // extra fields do not stop parsing.
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      // Argument order must follow the constructor exactly. The first nine are all ints, so a
      // swapped pair would compile and silently misplace counters.
      return new app.telemetry.SessionRecord(
          _session_id,
          _number_of_kicks,
          _number_of_motions,
          _number_of_unclassified,
          _number_of_kick_too_short,
          _number_of_diagonostic_data,
          _number_of_error,
          _duration_ms,
          _error_types,
          _ml_stats,
          _ml_cheating
      );
    }
  }
}
