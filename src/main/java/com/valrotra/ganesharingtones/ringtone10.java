/*
 * Plays a list of audio tracks from raw resources one at a time, each on a loop. The user can
 * swipe to move between tracks, tap a button to pause or play, and use the options menu to save
 * the current track to external storage, make it the default ringtone or share a copy. The shared
 * index currenttrack selects both the raw id and the title, and every other method reads it. Each
 * swipe releases mp and puts a new player in its place. onPause releases a playing player and
 * keeps its position, and onResume recreates it. The flags hasoncreatebeencalled and pausedone
 * control that pair of lifecycle calls.
 */
package com.valrotra.ganesharingtones;

import android.annotation.SuppressLint;
import android.app.ActionBar;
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
import android.provider.MediaStore;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Also acts as the touch listener for the main layout, so swipes anywhere on that layout reach
 * onTouch.
 */
public class ringtone10 extends Activity implements OnTouchListener {

	/**
	 * Ad unit id given to the banner AdView in onCreate before the first ad request.
	 */
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * The current player. Swipes and onResume replace it, so a released instance must never be
	 * called again.
	 */
	MediaPlayer mp;
	/**
	 * Used only to ask isMusicActive before stopping the player on a swipe or on back.
	 */
	AudioManager manager;
	TextView songnameview;
	ImageView iv;
	ViewFlipper flipper;
	/**
	 * X coordinate saved at ACTION_DOWN and compared with the ACTION_UP coordinate to find the
	 * swipe direction.
	 */
	private float downXValue;
	int screenwidth, screenheight;
	int volumevalue;
	/**
	 * Volume applied to both channels of every new player, so the level carries over when a swipe
	 * or a resume recreates mp.
	 */
	float finalvolumevalue;
	/**
	 * songnamelist, songidlist and ImageList are indexed in parallel. Titles and raw ids must stay
	 * the same length (18), because currenttrack indexes both.
	 */
	String[] songnamelist;
	Integer[] songidlist, ImageList;
	/**
	 * currentposition is the playback offset in milliseconds saved by onPause for onResume.
	 * currenttrack stays within 0..songidlist.length-1 because the swipe code wraps it at both
	 * ends.
	 */
	int currentposition, currenttrack;


	Button play;
	PowerManager.WakeLock mainlock;
	PowerManager powermanager;
	/**
	 * hasoncreatebeencalled is true only between onCreate and the first onResume. pausedone is
	 * true when onPause released a playing player that onResume must recreate.
	 */
	boolean hasoncreatebeencalled = false, ispaused, pausedone;

	// Ads
	private AdView adView;


