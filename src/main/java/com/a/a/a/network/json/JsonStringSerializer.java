/*
 * Deserializes by turning the input into text with toString, parsing it with a fresh
 * JsonStringParser, and converting the parsed structure to the requested target type.
 */
package com.a.a.a.network.json;

import net.sf.sojo.interchange.json.JsonSerializer;

public final class JsonStringSerializer extends JsonSerializer {

	@Override
	@SuppressWarnings("unchecked")
	public final Object deserialize(Object object, Class targetClassType) {
		String originalString = null;
		if (object != null) {
			originalString = object.toString();
		}
		Object parsed = new JsonStringParser().parse(originalString);
		return getObjectUtil().makeComplex(parsed, targetClassType);
	}
	
}
