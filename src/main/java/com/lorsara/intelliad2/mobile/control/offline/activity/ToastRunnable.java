package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.Toast;

final class ToastRunnable
  implements Runnable
{
  final DownloadProductions owner;
  private final String message;

  ToastRunnable(DownloadProductions owner, String message)
  {
    this.owner = owner;
    this.message = message;
  }

  @Override
  public final void run()
  {
    // Uses the application context so the toast does not depend on the activity.
    Toast.makeText(this.owner.getApplicationContext(), this.message, Toast.LENGTH_LONG).show();
  }
}