    /**
     * The order of steps matters: the arrays and currenttrack must be set before the first player
     * is created and before the title is shown.
     */
    @SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.ringtonemain);


		// Add Ads via Google
		iv = null;
		// A blank ImageView with no image set. It is the only child the flipper holds.
		iv = new ImageView(this);
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);

		// The layout must contain the adlay container; the banner is added there before the ad
		// request is made.
		LinearLayout layout = (LinearLayout) findViewById(R.id.adlay);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);


		// Screen size in pixels is read once and stored in screenwidth and screenheight.
		WindowManager window = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = window.getDefaultDisplay();
		screenheight = display.getHeight();
		screenwidth = display.getWidth();


		// getActionBar's result is used without a check, so the activity's theme must provide an
		// action bar.
		ActionBar actionBar = getActionBar();
		actionBar.show();



		// The order of the ids is the track order for swipes: index 0 is first, and index 17 wraps
		// back to 0.
		songidlist = new Integer[] {
				R.raw.one, R.raw.two, R.raw.three, R.raw.four, R.raw.five, R.raw.six,
				R.raw.seven, R.raw.eight, R.raw.nine, R.raw.ten, R.raw.eleven,R.raw.twel,
				R.raw.thirtin,R.raw.fourtin,R.raw.fiftin,R.raw.sixtin,R.raw.seventin,R.raw.eightin
		};


		// Assign songs name to a string array


		songnamelist = new String[] { "1.Om Ganganpatiye",
				"2.Vakratund Mahakay",
				"3.Sukh karta Dukh Harta",
				"4.Stuti"
				, "5.Ghar Me Padharo", "6.Jaydev Jaydev", "7.Jay Ganesh", "8.Moriya re"
				,"9.Ganesh Mantra","10.Moriyare Bapa Moriyare","11.Ganesha Music","12.Shri Ganeshay Mantra",
				"13.Pratham Shri Ganesha","14.Om Gan Ganpatey2","15.Ganpati Aayo Bapa","16.Ganpati Thal","17.Ganesha Slok","18.Ganpati Bappa Gaun Sarnam"};

		// by default the app starts with the tenth track


		currentposition = 9;
		// Index 9 selects R.raw.ten and the title "10.Moriyare Bapa Moriyare".
		currenttrack = 9;

		manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		hasoncreatebeencalled = true;

		ispaused = false;

		flipper = (ViewFlipper) findViewById(R.id.viewflipper);

		LinearLayout swipetoward = (LinearLayout) findViewById(R.id.mainlayout);
		// Touches on mainlayout go to onTouch. It returns true, so the layout also receives the
		// ACTION_UP that finishes a swipe.
		swipetoward.setOnTouchListener(this);


		songnameview = (TextView) findViewById(R.id.audioclipname);
		play = (Button) findViewById(R.id.play);
		
		powermanager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// A screen-dim lock keeps the screen on, dimmed, while the activity is in front.
		mainlock = powermanager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
				"mylock");
		// This wake lock is held while the activity is in front: onPause releases it and
		// onResume takes it again. It is not reference counted, so the calls need not pair.
		mainlock.setReferenceCounted(false);
		mainlock.acquire();


		// MediaPlayer.create returns a prepared player that is not started, so nothing plays until
		// the button is tapped.
		mp = MediaPlayer.create(ringtone10.this, songidlist[currenttrack]);

		// default volume settings
		mp.setVolume(0.5f, 0.5f);// play audio at half volume both left and right
		finalvolumevalue = 0.5f;

		iv.setScaleType(ScaleType.FIT_XY);
		// The flipper is cleared first so it holds exactly one child.
		flipper.removeAllViews();
		flipper.addView(iv);

		songnameview.setText(songnamelist[currenttrack]);
					
		// Toggles playback. A playing track is paused and the button shows the play icon.
		// Otherwise playback starts or carries on from the pause point, looping, and the button
		// shows the pause icon.
		play.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				if (mp.isPlaying()) {
					mp.pause();
					play.setBackgroundResource(R.drawable.playbutton_ui);
					ispaused = true;
				}

				else {
					ispaused = true;
					ispaused = false;
					mp.start();
					// The title is set again on each start so it always matches currenttrack.
					songnameview.setText(songnamelist[currenttrack]);
					mp.setLooping(true);
					play.setBackgroundResource(R.drawable.pausebutton_ui);
				}

			}

		});	

	}
    
    


// Share

private void shareRingtone() {

	// Copy file to cache directory
	try {

		// The copy goes to one fixed file in the app's external cache, so each share overwrites
		// the previous copy.
		File cacheFile = new File(getExternalCacheDir(), "/GaneshaRingtones.ogg");
		// A resource URI built from the package and the numeric raw id of the current track, for
		// example the id of R.raw.ten when currenttrack is 9.
		Uri audiosrc = Uri.parse("android.resource://" + "com.valrotra.ganesharingtones" + "/" + songidlist[currenttrack]); 
		AssetFileDescriptor audio = this.getContentResolver().openAssetFileDescriptor(audiosrc, "r");
		// Copies in 1024-byte chunks until read returns -1 at the end of the stream.
		byte[] buffer = new byte[1024];
		FileInputStream audioStream = audio.createInputStream();
		FileOutputStream output = new FileOutputStream(cacheFile);
		int read = audioStream.read(buffer);
		while (read != -1) {
			output.write(buffer, 0, read);
			read = audioStream.read(buffer);

		}

		output.close();
		audioStream.close();

		// Offers the cached file to any app that accepts audio/ogg through a chooser. Any
		// exception on the way is printed and nothing is shared.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("audio/ogg");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(cacheFile) );
		startActivity(Intent.createChooser(intent, "Share ringtone via:"));

	} catch (Exception e) { e.printStackTrace(); }

}



// Copies the current track to the sdcard and sets it as the default ringtone.

