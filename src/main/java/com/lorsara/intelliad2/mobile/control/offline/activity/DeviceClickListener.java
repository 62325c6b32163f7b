/*
 * Handles a click on a listed player: records the player and its group in App statics, then opens
 * OfflinePlayerControl for a result with request code 0.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.Intent;
import android.view.View;

import com.lorsara.avt.vo.player.player.Player;
import com.lorsara.avt.vo.player.playerGroup.PlayerGroup;
import com.lorsara.intelliad2.mobile.control.offline.App;

final class DeviceClickListener implements android.view.View.OnClickListener {
    final UpdateDevice owner;
    private final PlayerGroup group;
    private final Player player;

    DeviceClickListener(UpdateDevice owner, Player player, PlayerGroup group) {
        this.owner = owner;
        this.player = player;
        this.group = group;
    }

    @Override
    public final void onClick(View view) {
        // UploadSuccessTask later copies this player's id into App.lastSyncTime.
        App.currentPlayer = player;
        // The group's id is what goes into App.lastUpdateTime.
        App.lastUpdateTime = group.getId();
        // Only an upload in this visit marks the player's icon complete.
        App.lastSyncTime = -1L;
        Intent intent = new Intent();
        intent.setClass(owner, OfflinePlayerControl.class);
        owner.startActivityForResult(intent, 0);
    }
}
