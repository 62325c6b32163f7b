package com.b.json;

/**
 * Wraps an I/O failure raised while writing JSON.
 */
public final class JsonIoException extends JsonException {
  /**
   * Built only from a cause, as TypeAdapter.toJson does for IOException.
   */
  public JsonIoException(Throwable cause) {
    super(cause);
  }
}
