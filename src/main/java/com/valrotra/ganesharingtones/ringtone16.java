/*
 * Plays one of eighteen bundled audio clips in a loop, lets the user swipe across the main layout
 * to step to the previous or next clip with wrap-around, and offers saving, setting as ringtone,
 * or sharing the current clip from the options menu. currenttrack indexes both songidlist and
 * songnamelist, and every player, title and file copy is chosen through it. mp holds one player at
 * a time: each swipe releases it and creates a new one, onPause releases a playing one and records
 * its position, and onResume rebuilds it only when onPause did so. The wake lock and banner ad
 * follow the same pause, resume and destroy cycle.
 */
package com.valrotra.ganesharingtones;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ringtone16 extends Activity implements OnTouchListener {
	/**
	 * X coordinate of the last ACTION_DOWN on the main layout; onTouch compares the ACTION_UP X
	 * against it to choose the swipe direction.
	 */
	private float downXValue;
	ViewFlipper flipper;
	ImageView iv;
	int screenheight;
	int screenwidth;
	String songnamelist[];
	Integer songidlist[];
	Button play;
	boolean ispaused;
	TextView songnameview;
	MediaPlayer mp;
	float finalvolumevalue;
	int volumevalue;
	AudioManager manager;
	/**
	 * Index into songidlist and songnamelist, kept within 0 to length-1 by the wrap-around in
	 * onTouch.
	 */
	int currenttrack;
	/**
	 * Playback position in milliseconds, recorded by onPause when it releases a playing player and
	 * passed to seekTo in onResume; onResume reads it only after pausedone is set, so the value
	 * set in onCreate is replaced before use.
	 */
	int currentposition;
	PowerManager powermanager;
	WakeLock mainlock;
	Integer[] ImageList;
	/**
	 * Lets the first onResume after onCreate skip rebuilding the player, since onCreate has just
	 * made a fresh one.
	 */
	boolean hasoncreatebeencalled = false;
	/**
	 * Set only when onPause released a playing player; tells onResume to rebuild it and carry on
	 * from currentposition.
	 */
	boolean pausedone;
	private AdView adView;



	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");

		// The layout must be set before the findViewById calls below, which look up adlay,
		// viewflipper, mainlayout, audioclipname and play in it.
		setContentView(R.layout.ringtonemain);

		iv = null;
		iv = new ImageView(ringtone16.this);


		// Create the banner AdView and load a request.
		adView = new AdView(this);
		// The banner is built in code, added into the adlay container and then loaded with a
		// default request.
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout)findViewById(R.id.adlay);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);


		Display display = ((WindowManager)ringtone16.this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		screenheight = display.getHeight();
		screenwidth = display.getWidth();

		getActionBar().show();
		// The order here fixes each track's index; songnamelist below must list the titles in the
		// same order, one for one.
		songidlist = new Integer[] { R.raw.one, R.raw.two, R.raw.three, R.raw.four, R.raw.five, R.raw.six, R.raw.seven, R.raw.eight,
                    R.raw.nine, R.raw.ten, R.raw.eleven, R.raw.twel, R.raw.thirtin, R.raw.fourtin, R.raw.fiftin, R.raw.sixtin, R.raw.seventin, R.raw.eightin };

		// Sized from the id array so any index valid for one is valid for the other; all eighteen
		// slots are filled below.
		songnamelist = new String[songidlist.length];
		songnamelist[0] = "1.Om Ganganpatiye";
		songnamelist[1] = "2.Vakratund Mahakay";
		songnamelist[2] = "3.Sukh karta Dukh Harta";
		songnamelist[3] = "4.Stuti";
		songnamelist[4] = "5.Ghar Me Padharo";
		songnamelist[5] = "6.Jaydev Jaydev";
		songnamelist[6] = "7.Jay Ganesh";
		songnamelist[7] = "8.Moriya re";
		songnamelist[8] = "9.Ganesh Mantra";
		songnamelist[9] = "10.Moriyare Bapa Moriyare";
		songnamelist[10] = "11.Ganesha Music";
		songnamelist[11] = "12.Shri Ganeshay Mantra";
		songnamelist[12] = "13.Pratham Shri Ganesha";
		songnamelist[13] = "14.Om Gan Ganpatey2";
		songnamelist[14] = "15.Ganpati Aayo Bapa";
		songnamelist[15] = "16.Ganpati Thal";
		songnamelist[16] = "17.Ganesha Slok";
		songnamelist[17] = "18.Ganpati Bappa Gaun Sarnam";

		currentposition = 15;

		// Starts at index 15, which is R.raw.sixtin, titled "16.Ganpati Thal".
		currenttrack = 15;
		manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		hasoncreatebeencalled = true;
		ispaused = false;
		flipper = (ViewFlipper) findViewById(R.id.viewflipper);
		LinearLayout lay = (LinearLayout) findViewById(R.id.mainlayout);
		// The listener covers the whole main layout, so a swipe anywhere on it changes track.
		lay.setOnTouchListener(this);
		songnameview = (TextView) findViewById(R.id.audioclipname);
		play = (Button) findViewById(R.id.play);
		powermanager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
		// The screen is kept on, dimmed, while this activity is in front: onPause releases the lock
		// and onResume takes it again. Not reference counted, so the calls need not pair.
		mainlock = powermanager.newWakeLock((PowerManager.SCREEN_DIM_WAKE_LOCK), "mylock");
		mainlock.setReferenceCounted(false);
		mainlock.acquire();
		// MediaPlayer.create returns a prepared player, but it is not started here; the first
		// press of the play button starts it.
		mp = MediaPlayer.create(this, songidlist[currenttrack]);
		mp.setVolume((float) 0.5, 0.5f);
		// The same level set just above. Players created on swipe or resume use this value, so all
		// tracks start at equal volume.
		finalvolumevalue = 0.5f;

		iv.setScaleType(ScaleType.FIT_XY);

		// The flipper holds exactly one ImageView; each swipe in onTouch replaces it with a new
		// one.
		flipper.removeAllViews();
		flipper.addView(iv);

		songnameview.setText(songnamelist[currenttrack]);

		play.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Toggles playback: a playing player is paused and the button shows the play icon;
				// otherwise it starts, or resumes from where it was paused, loops, and the button
				// shows the pause icon.
				if (mp.isPlaying()) {

					mp.pause();
					play.setBackgroundResource(R.drawable.playbutton_ui);

					ispaused = true;

				} else {

					ispaused = true;
					ispaused = false;
					mp.start();
					songnameview.setText(songnamelist[currenttrack]);
					mp.setLooping(true);
					play.setBackgroundResource(R.drawable.pausebutton_ui);

				}
			}
		});

	}

	/**
	 * Copies the current raw clip through an android.resource URI into one file in the external
	 * cache, overwritten on each share, and offers it to a chooser for ACTION_SEND. Any exception
	 * is printed and no chooser is shown.
	 */
	private void shareRingtone() {
		try {
			File shareSoundFile = new File(this.getExternalCacheDir(), "/GaneshaRingtones.ogg");
			Uri path = Uri.parse("android.resource://com.valrotra.ganesharingtones/" + songidlist[currenttrack]);
			AssetFileDescriptor fileDescriptor = getContentResolver().openAssetFileDescriptor(path, "r");
			byte[] buffer = new byte[1024];
			InputStream inputStream = fileDescriptor.createInputStream();
			OutputStream output = new FileOutputStream(shareSoundFile);
			// Copies in chunks of up to 1024 bytes until read returns -1 at end of stream.
			int read = inputStream.read(buffer);
			while (read != -1) {
				output.write(buffer, 0, read);
				read = inputStream.read(buffer);
			}
			output.close();
			inputStream.close();

			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("audio/ogg");
			// The receiving app gets a file URI pointing at the cached copy.
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareSoundFile));
			this.startActivity(Intent.createChooser(share, "Share ringtone via:"));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies the raw clip at songidlist[currenttrack] to a fixed path and registers it with
	 * MediaStore. It then makes that entry the default ringtone. It returns false if reading or
	 * writing the file fails, or if MediaStore gives no entry.
	 */
	public boolean saveas(int track) {
		// The argument is not read; the clip always comes from songidlist[currenttrack]. The
		// stream is read into a buffer sized by available().
		@SuppressWarnings("deprecation")
		InputStream fIn = getBaseContext().getResources().openRawResource(songidlist[currenttrack]);

		byte[] buffer = null;

		try {
			int size = fIn.available();

			buffer = new byte[size];

			fIn.read(buffer);

			fIn.close();
		}
		catch (IOException e) {
			return false;
		}

		// Fixed folder and file name, shared with save, so each new copy overwrites the one
		// before.
		String path = "/sdcard/sounds/media/";

		String filename = "GaneshaRingtones-1.mp3";

		boolean exists = (new File(path)).exists();

		if (!exists) {
			new File(path).mkdirs();
		}

		try {
			FileOutputStream save = new FileOutputStream(path + filename);

			save.write(buffer);
			save.flush();
			save.close();
		}
		catch (FileNotFoundException e) {
			return false;
		}
		catch (IOException e) {
			return false;
		}

		// Asks the media scanner to index the written file.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + filename)));

		File k = new File(path, filename);
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "Example Studio");

		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		// Any rows whose DATA column matches this path are deleted first, so the overwritten file
		// does not gain a second MediaStore entry at each save.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
		// Insert it into the database
		getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);
		Uri newUri = this.getContentResolver().insert(uri, values);
		if (newUri == null) return false;
		// The newly inserted row becomes the phone's default ringtone.
		RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);

		return true;
	}

	// Ringtone set code/////////////////////////////////////////////////
	public boolean save(int track) {
		// Follows the same steps as saveas, including setting the default ringtone, and then shows
		// a toast on success; the menu's save item calls it. The argument is not read here either.
		@SuppressWarnings("deprecation")
		InputStream fIn = getBaseContext().getResources().openRawResource(songidlist[currenttrack]);

		byte[] buffer = null;

		try {
			int size = fIn.available();

			buffer = new byte[size];

			fIn.read(buffer);

			fIn.close();
		}
		catch (IOException e) {
			return false;
		}

		String path = "/sdcard/sounds/media/";

		String filename = "GaneshaRingtones-1.mp3";

		boolean exists = (new File(path)).exists();

		if (!exists) {
			new File(path).mkdirs();
		}

		try {
			FileOutputStream save = new FileOutputStream(path + filename);

			save.write(buffer);
			save.flush();
			save.close();
		}
		catch (FileNotFoundException e) {
			return false;
		}
		catch (IOException e) {
			return false;
		}

		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + filename)));

		File k = new File(path, filename);
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "Example Studio");

		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		// Insert it into the database
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
		getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);
		Uri newUri = this.getContentResolver().insert(uri, values);
		if (newUri == null) return false;
		RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);

		Toast.makeText(this, "Saved to /sounds/media/ ", Toast.LENGTH_LONG).show();

		return true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// ACTION_DOWN only records X; ACTION_UP compares against it. If both X values are equal,
		// neither branch runs and nothing changes.
		switch (event.getAction())

		{

		case MotionEvent.ACTION_DOWN:

			downXValue = event.getX();

			break;

		case MotionEvent.ACTION_UP:

			float currentX = event.getX();

			// A swipe to the right moves to the previous track.
			if (downXValue < currentX)

			{
				// Stop and reset run only while playing; release runs in every case, so the old
				// player is never reused.
				if (manager.isMusicActive()) {
					if (mp.isPlaying()) {

						mp.stop();
						mp.reset();

					}}
				mp.release();

				// Wraps around: from index 0 the previous track is index 17, the last of the
				// eighteen.
				if (currenttrack == 0) {
					currenttrack = songidlist.length - 1;
				} else {
					currenttrack = currenttrack - 1;
				}

				// The new player starts at once, looping at the shared volume, so a swipe always
				// starts playback even if the previous track was paused.
				mp = MediaPlayer.create(this, songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue, finalvolumevalue);
				mp.start();
				mp.setLooping(true);
				songnameview.setText(songnamelist[currenttrack]);
				play.setBackgroundResource(R.drawable.pausebutton_ui);

				// The flipper's only child is replaced by a new ImageView before the slide
				// animation runs.
				iv = null;
				iv = new ImageView(ringtone16.this);
				iv.setScaleType(ScaleType.FIT_XY);

				flipper.removeAllViews();
				flipper.addView(iv);

				// set the required Animation type to ViewFlipper
				flipper.setInAnimation(ringtone16.this, R.anim.push_right_in);
				flipper.setOutAnimation(ringtone16.this, R.anim.push_right_out);
				// Show The Previous Screen
				flipper.showPrevious();

			}

			// A swipe to the left moves to the next track; from index 17 it wraps to 0.
			if (downXValue > currentX)

			{
				if (manager.isMusicActive()) {
					if (mp.isPlaying()) {

						mp.stop();
						mp.reset();

					}}
				mp.release();

				if (currenttrack == songidlist.length - 1) {
					currenttrack = 0;

				} else {
					currenttrack = currenttrack + 1;
				}

				mp = MediaPlayer.create(this, songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue, finalvolumevalue);
				mp.start();
				mp.setLooping(true);
				songnameview.setText(songnamelist[currenttrack]);
				play.setBackgroundResource(R.drawable.pausebutton_ui);

				iv = null;
				iv = new ImageView(ringtone16.this);
				iv.setScaleType(ScaleType.FIT_XY);

				flipper.removeAllViews();
				flipper.addView(iv);

				// set the required Animation type to ViewFlipper
				flipper.setInAnimation(ringtone16.this, R.anim.push_left_in);
				flipper.setOutAnimation(ringtone16.this, R.anim.push_left_out);
				// Show The Next Screen
				flipper.showNext();

			}
		}
		// Returning true consumes ACTION_DOWN, so the ACTION_UP of the same gesture is delivered
		// here.
		return true;
	}

	/**
	 * The banner and the wake lock are let go with the activity and taken up in onResume. A
	 * playing track is released and its position kept, so that onResume plays it on from there.
	 */
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		// A paused player is kept, and pausedone stays false, so onResume neither rebuilds nor
		// restarts it; the play button resumes it.
		if (mp.isPlaying()) {
			currentposition = mp.getCurrentPosition();
			mp.release();
			pausedone = true;
		}
		mainlock.release();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mainlock.acquire();

		// The first resume after onCreate only clears the flag; later resumes rebuild the player
		// only when onPause released a playing one.
		if (hasoncreatebeencalled) {
			hasoncreatebeencalled = false;
		} else if (pausedone) {
			mp = MediaPlayer.create(this, songidlist[currenttrack]);
			mp.setVolume(finalvolumevalue, finalvolumevalue);
			mp.start();
			mp.setLooping(true);
			// The player is started first and then moved to the saved position; for example, if
			// onPause recorded 42000 ms, the clip goes on from 42 seconds.
			mp.seekTo(currentposition);
			pausedone = false;
		}
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// super finishes the activity first; a track still playing is then stopped.
		if (manager.isMusicActive()) {
			if (mp.isPlaying()) {

				mp.stop();

			}
		}
	}

	@Override
	protected void onDestroy() {
		// Releases the wake lock, unless onPause has already, and the player.
		mainlock.release();
		mp.release();
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.optionsmenu, menu);
		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// The 7 passed here is not read by save, which copies the current track.
		case R.id.save:

			save(7);

			break;

		case R.id.share:
			// Two choices: index 0 sets the current clip as ringtone, index 1 opens a second
			// dialog for sharing.
			final String[] list = { "Set As Ringtone", "Share Via" };

			AlertDialog.Builder alert = new AlertDialog.Builder(ringtone16.this);
			alert.setIcon(R.drawable.options);
			alert.setTitle("Set As ").setItems(list, new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface arg0, int arg1) {

					if (arg1 == 0) {

							// Each saveas call copies the current track whatever its argument, so
							// this chain repeats the same copy, up to eighteen times, until one
							// attempt succeeds; only when every attempt fails does "No Ringtone
							// Set" appear.
							if (saveas(R.raw.one)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.two)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.three)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.four)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.five)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.six)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.seven)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.eight)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.nine)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.ten)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.eleven)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.twel)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.thirtin)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.fourtin)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.fiftin)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.sixtin)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.seventin)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							} else if (saveas(R.raw.eightin)) {
								Toast.makeText(ringtone16.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							}
							else {
								Toast.makeText(ringtone16.this, "No Ringtone Set", Toast.LENGTH_LONG).show();
							}
						}


					else if (arg1 == 1) {

						AlertDialog.Builder alert = new AlertDialog.Builder(ringtone16.this);
						alert.setIcon(R.drawable.options);
						// Items come from the array_share_action resource; whichever one is
						// picked, shareRingtone runs.
						alert.setTitle("Share:").setItems(R.array.array_share_action, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface arg0, int arg1) {

								shareRingtone();

							}
						});
						alert.create().show();
					}

				}

			});
			alert.create();
			alert.show();

			break;
		}
		// Returns false after both the save and share items as well.
		return false;
	}
}
