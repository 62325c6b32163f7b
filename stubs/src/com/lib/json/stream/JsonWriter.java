/*
 * Stand-in for a class of the JSON tree and writer library that com.b.json is a fragment of;
 * the library is not in this tree and its renamed packages match no served package.
 */
package com.lib.json.stream;

import java.io.IOException;
import java.io.Writer;

/** Writes JSON values as text to a Writer. */
public class JsonWriter {

  private final Writer out;

  public JsonWriter(Writer out) {
    this.out = out;
  }

  public JsonWriter nullValue() throws IOException {
    out.write("null");
    return this;
  }

  /** A number, written as its text. */
  public JsonWriter value(Number value) throws IOException {
    if (value == null) {
      return nullValue();
    }
    out.write(checkFinite(value).toString());
    return this;
  }

  /** NaN and the infinities have no JSON form: they are refused. */
  protected static Number checkFinite(Number value) {
    double asDouble = value.doubleValue();
    if (Double.isNaN(asDouble) || Double.isInfinite(asDouble)) {
      throw new IllegalArgumentException(value + " cannot be written as a JSON number");
    }
    return value;
  }

  /** Text that is already JSON, written as it is. */
  public JsonWriter rawValue(String value) throws IOException {
    if (value == null) {
      return nullValue();
    }
    out.write(value);
    return this;
  }
}
