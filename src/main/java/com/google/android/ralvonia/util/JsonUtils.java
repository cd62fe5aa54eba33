package com.google.android.ralvonia.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** JSON helpers. */
public class JsonUtils {
  private JsonUtils() {}

  /** The top-level entries of {@code json}, values as org.json returns them. */
  public static Map<String, Object> toMap(JSONObject json) throws JSONException {
    Map<String, Object> map = new HashMap<>();
    Iterator<String> keys = json.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      map.put(key, json.get(key));
    }
    return map;
  }
}