public boolean saveas(int xf) {

	// Writes the current track's bytes to a fixed path and registers the file in MediaStore as a
	// ringtone. It then makes that entry the default ringtone. It returns false if reading,
	// writing or the MediaStore insert fails, and true otherwise.
	String outsourcesd = "/sdcard/sounds/media/", outname = "GaneshaRingtones-1.mp3";
	byte[] buffer = null;
	// ID for the song

	InputStream fIn = getBaseContext().getResources().openRawResource(songidlist[currenttrack]);

	try {
		// available() is taken as the whole resource size, and the bytes are read in a single
		// call.
		buffer = new byte[fIn.available()];
		fIn.read(buffer);
		fIn.close();
	} catch (IOException e) {
		return false;
	}

	File fileone = new File(outsourcesd);

	if (!fileone.exists()) {
		// mkdirs creates each missing directory on the path, not just the last one.
		fileone.mkdirs();
	}

	final FileOutputStream save;

	try {

		// The file name is always the same, so each save overwrites the previous file.
		save = new FileOutputStream(outsourcesd + outname);

		save.write(buffer);
		save.flush();
		save.close();

	} catch (FileNotFoundException e) {
		return false;
	} catch (IOException e) {
		return false;
	}

	// ask the media scanner to pick up the newly written file
	sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,

			Uri.parse("file://" + outsourcesd + outname)));

	File k = new File(outsourcesd, outname);
	ContentValues values = new ContentValues();
	// DATA links the row to the file written above; the IS_* flags list it only as a ringtone.
	values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
	values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
	values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	values.put(MediaStore.Audio.Media.ARTIST, "Example Studio");
	values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
	values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
	values.put(MediaStore.Audio.Media.IS_ALARM, false);
	values.put(MediaStore.Audio.Media.IS_MUSIC, false);

	// replace any earlier entry for the same file
	Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
	// Deleting rows whose DATA matches the path first means repeated saves leave only one row for
	// the file.
	getContentResolver().delete(uri,
			MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"",
			null);

	Uri newUri = getContentResolver().insert(uri, values);
	if (newUri == null) return false;
	// The default ringtone is set to the row just inserted. If the insert returns no row, false
	// is returned above and the ringtone is left as it was.
	RingtoneManager.setActualDefaultRingtoneUri(ringtone10.this,
			RingtoneManager.TYPE_RINGTONE, newUri);// requires the WRITE_SETTINGS permission

	return true;
}


// Same as saveas, but also tells the user where the file was saved.

public boolean save(int xf) {

	// Same steps and failure returns as saveas. The only difference is a toast shown after a
	// successful save.
	String outsourcesd = "/sdcard/sounds/media/", outname = "GaneshaRingtones-1.mp3";
	byte[] buffer = null;
	// ID for the song

	InputStream fIn = getBaseContext().getResources().openRawResource(songidlist[currenttrack]);

	try {
		buffer = new byte[fIn.available()];
		fIn.read(buffer);
		fIn.close();
	} catch (IOException e) {
		return false;
	}

	File fileone = new File(outsourcesd);

	if (!fileone.exists()) {
		fileone.mkdirs();
	}

	final FileOutputStream save;

	try {

		save = new FileOutputStream(outsourcesd + outname);

		save.write(buffer);
		save.flush();
		save.close();

	} catch (FileNotFoundException e) {
		return false;
	} catch (IOException e) {
		return false;
	}

	// ask the media scanner to pick up the newly written file
	sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,

			Uri.parse("file://" + outsourcesd + outname)));

	File k = new File(outsourcesd, outname);
	ContentValues values = new ContentValues();
	values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
	values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
	values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	values.put(MediaStore.Audio.Media.ARTIST, "Example Studio");
	values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
	values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
	values.put(MediaStore.Audio.Media.IS_ALARM, false);
	values.put(MediaStore.Audio.Media.IS_MUSIC, false);

	// replace any earlier entry for the same file
	Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
	getContentResolver().delete(uri,
			MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"",
			null);

	Uri newUri = getContentResolver().insert(uri, values);
	if (newUri == null) return false;
	RingtoneManager.setActualDefaultRingtoneUri(ringtone10.this,
			RingtoneManager.TYPE_RINGTONE, newUri);// requires the WRITE_SETTINGS permission


	// The toast appears only after every earlier step has succeeded; any failure returns false
	// without a message.
	Toast.makeText(ringtone10.this, "Saved to /sounds/media/ ", Toast.LENGTH_LONG).show();

	return true;
}




