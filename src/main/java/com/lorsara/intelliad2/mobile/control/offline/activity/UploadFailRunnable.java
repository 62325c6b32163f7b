package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.Toast;

import com.lorsara.intelliad2.mobile.control.offline.R;

final class UploadFailRunnable
  implements Runnable
{
  final UploadCallback2 callback;

  UploadFailRunnable(UploadCallback2 paramUploadCallback2)
  {
    this.callback = paramUploadCallback2;
  }

  @Override
  public final void run()
  {
    // Closes the upload dialog before reporting the failure. Duration 0 is LENGTH_SHORT.
    this.callback.owner.uploadDialog.dismiss();
    Toast.makeText(this.callback.owner.getApplicationContext(), this.callback.owner.getString(R.string.error_upload_fail), 0).show();
  }
}
