/*
 * Stand-in for a class of the JSON tree and writer library that com.b.json is a fragment of;
 * the library is not in this tree and its renamed packages match no served package.
 */
package com.b.json;

/** A number, string or boolean node, as JsonTreeWriter makes them. */
public final class JsonPrimitive extends JsonElement {

  private final Object value;

  public JsonPrimitive(Number value) {
    this.value = value;
  }

  public JsonPrimitive(String value) {
    this.value = value;
  }

  public JsonPrimitive(Boolean value) {
    this.value = value;
  }

  @Override
  public Number getAsNumber() {
    return value instanceof Number ? (Number) value : new java.math.BigDecimal(value.toString());
  }

  @Override
  public String getAsString() {
    return value.toString();
  }

  @Override
  public boolean getAsBoolean() {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof JsonPrimitive && ((JsonPrimitive) o).value.equals(value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }
}
