package com.a.a.a.device;

import android.util.Base64;

/**
 * Base64 of raw bytes on one line, as an HTTP Basic authorization value needs it.
 */
public final class Base64Encoder {

	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
