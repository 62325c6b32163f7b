/*
 * Checks whether a view's text is blank and reports a blank field as a toast.
 */
package com.sybelix.android.lib.validation;

import android.app.Activity;

import com.a.a.a.ui.UiUtil;
import com.lorsara.intelliad2.mobile.control.offline.R;

public final class FieldValidator {
	public static boolean isEmpty(Activity activity, int viewId) {
		String value = UiUtil.getTextFromView(activity, viewId);
		
		boolean result = false;
		
		// trim removes surrounding spaces and control characters, so "   " counts as empty.
		if(value==null || "".equals(value.trim())) {
			result = true;
		}
		
		return result;
	}
	
	public static void showEmptyError(Activity activity, int viewId) {
		String notEmptyStr = activity.getString(R.string.err_type_not_empty);
		// viewId is passed to getString, so it must be a string resource ID naming the field.
		String viewStr = activity.getString(viewId);
		
		String toastStr = viewStr + " " + notEmptyStr;
		
		UiUtil.showToast(activity, toastStr);
	}
}
