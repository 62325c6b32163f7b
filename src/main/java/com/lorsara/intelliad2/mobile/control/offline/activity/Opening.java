/*
 * Splash screen that plays a bundled video and attaches completion and touch listeners that
 * receive this screen. openMenu starts MenuPageActivity and finishes the splash, so Back does not
 * return to it.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.lorsara.intelliad2.mobile.control.offline.R;

public class Opening extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.opening);
		VideoView videoView=(VideoView)this.findViewById(R.id.videoview);  
		videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131034112"));
		videoView.start();
		videoView.setOnCompletionListener(new CompletionListener(this));
		videoView.setOnTouchListener(new TouchListener(this));
		
	}

	static void openMenu(Opening opening) {
		opening.startActivity(new Intent(opening, MenuPageActivity.class));
		opening.finish();
	}
}