// ///Touch Action To Move to next/previous songs
public boolean onTouch(View v, MotionEvent event) {

	// Other actions, such as ACTION_MOVE, fall through and only return true.
	switch (event.getAction()) {
	case MotionEvent.ACTION_DOWN: {
		downXValue = event.getX();
		break;
	}
	case MotionEvent.ACTION_UP: {
		float currentX = event.getX();

		// Handling left to right screen swap.
		if (downXValue < currentX) {

			// The old player is stopped only while it is playing, and released either way; mp is
			// then replaced with a new player.
			if (manager.isMusicActive()) {
				// stop and reset run only when the player is reported as playing; release follows
				// in every case.
				if (mp.isPlaying()) {
					mp.stop();
					mp.reset();
				}

			}
			mp.release();

			// Wraps backward: from track 0 the swipe goes to the last index, 17.
			if (currenttrack == 0) {
				currenttrack = songidlist.length - 1;

				// The new player starts at once at the stored volume and loops. The button shows
				// pause to match.
				mp = MediaPlayer.create(ringtone10.this, songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue, finalvolumevalue);
				mp.start();

				mp.setLooping(true);

				songnameview.setText(songnamelist[currenttrack]);

				play.setBackgroundResource(R.drawable.pausebutton_ui);

				// A fresh blank view replaces the flipper's only child. The push_right animations
				// match a left-to-right swipe.
				iv = null;
				iv = new ImageView(this);
				iv.setScaleType(ScaleType.FIT_XY);
				flipper.removeAllViews();
				flipper.addView(iv);

				flipper.setInAnimation(this, R.anim.push_right_in);
				flipper.setOutAnimation(this, R.anim.push_right_out);
				flipper.showPrevious();


			}

			else {

				// Moves back one track; the index is at least 1 here, so it stays in range.
				currenttrack--;
				mp = MediaPlayer.create(ringtone10.this, songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue, finalvolumevalue);
				mp.start();

				mp.setLooping(true);

				songnameview.setText(songnamelist[currenttrack]);


				play.setBackgroundResource(R.drawable.pausebutton_ui);

				iv = null;
				iv = new ImageView(this);
				iv.setScaleType(ScaleType.FIT_XY);
				flipper.removeAllViews();
				flipper.addView(iv);

				flipper.setInAnimation(this, R.anim.push_right_in);
				flipper.setOutAnimation(this, R.anim.push_right_out);
				flipper.showPrevious();

			}

		}

		// Handling right to left screen swap.
		if (downXValue > currentX) {

			if (manager.isMusicActive()) {
				if (mp.isPlaying()) {
					mp.stop();
					mp.reset();
				}

			}
			mp.release();

			// Wraps forward: from the last index the swipe goes back to track 0.
			if (currenttrack == songidlist.length - 1) {
				currenttrack = 0;

				mp = MediaPlayer.create(ringtone10.this, songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue, finalvolumevalue);
				mp.start();
				mp.setLooping(true);


				songnameview.setText(songnamelist[currenttrack]);

				play.setBackgroundResource(R.drawable.pausebutton_ui);

				iv = null;
				iv = new ImageView(this);
				iv.setScaleType(ScaleType.FIT_XY);
				flipper.removeAllViews();
				flipper.addView(iv);

				// The push_left animations match a right-to-left swipe.
				flipper.setInAnimation(this, R.anim.push_left_in);
				flipper.setOutAnimation(this, R.anim.push_left_out);
				flipper.showNext();
			

			}

			else {

				// It means user has swiped
				currenttrack++;
				mp = MediaPlayer.create(ringtone10.this, songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue, finalvolumevalue);
				mp.start();

				mp.setLooping(true);

				songnameview.setText(songnamelist[currenttrack]);

				// Set Pause Image In place of
				// Play
				play.setBackgroundResource(R.drawable.pausebutton_ui);

				iv = null;
				iv = new ImageView(this);
				iv.setScaleType(ScaleType.FIT_XY);
				flipper.removeAllViews();
				flipper.addView(iv);

				flipper.setInAnimation(this, R.anim.push_left_in);
				flipper.setOutAnimation(this, R.anim.push_left_out);
				flipper.showNext();

			}

		}

	}
	break;

	}

	// Returning true for every event keeps the gesture coming to this listener, so ACTION_UP
	// arrives after ACTION_DOWN.
	return true;

}


