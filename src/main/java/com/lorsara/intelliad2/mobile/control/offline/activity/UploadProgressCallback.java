/*
 * Passes each upload event from this callback to the OfflinePlayerControl owner's UI thread by
 * posting one runnable per event.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

final class UploadProgressCallback extends com.a.a.a.network.LoggingCallback
{
  final OfflinePlayerControl owner;
  private final Long start;

  UploadProgressCallback(OfflinePlayerControl owner, Long start)
  {
    this.owner = owner;
    this.start = start;
  }

  @Override
  public final void onException(Exception exception)
  {
    this.owner.runOnUiThread(new UploadFailRunnable(this));
    exception.printStackTrace();
  }

  @Override
  public final void onProgress(long current, long total)
  {
    // ProgressRunnable takes total before current, the reverse of this method's parameter order.
    this.owner.runOnUiThread(new ProgressRunnable(this, total, current));
  }

  @Override
  public final void onSuccess(Object result)
  {
    this.owner.runOnUiThread(new UploadSuccessRunnable(this));
  }
}
