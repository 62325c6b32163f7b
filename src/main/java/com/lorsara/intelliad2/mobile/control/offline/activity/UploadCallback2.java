package com.lorsara.intelliad2.mobile.control.offline.activity;

final class UploadCallback2 extends com.a.a.a.network.LoggingCallback
{
  final OfflinePlayerControl owner;
  private final Long start;

  UploadCallback2(OfflinePlayerControl paramOfflinePlayerControl, Long paramLong)
  {
    this.owner = paramOfflinePlayerControl;
    this.start = paramLong;
  }

  @Override
  public final void onException(Exception paramException)
  {
    this.owner.runOnUiThread(new UploadFailRunnable(this));
    paramException.printStackTrace();
  }

  /**
   * Progress reports are passed to the UI thread with total first, then current, as
   * ProgressRunnable expects.
   */
  @Override
  public final void onProgress(long paramLong1, long paramLong2)
  {
    String str1 = this.owner.tag;
    String str2 = "Current:" + paramLong1 + " of " + paramLong2;
    this.owner.runOnUiThread(new ProgressRunnable(this, paramLong2, paramLong1));
  }

  /**
   * The success result is handled only on the UI thread.
   */
  @Override
  public final void onSuccess(Object paramObject)
  {
    long l = (Long.valueOf(System.currentTimeMillis()).longValue() - this.start.longValue()) / 1000L;
    String str1 = this.owner.tag;
    this.owner.runOnUiThread(new UploadSuccessRunnable(this));
  }
}
