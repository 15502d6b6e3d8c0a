/*
 * Robolectric tests for the mixer screen and the two screens it opens for a result, the song
 * picker and the equalizer. setUp builds a fresh mixer for every test, and each test drives it by
 * touching visible controls, then checks the static deck and loop players, the shadowed sound
 * pools, the recorder and what the mixer started. The media store is a local content provider,
 * every media file reports 10 s, and the main looper is stepped by hand, so play positions advance
 * only as far as a test idles. Ads are on and AdsHelper's static instance is cleared before each
 * case.
 */
package org.quamevik.remixsong.realdjmaker.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.Optional;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quamevik.remixsong.realdjmaker.R;
import org.quamevik.remixsong.realdjmaker.SplashScreenActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.AdsHelper;

/** The decks, loops, effects, song picker, equalizer, recorder and leaving the mixer. */
@RunWith(RobolectricTestRunner.class)
public class MixerTest {

    /** The device's media store: the paths it lists for external and internal storage. */
    public static class Songs extends ContentProvider {
        /**
         * Paths the provider lists for each storage; tests set them before registering it, and
         * being static they carry over between tests.
         */
        static String[] external = {};
        static String[] internal = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // addRow needs exactly as many values as columns, so the query must ask for two
            // columns; the first gets the row index, the second the path.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The internal content uri gets the internal list; any other uri gets the external
            // one.
            String[] paths = uri.equals(MediaStore.Audio.Media.INTERNAL_CONTENT_URI) ? internal : external;
            for (int i = 0; i < paths.length; i++) {
                cursor.addRow(new Object[] {i, paths[i]});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Only query returns data; the other operations return null or 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The device's equalizer: a band not yet set reads level 0 (Robolectric's own throws). */
    @Implements(Equalizer.class)
    public static class BandLevels extends ShadowEqualizer {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            // Robolectric's own default wins when it has one; otherwise, for a band-level query
            // only, the answer is two zero bytes, a short level of 0.
            Optional<ByteBuffer> known = super.getDefaultParameter(parameter);
            // The first int of the parameter names what is asked for; duplicate() reads it in
            // native order without changing the caller's buffer.
            boolean bandLevel = parameter.duplicate().order(ByteOrder.nativeOrder()).getInt(0)
                    == Equalizer.PARAM_BAND_LEVEL;
            return known.isPresent() || !bandLevel ? known : Optional.of(ByteBuffer.wrap(new byte[2]));
        }
    }

    private final ShadowLooper looper = shadowOf(getMainLooper());
    private ActivityController<DjMixerActivity> controller;
    private DjMixerActivity mixer;

    @Before
    public void setUp() {
        // Every media source reports a 10,000 ms duration and prepares with no delay, so players
        // can start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        SplashScreenActivity.admob_ads_on = "true";
        // AdsHelper's state is static; clearing the instance keeps one test's ad from carrying
        // into the next.
        AdsHelper.instance = null;
        // setup() runs create, start and resume, so the mixer is on screen before every test.
        controller = Robolectric.buildActivity(DjMixerActivity.class).setup();
        mixer = controller.get();
    }

