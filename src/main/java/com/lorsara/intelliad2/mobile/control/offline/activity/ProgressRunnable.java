package com.lorsara.intelliad2.mobile.control.offline.activity;

final class ProgressRunnable
  implements Runnable
{
  final UploadCallback2 callback;
  private final long total;
  private final long current;

  /**
   * The argument order is total, then current. Swapping them inverts the progress bar.
   */
  ProgressRunnable(UploadCallback2 paramUploadCallback2, long paramLong1, long paramLong2)
  {
    this.callback = paramUploadCallback2;
    this.total = paramLong1;
    this.current = paramLong2;
  }

  @Override
  public final void run()
  {
    // Posts one more time to the UI thread to do the actual dialog update.
    ProgressUpdateRunnable localProgressUpdateRunnable = new ProgressUpdateRunnable(this, this.total, this.current);
    this.callback.owner.runOnUiThread(localProgressUpdateRunnable);
  }
}
