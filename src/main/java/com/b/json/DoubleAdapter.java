/*
 * Writes a Number as a JSON double, where null becomes JSON null. Otherwise the Gson context
 * checks the double value first, then the original Number is written.
 */
package com.b.json;

import com.lib.json.stream.JsonWriter;

import java.io.IOException;

final class DoubleAdapter extends TypeAdapter {
  DoubleAdapter(Gson context) {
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
    double doubleValue = number.doubleValue();
    gson.checkValidFloatingPoint(doubleValue);
    writer.value(number);
  }
}
