/*
 * Feeds byte counts from the download into downloadDialog.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

final class DownloadProgressListener
  implements com.koushikdutta.ion.ProgressCallback
{
  final DownloadProductions owner;

  DownloadProgressListener(DownloadProductions owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onProgress(long downloaded, long total)
  {
    // While unitSize is still -1, the number format label is rebuilt from total.
    if (this.owner.unitSize == -1L)
      this.owner.downloadDialog.setProgressNumberFormat(DownloadProductions.getProgressFormat(this.owner, total));
    // total and downloaded both pass through toUnits, so max and progress stay on one scale.
    this.owner.downloadDialog.setMax(DownloadProductions.toUnits(this.owner, total));
    this.owner.downloadDialog.setProgress(DownloadProductions.toUnits(this.owner, downloaded));
  }
}
