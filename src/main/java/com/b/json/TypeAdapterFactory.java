/*
 * Supplies an adapter for a requested type, given the Gson context.
 */
package com.b.json;

import com.lib.json.reflect.TypeToken;

public interface TypeAdapterFactory {
  TypeAdapter create(Gson context, TypeToken type);
}
