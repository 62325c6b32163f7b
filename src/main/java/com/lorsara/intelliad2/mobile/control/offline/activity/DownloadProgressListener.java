package com.lorsara.intelliad2.mobile.control.offline.activity;

final class DownloadProgressListener
  implements com.c.b.x
{
  final DownloadProductions owner;

  DownloadProgressListener(DownloadProductions paramDownloadProductions)
  {
    this.owner = paramDownloadProductions;
  }

  @Override
  public final void a(int paramInt1, int paramInt2)
  {
    // The number format is set only while unitSize is still -1. Max and progress go through the
    // same conversion so they stay in the same units.
    if (this.owner.unitSize == -1L)
      this.owner.downloadDialog.setProgressNumberFormat(DownloadProductions.access$2200(this.owner, paramInt2));
    this.owner.downloadDialog.setMax(DownloadProductions.access$2100(this.owner, paramInt2));
    this.owner.downloadDialog.setProgress(DownloadProductions.access$2100(this.owner, paramInt1));
  }
}
