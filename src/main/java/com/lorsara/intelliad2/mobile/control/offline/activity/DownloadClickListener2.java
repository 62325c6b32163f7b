package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.AlertDialog;
import android.view.View;

import com.lorsara.avt.vo.player.playerGroup.PlayerGroup;

final class DownloadClickListener2
  implements View.OnClickListener
{
  final DownloadProductions owner;
  private final PlayerGroup group;

  DownloadClickListener2(DownloadProductions paramDownloadProductions, PlayerGroup paramPlayerGroup)
  {
    this.owner = paramDownloadProductions;
    this.group = paramPlayerGroup;
  }

  /**
   * Asks for confirmation before downloading. The group is captured now, so "Yes" downloads the
   * group whose button was pressed.
   */
  @Override
  public final void onClick(View paramView)
  {
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.owner);
    localBuilder.setTitle("Download");
    localBuilder.setMessage("Download " + this.group.getName() + "'s playlist?");
    localBuilder.setPositiveButton("Yes", new DownloadConfirmListener(this, this.group));
    localBuilder.setNegativeButton("No", new DownloadCancelListener(this));
    localBuilder.create().show();
  }
}
