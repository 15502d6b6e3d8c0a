/*
 * Edits the equalizer bands of an audio session whose id the caller passes as an intent extra. An
 * Equalizer is attached to that session, and each band seek bar is filled from the current band
 * level. Moving a bar writes the new level back to its band. Without a session id, and through
 * Back, the screen returns RESULT_OK and closes.
 */
package org.quamevik.remixsong.realdjmaker.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import org.quamevik.remixsong.realdjmaker.R;

public class EqualizerView extends Activity implements SeekBar.OnSeekBarChangeListener {
	

	public Equalizer equalizer;
	public int audioSessionId;

    public SeekBar[] bandSeekBars;
    public int bandCount;
    public short currentBand=0;
    public short[] bandLevelRange =new short[2];
    public final int[]  bandSeekBarIds = 
    	{R.id.sb_band1,R.id.sb_band2,R.id.sb_band3,R.id.sb_band4,R.id.sb_band5};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.equalizer_view);
		getWindow().setFlags(
				  WindowManager.LayoutParams.FLAG_FULLSCREEN, 	 
				  WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Intent intent = getIntent();
		// The extra's key is DjMixerActivity.pack followed by "audioSessionId", so the caller must
		// build the same key.
		audioSessionId = intent.getIntExtra(DjMixerActivity.pack+"audioSessionId", -1);
		Log.d("myLogs", "id = "+audioSessionId);

		// getIntExtra returns the default -1 when the extra is missing, so a launch without a
		// session closes at once.
		if (audioSessionId==-1) {
			setResult(RESULT_OK);
			finish();
			return;
		}
		
		// The effect is created at priority 0 and attached to the given session.
		equalizer = new Equalizer(0,audioSessionId);
	
		bandCount = equalizer.getNumberOfBands();
		bandSeekBars = new SeekBar[bandCount];
		// bandSeekBarIds holds five ids, so this loop requires the device to report at most five
		// bands.
		for(int i=0;i<bandCount;++i)
		{
			bandSeekBars[i] = (SeekBar)findViewById(bandSeekBarIds[i]);
			// The bar position is the band level plus 1500. For example, a level of -300 millibels
			// puts the bar at 1200, and a level of 0 puts it at 1500.
			bandSeekBars[i].setProgress(equalizer.getBandLevel((short) i)+1500);
			bandSeekBars[i].setOnSeekBarChangeListener(this);
		}
	
		bandLevelRange=equalizer.getBandLevelRange();
		Log.d("myLogs", "band level range:" + bandLevelRange[0] + " " + bandLevelRange[1]);
		
		for (short i = 0; i < equalizer.getNumberOfBands(); i++) {
			 
			equalizer.getBandFreqRange(currentBand);
			Log.d("myLogs", "band "+ i+" range:" +equalizer.getBandFreqRange(currentBand)[0]+" "+equalizer.getBandFreqRange(currentBand)[1]);
			Log.d("myLogs",	"band "+ i+" level:" + equalizer.getBandLevel(currentBand));
			currentBand++; 
        }		

		Log.d("myLogs", "enabled = "+equalizer.getEnabled());
		// A newly created Equalizer starts disabled, so band levels have no audible effect until
		// this call.
		equalizer.setEnabled(true);
		Log.d("myLogs", "enabled = "+equalizer.getEnabled());

	}
	 
	
	public void onResume(){
		super.onResume();
	}
	
	public void onPause(){
		super.onPause();
	}
	
	/**
	 * The result is RESULT_OK with no data, the same as when the session id is missing.
	 */
	public void Back(View v)  
	{ 
		this.setResult(RESULT_OK); 
		this.finish();
	}  

	@Override
	public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
		// The bar's view id is matched against bandSeekBarIds to find its band index, which relies
		// on bar i having been filled from band i in onCreate.
		for(int i=0;i<bandCount;++i){
			if(seekbar.getId()==bandSeekBarIds[i]){
				Log.d("myLogs","i="+i);
				// This reverses the 1500 offset: progress 2000 sets +500 millibels and progress
				// 1200 sets -300.
				equalizer.setBandLevel((short)i, (short)(progress-1500));
				break;
			}
		}
		
	}
	
	public void onDestroy(){
		
		super.onDestroy();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	

   
}