//to Pause Ads
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		// A playing track is released and its position kept; onResume plays it on from there.
		if (mp.isPlaying()) {
			// Only a playing player is released. A player already paused with the button is kept,
			// and the button resumes it later.
			currentposition = mp.getCurrentPosition();
			mp.release();
			pausedone = true;
		}
		// The lock is released on every pause; onResume acquires it again.
		mainlock.release();
		super.onPause();

	}



	/**
	 * Takes the wake lock back. Except on the first resume after onCreate, it rebuilds the player
	 * if onPause released one. Example: playing at 42000 ms, onPause saves 42000, and here a new
	 * player starts, loops and seeks to 42000.
	 */
	protected void onResume() {

		super.onResume();
		mainlock.acquire();

		// The first resume comes straight after onCreate, which already made the player, so only
		// the flag is cleared.
		if (hasoncreatebeencalled) {
			// when app is launched (the first time) then oncreate is called
			// then onResume is called.
			// we do not want to create mediaplayer again in onResume.
			hasoncreatebeencalled = false;
		}

		else {

			if (pausedone) {

				mp = MediaPlayer.create(ringtone10.this, songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue, finalvolumevalue);
				mp.start();
				mp.setLooping(true);
				// seekTo comes after start, so playback jumps to the saved offset once it is
				// running.
				mp.seekTo(currentposition);
				// Clearing the flag stops a later resume from building another player unless a new
				// pause set it.
				pausedone = false;
			}
		}

		if (adView != null) {
			adView.resume();
		}

	}


