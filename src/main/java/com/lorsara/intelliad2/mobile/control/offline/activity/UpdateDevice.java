/*
 * Screen that lists each downloaded group, taken from the folder names under App.scheduleDir, with
 * its players and a status icon for each player. The icon compares the player's stored last-update
 * time with the modification time of the group's schedule.zip. A click on a player row goes to
 * DeviceClickListener. A result for request code 0 marks the icon whose tag matches
 * App.lastSyncTime as complete.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsara.avt.vo.player.player.Player;
import com.lorsara.avt.vo.player.playerGroup.PlayerGroup;
import com.lorsara.intelliad2.mobile.control.offline.App;
import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;
import com.lorsara.intelliad2.mobile.control.offline.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpdateDevice extends Activity {
	private static final String tag = UpdateDevice.class.getSimpleName();

	private ArrayList groups = new ArrayList();
	private LinearLayout mainLayout;

	private ProgressDialog loadingDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_device);
		mainLayout = (LinearLayout) findViewById(R.id.update_device_main_ll);

		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage(getString(R.string.title_please_wait));
		loadingDialog.setCancelable(false);
		this.loadGroups();

	}

	/**
	 * Icons for every player, each tagged with the player id, kept so onActivityResult can find
	 * the icon to update.
	 */
	private ArrayList playerImages = new ArrayList();

	/**
	 * Runs on the UI thread from onCreate, so the runOnUiThread toast below runs immediately.
	 */
	private void loadGroups() {
		groups = new ArrayList();
		File scheduleDir = new File(App.scheduleDir.getAbsolutePath());
		if (scheduleDir.exists()) {
			String[] files = scheduleDir.list();
			// When there are no folders, the toast appears and the loop below adds nothing.
			if (files.length <= 0) {
				runOnUiThread(new DeviceToastTask(this, "Please Download Playlist first"));
			}
			for (String id : files) {
				// Every folder name must be a numeric group id. Any other name throws
				// NumberFormatException during onCreate.
				Long groupId = Long.parseLong(id);
				PlayerGroup group = new PlayerGroup();
				group.setId(groupId);
				group.setName(PreferenceStore.getInstance()
						.getGroupName(groupId.longValue()));
				// The players for each group come from the play list stored for that id.
				group.setPlayers(PreferenceStore.getInstance().loadPlayList(groupId));
				groups.add(group);
			}

		}
		for (PlayerGroup group : (ArrayList<PlayerGroup>) groups) {
			LinearLayout gi = (LinearLayout) this.getLayoutInflater().inflate(
					R.layout.group_item, null);

			Button groupBtn = (Button) gi.findViewById(R.id.group_item_btn);
			LinearLayout playerGroup = (LinearLayout) gi
					.findViewById(R.id.group_item_linearlayout);
			groupBtn.setText(group.getName());

			for (Player player : (List<Player>) group.getPlayers()) {
				LinearLayout playerLayout = (LinearLayout) getLayoutInflater()
						.inflate(R.layout.group_item_player, null);
				TextView playerName = (TextView) playerLayout
						.findViewById(R.id.group_item_player_name);
				ImageView playerImage = (ImageView) playerLayout
						.findViewById(R.id.group_item_player_image);
				String time = PreferenceStore.getInstance().getLastUpdate(
						player.getId().longValue());
				playerImage.setTag(player.getId());
				playerImages.add(playerImage);
				File schedule = new File(App.scheduleDir + "/" + group.getId() + "/schedule.zip");
				// Status rules: no archive gives alert; an archive with no stored time ("") gives
				// upload; a stored time after the file's modification time gives complete;
				// otherwise upload. Example: stored 5000 and file time 4000 gives complete, and
				// equal values give upload.
				if (schedule.exists()) {
					if (time.equals("")) {
						playerImage.setImageResource(R.drawable.upload);
					} else {
						Long lastLong = Long.parseLong(time);
						if (lastLong > schedule.lastModified()) {
							playerImage.setImageResource(R.drawable.complete);
						} else {
							playerImage.setImageResource(R.drawable.upload);
						}
					}
				} else {
					playerImage.setImageResource(R.drawable.alert);
				}

				playerName.setText(player.getName());
				// The listener receives both the player and its group, so the next step knows
				// which archive belongs to the device.
				playerLayout.setOnClickListener(new DeviceClickListener(this, player, group));
				playerGroup.addView(playerLayout);
			}
			mainLayout.addView(gi);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A value of -1 skips the update. Otherwise each icon's tag, a player id, is compared with
		// lastSyncTime through equals, so a match needs equal values of the same boxed type.
		if (requestCode == 0) {
			if (App.lastSyncTime != -1L) {
				for (ImageView image : (ArrayList<ImageView>) playerImages) {
					if (image.getTag().equals(App.lastSyncTime)) {
						image.setImageResource(R.drawable.complete);
					}
				}
			}

		}
	}	
}
