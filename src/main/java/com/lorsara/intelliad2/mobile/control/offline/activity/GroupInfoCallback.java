/*
 * Handles the reply to the group-information request. On failure it closes the wait dialog and
 * shows a toast. On success it stores the list in groups and leaves the display to the UI thread.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import java.util.ArrayList;

final class GroupInfoCallback extends com.a.a.a.network.LoggingCallback
{
  final DownloadProductions owner;

  GroupInfoCallback(DownloadProductions owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onException(Exception exception)
  {
    this.owner.dismissWaitDialog();
    exception.printStackTrace();
    this.owner.showToast("Exception on getting group information");
  }

  @Override
  public final void onSuccess(Object result)
  {
    // Stored before the post, so showGroups reads the new list when it runs on the UI thread.
    this.owner.groups = ((ArrayList)result);
    this.owner.runOnUiThread(new GroupInfoUpdateRunnable(this));
  }
}
