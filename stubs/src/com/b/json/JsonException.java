/*
 * Stand-in for a class of the JSON tree and writer library that com.b.json is a fragment of;
 * the library is not in this tree and its renamed packages match no served package.
 */
package com.b.json;

/** A failure of the JSON library; unchecked. */
public class JsonException extends RuntimeException {

  public JsonException(Throwable cause) {
    super(cause);
  }
}
