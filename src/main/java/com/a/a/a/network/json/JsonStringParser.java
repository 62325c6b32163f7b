/*
 * Parses a JSON string by feeding its UTF-8 bytes to one reusable generated parser, and a null
 * string yields null.
 */
package com.a.a.a.network.json;

import java.io.ByteArrayInputStream;

import net.sf.sojo.interchange.json.JsonParser;
import net.sf.sojo.interchange.json.JsonParserException;
import net.sf.sojo.interchange.json.generate.JsonParserGenerate;

public final class JsonStringParser extends JsonParser {

	private JsonParserGenerate parserGenerator = null;

	@Override
	public final Object parse(String s) {
		Object result = null;
		try {
			if (s != null) {
				ByteArrayInputStream inputStream = new ByteArrayInputStream(s.getBytes("UTF-8"));
	
				// The generated parser is built once and reset with ReInit afterwards, so one
				// instance must not parse two strings at once.
				if (parserGenerator == null) {
					parserGenerator = new JsonParserGenerate(inputStream, "UTF-8");
				} else {
					parserGenerator.ReInit(inputStream);
				}
				result = parserGenerator.parse();
			}
	
		} catch (Exception e) {
			// Every failure is rethrown as JsonParserException with the input text in the message.
			throw new JsonParserException("Exception in String: '" + s + "' --> " + e.getMessage());
		}
		return result;
	}

}