    /** Touches a control that lies whole on the screen, as a user would. */
    private void touch(int id) {
        View view = mixer.findViewById(id);
        Rect shown = new Rect();
        // Fails if the control is hidden, clipped or off screen, so no test presses what a user
        // could not see.
        assertTrue(view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight());
        // Only a down event is sent, at the view's own origin, so each control must act on the
        // press, not on a completed click.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    private static void assertIcon(int drawable, ImageView view) {
        // Compares the resource id the drawable was created from, since the drawable object itself
        // carries no id.
        assertEquals(drawable, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    private void assertPlaysFrom(int position, MediaPlayer player) {
        // Idles first so any posted playback work has run before the state is read.
        looper.idle();
        assertTrue(player.isPlaying());
        assertEquals(position, player.getCurrentPosition());
    }

    private void assertStoppedAt(int position, MediaPlayer player) {
        looper.idle();
        assertFalse(player.isPlaying());
        assertEquals(position, player.getCurrentPosition());
    }

    @Test
    public void eachDeckPlaysPausesAndStopsWithItsIconAndRecord() {
        // Deck A and deck B, each with a play/pause button and a stop button.
        int[][] buttons = {{R.id.iv_playA, R.id.iv_stopA}, {R.id.iv_playB, R.id.iv_stopB}};
        ImageView[] records = {mixer.record1View, mixer.record2View};
        for (int deck = 0; deck < 2; deck++) {
            MediaPlayer player = DjMixerActivity.deckPlayers[deck];
            ImageView play = mixer.findViewById(buttons[deck][0]);
            touch(buttons[deck][0]);
            assertTrue(player.isPlaying());
            assertIcon(R.drawable.s_pause, play);
            // While its deck plays the record spins, so its animation has a real start time;
            // pausing returns it to Long.MIN_VALUE.
            assertNotEquals(Long.MIN_VALUE, records[deck].getAnimation().getStartTime());
            // Plays 300 ms so the paused position is above zero.
            looper.idleFor(Duration.ofMillis(300));
            touch(buttons[deck][0]);
            int paused = player.getCurrentPosition();
            assertStoppedAt(paused, player);
            assertTrue(paused > 0);
            assertIcon(R.drawable.pl, play);
            assertEquals(Long.MIN_VALUE, records[deck].getAnimation().getStartTime());

            // Stop on a paused deck keeps the position; stop on a playing deck rewinds it to 0 and
            // shows the play icon.
            touch(buttons[deck][1]);
            assertStoppedAt(paused, player);
            touch(buttons[deck][0]);
            touch(buttons[deck][1]);
            assertStoppedAt(0, player);
            assertIcon(R.drawable.pl, play);
        }
    }

    @Test
    public void crossfaderAndLevelBarsSetTheDeckVolumes() {
        touch(R.id.iv_playA);
        // Each expected volume is the level fraction times the crossfader share: with levels of 12
        // and 2 out of 15, progress 30 gives deck A 12/15 × 0.7 = 0.56 and deck B 2/15 × 0.3 =
        // 0.04.
        mixer.crossfadeBar.setProgress(30);
        assertEquals(12f / 15 * 0.7f, shadowOf(DjMixerActivity.deckPlayers[0]).getLeftVolume(), 1e-5);
        assertEquals(2f / 15 * 0.3f, shadowOf(DjMixerActivity.deckPlayers[1]).getRightVolume(), 1e-5);
        // Full level on A gives 15/15 × 0.7 = 0.7 and level 10 on B gives 10 × 0.3 / 15 = 0.2;
        // changing volumes does not start the idle deck B.
        mixer.levelASeekBar.setProgress(15);
        mixer.levelBSeekBar.setProgress(10);
        assertEquals(0.7f, shadowOf(DjMixerActivity.deckPlayers[0]).getRightVolume(), 1e-5);
        assertEquals(10f * 0.3f / 15, shadowOf(DjMixerActivity.deckPlayers[1]).getLeftVolume(), 1e-5);
        assertTrue(DjMixerActivity.deckPlayers[0].isPlaying());
        assertFalse(DjMixerActivity.deckPlayers[1].isPlaying());
    }

    @Test
    public void loopPadsStartAndStopTheirLoops() {
        // Pads 1 and 4 are indices 0 and 3; only those two play and show the on icon.
        touch(R.id.iv_loop1);
        touch(R.id.iv_loop4);
        for (int i = 0; i < 6; i++) {
            assertEquals(i == 0 || i == 3, DjMixerActivity.loopPlayers[i].isPlaying());
            assertIcon(i == 0 || i == 3 ? R.drawable.btn_loop_on : R.drawable.btn_loop_off, mixer.loopViews[i]);
        }
        looper.idleFor(Duration.ofMillis(200));
        // A second touch stops pad 1 and rewinds it to 0 instead of pausing, and pad 4 plays on.
        touch(R.id.iv_loop1);
        assertStoppedAt(0, DjMixerActivity.loopPlayers[0]);
        assertIcon(R.drawable.btn_loop_off, mixer.loopViews[0]);
        assertTrue(DjMixerActivity.loopPlayers[3].isPlaying());
    }

    @Test
    public void effectsCycleBothWaysAndPlayAtThePitchBarsRate() {
        // Left from the first effect wraps to index 13; right twice goes 13 → 0 → 1, so the list
        // wraps both ways.
        touch(R.id.iv_fx_left);
        assertEquals(mixer.fxNames[13], mixer.fxButton.getText().toString());
        touch(R.id.iv_fx_right);
        touch(R.id.iv_fx_right);
        assertEquals(1, mixer.fxIndex);
        assertEquals(mixer.fxNames[1], mixer.fxButton.getText().toString());
        // At pitch progress 75 the effect plays at rate 1.51; index 1 plays the fx2 sound and fx1
        // is never played.
        mixer.pitchFxBar.setProgress(75);
        touch(R.id.btn_fx);
        assertEquals(1.51f, shadowOf(mixer.fxPool).getResourcePlaybacks(R.raw.fx2).get(0).rate, 1e-5);
        assertFalse(shadowOf(mixer.fxPool).wasResourcePlayed(R.raw.fx1));
    }

    @Test
    public void scratchPlaysOnlyOnAPlayingDeck() {
        // Only deck B plays, so deck A's record gives no scratch while deck B's plays scratch4.
        touch(R.id.iv_playB);
        touch(R.id.iv_record1);
        touch(R.id.iv_record2);
        assertFalse(shadowOf(mixer.scratchPoolA).wasResourcePlayed(R.raw.scratch3));
        assertTrue(shadowOf(mixer.scratchPoolB).wasResourcePlayed(R.raw.scratch4));
    }

    @Test
    public void syncRestartsWhatPlaysFromTheStart() {
        // Deck B plays 200 ms and pauses; deck A and loop 3 then play 400 ms before sync.
        touch(R.id.iv_playB);
        looper.idleFor(Duration.ofMillis(200));
        touch(R.id.iv_playB);
        touch(R.id.iv_playA);
        touch(R.id.iv_loop3);
        looper.idleFor(Duration.ofMillis(400));
        int deckB = DjMixerActivity.deckPlayers[1].getCurrentPosition();
        // Sync restarts from 0 only what is playing, deck A and loop 3; paused deck B keeps its
        // position and loop 1, never started, stays off.
        touch(R.id.btn_sync);
        assertPlaysFrom(0, DjMixerActivity.deckPlayers[0]);
        assertPlaysFrom(0, DjMixerActivity.loopPlayers[2]);
        assertStoppedAt(deckB, DjMixerActivity.deckPlayers[1]);
        assertTrue(deckB > 0);
        assertFalse(DjMixerActivity.loopPlayers[0].isPlaying());
    }

    /** Opens the picker from a deck's load button and taps the song at position. */
    private void loadSong(int loadButton, int position) {
        touch(loadButton);
        IntentForResult request = shadowOf(mixer).getNextStartedActivityForResult();
        // The mixer pauses as the picker covers it.
        controller.pause();
        ActivityController<ListViewActivity> picker =
                Robolectric.buildActivity(ListViewActivity.class, request.intent).setup();
        ListView list = picker.get().listView;
        // Only .mp3 files are listed, external before internal, by file name, so clip.ogg is left
        // out.
        assertEquals(2, list.getCount());
        assertEquals("one.mp3", list.getItemAtPosition(0));
        assertEquals("two.mp3", list.getItemAtPosition(1));
        // The tap sets the picker's result and finishes it.
        shadowOf(list).performItemClick(position);
        assertTrue(picker.get().isFinishing());
        picker.pause();
        // Once the picker has paused, loop 2 is not playing; the mixer's resume below is what
        // starts it again.
        assertFalse(DjMixerActivity.loopPlayers[1].isPlaying());
        // The picker's own result intent is handed back before the mixer resumes.
        shadowOf(mixer).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker.get()).getResultIntent());
        controller.resume();
    }

