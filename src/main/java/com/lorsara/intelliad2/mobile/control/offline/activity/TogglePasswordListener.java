/*
 * Show-password box for a password field in UpdateDeviceContent. When the box is unchecked,
 * PasswordTransformationMethod masks the input. When it is checked, the transformation is removed
 * and the text is shown in plain form.
 */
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

  TogglePasswordListener(UpdateDeviceContent owner, CheckBox showPasswordBox, EditText passwordEdit)
  {
    this.owner = owner;
    this.showPasswordBox = showPasswordBox;
    this.passwordEdit = passwordEdit;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    // The state is read from showPasswordBox itself, not from the callback's isChecked argument.
    if (!this.showPasswordBox.isChecked())
    {
      this.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
      return;
    }
    this.passwordEdit.setTransformationMethod(null);
  }
}
