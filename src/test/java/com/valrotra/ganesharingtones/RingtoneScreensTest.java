/*
 * Drives each of the sixteen ringtone screens through the same checks. The parameter rows pair a
 * screen class name with the track index that screen opens on, and open() builds that screen
 * before every test. Tests reach the screen's player through its field mp, read the shown track
 * name and the play button background, and feed swipes and menu clicks. Results are compared
 * against NAMES and the raw resources in RAW, both indexed 0 to 17 by track. Every save test
 * writes to the one path SAVED, which cleanUp keeps writable between tests.
 */
package com.valrotra.ganesharingtones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

/** Runs every job of the ringtone screen on each of the 16 screens, which are separate code. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RingtoneScreensTest {

	/**
	 * Track names by index 0 to 17; a screen on track i shows NAMES[i], so ringtone5, opening on
	 * index 4, shows "5.Ghar Me Padharo".
	 */
	static final String[] NAMES = { "1.Om Ganganpatiye", "2.Vakratund Mahakay",
			"3.Sukh karta Dukh Harta", "4.Stuti", "5.Ghar Me Padharo", "6.Jaydev Jaydev",
			"7.Jay Ganesh", "8.Moriya re", "9.Ganesh Mantra", "10.Moriyare Bapa Moriyare",
			"11.Ganesha Music", "12.Shri Ganeshay Mantra", "13.Pratham Shri Ganesha",
			"14.Om Gan Ganpatey2", "15.Ganpati Aayo Bapa", "16.Ganpati Thal", "17.Ganesha Slok",
			"18.Ganpati Bappa Gaun Sarnam" };
	/**
	 * Raw audio resources in the same order as NAMES, so raw(track) can compare saved or shared
	 * output byte for byte.
	 */
	static final int[] RAW = { R.raw.one, R.raw.two, R.raw.three, R.raw.four, R.raw.five,
			R.raw.six, R.raw.seven, R.raw.eight, R.raw.nine, R.raw.ten, R.raw.eleven, R.raw.twel,
			R.raw.thirtin, R.raw.fourtin, R.raw.fiftin, R.raw.sixtin, R.raw.seventin, R.raw.eightin };
	/**
	 * The screens write here on save and on set as ringtone, whatever the track, so tests delete
	 * it first to keep a leftover file from passing a byte comparison.
	 */
	static final File SAVED = new File("/sdcard/sounds/media/GaneshaRingtones-1.mp3");

	/**
	 * Each run is named after its screen class, for example ringtone7, in the report.
	 */
	@Parameters(name = "{0}")
	public static Collection<Object[]> screens() {
		// There is no ringtone3 or ringtone6 screen; these sixteen are the ringtone entries of
		// home.classes.
		int[] numbers = { 1, 2, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 };
		Object[][] rows = new Object[numbers.length][];
		for (int i = 0; i < numbers.length; i++) {
			// Subtracting one turns the screen number into a zero-based track index, so ringtone4
			// must open on index 3.
			rows[i] = new Object[] { "ringtone" + numbers[i], numbers[i] - 1 };
		}
		return Arrays.asList(rows);
	}

	/**
	 * screen is the simple class name that open() loads by reflection; start is the track index
	 * that screen must show first.
	 */
	private final String screen;
	private final int start;
	/**
	 * Kept so that the lifecycle tests can pause, resume, stop and destroy the same activity that
	 * activity holds.
	 */
	private ActivityController<? extends Activity> controller;
	private Activity activity;

	public RingtoneScreensTest(String screen, int start) {
		this.screen = screen;
		this.start = start;
	}

	@Before
	@SuppressWarnings("unchecked")
	public void open() throws Exception {
		// Every data source reports a 1000 ms track with no preparation delay, so the players the
		// screens create can prepare and start under the shadow player.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// The cast is unchecked because the class is found by name; a bad row fails here rather
		// than inside a test.
		Class<? extends Activity> type = (Class<? extends Activity>) Class
				.forName("com.valrotra.ganesharingtones." + screen);
		// setup() takes the screen through create, start, postCreate, resume and visible, so each
		// test begins on a resumed screen.
		controller = Robolectric.buildActivity(type).setup();
		activity = controller.get();
		// On a device the audio manager reports music while this screen's player runs.
		shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setIsMusicActive(true);
	}

	@After
	public void cleanUp() {
		// The set-as-ringtone failure test leaves an empty directory at SAVED; deleting it lets
		// later tests write the file again.
		if (SAVED.isDirectory()) {
			SAVED.delete();
		}
	}

	private MediaPlayer player() throws Exception {
		// Reads mp afresh on every call because swiping replaces the player; getDeclaredField
		// finds only fields declared on the screen class itself, and get works without
		// setAccessible only while mp is visible to this package.
		return (MediaPlayer) activity.getClass().getDeclaredField("mp").get(activity);
	}

	private ShadowMediaPlayer.State state(MediaPlayer player) {
		// END is the shadow state a player reaches once released.
		return shadowOf(player).getState();
	}

	private String shownName() {
		return ((TextView) activity.findViewById(R.id.audioclipname)).getText().toString();
	}

	private int playBackground() {
		Button play = activity.findViewById(R.id.play);
		// Gives the resource id the background drawable came from: pausebutton_ui while playing,
		// playbutton_ui otherwise.
		return shadowOf(play.getBackground()).getCreatedFromResId();
	}

	/**
	 * Sends a down at fromX and an up at toX 50 ms later, at the same height. 300 to 100 is a left
	 * swipe to the next track, 100 to 300 a right swipe back, and equal x values must change
	 * nothing.
	 */
	private void swipe(float fromX, float toX) {
		View layout = activity.findViewById(R.id.mainlayout);
		long now = SystemClock.uptimeMillis();
		layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	private byte[] raw(int track) throws IOException {
		// try-with-resources closes the resource stream even when reading fails.
		try (InputStream in = activity.getResources().openRawResource(RAW[track])) {
			return in.readAllBytes();
		}
	}

	/**
	 * Checks that the first item is Set As Ringtone, clicks the given item (0 sets the ringtone, 1
	 * opens the share list), then idles the main looper so that posted work such as a toast runs
	 * before any assertion.
	 */
	private void shareMenu(int item) {
		shadowOf(activity).clickMenuItem(R.id.share);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Set As Ringtone", shadowOf(dialog).getItems()[0].toString());
		shadowOf(dialog).clickOnItem(item);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void opensOnItsTrackAndPlayTogglesLooping() throws Exception {
		// The screen must open on its own track, stopped.
		assertEquals(NAMES[start], shownName());
		assertTrue(activity.getActionBar().isShowing());
		assertFalse(player().isPlaying());

		activity.findViewById(R.id.play).performClick();
		assertTrue(player().isPlaying());
		assertTrue(player().isLooping());
		assertEquals(R.drawable.pausebutton_ui, playBackground());

		activity.findViewById(R.id.play).performClick();
		assertFalse(player().isPlaying());
		assertEquals(R.drawable.playbutton_ui, playBackground());
	}

	@Test
	public void swipesChangeTrackAndWrapAtBothEnds() throws Exception {
		MediaPlayer first = player();
		first.start();
		swipe(300, 100);
		// The modulo wraps past the last track, so ringtone18, with start 17, moves to index 0.
		int next = (start + 1) % 18;
		assertEquals(NAMES[next], shownName());
		assertTrue(player().isPlaying());
		assertTrue(player().isLooping());
		assertFalse(first.isPlaying());
		assertEquals(R.drawable.pausebutton_ui, playBackground());

		MediaPlayer current = player();
		// Equal x is no swipe, so both the track and the very same player object must stay.
		swipe(200, 200);
		assertEquals(NAMES[next], shownName());
		assertSame(current, player());

		// Right swipes go back through track 0 to the last track.
		for (int i = 0; i <= next; i++) {
			swipe(100, 300);
		}
		// The loop makes next+1 right swipes: next of them reach track 0 and the last wraps to 17.
		// For example, start 3 gives next 4, and five swipes go 3, 2, 1, 0, 17.
		assertEquals(NAMES[17], shownName());
		assertTrue(player().isPlaying());
		// A left swipe from the last track wraps to track 0.
		swipe(300, 100);
		assertEquals(NAMES[0], shownName());
	}

	@Test
	public void swipingAPausedOrUnstartedTrackReleasesItsPlayer() throws Exception {
		MediaPlayer unstarted = player();
		swipe(300, 100);
		// A player that never started must still be released, not left open, when the track
		// changes.
		assertEquals(ShadowMediaPlayer.State.END, state(unstarted));

		activity.findViewById(R.id.play).performClick();
		MediaPlayer paused = player();
		// The click must leave this player not playing; swiping away from it must then release it
		// and start the new track's player.
		assertFalse(paused.isPlaying());
		swipe(100, 300);
		assertEquals(ShadowMediaPlayer.State.END, state(paused));
		assertEquals(NAMES[start], shownName());
		assertTrue(player().isPlaying());
	}

	@Test
	public void saveWritesTheShownTrackAndMakesItTheRingtone() throws Exception {
		// Saving after a swipe proves that save uses the shown track, start+1, and not the one the
		// screen opened on.
		swipe(300, 100);
		SAVED.delete();
		shadowOf(activity).clickMenuItem(R.id.save);

		assertArrayEquals(raw((start + 1) % 18), Files.readAllBytes(SAVED.toPath()));
		assertEquals("Saved to /sounds/media/ ", ShadowToast.getTextOfLatestToast());
		List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver())
				.getInsertStatements();
		ShadowContentResolver.InsertStatement insert = inserts.get(inserts.size() - 1);
		assertEquals(SAVED.getAbsolutePath(), insert.getContentValues().get(MediaStore.MediaColumns.DATA));
		// The inserted media row must point at the saved file and be flagged as a ringtone.
		assertEquals(true, insert.getContentValues().get(MediaStore.Audio.Media.IS_RINGTONE));
		// The default ringtone is the row that the save inserted.
		Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE);
		// Strips a trailing /number from the ringtone URI, so that for example .../media/5 becomes
		// .../media and can be compared with the URI the insert was made against.
		assertEquals(insert.getUri().toString(), ringtone.toString().replaceFirst("/\\d+$", ""));
	}

	@Test
	public void setAsRingtoneReportsWhetherTheFileCouldBeWritten() throws Exception {
		SAVED.delete();
		// With no file at SAVED, set as ringtone must write the opening track and report success.
		shareMenu(0);
		assertEquals("Ringtone Set", ShadowToast.getTextOfLatestToast());
		assertArrayEquals(raw(start), Files.readAllBytes(SAVED.toPath()));

		SAVED.delete();
		// A directory at SAVED makes writing the file fail, which must be reported as No Ringtone
		// Set.
		assertTrue(SAVED.mkdirs());
		shareMenu(0);
		assertEquals("No Ringtone Set", ShadowToast.getTextOfLatestToast());
	}

	/** A media store that takes deletes but refuses every insert, as a full or failing one does. */
	public static class RefusingMediaStore extends ContentProvider {
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
		@Override public String getType(Uri uri) { return null; }
		/**
		 * A null result is how this provider refuses a row.
		 */
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String where, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
	}

	@Test
	public void aRefusedMediaStoreRowKeepsTheRingtoneAndIsNotReportedAsDone() throws Exception {
		Uri before = Uri.parse("content://media/external/audio/media/7");
		// A known ringtone is set first, so the test can show that a refused save leaves it as it
		// was.
		RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, before);
		// Registering under the authority media routes the screens' MediaStore inserts to the
		// refusing provider.
		Robolectric.setupContentProvider(RefusingMediaStore.class, "media");

		shadowOf(activity).clickMenuItem(R.id.save);
		// A refused insert must produce no toast at all.
		assertNull(ShadowToast.getTextOfLatestToast());
		shareMenu(0);
		assertEquals("No Ringtone Set", ShadowToast.getTextOfLatestToast());
		assertEquals(before, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
	}

	@Test
	public void shareViaOffersTheShownTrackAsAnOggStream() throws Exception {
		// Item 1 opens a second list, which must have one entry per array_share_action string.
		shareMenu(1);
		AlertDialog shareList = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getResources().getStringArray(R.array.array_share_action).length,
				shadowOf(shareList).getItems().length);
		shadowOf(shareList).clickOnItem(1);

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("audio/ogg", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The stream must name a file holding exactly the opening track's raw bytes.
		assertArrayEquals(raw(start), Files.readAllBytes(new File(stream.getPath()).toPath()));
	}

	@Test
	public void leavingPausesPlaybackAndTheWakeLockAndComingBackResumesBoth() throws Exception {
		// Taken before play, because the screen must already hold a wake lock from setup.
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		activity.findViewById(R.id.play).performClick();
		MediaPlayer playing = player();
		// Lets 300 ms of playback pass before reading the position that resume must restore.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		int position = playing.getCurrentPosition();

		controller.pause();
		assertFalse(playing.isPlaying());
		assertFalse(lock.isHeld());

		controller.resume();
		// Idles so that any work posted during resume runs before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(player().isPlaying());
		assertEquals(position, player().getCurrentPosition());
		assertEquals(NAMES[start], shownName());
		assertTrue(lock.isHeld());
	}

	@Test
	public void backStopsPlaybackAndDestroyReleasesThePlayerAndWakeLock() throws Exception {
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		activity.findViewById(R.id.play).performClick();
		assertTrue(player().isPlaying());

		// Back alone must stop playback and finish the screen, before any teardown.
		activity.onBackPressed();
		assertFalse(player().isPlaying());
		assertTrue(activity.isFinishing());

		// Full teardown must release both the wake lock and the player.
		controller.pause().stop().destroy();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertEquals(ShadowMediaPlayer.State.END, state(player()));
	}
}
