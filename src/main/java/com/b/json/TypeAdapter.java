/*
 * Base for adapters that stream a value to a JsonWriter. toJson reuses the same write method to
 * build an in-memory tree and rethrows an IOException as JsonIoException.
 */
package com.b.json;

import com.lib.json.internal.bind.JsonTreeWriter;
import com.lib.json.stream.JsonWriter;

import java.io.IOException;

public abstract class TypeAdapter {
  public abstract void write(JsonWriter out, Object value) throws IOException;

  public final JsonElement toJson(Object value) {
    try {
      JsonTreeWriter jsonWriter = new JsonTreeWriter();
      write(jsonWriter, value);
      return jsonWriter.get();
    } catch (IOException e) {
      throw new JsonIoException(e);
    }
  }
}
