/*
 * JSON object whose members are kept in an OrderedMap, and a null value is stored as
 * JsonNull.INSTANCE rather than as a Java null.
 */
package com.b.json;

import com.lib.json.internal.OrderedMap;

import java.util.Set;

public final class JsonObject extends JsonElement {
  private final OrderedMap members;

  public JsonObject() {
    this.members = new OrderedMap();
  }

  public final void add(String property, JsonElement value) {
    JsonElement element = value == null ? JsonNull.INSTANCE : value;
    members.put(property, element);
  }

  public final Set entries() {
    return members.entrySet();
  }

  @Override
  public final boolean equals(Object o) {
    // Two objects are equal when their member maps are equal as OrderedMap decides.
    return o == this || o instanceof JsonObject
        && ((JsonObject) o).members.equals(members);
  }

  @Override
  public final int hashCode() {
    return members.hashCode();
  }
}
