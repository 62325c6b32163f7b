package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.media.MediaPlayer;

/**
 * When playback completes, it calls openMenu, the same call TouchListener makes.
 */
final class CompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    final Opening owner;

    CompletionListener(Opening owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        Opening.openMenu(owner);
    }
}
