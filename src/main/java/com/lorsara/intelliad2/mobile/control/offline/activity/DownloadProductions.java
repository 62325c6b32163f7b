/*
 * Lists the account's player groups and downloads a group's zipped schedule. onCreate shows a wait
 * dialog and asks ApiClient for the groups with the stored username and password, passing a
 * GroupInfoCallback. The static helpers act on the instance passed to them. showGroups stores play
 * lists and device names, creates one directory per group under App.scheduleDir, and builds one
 * button and one hidden check box per group. downloadSchedule streams the zip through Ion into
 * temp.zip under the group directory, reporting to the progress and completion listeners.
 * getProgressFormat and toUnits share unitSize, so the chosen unit must be set before counts are
 * converted.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.koushikdutta.ion.Ion;
import com.lorsara.avt.vo.player.player.Player;
import com.lorsara.avt.vo.player.playerGroup.PlayerGroup;
import com.lorsara.intelliad2.mobile.control.offline.App;
import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;
import com.lorsara.intelliad2.mobile.control.offline.R;
import com.lorsara.intelliad2.mobile.control.offline.account.AccountPrefs;
import com.a.a.a.network.ApiClient;
import com.a.a.a.device.Base64Encoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadProductions extends Activity {
	
	private static final String LOG_TAG = DownloadProductions.class.getSimpleName();
	
	/**
	 * Container that showGroups clears and refills.
	 */
	LinearLayout mainLayout;
	
	Button deleteButton;
	
	private Button confirmDeleteButton;
	
	private Button cancelButton;
	
	LinearLayout deleteLayout;
	
	CheckBox selectAllCheckBox;
	
	/**
	 * Raw list that showGroups iterates as PlayerGroup, so any other element type fails there with
	 * ClassCastException.
	 */
	ArrayList groups = new ArrayList();
	
	/**
	 * Holds one check box per listed group. Each box is tagged with its group id, and the list is
	 * replaced on every showGroups call.
	 */
	ArrayList groupCheckBoxes = new ArrayList();

	private ProgressDialog waitDialog;

	private String username;

	private String password;
	
	ProgressDialog downloadDialog;

	/**
	 * Target file of the current download, overwritten by each downloadSchedule call.
	 */
	File tempZipFile;
	
	/**
	 * Holds 1048576 for MB, 1024 for KB, or -1 after resetUnitSize. Any other value, including the
	 * initial 0, makes toUnits return raw bytes.
	 */
	long unitSize;

	/**
	 * Needed because getProgressFormat leaves unitSize unchanged for totals of 1024 or less, so a
	 * unit from an earlier larger download would otherwise remain.
	 */
	static void resetUnitSize(final DownloadProductions productions) {
		productions.unitSize = -1L;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.download_productions);

		mainLayout = (LinearLayout) findViewById(R.id.download_productions_main_ll);

		deleteButton = (Button) findViewById(R.id.download_productions_delete_btn);

		confirmDeleteButton = (Button) findViewById(R.id.download_productions_confirm_delete_btn);

		deleteLayout = (LinearLayout) findViewById(R.id.download_productions_delete_ll);

		cancelButton = (Button) findViewById(R.id.download_productions_cancel_btn);
		
		selectAllCheckBox = (CheckBox) findViewById(R.id.download_productions_select_all_cb);

		deleteButton.setOnClickListener(new ScheduleCheckListener(this));

		cancelButton.setOnClickListener(new CancelDeleteListener(this));
		
		confirmDeleteButton.setOnClickListener(new DeleteScheduleClickListener(this));
		
		selectAllCheckBox.setOnCheckedChangeListener(new SelectAllListener(this));

		this.waitDialog = new ProgressDialog(this);
		
		this.waitDialog.setMessage(this.getString(R.string.title_please_wait));

		// Not cancelable, so the wait dialog stays up until dismissWaitDialog runs.
		this.waitDialog.setCancelable(false);

		this.downloadDialog = new ProgressDialog(this);

		this.downloadDialog.setTitle(this.getString(R.string.msg_downloading));

		this.downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

		// A blank number format hides the dialog's built-in count text.
		this.downloadDialog.setProgressNumberFormat("");

		this.downloadDialog.setCancelable(false);

		try {
			this.waitDialog.show();

			username = AccountPrefs.getUsername(this);

			password = AccountPrefs.getPassword(this);

			
				// The username and password are joined by a fixed separator. GroupInfoCallback
				// receives the result.
				ApiClient.getInstance().fetchGroups(this.username + "!@#" + this.password, new GroupInfoCallback(this));

		} catch (final Exception ex) {
			// An exception thrown while starting the request closes the wait dialog, so the screen
			// is not left blocked.
			this.dismissWaitDialog();

			ex.printStackTrace();

			this.showToast("Can't get information");
		}
	}

	/**
	 * Leaves delete mode: shows the delete button again and hides the
	 * selection check boxes.
	 */
	static void hideDeleteControls(final DownloadProductions productions) {
		productions.deleteButton.setVisibility(View.VISIBLE);

		productions.deleteLayout.setVisibility(View.GONE);

		for (CheckBox box : (ArrayList<CheckBox>) productions.groupCheckBoxes) {
			box.setVisibility(View.GONE);
		}

		// Unchecking fires the select-all listener, but only if the box was checked.
		productions.selectAllCheckBox.setChecked(false);
	}

	/**
	 * Stores the received player groups and lists them, one button and one
	 * (hidden) check box per group.
	 */
	static void showGroups(final DownloadProductions productions) {
		// The list is rebuilt from scratch, so boxes from an earlier call are dropped.
		productions.mainLayout.removeAllViews();

		productions.groupCheckBoxes = new ArrayList();

		for (PlayerGroup group : (ArrayList<PlayerGroup>) productions.groups) {
			for (Player player : (List<Player>) group.getPlayers()) {
				// Saved inside the player loop, so a group with no players gets no play list
				// stored.
				PreferenceStore.getInstance().savePlayList("" + group.getId(), group.getPlayers());

				PreferenceStore.getInstance().setDeviceName(player.getId().longValue(), player.getName());
			}

			File groupDir = new File(App.scheduleDir + "/" + group.getId().toString());

			// The group name is stored only when its directory is first created. An existing
			// directory keeps the stored name.
			if (!groupDir.exists()) {
				groupDir.mkdirs();

				PreferenceStore.getInstance().setGroupName(group.getId().longValue(), group.getName());
			}

			LinearLayout itemLayout = (LinearLayout) productions.getLayoutInflater().inflate(R.layout.group_item, null);

			Button groupButton = (Button) itemLayout.findViewById(R.id.group_item_btn);

			LinearLayout subItemContainer = (LinearLayout) itemLayout.findViewById(R.id.group_item_linearlayout);

			groupButton.setText(group.getName());

			LinearLayout subItemLayout = (LinearLayout) productions.getLayoutInflater().inflate(R.layout.group_sub_item, null);

			CheckBox groupCheckBox = (CheckBox) subItemLayout.findViewById(R.id.group_sub_item_cb);

			groupCheckBox.setTag(group.getId());

			// Hidden until delete mode shows the box.
			groupCheckBox.setVisibility(View.GONE);

			productions.groupCheckBoxes.add(groupCheckBox);

			subItemContainer.addView(subItemLayout);

			groupButton.setOnClickListener(new GroupClickListener(productions, group));

			productions.mainLayout.addView(itemLayout);
		}

		// The wait dialog closes only after every group row has been added.
		productions.dismissWaitDialog();
	}

	/**
	 * Downloads the zipped schedule of a group into a temporary file.
	 */
	static void downloadSchedule(final DownloadProductions productions, final Long groupId) {
		// Lives in the group directory that showGroups created.
		productions.tempZipFile = new File(App.scheduleDir + "/" + groupId + "/temp.zip");

		File scheduleFile = new File(App.scheduleDir + "/" + groupId + "/schedule.zip");

		productions.downloadDialog.setProgress(0);

		// A max of 0 marks the total as unknown until progress reports arrive.
		productions.downloadDialog.setMax(0);

		productions.downloadDialog.show();

		// For example, group id 42 gives the base URL followed by
		// /service/zipschedule.action?group_id=42.
		String url = ApiClient.getInstance().getBaseUrl() + "/service/zipschedule.action?group_id=" + groupId;

		// HTTP Basic credentials: Base64 of "username:password", with bytes taken in the
		// platform's default charset.
		String credentials = Base64Encoder.encode((AccountPrefs.getUsername(productions.getApplicationContext())
				+ ":" + AccountPrefs.getPassword(productions.getApplicationContext())).getBytes());

		DownloadProgressListener progressCallback = new DownloadProgressListener(productions);

		// Ion writes the body to tempZipFile, reports progress to progressCallback, and hands
		// scheduleFile to the completion callback.
		Ion.with(productions.getApplicationContext()).load(url)
				.setHeader("Authorization", "Basic " + credentials).progress(progressCallback).write(productions.tempZipFile)
				.setCallback(new DownloadCompleteCallback(productions, scheduleFile));
	}

	/**
	 * Converts a byte count into the unit chosen by {@link #getProgressFormat}.
	 */
	static int toUnits(final DownloadProductions productions, final long bytes) {
		// The cast truncates. For example, 5,242,880 bytes in MB gives 5, and 3,000 bytes in KB
		// gives 2.
		return productions.unitSize == 1048576L ? (int) (bytes / 1024.0 / 1024.0)
				: productions.unitSize == 1024L ? (int) (bytes / 1024.0) : (int) bytes;
	}

	/**
	 * Picks the unit for the given total size and returns the matching
	 * progress format.
	 */
	static String getProgressFormat(final DownloadProductions productions, final long total) {
		String format;

		// The comparison is strict, so a total of exactly 1,048,576 bytes is shown in KB, as 1024.
		if (total > 1048576L) {
			productions.unitSize = 1048576L;

			format = "%1d/%2d MB";
		} else if (total > 1024L) {
			productions.unitSize = 1024L;

			format = "%1d/%2d KB";
		} else {
			// unitSize is left as it is, so call resetUnitSize first for byte counts to show as
			// bytes.
			format = "%1d/%2d Byte";
		}

		return format;
	}
	
	/**
	 * To hide busy dialog.
	 */
	final void dismissWaitDialog() {
		// Safe to call when the dialog is already hidden.
		if ((null != this.waitDialog) && this.waitDialog.isShowing()) {
			this.waitDialog.dismiss();
		}
	}

	/**
	 * To display an Android Toast at runtime.
	 * 
	 * @param message
	 *            The message to be displayed.
	 */
	final void showToast(final String message) {
		// Goes through runOnUiThread so that callbacks on any thread can use it.
		this.runOnUiThread(new ToastRunnable(this, message));
	}

}
