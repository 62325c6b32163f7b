package com.lorsara.intelliad2.mobile.control.offline.activity;

final class DownloadProgressListener
  implements com.koushikdutta.ion.ProgressCallback
{
  final DownloadProductions owner;

  DownloadProgressListener(DownloadProductions paramDownloadProductions)
  {
    this.owner = paramDownloadProductions;
  }

  @Override
  public final void onProgress(long paramInt1, long paramInt2)
  {
    // The number format is set only while unitSize is still -1. Max and progress go through the
    // same conversion so they stay in the same units.
    if (this.owner.unitSize == -1L)
      this.owner.downloadDialog.setProgressNumberFormat(DownloadProductions.getProgressFormat(this.owner, paramInt2));
    this.owner.downloadDialog.setMax(DownloadProductions.toUnits(this.owner, paramInt2));
    this.owner.downloadDialog.setProgress(DownloadProductions.toUnits(this.owner, paramInt1));
  }
}
