package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

final class TogglePasswordListener
  implements CompoundButton.OnCheckedChangeListener
{
  final UpdateDeviceContent owner;
  private final CheckBox showPasswordBox;
  private final EditText passwordEdit;

  TogglePasswordListener(UpdateDeviceContent paramUpdateDeviceContent, CheckBox paramCheckBox, EditText paramEditText)
  {
    this.owner = paramUpdateDeviceContent;
    this.showPasswordBox = paramCheckBox;
    this.passwordEdit = paramEditText;
  }

  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // Reads the box's own state rather than the callback flag. A null transformation shows the
    // password as plain text; unchecked masks it again.
    if (!this.showPasswordBox.isChecked())
    {
      this.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
      return;
    }
    this.passwordEdit.setTransformationMethod(null);
  }
}
