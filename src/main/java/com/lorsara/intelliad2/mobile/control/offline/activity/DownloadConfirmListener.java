package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

import com.lorsara.avt.vo.player.playerGroup.PlayerGroup;

final class DownloadConfirmListener
  implements DialogInterface.OnClickListener
{
  final DownloadClickListener2 listener;
  private final PlayerGroup group;

  DownloadConfirmListener(DownloadClickListener2 paramDownloadClickListener2, PlayerGroup paramPlayerGroup)
  {
    this.listener = paramDownloadClickListener2;
    this.group = paramPlayerGroup;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Runs before the download call. An exception from the download is caught and only shown as a
    // toast.
    DownloadProductions.resetUnitSize(this.listener.owner);
    try
    {
      // The group id identifies what to fetch.
      DownloadProductions.downloadSchedule(this.listener.owner, this.group.getId());
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      this.listener.owner.showToast("Download Exception");
    }
  }
}
