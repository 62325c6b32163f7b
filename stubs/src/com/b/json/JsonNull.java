/*
 * Stand-in for a class of the JSON tree and writer library that com.b.json is a fragment of;
 * the library is not in this tree and its renamed packages match no served package.
 */
package com.b.json;

/** The JSON null; there is one. */
public final class JsonNull extends JsonElement {

  public static final JsonNull INSTANCE = new JsonNull();

  private JsonNull() {
  }
}
