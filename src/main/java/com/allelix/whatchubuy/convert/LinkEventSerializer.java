/*
 * Serializes a property map into a JSON string {"type":"link_clicked","metadata":{...}}, where
 * each key loses one leading '$', '+' or '~', entries with an empty stripped key or value are
 * dropped, and a "tags" value becomes a JSON array while every other value is stored as a string.
 */
package com.allelix.whatchubuy.convert;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Map;

public final class LinkEventSerializer {

  public static String buildLinkClickedJson(Map<String, String> properties) {
    JsonObject root = new JsonObject();
    root.add("type", new JsonPrimitive("link_clicked"));
    JsonObject metadata = new JsonObject();
    JsonParser tagArray = new JsonParser();
    for (Map.Entry<String, String> entry : properties.entrySet()) {
      String key = entry.getKey();
      key = stripPrefix(key);
      String value = entry.getValue();
      // Keys and values must be non-null; a bare "+" key strips to "" and is skipped.
      if (key.isEmpty() || value.isEmpty()) {
        continue;
      }
      if (key.equals("tags")) {
        // The tags value is itself JSON and is parsed rather than stored as a string
        JsonElement array = tagArray.parse(value);
        // Gson throws if the value is not valid JSON or is not an array.
        metadata.add(key, array.getAsJsonArray());
        continue;
      }
      // Stripped keys can collide, as "$a" and "a" do; JsonObject.add replaces, so the entry
      // iterated last wins.
      metadata.add(key, new JsonPrimitive(value));
    }
    root.add("metadata", metadata);
    return root.toString();
  }

  // Drops a leading '$', '+' or '~' marker from the key
  private static String stripPrefix(String key) {
    if (key.startsWith("$")|| key.startsWith("+") || key.startsWith("~")) {
      return key.substring(1);
    }
    return key;
  }
}
