/*
 * Stand-in for a class of the JSON tree and writer library that com.b.json is a fragment of;
 * the library is not in this tree and its renamed packages match no served package.
 */
package com.b.json;

/** A node of a JSON tree. Only a node that holds a value converts to one. */
public abstract class JsonElement {

  public Number getAsNumber() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " is not a number");
  }

  public String getAsString() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " is not a string");
  }

  public boolean getAsBoolean() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " is not a boolean");
  }
}
