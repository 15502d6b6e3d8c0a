/*
 * Shows the main layout and sends the user on: its mixer button starts the mixer screen, and Back
 * starts the exit screen instead of closing this one.
 */
package org.quamevik.remixsong.realdjmaker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.quamevik.remixsong.realdjmaker.Activity_ThankYou;
import org.quamevik.remixsong.realdjmaker.R;

/**
 * Main screen. Its button opens the mixer; Back opens the exit screen.
 */
public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	/**
	 * Nothing here sets a click listener, so the layout's button reaches this through its onClick
	 * attribute; the public, View-taking signature must stay.
	 */
	public void openMixer(View v) {
		startActivity(new Intent(this, DjMixerActivity.class));
	}

	@Override
	public void onBackPressed() {
		// super is not called, so Back never finishes this screen; the exit screen opens over it.
		startActivity(new Intent(this, Activity_ThankYou.class));
	}
}
