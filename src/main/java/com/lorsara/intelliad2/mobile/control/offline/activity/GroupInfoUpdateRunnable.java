package com.lorsara.intelliad2.mobile.control.offline.activity;

final class GroupInfoUpdateRunnable
  implements Runnable
{
  final GroupInfoCallback callback;

  GroupInfoUpdateRunnable(GroupInfoCallback paramGroupInfoCallback)
  {
    this.callback = paramGroupInfoCallback;
  }

  /**
   * Hands the owner's refresh over to the UI thread.
   */
  @Override
  public final void run()
  {
    DownloadProductions.showGroups(this.callback.owner);
  }
}
