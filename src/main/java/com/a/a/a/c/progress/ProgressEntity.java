package com.a.a.a.c.progress;

import com.app.common.util.http.HttpCallback;

import java.io.OutputStream;

import org.a.b.a.a.e;
import org.a.b.a.a.h;

/**
 * Wraps the given entity so that writing its body reports progress to the listener.
 */
public final class ProgressEntity extends h {
	/**
	 * Constructor.
	 * @param e entity
	 */
	public ProgressEntity(final e e, HttpCallback listener, long totalLength) {
		super(e, (byte) 0);
		this.listener = listener;
		this.totalLength = totalLength;
	}
	protected HttpCallback listener;
	protected long totalLength;

	@Override
	public final void writeTo(OutputStream os) {
		// Each call wraps os in a new ProgressOutputStream, so the byte count restarts at zero per
		// write.
		super.writeTo(new ProgressOutputStream(os, this.listener, this.totalLength));
	}
}
