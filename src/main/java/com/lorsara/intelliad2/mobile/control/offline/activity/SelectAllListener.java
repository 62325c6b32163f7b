package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.Iterator;

final class SelectAllListener
  implements CompoundButton.OnCheckedChangeListener
{
  final DownloadProductions owner;

  SelectAllListener(DownloadProductions paramDownloadProductions)
  {
    this.owner = paramDownloadProductions;
  }

  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    Iterator localIterator = this.owner.groupCheckBoxes.iterator();
    while (localIterator.hasNext())
      ((CheckBox)localIterator.next()).setChecked(paramBoolean);
  }
}
