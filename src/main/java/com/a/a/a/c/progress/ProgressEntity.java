/*
 * Multipart request body that reports upload progress while it is written out, measured against a
 * total length the caller supplies rather than one computed here.
 */
package com.a.a.a.c.progress;

import com.sybelix.android.lib.http.ResponseCallback;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

public final class ProgressEntity extends MultipartEntity {
	/**
	 * Constructor.
	 * @param mode multipart mode
	 */
	public ProgressEntity(final HttpMultipartMode mode, ResponseCallback listener, long totalLength) {
		super(mode);
		this.listener = listener;
		this.totalLength = totalLength;
	}
	protected ResponseCallback listener;
	protected long totalLength;

	@Override
	public final void writeTo(OutputStream os) throws IOException {
		// Each call builds a fresh counting wrapper, so writing the entity a second time reports
		// progress from zero again.
		super.writeTo(new ProgressOutputStream(os, this.listener, this.totalLength));
	}
}
