/*
 * When a player group's view is clicked, shows a Yes/No dialog asking whether to download that
 * group's playlist. Both button listeners receive this listener, which holds the
 * DownloadProductions owner, and the Yes listener also gets the group.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.AlertDialog;
import android.view.View;

import com.lorsara.avt.vo.player.playerGroup.PlayerGroup;

final class GroupClickListener
  implements View.OnClickListener
{
  final DownloadProductions owner;
  private final PlayerGroup group;

  GroupClickListener(DownloadProductions owner, PlayerGroup group)
  {
    this.owner = owner;
    this.group = group;
  }

  @Override
  public final void onClick(View view)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.owner);
    builder.setTitle("Download");
    builder.setMessage("Download " + this.group.getName() + "'s playlist?");
    builder.setPositiveButton("Yes", new DownloadConfirmListener(this, this.group));
    builder.setNegativeButton("No", new DownloadCancelListener(this));
    builder.create().show();
  }
}
