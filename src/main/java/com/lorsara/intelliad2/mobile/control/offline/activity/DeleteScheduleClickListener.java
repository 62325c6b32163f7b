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

  DeleteScheduleClickListener(DownloadProductions owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view)
  {
    boolean found = false;
    boolean failed = false;
    // Each checked box's tag names a schedule folder. Tag "12" gives App.scheduleDir +
    // "/12/schedule.zip". The tag must not be null.
    for (CheckBox box : (ArrayList<CheckBox>)this.owner.groupCheckBoxes)
    {
      if (box.isChecked())
      {
        String groupId = box.getTag().toString();
        File scheduleFile = new File(App.scheduleDir + "/" + groupId + "/schedule.zip");
        if (scheduleFile.exists())
        {
          // The flag is set for every checked box whose file existed, even when the call throws;
          // a failed delete is reported instead of success. Checked boxes without a file leave the
          // flag unset.
          try
          {
            org.apache.commons.io.FileUtils.forceDelete(scheduleFile);
            found = true;
          }
          catch (IOException exception)
          {
            exception.printStackTrace();
            found = true;
            failed = true;
          }
        }
      }
    }
    if (!found)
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
    this.owner.deleteButton.setVisibility(View.VISIBLE);
    DownloadProductions.hideDeleteControls(this.owner);
  }
}
