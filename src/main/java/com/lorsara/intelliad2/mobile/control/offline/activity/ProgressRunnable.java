/*
 * Carries one upload progress sample, total and current, and forwards it to the owner's UI thread
 * as a ProgressUpdateRunnable, which updates uploadDialog.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

final class ProgressRunnable
  implements Runnable
{
  final UploadProgressCallback callback;
  private final long total;
  private final long current;

  ProgressRunnable(UploadProgressCallback callback, long total, long current)
  {
    this.callback = callback;
    this.total = total;
    this.current = current;
  }

  @Override
  public final void run()
  {
    this.callback.owner.runOnUiThread(new ProgressUpdateRunnable(this, this.total, this.current));
  }
}
