/*
 * Turns JSON descriptions into GearCommand values, resolving names against enums and
 * RalvoniaProtocol's nested classes by reflection. convertToGearCommands calls
 * convertToGearCommand once per array element, and convertToGearCommand uses find for the target,
 * domain and optional message class, then findExtension and convertToProto. convertToProto gets a
 * builder from the message's static newBuilder and, for each JSON key, passes a set<Key> method to
 * the single-value buildProto. If that throws IllegalArgumentException it retries with an add<Key>
 * method and the array overload of buildProto. JSON and reflection failures come out as
 * IllegalArgumentException.
 */
package com.google.android.ralvonia.gear;

import app.gear.filter.DomainNameMatcher;
import app.gear.filter.SimpleNameMatcher;
import app.gear.filter.TargetNameMatcher;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import com.google.android.ralvonia.model.Revision;
import com.google.android.ralvonia.rx.Pred;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Converts JSON descriptions into gear commands and protocol messages. */
public class JQGearProto {
  /**
   * Sets one field on builder from data[field] through a single-argument setter, chosen by the
   * setter's parameter type. GeneratedMessageLite types recurse into a nested JSON object, the four listed
   * primitives are read directly, and Internal.EnumLite types go through forNumber. Any other type throws
   * IllegalArgumentException, which convertToProto catches to try the adder path.
   */
  private static void buildProto(Object builder, Method setter, JSONObject data, String field)
      throws JSONException, InvocationTargetException, IllegalAccessException, NoSuchMethodException {
    // Only the first parameter type drives the dispatch below; convertToProto already limits
    // candidates to methods that take exactly one argument.
    final Class cls = setter.getParameterTypes()[0];

    // Nested messages recurse through convertToProto on the JSON object under this key, so a
    // message nested any number of levels deep maps to JSON objects nested the same way.
    if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
      setter.invoke(builder, convertToProto(cls, data.getJSONObject(field)));
      return;
    }

    if (cls.isPrimitive()) {
      if (cls == Integer.TYPE) {
        setter.invoke(builder, data.getInt(field));
        return;
      } else if (cls == Boolean.TYPE) {
        setter.invoke(builder, data.getBoolean(field));
        return;
      } else if (cls == Double.TYPE) {
        setter.invoke(builder, data.getDouble(field));
        return;
      } else if (cls == Long.TYPE) {
        setter.invoke(builder, data.getLong(field));
        return;
      } else {
        final String builderName = builder.getClass().getSimpleName();
        final String setterType = String.valueOf(cls);
        throw new IllegalArgumentException(
            "Unsupported data type for "
                + builderName
                + "::"
                + field
                + " ?? "
                + setterType);
      }
    }

    if (Internal.EnumLite.class.isAssignableFrom(cls)) {
      // The JSON holds the enum's numeric value, not its name, and forNumber is looked up and
      // invoked statically on the enum class; for example {"mode": 2} passes the constant whose
      // number is 2.
      setter.invoke(builder, cls.getMethod("forNumber", Integer.TYPE).invoke(null, data.getInt(field)));
      return;
    }

    if (cls == String.class) {
      setter.invoke(builder, data.getString(field));
      return;
    }

