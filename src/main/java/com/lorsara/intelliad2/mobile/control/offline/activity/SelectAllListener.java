/*
 * Select-all box on the download screen: copies its new checked state to every box in
 * groupCheckBoxes, so DeleteScheduleClickListener then sees all groups checked or none.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;

final class SelectAllListener
  implements CompoundButton.OnCheckedChangeListener
{
  final DownloadProductions owner;

  SelectAllListener(DownloadProductions owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    for (CheckBox box : (ArrayList<CheckBox>) this.owner.groupCheckBoxes)
      box.setChecked(isChecked);
  }
}
