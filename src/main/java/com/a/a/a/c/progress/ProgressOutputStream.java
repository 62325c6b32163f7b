/*
 * Output stream filter that forwards every write unchanged, then reports the running byte count
 * and the fixed total to the listener when one is set.
 */
package com.a.a.a.c.progress;

import com.sybelix.android.lib.http.ResponseCallback;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ProgressOutputStream extends FilterOutputStream {

	public ProgressOutputStream(OutputStream out, ResponseCallback listener, long totalLength) {
        super(out);
        this.listener = listener;
        this.totalLength = totalLength;
    }

    protected ResponseCallback listener;
    protected long totalLength;
    protected long bytesWritten = 0;

    /**
     * The array form must be overridden here, because the inherited FilterOutputStream version
     * writes byte by byte and would notify the listener once per byte.
     */
    @Override
    public final void write(byte b[], int off, int len) throws IOException {
        out.write(b, off, len);
        // The count rises only after the underlying write returns, so a write that throws is never
        // reported as progress.
        bytesWritten += len;
        if (listener != null) {
            listener.onProgress(bytesWritten, totalLength);
        }
    }

    @Override
    public final void write(int b) throws IOException {
        out.write(b);
        bytesWritten++;
        if (listener != null) {
            listener.onProgress(bytesWritten, totalLength);
        }
    }

}