    final String builderName = builder.getClass().getSimpleName();
    final String setterType = String.valueOf(cls);
    throw new IllegalArgumentException(
        "Unsupported data type for " + builderName + "::" + field + " " + setterType);
  }

  /**
   * Convert the JSON input to a gear command.
   *
   * @param input JSON containing a command for a {@code Target}.
   */
  public static GearCommand<?> convertToGearCommand(JSONObject input) {
    try {
      // target, domain and opcode are required: getString and getInt throw JSONException when a
      // key is missing, and the catch below turns that into IllegalArgumentException.
      final String targetName = input.getString("target");
      final String protoScopeName = input.getString("domain");
      final int opcodeNum = input.getInt("opcode");
      // When their keys are absent, delay defaults to 0 and the version bounds default to a string
      // of nine zeros and a string of nine nines.
      final long delay = input.optLong("delay", 0L);
      final Revision minVersion = Revision.fromZeroString(input.optString("minVersion", "000000000"));
      final Revision maxVersion = Revision.fromZeroString(input.optString("maxVersion", "999999999"));
      // With the null fallback, "type" is optional; when it is absent no message class is looked
      // up, and both extension and message are set to null.
      final String messageName = input.optString("type", null);
      final JSONObject proto = input.optJSONObject("proto") /* optional; may be null */;

      // The first nested class of RalvoniaProtocol whose simple name matches is used.
      final Class requestProtoClass =
          (messageName == null)
              ? null
              : find(
                  "Protocol Class: " + messageName,
                  RalvoniaProtocol.class.getDeclaredClasses(),
                  new SimpleNameMatcher(messageName));

      // Target and domain take the first enum value their matcher accepts, and find throws if none
      // does, listing every candidate. When a type is given without "proto", an empty JSONObject
      // is converted, which yields a message with no fields set.
      return GearCommand.builder()
          .target(
              find(
                  "Target match: " + targetName,
                  GearCommand.Target.values(),
                  new TargetNameMatcher(targetName)))
          .domain(
              find(
                  "Domain match: " + protoScopeName,
                  RalvoniaProtocol.Domain.values(),
                  new DomainNameMatcher(protoScopeName)))
          .opcode(RalvoniaProtocol.Opcode.forNumber(opcodeNum))
          .minVersion(minVersion)
          .maxVersion(maxVersion)
          .delay(delay)
          .extension((messageName == null) ? null : findExtension(requestProtoClass))
          .message((messageName == null) ? null : convertToProto(requestProtoClass, (proto == null) ? new JSONObject() : proto))
          .build();
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /** Converts a JSONArray to a List of Gear Commands. */
  public static List<GearCommand<?>> convertToGearCommands(JSONArray input) {
    // If any element fails, the whole call throws and no partial list is returned.
    final List<GearCommand<?>> commands = new ArrayList<>(input.length());
    try {
      for (int i = 0; i < input.length(); ++i) {
        // getJSONObject throws JSONException when an element is not an object; the catch below
        // rethrows it as IllegalArgumentException.
        commands.add(convertToGearCommand(input.getJSONObject(i)));
      }
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
    return commands;
  }

  private static GeneratedMessageLite<?, ?> convertToProto(Class<?> messageClass, JSONObject data) {
    try {
      // getDeclaredMethod searches only messageClass itself, so newBuilder must be declared there;
      // it is invoked as a static method with a null receiver.
      final Method newBuilderMethod = messageClass.getDeclaredMethod("newBuilder");
      final Object builder = newBuilderMethod.invoke(null);
      final Class builderClass = builder.getClass();
      // Keys are applied in the JSONObject's iteration order, and every key must match a setter or
      // an adder, or the whole conversion fails.
      final Iterator<String> keys = data.keys();
      while (keys.hasNext()) {
        final String fieldName = keys.next();
        // For a key such as "name", the setter lookup wants setName. Excluding parameters whose
        // simple name is Builder skips overloads that take a nested message builder, so the
        // overload taking a built message is used.
        try {
          // X.Y setter: key
          buildProto(
              builder,
                  find(
                          messageClass + "." + builderClass.getSimpleName() + " setter: " + fieldName,
                          builderClass.getDeclaredMethods(),
                          (Method method) -> {
                                  // ucfirst turns "fooBar" into "FooBar", so JSON keys must use
                                  // the lowerCamelCase spelling of the generated accessor names.
                                  if (method.getParameterTypes().length == 1 && method.getName().equals("set" + ucfirst(fieldName))
                                          && !method.getParameterTypes()[0].getSimpleName().equals("Builder")) {
                                      return true;
                                  }
                                  return false;
                              }),
              data,
              fieldName);
        } catch (IllegalArgumentException e1) {
          // Repeated fields take this path: key "items" looks for addItems, and its JSON value
          // must be an array. A non-array value makes getJSONArray throw JSONException, which the
          // outer catch reports. Any IllegalArgumentException from the set attempt lands here,
          // including one from inside a nested convertToProto.
          try {
            // X.Y.addKey(Z)
            buildProto(
                builder,
                    find(
                            messageClass + "." + builderClass.getSimpleName() + " adder: " + fieldName,
                            builderClass.getDeclaredMethods(),
                            (Method method) -> {
                                    if (method.getParameterTypes().length == 1 && method.getName().equals("add" + ucfirst(fieldName))
                                            && !method.getParameterTypes()[0].getSimpleName().equals("Builder")) {
                                        return true;
                                    }
                                    return false;
                                }),
                data.getJSONArray(fieldName));
          } catch (IllegalArgumentException e2) {
            // Only the adder failure e2 is chained as the cause; the setter failure e1 is dropped.
            throw new IllegalArgumentException(
                "Cannot find " + fieldName + " in " + builderClass.getName(), e2);
          }
        }
      }

      // getMethod also finds public inherited methods, unlike the getDeclaredMethod lookup used
      // for newBuilder.
      final Method build = builderClass.getMethod("build");
      return (GeneratedMessageLite<?, ?>) build.invoke(builder);
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException("Cannot build" + messageClass.getSimpleName(), e);
    } catch (IllegalAccessException e) {
      throw new IllegalArgumentException("Cannot build" + messageClass.getSimpleName(), e);
    } catch (InvocationTargetException e) {
      // InvocationTargetException wraps an exception thrown inside newBuilder, a setter, an adder
      // or build.
      throw new IllegalArgumentException(
          "Failed build for " + messageClass.getSimpleName(), e);
    } catch (JSONException e) {
      throw new IllegalArgumentException(
          "Failed to extract data for " + messageClass.getSimpleName(), e);
    }
  }

  /**
   * Linear scan that returns the first matching element, so array order settles ties. An empty
   * array always throws, and the message lists every candidate through Arrays.toString.
   */
  private static <T> T find(String title, T[] elements, Pred<T> predicate) {
    for (T element : elements) {
      if (predicate.apply(element)) {
        return element;
      }
    }
    throw new IllegalArgumentException(Arrays.toString(elements) + ": cannot satisfy find: " + title);
  }

  /**
   * Returns the value of the first static field whose type is GeneratedMessageLite.GeneratedExtension, or null if there is none.
   * Field order from getDeclaredFields is unspecified.
   */
  private static <T> GeneratedMessageLite.GeneratedExtension<RalvoniaProtocol.Request, T> findExtension(Class<?> protoClass) {
    // Instance fields are skipped, and field.get(null) reads the static value. If the class
    // declares several extension fields, which one is returned depends on reflection order.
    try {
      for (Field field : protoClass.getDeclaredFields()) {
        if ((field.getModifiers() & Modifier.STATIC) != 0) {
          if (GeneratedMessageLite.GeneratedExtension.class.isAssignableFrom(field.getType())) {
            return (GeneratedMessageLite.GeneratedExtension<RalvoniaProtocol.Request, T>) field.get(null);
          }
        }
      }
    } catch (IllegalAccessException e) {
      // An inaccessible field raises IllegalAccessException, which is rethrown as
      // IllegalArgumentException.
      throw new IllegalArgumentException(e);
    }
    return null;
  }

  /**
   * Same type dispatch as the single-value overload, but the adder is invoked once per array
   * element, in order, and an empty array adds nothing. Error messages name the element index
   * instead of the field, and a failing element leaves earlier elements added to the builder
   * before the exception propagates.
   */
  private static void buildProto(Object builder, Method setter, JSONArray data)
      throws JSONException, InvocationTargetException, IllegalAccessException, NoSuchMethodException {
    final Class cls = setter.getParameterTypes()[0];

    for (int i = 0; i < data.length(); ++i) {
      if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
        setter.invoke(builder, convertToProto(cls, data.getJSONObject(i)));
        continue;
      }

      if (cls.isPrimitive()) {
        if (cls == Integer.TYPE) {
          setter.invoke(builder, data.getInt(i));
          continue;
        } else if (cls == Boolean.TYPE) {
          setter.invoke(builder, data.getBoolean(i));
          continue;
        } else if (cls == Double.TYPE) {
          setter.invoke(builder, data.getDouble(i));
          continue;
        } else if (cls == Long.TYPE) {
          setter.invoke(builder, data.getLong(i));
          continue;
        } else {
          final String builderName = builder.getClass().getSimpleName();
          final String setterType = String.valueOf(cls);
          throw new IllegalArgumentException(
              "Unsupported data type for " + builderName + "::" + i + " ?? " + setterType);
        }
      }

      if (Internal.EnumLite.class.isAssignableFrom(cls)) {
        setter.invoke(builder, cls.getMethod("forNumber", Integer.TYPE).invoke(null, data.getInt(i)));
        continue;
      }

      if (cls == String.class) {
        setter.invoke(builder, data.getString(i));
        continue;
      }

      final String builderName = builder.getClass().getSimpleName();
      final String setterType = String.valueOf(cls);
      throw new IllegalArgumentException(
          "Unsupported data type for " + builderName + "::" + i + " " + setterType);
    }
  }

  /**
   * Upper-cases only the first character. An empty key makes charAt(0) throw
   * StringIndexOutOfBoundsException, which is not caught as IllegalArgumentException.
   */
  private static String ucfirst(String input) {
    return String.valueOf(Character.toUpperCase(input.charAt(0))) + input.substring(1);
  }
}
