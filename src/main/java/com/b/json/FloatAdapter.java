/*
 * Works like the double adapter, except the check runs on the value narrowed to float, so 1e40 is
 * checked as infinity.
 */
package com.b.json;

import com.lib.json.stream.JsonWriter;

import java.io.IOException;

final class FloatAdapter extends TypeAdapter {
  FloatAdapter(Gson context) {
    this.gson = context;
  }
  final Gson gson;

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    Number number = (Number) value;
    if (number == null) {
      writer.nullValue();
      return;
    }
    float floatValue = number.floatValue();
    gson.checkValidFloatingPoint(floatValue);
    writer.value(number);
  }
}
