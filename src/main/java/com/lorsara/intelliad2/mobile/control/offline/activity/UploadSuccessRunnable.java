/*
 * UI-thread end of a successful upload. It closes uploadDialog, writes the current time into
 * lastUpdateView, saves that time in PreferenceStore as the current player's last update and shows
 * a success toast.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.text.format.DateFormat;
import android.widget.Toast;

import com.lorsara.intelliad2.mobile.control.offline.App;
import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;
import com.lorsara.intelliad2.mobile.control.offline.R;

final class UploadSuccessRunnable
  implements Runnable
{
  final UploadProgressCallback callback;

  UploadSuccessRunnable(UploadProgressCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void run()
  {
    this.callback.owner.uploadDialog.dismiss();
    App.lastSyncTime = App.currentPlayer.getId();
    // The view shows the time as yyyy-MM-dd HH:mm:ss, while the store keeps the raw millisecond
    // count converted to a string.
    this.callback.owner.lastUpdateView.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
    PreferenceStore.getInstance().setLastUpdate(App.currentPlayer.getId(), System.currentTimeMillis() + "");
    Toast.makeText(this.callback.owner.getApplicationContext(), this.callback.owner.getString(R.string.msg_upload_success), Toast.LENGTH_SHORT).show();
  }
}
