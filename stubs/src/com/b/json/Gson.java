/*
 * Stand-in for a class of the JSON tree and writer library that com.b.json is a fragment of;
 * the library is not in this tree and its renamed packages match no served package.
 */
package com.b.json;

/** The library's context handed to its adapters; here, its floating point rule. */
public class Gson {

  /** JSON has no NaN or infinity: such a value is refused. */
  void checkValidFloatingPoint(double value) {
    if (Double.isNaN(value) || Double.isInfinite(value)) {
      throw new IllegalArgumentException(value + " cannot be written as a JSON number");
    }
  }
}
