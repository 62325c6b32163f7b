/*
 * Adapter that forwards writes to a delegate attached later and only once. Writing before that
 * throws IllegalStateException, and a second setDelegate throws AssertionError.
 */
package com.b.json;

import com.lib.json.stream.JsonWriter;

import java.io.IOException;

final class DelegatingAdapter extends TypeAdapter {
  private TypeAdapter delegate;
  public final void setDelegate(TypeAdapter typeAdapter) {
    if (delegate != null) {
      throw new AssertionError();
    }
    delegate = typeAdapter;
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    delegate.write(writer, value);
  }
}
