/*
 * Stand-in for a class of the JSON tree and writer library that com.b.json is a fragment of;
 * the library is not in this tree and its renamed packages match no served package.
 */
package com.lib.json.internal;

import java.util.LinkedHashMap;

/** A map that keeps its keys in the order they were first put. */
@SuppressWarnings("rawtypes")
public final class OrderedMap extends LinkedHashMap {
  private static final long serialVersionUID = 1L;
}
