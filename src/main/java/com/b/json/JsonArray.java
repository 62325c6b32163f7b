/*
 * Ordered JSON array whose scalar getters work only when it holds exactly one element and then
 * return that element's value. Any other size, including empty, throws IllegalStateException.
 */
package com.b.json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonArray extends JsonElement implements Iterable {
  private final List elements;

  public JsonArray() {
    this.elements = new ArrayList();
  }

  public final void add(JsonElement element) {
    // A Java null is stored as JsonNull.INSTANCE, so the list holds no nulls and the
    // single-element getters never dereference one.
    JsonElement value = element == null ? JsonNull.INSTANCE : element;
    elements.add(value);
  }

  @Override
  public final Iterator iterator() {
    return elements.iterator();
  }

  @Override
  public final Number getAsNumber() {
    if (elements.size() == 1) {
      return ((JsonElement)elements.get(0)).getAsNumber();
    }
    throw new IllegalStateException();
  }

  @Override
  public final String getAsString() {
    if (elements.size() == 1) {
      return ((JsonElement)elements.get(0)).getAsString();
    }
    throw new IllegalStateException();
  }

  @Override
  public final boolean getAsBoolean() {
    if (elements.size() == 1) {
      return ((JsonElement)elements.get(0)).getAsBoolean();
    }
    throw new IllegalStateException();
  }

  @Override
  public final boolean equals(Object o) {
    // Equality and hash come from the element lists, so arrays holding equal elements in the same
    // order are equal.
    return o == this || o instanceof JsonArray
        && ((JsonArray) o).elements.equals(elements);
  }

  @Override
  public final int hashCode() {
    return elements.hashCode();
  }
}
