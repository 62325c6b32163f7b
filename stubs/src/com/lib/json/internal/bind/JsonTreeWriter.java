/*
 * Stand-in for a class of the JSON tree and writer library that com.b.json is a fragment of;
 * the library is not in this tree and its renamed packages match no served package.
 */
package com.lib.json.internal.bind;

import com.b.json.JsonElement;
import com.b.json.JsonNull;
import com.b.json.JsonPrimitive;
import com.lib.json.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;

/** A JsonWriter that builds the tree of the value written instead of text; get() gives it. */
public final class JsonTreeWriter extends JsonWriter {

  private static final Writer UNWRITABLE = new Writer() {
    @Override
    public void write(char[] buffer, int offset, int length) {
      throw new AssertionError();
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
  };

  private JsonElement product;

  public JsonTreeWriter() {
    super(UNWRITABLE);
  }

  private JsonWriter put(JsonElement value) {
    if (product != null) {
      throw new IllegalStateException("a value was written already");
    }
    product = value;
    return this;
  }

  /** The tree written; before a value is written there is none. */
  public JsonElement get() {
    if (product == null) {
      throw new IllegalStateException("nothing was written");
    }
    return product;
  }

  @Override
  public JsonWriter nullValue() {
    return put(JsonNull.INSTANCE);
  }

  @Override
  public JsonWriter value(Number value) {
    if (value == null) {
      return nullValue();
    }
    return put(new JsonPrimitive(checkFinite(value)));
  }

  /** A raw number text becomes a number node that keeps its digits, e.g. "12.50". */
  @Override
  public JsonWriter rawValue(String value) throws IOException {
    if (value == null) {
      return nullValue();
    }
    try {
      return put(new JsonPrimitive(new BigDecimal(value)));
    } catch (NumberFormatException e) {
      throw new IOException("not a JSON number: " + value, e);
    }
  }
}
