package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.Toast;

final class ToastRunnable
  implements Runnable
{
  final DownloadProductions owner;
  private final String message;

  ToastRunnable(DownloadProductions paramDownloadProductions, String paramString)
  {
    this.owner = paramDownloadProductions;
    this.message = paramString;
  }

  @Override
  public final void run()
  {
    // Uses the application context so the toast does not depend on the activity. Duration 1 is
    // LENGTH_LONG.
    Toast localToast = Toast.makeText(this.owner.getApplicationContext(), this.message, 1);
    localToast.show();
  }
}
