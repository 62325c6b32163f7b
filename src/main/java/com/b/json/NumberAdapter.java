/*
 * Writes any Number unquoted from its toString with no floating-point check, so a BigDecimal 1.50
 * stays 1.50, and null becomes JSON null.
 */
package com.b.json;

import com.lib.json.stream.JsonWriter;

import java.io.IOException;

final class NumberAdapter extends TypeAdapter {
  NumberAdapter(Gson context) {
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
    writer.rawValue(number.toString());
  }
}
