/*
 * UI-thread end of a failed upload, reached through UploadProgressCallback. It shows a short error
 * toast built from the application context.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.Toast;

import com.lorsara.intelliad2.mobile.control.offline.R;

final class UploadFailRunnable
  implements Runnable
{
  final UploadProgressCallback callback;

  UploadFailRunnable(UploadProgressCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void run()
  {
    // Closes the upload dialog before reporting the failure.
    this.callback.owner.uploadDialog.dismiss();
    Toast.makeText(this.callback.owner.getApplicationContext(), this.callback.owner.getString(R.string.error_upload_fail), Toast.LENGTH_SHORT).show();
  }
}