//To Stop Music Onbackpress

	public void onBackPressed() {
		// The player stops only if audio is active and mp itself is playing; a paused player is
		// left as it is.
		super.onBackPressed();
		if (manager.isMusicActive()) {
			if (mp.isPlaying()) {
				mp.stop();
			}
		}

	}


	@Override
	protected void onDestroy() {
		// Releases the wake lock, if onPause has not already, and the player.
		mainlock.release();
		// The player is released here because a paused player is never released in onPause.
		mp.release();
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The optionsmenu resource must define the save and share items that onOptionsItemSelected
		// handles.
		MenuInflater menu1 = getMenuInflater();
		menu1.inflate(R.menu.optionsmenu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns false for every item once it is handled.
		switch (item.getItemId()) {
		case R.id.save: {
			// Saves the current track and sets it as the default ringtone. The argument passed
			// does not choose the track.
			save(7);
			break;
		}
		case R.id.share:

			// Index 0 in this list leads to setting the ringtone, index 1 to sharing.
			final CharSequence[] items1 = { "Set As Ringtone", "Share Via" };

			AlertDialog.Builder builder1 = new AlertDialog.Builder(ringtone10.this);
			builder1.setIcon(R.drawable.options);

			builder1.setTitle("Set As ").setItems(items1,
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {

							// to set as ringtone

							if (which == 0) {

								// saveas is called again after each false result, up to 18 calls
								// in all. Each call copies songidlist[currenttrack]. The first
								// success shows "Ringtone Set"; if all 18 fail, "No Ringtone Set"
								// is shown.
								boolean ringtoneSet1 = saveas(R.raw.one);

								if (ringtoneSet1) {
									Toast.makeText(ringtone10.this,
											"Ringtone Set", Toast.LENGTH_LONG)
											.show();
								} else {

									boolean ringtoneSet2 = saveas(R.raw.two);
									if (ringtoneSet2) {
										Toast.makeText(ringtone10.this,
												"Ringtone Set",
												Toast.LENGTH_LONG).show();
									} else {

										boolean ringtoneSet3 = saveas(R.raw.three);
										if (ringtoneSet3) {
											Toast.makeText(ringtone10.this,
													"Ringtone Set",
													Toast.LENGTH_LONG).show();
										} else {

											boolean ringtoneSet4 = saveas(R.raw.four);
											if (ringtoneSet4) {
												Toast.makeText(ringtone10.this,
														"Ringtone Set",
														Toast.LENGTH_LONG)
														.show();
											} else {

												boolean ringtoneSet5 = saveas(R.raw.five);
												if (ringtoneSet5) {
													Toast.makeText(ringtone10.this,
															"Ringtone Set",
															Toast.LENGTH_LONG)
															.show();
												} else {

													boolean ringtoneSet6 = saveas(R.raw.six);
													if (ringtoneSet6) {
														Toast.makeText(ringtone10.this,
																"Ringtone Set",
																Toast.LENGTH_LONG)
																.show();
													} else {

														boolean ringtoneSet7 = saveas(R.raw.seven);
														if (ringtoneSet7) {
															Toast.makeText(ringtone10.this,
																	"Ringtone Set",
																	Toast.LENGTH_LONG)
																	.show();
														} else {

															boolean ringtoneSet8 = saveas(R.raw.eight);
															if (ringtoneSet8) {
																Toast.makeText(ringtone10.this,
																		"Ringtone Set",
																		Toast.LENGTH_LONG)
																		.show();
															} else {
																boolean ringtoneSet9 = saveas(R.raw.nine);
																if (ringtoneSet9) {
																	Toast.makeText(ringtone10.this,
																			"Ringtone Set",
																			Toast.LENGTH_LONG)
																			.show();
																} else {

																	boolean ringtoneSet10 = saveas(R.raw.ten);
																	if (ringtoneSet10) {
																		Toast.makeText(ringtone10.this,
																				"Ringtone Set",
																				Toast.LENGTH_LONG)
																				.show();
																	} else {
																		
																		
																		boolean ringtoneSet11 = saveas(R.raw.eleven);
																		if (ringtoneSet11) {
																			Toast.makeText(ringtone10.this,
																					"Ringtone Set",
																					Toast.LENGTH_LONG)
																					.show();
																		} else {
																			
																			
																			boolean ringtoneSet12 = saveas(R.raw.twel);
																			if (ringtoneSet12) {
																				Toast.makeText(ringtone10.this,
																						"Ringtone Set",
																						Toast.LENGTH_LONG)
																						.show();
																			} else {
																				
																				
																				boolean ringtoneSet13 = saveas(R.raw.thirtin);
																				if (ringtoneSet13) {
																					Toast.makeText(ringtone10.this,
																							"Ringtone Set",
																							Toast.LENGTH_LONG)
																							.show();
																				} else {
																					
																					
																					boolean ringtoneSet14 = saveas(R.raw.fourtin);
																					if (ringtoneSet14) {
																						Toast.makeText(ringtone10.this,
																								"Ringtone Set",
																								Toast.LENGTH_LONG)
																								.show();
																					} else {
																						
																						
																						boolean ringtoneSet15 = saveas(R.raw.fiftin);
																						if (ringtoneSet15) {
																							Toast.makeText(ringtone10.this,
																									"Ringtone Set",
																									Toast.LENGTH_LONG)
																									.show();
																						} else {
																							
																							
																							boolean ringtoneSet16 = saveas(R.raw.sixtin);
																							if (ringtoneSet16) {
																								Toast.makeText(ringtone10.this,
																										"Ringtone Set",
																										Toast.LENGTH_LONG)
																										.show();
																							} else {
																								
																								
																								boolean ringtoneSet17 = saveas(R.raw.seventin);
																								if (ringtoneSet17) {
																									Toast.makeText(ringtone10.this,
																											"Ringtone Set",
																											Toast.LENGTH_LONG)
																											.show();
																								} else {
																									
																									
																									boolean ringtoneSet18 = saveas(R.raw.eightin);
																									if (ringtoneSet18) {
																										Toast.makeText(ringtone10.this,
																												"Ringtone Set",
																												Toast.LENGTH_LONG)
																												.show();
																									} else {
																										Toast.makeText(ringtone10.this,
																												"No Ringtone Set",
																												Toast.LENGTH_LONG)
																												.show();
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}

								

							}


							// to share
							if (which == 1) {

								// Opens a second dialog from the array_share_action resource.
								// Whichever item is chosen, shareRingtone runs; the index is not
								// checked.
								AlertDialog.Builder builder = new AlertDialog.Builder(ringtone10.this);
								builder.setIcon(R.drawable.options);
								builder.setTitle("Share:").setItems(R.array.array_share_action, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										shareRingtone();
									}
								});

								builder.create().show();

							}


						}

					});

			// The dialog is shown from the builder; the options item then ends with the return
			// false below.
			builder1.create();
			builder1.show();

			break;

		}

		return false;

	}







}
