/*
 * Confirm-button handler of GroupClickListener's download prompt for one PlayerGroup. It calls
 * resetUnitSize before any progress callback of the new download arrives, then starts downloading
 * that group's schedule by id. An exception thrown while starting is printed and reported with a
 * toast.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

import com.lorsara.avt.vo.player.playerGroup.PlayerGroup;

final class DownloadConfirmListener
  implements DialogInterface.OnClickListener
{
  final GroupClickListener listener;
  private final PlayerGroup group;

  DownloadConfirmListener(GroupClickListener listener, PlayerGroup group)
  {
    this.listener = listener;
    this.group = group;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    DownloadProductions.resetUnitSize(this.listener.owner);
    try
    {
      DownloadProductions.downloadSchedule(this.listener.owner, this.group.getId());
      return;
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      this.listener.owner.showToast("Download Exception");
    }
  }
}
