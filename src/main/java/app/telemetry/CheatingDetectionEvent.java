/*
 * Converts cheating-detection telemetry between JSON and objects through a Gson TypeAdapter nested
 * in a small event class. The nested Adapter's read walks one JSON object and builds a
 * CheatingDetectionEvent from four keys. Its write emits the same four keys from a
 * CheatingRecord's getters. Both directions share two delegate fields, one for Integer and one for
 * Boolean. Whichever method runs first fills them from the Gson passed to the constructor, so read
 * and write need no call order.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete {@link CheatingInfo} that comes with its own Gson type adapter.
 */
public final class CheatingDetectionEvent extends CheatingInfo {

  /**
   * Passes all four values straight to CheatingInfo; Adapter.read supplies 0 or false for any key
   * the JSON lacked.
   */
  public CheatingDetectionEvent(int cheatingType, int kickCount, boolean kickThresholdReached, boolean sideMovementDetected) {
    super(cheatingType, kickCount, kickThresholdReached, sideMovementDetected);
  }

  /**
   * Reads {@link CheatingDetectionEvent} and writes any {@link CheatingRecord}; delegate adapters are fetched lazily.
   */
  public static final class Adapter extends TypeAdapter {

    /**
     * Consulted through getAdapter only when a delegate field is still empty.
     */
    public final Gson gson;
    /**
     * Shared by both integer keys, cheating_type and confidence, so whichever is met first fills
     * it and the other reuses it. Each use copies the field into a local first, so the call goes
     * through the adapter that branch just saw or fetched.
     */
    public volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Boolean counterpart of integerAdapter, shared by kick_event_filtered and
     * player_motion_event_filtered.
     */
    public volatile TypeAdapter<Boolean> booleanAdapter;

    public Adapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Consumes one JSON value: a null token yields null, otherwise an object whose keys may come
     * in any order. Missing keys leave their local at 0 or false, a repeated key keeps its last
     * value, and unknown keys are skipped. For {"cheating_type":3,"extra":[1]} the result has
     * cheatingType 3, kickCount 0 and both flags false.
     */
    @Override
    public Object read(JsonReader in)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      int cheatingType = 0;
      int kickCount = 0;
      boolean kickThresholdReached = false;
      boolean sideMovementDetected = false;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null for any key is consumed and treated as absent, which also keeps the unboxing
        // casts below from receiving null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "cheating_type":
            TypeAdapter cheatingTypeTypeAdapter = integerAdapter;
            if (cheatingTypeTypeAdapter == null) {
              integerAdapter = cheatingTypeTypeAdapter = gson.getAdapter(Integer.class);
            }
            // The raw adapter returns Object, so the cast unboxes an Integer; a non-integer value
            // makes the delegate throw and no event is returned.
            cheatingType = (int) cheatingTypeTypeAdapter.read(in);
            break;

          // The confidence key fills the kickCount argument, so "confidence":7 becomes the second
          // constructor argument, 7.
          case "confidence":
            TypeAdapter kickCountTypeAdapter = integerAdapter;
            if (kickCountTypeAdapter == null) {
              integerAdapter = kickCountTypeAdapter = gson.getAdapter(Integer.class);
            }
            kickCount = (int) kickCountTypeAdapter.read(in);
            break;

          case "kick_event_filtered":
            TypeAdapter kickThresholdReachedTypeAdapter = booleanAdapter;
            if (kickThresholdReachedTypeAdapter == null) {
              booleanAdapter = kickThresholdReachedTypeAdapter = gson.getAdapter(Boolean.class);
            }
            kickThresholdReached = (boolean) kickThresholdReachedTypeAdapter.read(in);
            break;

          case "player_motion_event_filtered":
            TypeAdapter sideMovementDetectedTypeAdapter = booleanAdapter;
            if (sideMovementDetectedTypeAdapter == null) {
              booleanAdapter = sideMovementDetectedTypeAdapter = gson.getAdapter(Boolean.class);
            }
            sideMovementDetected = (boolean) sideMovementDetectedTypeAdapter.read(in);
            break;

          default:
            // Unknown keys are skipped whole, nested objects or arrays included, so the loop
            // resumes at the next name.
            in.skipValue();
            break;
        }
      }
      // Checks the closing brace and leaves the reader just past this object for the caller.
      in.endObject();
      return new CheatingDetectionEvent(/* cheatingType= */ cheatingType, /* kickCount= */ kickCount, /* kickThresholdReached= */ kickThresholdReached, /* sideMovementDetected= */ sideMovementDetected);
    }

    /**
     * Accepts any CheatingRecord, not only CheatingDetectionEvent, and writes the keys in a fixed
     * order. A null model writes a JSON null; an object that is not a CheatingRecord throws
     * ClassCastException before anything is written.
     */
    @Override
    public void write(JsonWriter out, Object modelObject)
        throws IOException {
      CheatingRecord model = (CheatingRecord) modelObject;
      if (model == null) {
        out.nullValue();
      } else {
        out.beginObject();
        out.name("cheating_type");
        TypeAdapter intTypeAdapter = integerAdapter;
        if (intTypeAdapter == null) {
          integerAdapter = intTypeAdapter = gson.getAdapter(Integer.class);
        }
        // Each value reaches the delegate as an Object, so a primitive getter result is boxed for
        // the call.
        intTypeAdapter.write(out, model.getCheatingType());
        out.name("confidence");
        TypeAdapter intTypeAdapter0 = integerAdapter;
        if (intTypeAdapter0 == null) {
          integerAdapter = intTypeAdapter0 = gson.getAdapter(Integer.class);
        }
        // getConfidence is written under confidence, the key read feeds into kickCount, so a
        // written 5 reads back as the second constructor argument.
        intTypeAdapter0.write(out, model.getConfidence());
        out.name("kick_event_filtered");
        TypeAdapter booleanTypeAdapter = booleanAdapter;
        if (booleanTypeAdapter == null) {
          booleanAdapter = booleanTypeAdapter = gson.getAdapter(Boolean.class);
        }
        booleanTypeAdapter.write(out, model.getKickEventFiltered());
        out.name("player_motion_event_filtered");
        TypeAdapter booleanTypeAdapter0 = booleanAdapter;
        if (booleanTypeAdapter0 == null) {
          booleanAdapter = booleanTypeAdapter0 = gson.getAdapter(Boolean.class);
        }
        booleanTypeAdapter0.write(out, model.getPlayerMotionEventFiltered());
        out.endObject();
      }
    }
  }
}
