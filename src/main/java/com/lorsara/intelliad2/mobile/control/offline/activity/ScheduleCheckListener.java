/*
 * Click handler for the production download screen that swaps the delete button for the delete
 * panel. For each group checkbox, whose tag holds a numeric group id, it relabels and shows the
 * box only if that group's schedule.zip exists. The label is the stored group name followed by the
 * archive's modification time in parentheses. Boxes whose group has no archive keep their current
 * text and visibility.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.view.View;
import android.widget.CheckBox;

import com.lorsara.intelliad2.mobile.control.offline.App;
import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

final class ScheduleCheckListener implements View.OnClickListener {
	final DownloadProductions productions;

	ScheduleCheckListener(DownloadProductions productions) {
		this.productions = productions;
	}

	@Override
	public final void onClick(View v) {
		productions.deleteButton.setVisibility(View.GONE);
		productions.deleteLayout.setVisibility(View.VISIBLE);
		for (CheckBox box : (ArrayList<CheckBox>) productions.groupCheckBoxes) {
			String filePath = App.scheduleDir + "/"
					+ box.getTag().toString() + "/schedule.zip";
			File schedule = new File(filePath);
			if (schedule.exists()) {
				SimpleDateFormat sd = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				String time = sd.format(schedule.lastModified());
				// The tag must parse as a long. A non-numeric tag throws NumberFormatException and
				// stops the loop.
				box.setText(PreferenceStore.getInstance().getGroupName(
						Long.parseLong(box.getTag() + ""))
						+ "(" + time + ")");
				box.setVisibility(View.VISIBLE);
			}
		}
	}
}
