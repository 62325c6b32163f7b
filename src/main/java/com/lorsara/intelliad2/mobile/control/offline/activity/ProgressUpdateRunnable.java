/*
 * Applies one upload progress sample to the owner's uploadDialog on the UI thread, in the same way
 * DownloadProgressListener does for downloads.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

final class ProgressUpdateRunnable
  implements Runnable
{
  final ProgressRunnable runnable;
  private final long total;
  private final long current;

  ProgressUpdateRunnable(ProgressRunnable runnable, long total, long current)
  {
    this.runnable = runnable;
    this.total = total;
    this.current = current;
  }

  @Override
  public final void run()
  {
    // While unit is still -1, the number format label is built from total.
    if (this.runnable.callback.owner.unit == -1L)
      this.runnable.callback.owner.uploadDialog.setProgressNumberFormat(OfflinePlayerControl.getProgressFormat(this.runnable.callback.owner, this.total));
    // total and current both go through toDisplayUnit, so max and progress stay on the same scale.
    this.runnable.callback.owner.uploadDialog.setMax(OfflinePlayerControl.toDisplayUnit(this.runnable.callback.owner, this.total));
    this.runnable.callback.owner.uploadDialog.setProgress(OfflinePlayerControl.toDisplayUnit(this.runnable.callback.owner, this.current));
  }
}
