package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.view.View;
import android.widget.CheckBox;

import com.lorsara.intelliad2.mobile.control.offline.App;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

final class DeleteScheduleClickListener
  implements View.OnClickListener
{
  final DownloadProductions owner;

  DeleteScheduleClickListener(DownloadProductions paramDownloadProductions)
  {
    this.owner = paramDownloadProductions;
  }

  @Override
  public final void onClick(View paramView)
  {
    int i = 0;
    boolean failed = false;
    // Each checked box's tag names a schedule folder. Tag "12" gives App.scheduleDir +
    // "/12/schedule.zip". The tag must not be null.
    for (CheckBox localCheckBox : (ArrayList<CheckBox>)this.owner.groupCheckBoxes)
    {
      if (localCheckBox.isChecked())
      {
        String str1 = localCheckBox.getTag().toString();
        File localFile = new File(App.scheduleDir + "/" + str1 + "/schedule.zip");
        if (localFile.exists())
        {
          // The flag is set for every checked box whose file existed, even when the call throws;
          // a failed delete is reported instead of success. Checked boxes without a file leave the
          // flag unset.
          try
          {
            org.apache.commons.io.FileUtils.forceDelete(localFile);
            i = 1;
          }
          catch (IOException localIOException)
          {
            localIOException.printStackTrace();
            i = 1;
            failed = true;
          }
        }
      }
    }
    if (i == 0)
    {
      this.owner.showToast("Please check any devices");
      return;
    }
    if (failed)
    {
      this.owner.showToast("Delete Failed");
      return;
    }
    this.owner.showToast("Delete Success");
    // View visibility 0 is VISIBLE.
    this.owner.deleteButton.setVisibility(0);
    DownloadProductions.hideDeleteControls(this.owner);
  }
}
