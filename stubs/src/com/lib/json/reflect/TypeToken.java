/*
 * Stand-in for a class of the JSON tree and writer library that com.b.json is a fragment of;
 * the library is not in this tree and its renamed packages match no served package.
 */
package com.lib.json.reflect;

import java.lang.reflect.Type;

/** Holds the type that an adapter is asked for. */
public class TypeToken {

  private final Type type;

  public TypeToken(Type type) {
    this.type = type;
  }

  public Type getType() {
    return type;
  }
}