    @Test
    public void songsAreLoadedIntoEitherDeckThroughThePicker() {
        Songs.external = new String[] {"/sdcard/Music/one.mp3", "/sdcard/Music/clip.ogg"};
        Songs.internal = new String[] {"/system/media/two.mp3"};
        // Registered under the media store authority, so the picker's queries reach it.
        Robolectric.setupContentProvider(Songs.class, MediaStore.AUTHORITY);
        touch(R.id.iv_playA);
        touch(R.id.iv_loop2);
        // Position 1 is two.mp3 from internal storage; deck A was playing, so it plays the new
        // song, and loop 2 plays again.
        loadSong(R.id.iv_loadA, 1);
        MediaPlayer deckA = DjMixerActivity.deckPlayers[0];
        assertEquals(DataSource.toDataSource("/system/media/two.mp3"), shadowOf(deckA).getDataSource());
        assertTrue(deckA.isPlaying());
        assertTrue(DjMixerActivity.loopPlayers[1].isPlaying());

        // Deck B was stopped, so its new song stays stopped, and after the return the mixer no
        // longer counts the picker as open.
        loadSong(R.id.iv_loadB, 0);
        MediaPlayer deckB = DjMixerActivity.deckPlayers[1];
        assertEquals(DataSource.toDataSource("/sdcard/Music/one.mp3"), shadowOf(deckB).getDataSource());
        assertFalse(deckB.isPlaying());
        assertFalse(mixer.externalActivityOpen);
    }

