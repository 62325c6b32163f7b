/*
 * Runs on the UI thread for WifiCheckRunnable. It empties the owner's filterText before calling
 * updateView, so the redraw sees the cleared value.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

final class ClearSelectionRunnable
  implements Runnable
{
  final WifiCheckRunnable runnable;

  ClearSelectionRunnable(WifiCheckRunnable runnable)
  {
    this.runnable = runnable;
  }

  @Override
  public final void run()
  {
    this.runnable.owner.filterText = "";
    this.runnable.owner.updateView();
  }
}
