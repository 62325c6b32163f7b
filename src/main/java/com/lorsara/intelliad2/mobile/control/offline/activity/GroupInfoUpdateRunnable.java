/*
 * UI-thread step of GroupInfoCallback's success path: calls showGroups for the owner once groups
 * has been set.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

final class GroupInfoUpdateRunnable
  implements Runnable
{
  final GroupInfoCallback callback;

  GroupInfoUpdateRunnable(GroupInfoCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void run()
  {
    DownloadProductions.showGroups(this.callback.owner);
  }
}
