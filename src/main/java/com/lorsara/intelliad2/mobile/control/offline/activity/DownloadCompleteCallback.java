/*
 * Receives the result of a schedule download that was written to the owner's tempZipFile. On
 * success it replaces target with that temporary file, and on error it deletes the temporary file.
 * Either way it reports the outcome with a toast and closes downloadDialog.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import com.lorsara.intelliad2.mobile.control.offline.R;

import java.io.File;

final class DownloadCompleteCallback
  implements com.koushikdutta.async.future.FutureCallback<File>
{
  final DownloadProductions owner;
  private final File target;

  DownloadCompleteCallback(DownloadProductions owner, File target)
  {
    this.owner = owner;
    this.target = target;
  }

  @Override
  public final void onCompleted(Exception exception, File result)
  {
    // A failed or interrupted download keeps the existing zip and drops the partial temporary one.
    if (exception != null)
    {
      exception.printStackTrace();
      this.owner.tempZipFile.delete();
      this.owner.showToast("Download Exception");
    }
    else
    {
      // Any existing target is removed before the temporary file is renamed onto its path.
      if (this.target.exists())
        this.target.delete();
      this.owner.tempZipFile.renameTo(this.target);
      this.owner.showToast(this.owner.getString(R.string.msg_download_complete));
    }
    // Checked with isShowing so a dialog that is already closed is left alone.
    if (this.owner.downloadDialog.isShowing())
      this.owner.downloadDialog.dismiss();
  }
}
