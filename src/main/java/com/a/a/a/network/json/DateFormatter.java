/*
 * Format used when serializing Date values to JSON, where a date becomes its milliseconds since
 * the epoch, so the epoch itself becomes 0.
 */
package com.a.a.a.network.json;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.Date;

public final class DateFormatter extends Format {

	@Override
	public final StringBuffer format(Object date, StringBuffer buffer, FieldPosition field) {
		System.out.println(date + ":" + buffer + ":" + field);
		// The buffer passed in is ignored, and a new one holding only the number is returned.
		return new StringBuffer().append(((Date)date).getTime());
	}

	@Override
	public final Object parseObject(String str, ParsePosition pos) {
		System.out.println("Parse Object: " + str + ":" + pos);
		// the input is not parsed; the current time is returned
		return new Date();
	}

}
