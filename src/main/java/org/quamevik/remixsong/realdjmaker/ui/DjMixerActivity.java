/*
 * Runs a two-deck mixer screen: two looping beat players (decks A and B), six toggleable loop
 * players, sound pools for scratch and effect samples, and a microphone recorder with an on-screen
 * timer. init builds the players, finds the views and attaches the listeners. After that, touches
 * and seek bar moves go to togglePlay, stopDeck, setCurrentVolume and applyLevelVolume. Each of
 * these sets a deck's gain from its level bar divided by maxVolume, times that deck's crossfade
 * share. Deck and loop players sit in static arrays shared by every instance, so initCount and
 * initNumber decide which instance may release them. A track picked in the list activity comes
 * back through onActivityResult and replaces the player of selectedDeck.
 */
package org.quamevik.remixsong.realdjmaker.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.quamevik.remixsong.realdjmaker.R;
import org.quamevik.remixsong.realdjmaker.SplashScreenActivity;

import unnamed.AdsHelper;
import unnamed.WaveformRenderer;

/**
 * Acts as the listener for its own sound pools, touchable views, seek bars and dialog buttons, so
 * each callback is handled by a switch on the view or bar id below.
 */
public class DjMixerActivity extends Activity
		implements SoundPool.OnLoadCompleteListener, View.OnTouchListener,
		SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener {

	public AudioManager audioManager;
	public Animation spinAnimA, spinAnimB;
	/**
	 * Each pool is built with one stream, so a new play on a pool takes the place of the one still
	 * sounding; fxPool holds the current effect sample and is reloaded when the effect changes.
	 */
	public SoundPool scratchPoolA, scratchPoolB, fxPool;
	/**
	 * fxStreamId is the stream returned by the last effect play; the pitch bar retunes only that
	 * stream, and it stays 0 until the first play.
	 */
	public int scratchSoundIdA, scratchSoundIdB, fxSoundId, fxStreamId;
	public MediaPlayer introPlayer;
	public SeekBar crossfadeBar, levelASeekBar, levelBSeekBar, pitchFxBar;
	public Button fxButton;
	public TextView timerText;
	public ImageView loadAView, loadBView, playAView, playBView;
	public ImageView stopAView, stopBView, record1View, record2View;
	public ImageView fxLeftView, fxRightView, syncButton, startButton,
			stopButton;

	/**
	 * Posted two seconds after every onResume; its run body is empty.
	 */
	public Runnable delayedRunnable = new NoOpRunnable(this);
	/**
	 * Non-null from the Start button until stopRecording, and set back to null when prepare fails.
	 */
	public MediaRecorder mRecorder;
	public File mOutputFile;
	public long mStartTime;
	/**
	 * Highest index of the music stream; level bars run from 0 to this value, so dividing a level
	 * by it gives a gain from 0 to 1.
	 */
	public int maxVolume;
	public int levelBRange;
	/**
	 * Band count of an equalizer probed on deck A's session; the equalizer buttons stay visible
	 * only when it is 5.
	 */
	public int eqBandCount;
	/**
	 * Prefix of the extra key that carries an audio session id to EqualizerView.
	 */
	public static String pack;
	/** Counts the mixers that have run init; the latest one's players fill the static arrays. */
	public static int initCount;
	/**
	 * This instance's value of initCount taken in init; onDestroy compares the two to learn
	 * whether the static players are still this instance's.
	 */
	public int initNumber;

	/**
	 * Marks loops that onPause paused, so onResume restarts only those; static like loopPlayers.
	 */
	public static boolean[] loopPausedFlags = new boolean[6];

	/**
	 * Ring of the last 100 max-amplitude readings, one per tick while recording; sampleIndex wraps
	 * from 99 back to 0.
	 */
	public int[] amplitudeSamples = new int[100];
	public int sampleIndex = 0;
	public Handler mHandler = new Handler();
	/**
	 * Set before opening the track list or the equalizer, so onPause leaves the music playing
	 * behind them; onActivityResult clears it.
	 */
	public boolean externalActivityOpen = false;
	public Handler delayHandler = new Handler();
	/**
	 * Reposts itself every 100 ms before calling tick, so the timer keeps running until
	 * stopRecording removes the pending callback.
	 */
	public Runnable mTickExecutor = new Runnable() {
		@Override
		public void run() {
			mHandler.postDelayed(mTickExecutor, 100);
			tick();
		}
	};

	/**
	 * Slot i plays loopRawIds[i] and is toggled by the view with loopViewIds[i].
	 */
	public static MediaPlayer[] loopPlayers = new MediaPlayer[6];

	/**
	 * Default beat for deck i, loaded in init and restored when a chosen track cannot be prepared.
	 */
	public int[] recordRawIds = {
			R.raw.record1_beat,
			R.raw.record2_beat
	};
	public ImageView[] recordViews = new ImageView[2];
	public final int[] recordViewIds = { 
			R.id.iv_record1,
			R.id.iv_record2
	};

	/**
	 * Set by the load buttons; onActivityResult replaces this deck's player with the picked track.
	 */
	public int selectedDeck = 0;
    public static MediaPlayer[] deckPlayers = new MediaPlayer[2];
    /**
     * Marks decks paused by onPause, so onResume restarts only those.
     */
    public static boolean[] deckPausedFlags = new boolean[2];

	public final int[] loopRawIds = {
			R.raw.loop10,
			R.raw.loop11, 
			R.raw.loop12,
			R.raw.loop7, 
			R.raw.loop8, 
			R.raw.loop9 
	};
	public ImageView[] loopViews = new ImageView[6];
	public final int[] loopViewIds = { 
			R.id.iv_loop1, 
			R.id.iv_loop2,
			R.id.iv_loop3,
			R.id.iv_loop4, 
			R.id.iv_loop5, 
			R.id.iv_loop6 };

	/**
	 * Effect labels; fxIndex wraps within this array and also indexes fxRawIds, so it needs no
	 * more entries than fxRawIds holds.
	 */
	public String[] fxNames;
	public int fxIndex = 0;
	public final int[] fxRawIds = {
			R.raw.fx1, 
			R.raw.fx2, 
			R.raw.fx3, 
			R.raw.fx4,
			R.raw.fx5, 
			R.raw.fx6, 
			R.raw.fx7, 
			R.raw.fx8,
			R.raw.fx9, 
			R.raw.fx10, 
			R.raw.fx11, 
			R.raw.fx12,
			R.raw.fx13, 
			R.raw.fx14 
	};

	/**
	 * Path read from the "url" extra of the list activity's result.
	 */
	public String selectedUrl;

	/*
	 * Initialize paint objects for Renderers
	 */
	public final void setupWaveformPaints() {

		// The horizontal paint is a 5 px semi-transparent blue stroke, and the vertical paint
		// below is a thin, mostly opaque white stroke.
		Paint paintHorizontal = new Paint();
		paintHorizontal.setStrokeWidth(5f);
		paintHorizontal.setAntiAlias(true);
		paintHorizontal.setColor(Color.argb(88, 0, 128, 255));

		Paint paintVertical = new Paint();
		paintVertical.setStrokeWidth(0.1f);
		paintVertical.setAntiAlias(true);
		paintVertical.setColor(Color.argb(188, 255, 255, 255));

		new WaveformRenderer(paintHorizontal,
				paintVertical,true);

	}

	/**
	 * Gain is sbLevel times the deck's crossfade share divided by maxVolume; deck A's share is 1 -
	 * crossfade and deck B's is crossfade. Example: maxVolume 15, level 12 and crossfade bar at 25
	 * give deck A 12 * 0.75 / 15 = 0.6 and deck B 12 * 0.25 / 15 = 0.2. A playing deck is paused,
	 * set and started again, and any deckIndex other than 0 or 1 changes nothing.
	 */
	public final void applyLevelVolume(int sbLevel, int deckIndex) {
		float crossfade = (crossfadeBar.getProgress()) / (float) 100;

		if (deckPlayers[deckIndex].isPlaying()) {
			deckPlayers[deckIndex].pause();
			if (deckIndex == 0) {
				deckPlayers[deckIndex].setVolume(sbLevel * (1 - crossfade)
						/ maxVolume, sbLevel * (1 - crossfade) / maxVolume);
			} else if (deckIndex == 1) {
				deckPlayers[deckIndex].setVolume(sbLevel * crossfade
						/ maxVolume, sbLevel * crossfade / maxVolume);
			}
			deckPlayers[deckIndex].start();
		} else {
			if (deckIndex == 0) {
				deckPlayers[deckIndex].setVolume(sbLevel * (1 - crossfade)
						/ maxVolume, sbLevel * (1 - crossfade) / maxVolume);
			} else if (deckIndex == 1) {
				deckPlayers[deckIndex].setVolume(sbLevel * crossfade
						/ maxVolume, sbLevel * crossfade / maxVolume);
			}
		}
	}

	/**
	 * Flips the deck between playing and paused, keeping the play icon and the record spin in
	 * step: deck 0 goes with spinAnimA and record1View, deck 1 with spinAnimB and record2View.
	 */
	public final void togglePlay(int playViewId, int deckIndex) {
		ImageView playView = (ImageView) findViewById(playViewId);

		if (deckPlayers[deckIndex].isPlaying()) {
			deckPlayers[deckIndex].pause();
			playView.setImageResource(R.drawable.pl);
			if (deckIndex == 0) {
				spinAnimA.cancel();
			} else if (deckIndex == 1) {
				spinAnimB.cancel();
			}
		} else {
			deckPlayers[deckIndex].start(); 
			playView.setImageResource(R.drawable.s_pause);
			if (deckIndex == 0) {
				record1View.startAnimation(spinAnimA);
			} else if (deckIndex == 1) {
				record2View.startAnimation(spinAnimB);
			}
		}
	}

	/**
	 * Releases every deck, intro and loop player and nulls its slot; a failing release is logged
	 * and the loop goes on with the next slot. init calls this first, so players left in the
	 * static arrays by an earlier instance are freed before new ones take their place.
	 */
	public final void releaseAllPlayers() {
		for (int i = 0; i < deckPlayers.length; i++) {
			if (deckPlayers[i] != null) {
				try {
					 deckPlayers[i].release();
					deckPlayers[i] = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		if (introPlayer != null) {
			try {
				introPlayer.release();
				introPlayer = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		for (int i = 0; i < loopPlayers.length; i++) {
			if (loopPlayers[i] != null) {
				try {
					loopPlayers[i].release();
					loopPlayers[i] = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Acts only on a playing deck, which it pauses and rewinds to 0 so the next play starts from
	 * the beginning; a paused deck keeps its position.
	 */
	public final void stopDeck(int playViewId, int deckIndex) {
		ImageView playView = (ImageView) findViewById(playViewId);

		if (deckPlayers[deckIndex].isPlaying()) {
			deckPlayers[deckIndex].pause();
			deckPlayers[deckIndex].seekTo(0);
			playView.setImageResource(R.drawable.pl);
			if (deckIndex == 0) {
				spinAnimA.cancel();
			} else if (deckIndex == 1) {
				spinAnimB.cancel();
			}
		}

	}

	/**
	 * Sends deck A's audio session id so EqualizerView can work on that player; uses request code
	 * 1, the same as the track list.
	 */
	public void eqA(View v) {
		Intent eqIntent = new Intent(this, EqualizerView.class);
		eqIntent.putExtra(pack + "audioSessionId",
				deckPlayers[0].getAudioSessionId());
		externalActivityOpen = true; 
		Log.d("myLogs", "id = " + deckPlayers[0].getAudioSessionId());
		startActivityForResult(eqIntent, 1);
	}

	public void eqB(View v) {
		Intent eqIntent = new Intent(this, EqualizerView.class);
		eqIntent.putExtra(pack + "audioSessionId",
				deckPlayers[1].getAudioSessionId());
		externalActivityOpen = true;
		Log.d("myLogs", "id = " + deckPlayers[1].getAudioSessionId());
		startActivityForResult(eqIntent, 1);
	}

	/**
	 * The order matters here. Old players are released before new ones go into the static arrays,
	 * and the players exist before the equalizer probe and setCurrentVolume use them. The seek
	 * bars get their ranges and starting values before their listeners are attached.
	 */
	public void init() {
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		releaseAllPlayers();
		initNumber = ++initCount;
		
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		scratchPoolA = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		scratchPoolA.setOnLoadCompleteListener(this);
		scratchPoolB = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		scratchPoolB.setOnLoadCompleteListener(this);
		
		fxPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		fxPool.setOnLoadCompleteListener(this);
		// Starts on the first effect, matching fxIndex 0.
		fxSoundId = fxPool.load(this, R.raw.fx1, 1);
		scratchSoundIdA = scratchPoolA.load(this, R.raw.scratch3, 1);
		scratchSoundIdB = scratchPoolB.load(this, R.raw.scratch4, 1);

		spinAnimA = AnimationUtils.loadAnimation(this, R.anim.rotate);
		spinAnimB = AnimationUtils.loadAnimation(this, R.anim.rotate);

		introPlayer = MediaPlayer.create(this, fxRawIds[0]);
		fxNames = this.getResources().getStringArray(R.array.fx_array);
		this.getResources().getStringArray(
				R.array.music_array);

		// The exact value depends on the device; every gain in this class divides by it.
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// With maxVolume 15, this is 31.
		levelBRange = maxVolume * 2 + 1;

		// The static flags may still hold values from an earlier instance, so they are cleared
		// before the new players exist.
		Arrays.fill(loopPausedFlags, false);

		// Both decks start on their default beats and loop until a track is loaded.
		for (int i = 0; i < deckPlayers.length; i++) {
			deckPlayers[i] = MediaPlayer.create(this, recordRawIds[i]);
			deckPlayers[i].setAudioStreamType(AudioManager.STREAM_MUSIC);
			deckPlayers[i].setLooping(true);
		}
		for (int i = 0; i < loopPlayers.length; i++) {
			loopPlayers[i] = MediaPlayer.create(this, loopRawIds[i]);
			loopPlayers[i].setAudioStreamType(AudioManager.STREAM_MUSIC);
			loopPlayers[i].setLooping(true);
		}

		// Probes with priority 0 on deck A's session only to count bands, then releases the
		// equalizer at once.
		Equalizer eq = new Equalizer(0, deckPlayers[0].getAudioSessionId());
		eqBandCount = eq.getNumberOfBands();
		eq.release();
		Log.d("myLogs", "mn " + eqBandCount);
		if (eqBandCount != 5) {
			ImageView eq_1A = (ImageView) findViewById(R.id.btn_eqA);
			ImageView eq_1B = (ImageView) findViewById(R.id.btn_eqB);
			eq_1A.setVisibility(View.INVISIBLE);
			eq_1B.setVisibility(View.INVISIBLE);
		}

		for (int i = 0; i < loopViews.length; i++) {
			loopViews[i] = (ImageView) findViewById(loopViewIds[i]);
			loopViews[i].setOnTouchListener(this);
		}

		fxLeftView = (ImageView) findViewById(R.id.iv_fx_left);
		fxRightView = (ImageView) findViewById(R.id.iv_fx_right);
		loadAView = (ImageView) findViewById(R.id.iv_loadA);
		loadBView = (ImageView) findViewById(R.id.iv_loadB);
		playAView = (ImageView) findViewById(R.id.iv_playA);
		playBView = (ImageView) findViewById(R.id.iv_playB);
		stopAView = (ImageView) findViewById(R.id.iv_stopA);
		stopBView = (ImageView) findViewById(R.id.iv_stopB);
		record1View = (ImageView) findViewById(R.id.iv_record1);
		record2View = (ImageView) findViewById(R.id.iv_record2);
		fxButton = (Button) findViewById(R.id.btn_fx);
		syncButton = (ImageView) findViewById(R.id.btn_sync);
        timerText = (TextView) findViewById(R.id.timer);
        startButton = (ImageView) findViewById(R.id.start);
        stopButton = (ImageView) findViewById(R.id.stop);

		fxLeftView.setOnTouchListener(this);
		fxRightView.setOnTouchListener(this);
		loadAView.setOnTouchListener(this);
		loadBView.setOnTouchListener(this);
		playAView.setOnTouchListener(this);
		playBView.setOnTouchListener(this);
		stopAView.setOnTouchListener(this);
		stopBView.setOnTouchListener(this);
		record1View.setOnTouchListener(this);
		record2View.setOnTouchListener(this);
		fxButton.setOnTouchListener(this);
		syncButton.setOnTouchListener(this);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A recording already running is stopped and kept before a new one starts.
                if (mRecorder != null) {
                    stopRecording(true);
                }
                // Records from the microphone into an MPEG-4 container with HE-AAC at 48 kbps and
                // 16 kHz.
                mRecorder = new MediaRecorder();
                mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC);

                mRecorder.setAudioEncodingBitRate(48000);
                mRecorder.setAudioSamplingRate(16000);
                // File names use the time to the millisecond; Locale.US keeps the digits in ASCII.
                SimpleDateFormat formatter =
                        new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US);
                String url="//YOBrowser121/";
                File dir = new File(
                        Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS) + url);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The file goes in a folder under the public Downloads directory, created above if
                // it is missing.
                mOutputFile = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).getPath()
                        + "/YOBrowser121/" + formatter.format(new Date()) + ".mp3");
                mOutputFile.getParentFile().mkdirs();
                mRecorder.setOutputFile(mOutputFile.getAbsolutePath());
                try {
                    if (mRecorder != null) {
                        mRecorder.prepare();
                        mRecorder.start();
                        // The timer starts only once recording has begun.
                        mHandler.postDelayed(mTickExecutor, 100);
                    }
                    mStartTime = SystemClock.elapsedRealtime();

                    Toast.makeText(DjMixerActivity.this, "Start Recording... ", Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                    Log.e("DJ Name Mixer", "prepare() failed "
                            + e.getMessage());
                    // Nothing was started, so Stop finds no recorder to stop.
                    mRecorder.release();
                    mRecorder = null;
                }
            }
        });

        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecording(true);
            }
        });

		crossfadeBar = (SeekBar) findViewById(R.id.sb_AB_volume);
		levelASeekBar = (SeekBar) findViewById(R.id.sb_levelA_volume);
		levelBSeekBar = (SeekBar) findViewById(R.id.sb_levelB_volume);
		pitchFxBar = (SeekBar) findViewById(R.id.sb_pitch_fx);

		// Level bars span 0..maxVolume, so a level divided by maxVolume is a gain.
		levelASeekBar.setMax(maxVolume);
		levelBSeekBar.setMax(maxVolume);

		crossfadeBar.setMax(100);
		// Centre position: each deck gets a 0.5 share.
		crossfadeBar.setProgress(50);
		// With maxVolume 15 these give level A 12 (12.75 cut down) and level B 2 (2.25 cut down),
		// so the starting gains are 12 * 0.5 / 15 = 0.4 for A and 2 * 0.5 / 15 ≈ 0.067 for B.
		levelASeekBar.setProgress((int) (maxVolume * .85f));
		levelBSeekBar.setProgress((int) (maxVolume * .15f));

		// Attached only after the starting values are set, so setup does not run
		// onProgressChanged.
		crossfadeBar.setOnSeekBarChangeListener(this);
		levelASeekBar.setOnSeekBarChangeListener(this);
		levelBSeekBar.setOnSeekBarChangeListener(this);
		pitchFxBar.setOnSeekBarChangeListener(this);

		// New players start at full gain, so the bars' mix is applied to both here.
		setCurrentVolume(0);
		setCurrentVolume(1);
		Arrays.fill(deckPausedFlags, false);

		// initialize record views
		for (int i = 0; i < recordViews.length; i++) {
			recordViews[i] = (ImageView) findViewById(recordViewIds[i]);
		}

	}

	/**
	 * Layout click handler; it builds the waveform paints through setupWaveformPaints.
	 */
	public void linePressed(View v)
	{

		// initialize paint objects for Horizontal Renderer
		setupWaveformPaints();

		// initialize renderers
		setupWaveformPaints();

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent i) {

		if (i == null)
		{
			externalActivityOpen = false;
			return;
		}

		externalActivityOpen = false;

		selectedUrl = i.getStringExtra("url");

		// Read before the old player is released, since a released player can no longer be asked.
		boolean wasPlaying = deckPlayers[selectedDeck].isPlaying();

		if (deckPlayers[selectedDeck] != null) {
			try {
				if (deckPlayers[selectedDeck].isPlaying())
					deckPlayers[selectedDeck].setLooping(false);
				deckPlayers[selectedDeck].stop();
				deckPlayers[selectedDeck].release();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// A setDataSource failure is only logged; prepare below then fails in turn and reaches the
		// fallback.
		deckPlayers[selectedDeck] = new MediaPlayer();
		try {
			deckPlayers[selectedDeck]
					.setDataSource(selectedUrl);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		deckPlayers[selectedDeck]
				.setAudioStreamType(AudioManager.STREAM_MUSIC);

		try {
			// Prepares synchronously, so the file is ready before looping, volume and start are
			// set.
			deckPlayers[selectedDeck].prepare();
		} catch (IllegalStateException | IOException e) {
			e.printStackTrace();
			// The path could not be played: the deck gets its own beat back, as at the start.
			deckPlayers[selectedDeck].release();
			deckPlayers[selectedDeck] = MediaPlayer.create(this, recordRawIds[selectedDeck]);
		}
		deckPlayers[selectedDeck].setLooping(true);
		// Applies the current bars to the new player, which would otherwise play at full gain.
		setCurrentVolume(selectedDeck);
		if (wasPlaying) {
			deckPlayers[selectedDeck].start();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

	@Override
	public void onBackPressed() {
		if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            AdsHelper.getInstance().Intertialads_Preloading(this, "ca-app-pub-3940256099942544/1033173712", new AdsHelper.Callback() {
                        @Override
                        public void callbackCall() {
                            Intent intent =
                                    new Intent(
                                            getApplicationContext(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }
            );
        }else {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, and init runs after the
		// layout is set because it looks up views.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_dj_mixer);
		init();
	}

	@Override
	public void onDestroy() {
		// Releases every deck, loop and intro player. The arrays are static: once a newer mixer has
		// run init, it has released this one's players and put its own there, so this one releases
		// only its intro player.
		if (initNumber == initCount) {
			releaseAllPlayers();
		} else if (introPlayer != null) {
			introPlayer.release();
		}
		// The sound pools are this instance's own.
		scratchPoolA.release();
		scratchPoolB.release();
		fxPool.release();
		// A recording still running is stopped and kept.
		if (mRecorder != null) {
			stopRecording(true);
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {

		for (int i = 0; i < deckPlayers.length; i++) {
			if (!externalActivityOpen && deckPlayers[i].isPlaying()) {
				deckPlayers[i].pause();
				deckPausedFlags[i] = true;
			}
		}
		for (int i = 0; i < loopPlayers.length; i++) {
			if (!externalActivityOpen && loopPlayers[i].isPlaying()) {
				loopPlayers[i].pause();
				loopPausedFlags[i] = true;
			}
		}
		super.onPause();
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		switch (seekBar.getId()) {
		case R.id.sb_AB_volume:
			int volumeLevelA = levelASeekBar.getProgress();
			int volumeLevelB = levelBSeekBar.getProgress();

			float volumeA = (float) volumeLevelA / maxVolume;
			// Both decks divide by maxVolume, as in setCurrentVolume and applyLevelVolume.
			float volumeB = (float) volumeLevelB / maxVolume;

			float crossfade = (progress) / (float) 100;

			for (int i = 0; i < deckPlayers.length; i++) {
				if (deckPlayers[i].isPlaying()) {
					deckPlayers[i].pause();
					if (i == 0) {
						deckPlayers[i].setVolume(volumeA * (1 - crossfade),
								volumeA * (1 - crossfade));
					} else if (i == 1) {
						deckPlayers[i].setVolume(volumeB * crossfade, volumeB
								* crossfade);
					}
					deckPlayers[i].start();
				} else {
					if (i == 0) {
						deckPlayers[i].setVolume(volumeA * (1 - crossfade),
								volumeA * (1 - crossfade));
					} else if (i == 1) {
						deckPlayers[i].setVolume(volumeB * crossfade, volumeB
								* crossfade);
					}
				}
			}
			break;
		case R.id.sb_levelA_volume:
			applyLevelVolume(progress, 0);
			break;
		case R.id.sb_levelB_volume:
			applyLevelVolume(progress, 1);
			break;
		case R.id.sb_pitch_fx:
			float pitch = 2 * ((float) progress) / 100;
			fxPool.setRate(fxStreamId, pitch);
			break;
		}

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onResume() {
		super.onResume();
		delayHandler.postDelayed(delayedRunnable, 2000);

		for (int i = 0; i < deckPlayers.length; i++) {
			if (deckPausedFlags[i]) {
				deckPlayers[i].start();
				deckPausedFlags[i] = false;
			}
		}
		for (int i = 0; i < loopPlayers.length; i++) {
			if (loopPausedFlags[i]) {
				loopPlayers[i].start();
				loopPausedFlags[i] = false;
			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			// A loop view toggles its own loop: turning it off also rewinds it to 0, so turning it
			// on again starts the loop from the top.
			for (int i = 0; i < loopViews.length; i++) {
				if (v.getId() == loopViewIds[i]) {
					if (loopPlayers[i].isPlaying()) {
						loopViews[i].setImageResource(R.drawable.btn_loop_off);
						if (loopPlayers[i].isPlaying()) {
							loopPlayers[i].pause();
							loopPlayers[i].seekTo(0);
						}

					} else {
						loopViews[i].setImageResource(R.drawable.btn_loop_on);
						if (!loopPlayers[i].isPlaying())
							loopPlayers[i].start();
					}
				}
			}

			switch (v.getId()) {
			case R.id.iv_playA:
				togglePlay(R.id.iv_playA, 0);
				break;
			case R.id.iv_playB:
				togglePlay(R.id.iv_playB, 1);
				break;
			case R.id.iv_stopA:
				stopDeck(R.id.iv_playA, 0);
				break;
			case R.id.iv_stopB:
				stopDeck(R.id.iv_playB, 1);
				break;
			// Scratches sound only over a deck that is playing.
			case R.id.iv_record1:
				if (deckPlayers[0].isPlaying()) {
					scratchPoolA.play(scratchSoundIdA, 1, 1, 0, 0, 1);
				}
				break;
			case R.id.iv_record2:
				if (deckPlayers[1].isPlaying()) {
					scratchPoolB.play(scratchSoundIdB, 1, 1, 0, 0, 1);
				}
				break;
			case R.id.btn_fx:
				int progress = pitchFxBar.getProgress();
				float pitch = 2 * ((float) progress) / 100;
				// Adding 0.01 keeps the rate above zero when the bar is at 0; at 50 the rate is
				// 1.01.
				pitch = pitch + 0.01f;
				fxStreamId = fxPool.play(fxSoundId, 1, 1, 0, 0, pitch);
				break;
			case R.id.btn_sync:
				// Every playing deck and loop is paused and rewound to 0, then all are started
				// again together, loops first, so they restart aligned at their beginnings;
				// stopped players stay stopped.
				boolean visitPlayerDeck[] = new boolean[2];
				boolean visitPlayerLoop[] = new boolean[6];

				Arrays.fill(visitPlayerLoop, false);
				for (int i = 0; i < deckPlayers.length; i++) {
					if (deckPlayers[i].isPlaying()) {
						deckPlayers[i].pause();
						deckPlayers[i].seekTo(0);
						visitPlayerDeck[i] = true;
					}
				}
				for (int i = 0; i < loopPlayers.length; i++) {
					if (loopPlayers[i].isPlaying()) {
						loopPlayers[i].pause();
						loopPlayers[i].seekTo(0);
						visitPlayerLoop[i] = true;
					}
				}
				for (int i = 0; i < loopPlayers.length; i++) {
					if (visitPlayerLoop[i]) {
						loopPlayers[i].start();
					}
				}
				for (int i = 0; i < deckPlayers.length; i++) {
					if (visitPlayerDeck[i]) {
						deckPlayers[i].start();
					}
				}

				break;
			case R.id.iv_loadA:
				externalActivityOpen = true;
				startActivityForResult(new Intent(this, ListViewActivity.class),
						1);
				// Set after the list opens; this still works because the result arrives later, in
				// onActivityResult.
				selectedDeck = 0;
				break;
			case R.id.iv_loadB:
				externalActivityOpen = true;
				startActivityForResult(new Intent(this, ListViewActivity.class),
						1);
				selectedDeck = 1;
				break;
			case R.id.iv_fx_left:
				// Steps back through the effects, wrapping from 0 to the last entry. It loads the
				// new sample into fxPool, which gives a fresh fxSoundId, and retunes the last
				// stream to the bar's rate.
				if (fxIndex > 0) {
					fxIndex--;
				} else {
					fxIndex = fxNames.length - 1;
				}
				fxButton.setText(fxNames[fxIndex]);
				fxSoundId = fxPool.load(this, fxRawIds[fxIndex], 1);
				int progressFx = pitchFxBar.getProgress();
				float pitchFx = 2 * ((float) progressFx) / 100;
				fxPool.setRate(fxStreamId, pitchFx);
				break;
			case R.id.iv_fx_right:
				// Steps forward through the effects, wrapping from the last entry to 0, then loads
				// and retunes as the left arrow does.
				if (fxIndex < fxNames.length - 1) {
					fxIndex++;
				} else {
					fxIndex = 0;
				}
				fxButton.setText(fxNames[fxIndex]);
				fxSoundId = fxPool.load(this, fxRawIds[fxIndex], 1);
				int progressFx2 = pitchFxBar.getProgress();
				float pitchFx2 = 2 * ((float) progressFx2) / 100;
				fxPool.setRate(fxStreamId, pitchFx2);
				break;
			default:
				break;
			}

		}
		return false;
	}

	/**
	 * Reads both level bars and the crossfade itself and applies the result to deck i only.
	 * Example: maxVolume 15, level A 12, crossfade 50 gives deck A 12 / 15 * 0.5 = 0.4.
	 */
	public void setCurrentVolume(int i) {
		float crossfade = (crossfadeBar.getProgress()) / (float) 100;

		int volumeLevelA = levelASeekBar.getProgress();
		float volumeA = (float) volumeLevelA / maxVolume;

		int volumeLevelB = levelBSeekBar.getProgress();
		float volumeB = (float) volumeLevelB / maxVolume;

		if (deckPlayers[i].isPlaying()) {
			deckPlayers[i].pause();
			if (i == 0) {
				deckPlayers[i].setVolume(volumeA * (1 - crossfade), volumeA
						* (1 - crossfade));
			} else if (i == 1) {
				deckPlayers[i].setVolume(volumeB * crossfade, volumeB
						* crossfade);
			}
			deckPlayers[i].start();
		} else {
			if (i == 0) {
				deckPlayers[i].setVolume(volumeA * (1 - crossfade), volumeA
						* (1 - crossfade));
			} else if (i == 1) {
				deckPlayers[i].setVolume(volumeB * crossfade, volumeB
						* crossfade);
			}
		}
	}

    /**
     * Its constructor ignores the activity it is given, and run does nothing.
     */
    public class NoOpRunnable implements Runnable {
        public NoOpRunnable(DjMixerActivity activity) {
        }

        @Override
        public void run() {
        }
    }


    /**
     * Stops, resets and releases the recorder, clears the start time and cancels the timer ticks;
     * the toast shows even when nothing was recording.
     */
    public void stopRecording(boolean saved) {
        if (mRecorder != null) {
            mRecorder.stop();
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
        }
        mStartTime = 0;
        mHandler.removeCallbacks(mTickExecutor);
        // An unsaved recording's file is deleted. Every caller passes true, so its file is kept.
        if (!saved && mOutputFile != null) {
            mOutputFile.delete();
        }
        Toast.makeText(this, "Stop Recording", Toast.LENGTH_SHORT).show();

    }
    /**
     * Shows elapsed time as m:ss.t. Example: 75300 ms gives 75300 / 60000 = 1 minute, 75 % 60 = 15
     * seconds and 753 % 10 = 3 tenths, shown as "1:15.3". Minutes do not wrap at 60.
     */
    public void tick() {

        long time = (mStartTime < 0)?0:(SystemClock.elapsedRealtime() - mStartTime);
        int minutes = (int) (time / 60000);
        int seconds = (int) (time / 1000) % 60;
        int milliseconds = (int) (time / 100) % 10;
        timerText.setText(minutes+":"+
                (seconds < 10 ? "0"+seconds: seconds)+"."+milliseconds);
        if (mRecorder != null) {
            // Keeps one amplitude reading per tick while a recorder exists.
            amplitudeSamples[sampleIndex]=mRecorder.getMaxAmplitude();
            sampleIndex = (sampleIndex>=amplitudeSamples.length-1)?0:sampleIndex+1;
        }
    }
}
