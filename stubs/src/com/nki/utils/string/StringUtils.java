/*
 * Stand-in for the maker's helper library (com.nki.utils), which no registry serves.
 */
package com.nki.utils.string;

import java.util.Locale;

public final class StringUtils {

    private StringUtils() {
    }

    /** Whether text contains part, ignoring case; false when either is null. */
    public static boolean containsIgnoreCase(String text, String part) {
        return text != null && part != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }
}