    @Test
    public void anUnplayableSongGivesTheDeckItsOwnBeatBack() {
        Songs.external = new String[] {"/sdcard/Music/one.mp3"};
        Songs.internal = new String[] {"/system/media/two.mp3"};
        Robolectric.setupContentProvider(Songs.class, MediaStore.AUTHORITY);
        // one.mp3 throws when set as a data source, like an unreadable file.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/Music/one.mp3"), new IOException("unreadable"));
        // As on a device, the next player fails at once where a step comes out of turn.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            // Clearing the listener here leaves every player made later with the lenient default.
            ShadowMediaPlayer.setCreateListener(null);
        });
        touch(R.id.iv_playA);
        loadSong(R.id.iv_loadA, 0);
        // After the failure the deck holds its bundled beat again, by android.resource uri, and
        // plays because it was playing before.
        assertEquals(DataSource.toDataSource("android.resource://" + mixer.getPackageName() + "/" + R.raw.record1_beat),
                shadowOf(DjMixerActivity.deckPlayers[0]).getDataSource());
        assertTrue(DjMixerActivity.deckPlayers[0].isPlaying());
    }

    @Test
    public void pickerWithNoSongsSaysSo() {
        Songs.external = new String[] {"/sdcard/Music/clip.ogg"};
        // Only a .ogg file is in the store, so the list is empty; the picker shows a toast and
        // stays open.
        Songs.internal = new String[0];
        Robolectric.setupContentProvider(Songs.class, MediaStore.AUTHORITY);
        ListViewActivity picker = Robolectric.setupActivity(ListViewActivity.class);
        assertEquals(0, picker.listView.getCount());
        assertEquals("no media found", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }

    /**
     * The BandLevels shadow lets the equalizer read bands that were never set as level 0 when it
     * starts.
     */
    @Test
    @Config(shadows = BandLevels.class)
    public void equalizerBarsSetTheDecksBandLevels() {
        int[] buttons = {R.id.btn_eqA, R.id.btn_eqB};
        for (int deck = 0; deck < 2; deck++) {
            // Each deck's EQ button starts the equalizer for a result, passing that deck's audio
            // session under pack + "audioSessionId".
            mixer.findViewById(buttons[deck]).performClick();
            Intent intent = shadowOf(mixer).getNextStartedActivityForResult().intent;
            assertEquals(DjMixerActivity.deckPlayers[deck].getAudioSessionId(),
                    intent.getIntExtra(DjMixerActivity.pack + "audioSessionId", -1));
            EqualizerView eq = Robolectric.buildActivity(EqualizerView.class, intent).setup().get();
            // The test sets band deck + 2: progress 2100 gives 600 millibels, so bar progress runs
            // 1500 above the level, and the equalizer is switched on.
            eq.bandSeekBars[deck + 2].setProgress(2100);
            assertEquals(600, eq.equalizer.getBandLevel((short) (deck + 2)));
            assertTrue(eq.equalizer.getEnabled());
            ViewGroup screen = (ViewGroup) eq.bandSeekBars[0].getParent();
            // The last child of the bars' parent closes the screen with RESULT_OK.
            screen.getChildAt(screen.getChildCount() - 1).performClick();
            assertTrue(eq.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(eq).getResultCode());
        }
        // With no session in the intent, the equalizer finishes during create with RESULT_OK and
        // builds no Equalizer.
        EqualizerView noSession = Robolectric.buildActivity(EqualizerView.class, new Intent()).create().get();
        assertTrue(noSession.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(noSession).getResultCode());
        assertNull(noSession.equalizer);
    }

    @Test
    public void recorderWritesToDownloadsWithARunningTimer() {
        // Stop before any start must do no harm.
        mixer.stopButton.performClick();
        mixer.startButton.performClick();
        String path = shadowOf(mixer.mRecorder).getOutputPath();
        // Recordings go to a fixed folder under public Downloads, named as 8 digits, an
        // underscore, 9 digits and .mp3.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "YOBrowser121");
        assertEquals(folder, new File(path).getParentFile());
        assertTrue(new File(path).getName().matches("\\d{8}_\\d{9}\\.mp3"));
        // After 1200 ms the timer shows minutes:seconds.tenths, from 0:01.2 up to 0:01.9.
        looper.idleFor(Duration.ofMillis(1200));
        String shown = mixer.timerText.getText().toString();
        assertTrue(shown, shown.matches("0:01\\.[2-9]"));
        mixer.stopButton.performClick();
        // Stop releases and drops the recorder but keeps its output file, shows a toast and
        // freezes the timer, so 2 s later the text is unchanged.
        assertNull(mixer.mRecorder);
        assertEquals(path, mixer.mOutputFile.getAbsolutePath());
        assertEquals("Stop Recording", ShadowToast.getTextOfLatestToast());
        looper.idleFor(Duration.ofSeconds(2));
        assertEquals(shown, mixer.timerText.getText().toString());
    }

    @Test
    public void aSecondStartOrClosingTheMixerStopsTheRunningRecorder() {
        mixer.startButton.performClick();
        MediaRecorder first = mixer.mRecorder;
        // A second start first releases the running recorder.
        mixer.startButton.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());
        MediaRecorder second = mixer.mRecorder;
        // Destroying the mixer releases the current recorder and removes the pending timer tick.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(second).getState());
        assertFalse(mixer.mHandler.hasCallbacks(mixer.mTickExecutor));
    }

    /** A microphone that another app holds: the recorder cannot be prepared. */
    @Implements(MediaRecorder.class)
    public static class BusyMicrophone extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void prepare() {
            // prepare throws IOException, so start must leave no recorder behind, and stop then
            // only shows its toast.
            BusyMicrophone.<RuntimeException>fail();
        }

        /** Throws the device's IOException, which ShadowMediaRecorder.prepare does not declare. */
        @SuppressWarnings("unchecked")
        private static <E extends Exception> void fail() throws E {
            // The cast is unchecked under type erasure, so a checked IOException escapes a method
            // that declares no checked exception.
            throw (E) new IOException("microphone busy");
        }
    }

    @Test
    @Config(shadows = BusyMicrophone.class)
    public void aRecorderThatCannotBePreparedLeavesNothingToStop() {
        mixer.startButton.performClick();
        assertNull(mixer.mRecorder);
        mixer.stopButton.performClick();
        assertEquals("Stop Recording", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsAnInterstitialThenTheMainScreen() {
        // With ads on, Back shows the loading dialog; one task later the dialog is dismissed and
        // cleared before the main screen starts, and idling lets the ad finish and opens it.
        mixer.onBackPressed();
        assertTrue(AdsHelper.progressDialog.isShowing());
        looper.runOneTask();
        assertNull(AdsHelper.progressDialog);
        assertNull(shadowOf(mixer).getNextStartedActivity());
        looper.idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(mixer).getNextStartedActivity().getComponent().getClassName());

        // With ads off, Back opens the main screen at once and makes no dialog.
        SplashScreenActivity.admob_ads_on = "false";
        mixer.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(mixer).getNextStartedActivity().getComponent().getClassName());
        assertNull(AdsHelper.progressDialog);
    }

    @Test
    public void leavingPausesWhatPlaysUnlessThePickerIsOpen() {
        touch(R.id.iv_playA);
        touch(R.id.iv_loop2);
        // Leaving pauses the playing deck and loop; coming back restarts them, and the deck that
        // never started stays off.
        controller.pause();
        assertFalse(DjMixerActivity.deckPlayers[0].isPlaying());
        assertFalse(DjMixerActivity.loopPlayers[1].isPlaying());
        controller.resume();
        assertTrue(DjMixerActivity.deckPlayers[0].isPlaying());
        assertTrue(DjMixerActivity.loopPlayers[1].isPlaying());
        assertFalse(DjMixerActivity.deckPlayers[1].isPlaying());

        // With the picker open, pausing the mixer leaves playback running.
        touch(R.id.iv_loadB);
        controller.pause();
        assertTrue(DjMixerActivity.deckPlayers[0].isPlaying());
        assertTrue(DjMixerActivity.loopPlayers[1].isPlaying());
    }

    @Test
    public void anOlderMixerClosingLeavesTheNewerOnesPlayers() {
        // The new mixer takes over the static players; destroying the older one must not release
        // them, so deck A on the new one still plays.
        mixer = Robolectric.buildActivity(DjMixerActivity.class).setup().get();
        controller.pause().stop().destroy();
        touch(R.id.iv_playA);
        assertTrue(DjMixerActivity.deckPlayers[0].isPlaying());
    }

    @Test
    public void lineButtonSetsUpTheWaveform() {
        // performClick returns true only when a click listener is set, so the line button must
        // have one.
        assertTrue(mixer.findViewById(R.id.line).performClick());
    }
}
