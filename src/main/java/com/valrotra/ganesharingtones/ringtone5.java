/*
 * Plays eighteen bundled raw audio tracks one at a time, looping, with horizontal swipes stepping
 * through them and a play button that toggles pause, while a banner ad loads into its own layout.
 * The shared index currenttrack picks both the raw resource in songidlist and its title in
 * songnamelist, so the two arrays must keep the same length and order. Each track change releases
 * the MediaPlayer and creates a new one at the stored volume. The options menu either copies the
 * current track to external storage and makes it the default ringtone, or shares a cached copy
 * through a chooser. onPause and onResume work together through pausedone and currentposition to
 * rebuild a player that was playing, and hasoncreatebeencalled makes the first onResume after
 * onCreate skip that step.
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
import android.provider.MediaStore;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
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

/**
 * Registered as the touch listener of the main layout, so swipes anywhere on it change the track.
 */
public class ringtone5 extends Activity implements View.OnTouchListener
{
	Integer[] ImageList;
	ImageView iv;
	ViewFlipper flipper;
	MediaPlayer mp;
	Button play;
	/**
	 * Left and right volume given to every player this activity creates; onCreate sets it to 0.5.
	 */
	float finalvolumevalue;
	int screenwidth;
	int screenheight;
	TextView songnameview;
	boolean ispaused;
	/**
	 * Set only when onPause released a playing player; onResume reads it to decide whether to
	 * rebuild one.
	 */
	boolean pausedone;
	/**
	 * Playback offset in milliseconds saved by onPause and passed to seekTo in onResume.
	 */
	int currentposition;

	PowerManager powermanager;
	PowerManager.WakeLock mainlock;
	/**
	 * X coordinate of the last ACTION_DOWN, compared with the ACTION_UP coordinate to get the
	 * swipe direction.
	 */
	private float downXValue;
	int volumevalue;
	AudioManager manager;
	/**
	 * Index into songidlist and songnamelist, kept between 0 and length-1 by the wrap-around in
	 * onTouch.
	 */
	int currenttrack;
	Integer[] songidlist;
	String[] songnamelist;
	/**
	 * True from onCreate until the first onResume, which only clears it because onCreate has
	 * already built the player.
	 */
	boolean hasoncreatebeencalled = false;

	private AdView adView;
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);


		StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		setContentView(R.layout.ringtonemain);

		iv=null;
		iv= new ImageView(this); 
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		// The ringtonemain layout must contain adlay, or addView fails on a null layout.
		LinearLayout layout = (LinearLayout) findViewById(R.id.adlay);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		AdRequest adrequest= new AdRequest.Builder().build(); 
		Display display= ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		screenheight=display.getHeight();
		screenwidth=display.getWidth();
		// getActionBar returns null when the theme has no action bar, which would make this call
		// throw.
		getActionBar().show();


		// Parallel arrays: entry n of songidlist is the audio whose title is entry n of
		// songnamelist.
		songidlist = new Integer[]{ R.raw.one, R.raw.two, R.raw.three , R.raw.four , R.raw.five , R.raw.six , R.raw.seven , R.raw.eight , R.raw.nine , R.raw.ten , R.raw.eleven , R.raw.twel , R.raw.thirtin , R.raw.fourtin , R.raw.fiftin , R.raw.sixtin,  R.raw.seventin,  R.raw.eightin};
		songnamelist = new String[]{ "1.Om Ganganpatiye","2.Vakratund Mahakay","3.Sukh karta Dukh Harta","4.Stuti","5.Ghar Me Padharo","6.Jaydev Jaydev","7.Jay Ganesh","8.Moriya re","9.Ganesh Mantra","10.Moriyare Bapa Moriyare","11.Ganesha Music","12.Shri Ganeshay Mantra","13.Pratham Shri Ganesha","14.Om Gan Ganpatey2","15.Ganpati Aayo Bapa","16.Ganpati Thal","17.Ganesha Slok","18.Ganpati Bappa Gaun Sarnam"};

		// Starts on index 4, the fifth entry, "5.Ghar Me Padharo".
		currentposition=4;
		currenttrack=4;
		manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		hasoncreatebeencalled=true;
		ispaused=false;
		flipper=(ViewFlipper)findViewById(R.id.viewflipper);
		LinearLayout mainlay=(LinearLayout)findViewById(R.id.mainlayout);
		// onTouch returns true, so the layout keeps receiving the gesture and the ACTION_UP that
		// ends a swipe.
		mainlay.setOnTouchListener(this);

		songnameview=(TextView)findViewById(R.id.audioclipname);
		play=(Button)findViewById(R.id.play);

		powermanager=(PowerManager) getSystemService(Context.POWER_SERVICE);
		// Held while the activity is in front, so the screen stays on (dimmed) then: onPause
		// releases it and onResume takes it again. Not reference counted, so they need not pair.
		mainlock=powermanager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "mylock");
		mainlock.setReferenceCounted(false);
		mainlock.acquire();
		// MediaPlayer.create returns a prepared but stopped player, so nothing sounds until the
		// play button or a swipe starts it.
		mp=MediaPlayer.create(this,songidlist[currenttrack]);
		mp.setVolume(0.5f, 0.5f);
		finalvolumevalue=(float) 0.5;
		iv.setScaleType(ImageView.ScaleType.FIT_XY);


		// The flipper holds a single empty, full-size ImageView; a swipe swaps it for a new one so
		// the slide animation runs.
		flipper.removeAllViews();
		flipper.addView(iv);
		songnameview.setText(songnamelist[currenttrack]);
		
		play.setOnClickListener(new View.OnClickListener() {

			// Pauses a playing track and shows the play icon; otherwise starts it in a loop from
			// its current position and shows the pause icon.
			public void onClick(View v) {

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

	@SuppressWarnings("resource")
	private void shareRingtone() {
		try {
			File f = new File(getExternalCacheDir(), "/GaneshaRingtones.ogg");
			// An android.resource URI made of the package name and the numeric resource id opens
			// the raw resource through the content resolver.
			Uri uri = Uri.parse("android.resource://com.valrotra.ganesharingtones/" +songidlist[currenttrack]);
			AssetFileDescriptor fileDescriptor = getContentResolver().openAssetFileDescriptor(uri, "r");

			byte[] buffer = new byte[1024];
			InputStream in = fileDescriptor.createInputStream();
			OutputStream out = new FileOutputStream(f);
			int len;

			// Copies in 1024-byte chunks until read returns -1 at the end of the stream.
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			out.close();
			in.close();

			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("audio/ogg");
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
			startActivity(Intent.createChooser(share, "Share ringtone via:"));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the current track to a fixed path, has it scanned, replaces its MediaStore row and
	 * sets it as the default ringtone. Returns false if reading, writing or the insert fails, true
	 * once the ringtone is set.
	 */
	public boolean saveas(int i) {

		InputStream in = getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
		/* here we obtain the byte [] array of the audio file */
		byte[] io;
		try {
			io = new byte [in.available()];
			in.read(io);
			in.close();
		} catch (IOException e) {
			return false;
		}
		if (!new File("/sdcard/sounds/media/").exists()) {
			new File("/sdcard/sounds/media/").mkdirs();
		}
		FileOutputStream out;
		try {
			// The file name never changes, so each save overwrites the previous ringtone file.
			out = new FileOutputStream("/sdcard/sounds/media/" + "GaneshaRingtones-1.mp3");
			out.write(io);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
			return false;
		}
		catch (IOException e) {
			return false;
		}

		// Asks the media scanner to index the new file so media apps can see it.
		sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse("file://"
						+ "/sdcard/sounds/media/" + "GaneshaRingtones-1.mp3")));
		File u = new File("/sdcard/sounds/media/" ,
				"GaneshaRingtones-1.mp3");
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, u.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "GaneshaRingtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "Sample Apps Studio");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(u.getAbsolutePath());
		// Deletes any existing row for this path before inserting, so repeated saves do not leave
		// duplicate entries.
		getContentResolver().delete(
				uri,
				MediaStore.MediaColumns.DATA + "=\""
						+ u.getAbsolutePath() + "\"", null);
		Uri tone = getContentResolver().insert(uri, values);
		// A null insert result means no row was created, so there is no URI to set as the
		// ringtone.
		if (tone == null) return false;

		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_RINGTONE, tone);
		return true;

	}

	/**
	 * Does the same as saveas, but with the title "Ganesha Ringtones" and a toast on success; the
	 * save menu item calls it.
	 */
	public boolean save(int tittle)
	{
		InputStream in = getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
		/* here we obtain the byte [] array of the audio file */
		byte[] io;
		try {
			io = new byte [in.available()];
			in.read(io);
			in.close();
		} catch (IOException e) {
			return false;
		}
		if (!new File("/sdcard/sounds/media/").exists()) {
			new File("/sdcard/sounds/media/").mkdirs();
		}
		FileOutputStream out;
		try {
			out = new FileOutputStream("/sdcard/sounds/media/" + "GaneshaRingtones-1.mp3");
			out.write(io);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
			return false;
		}
		catch (IOException e) {
			return false;
		}

		sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse("file://"
						+ "/sdcard/sounds/media/" + "GaneshaRingtones-1.mp3")));
		File u = new File("/sdcard/sounds/media/" ,
				"GaneshaRingtones-1.mp3");
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, u.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "Sample Apps Studio");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(u.getAbsolutePath());
		getContentResolver().delete(
				uri,
				MediaStore.MediaColumns.DATA + "=\""
						+ u.getAbsolutePath() + "\"", null);
		Uri tone = getContentResolver().insert(uri, values);
		if (tone == null) return false;

		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_RINGTONE, tone);
		Toast.makeText(this, "Saved to /sounds/media/ ", Toast.LENGTH_LONG).show();
		return true;
	}

	/**
	 * On ACTION_UP, a larger X than at ACTION_DOWN (a rightward swipe) moves to the previous track
	 * and a smaller X moves to the next; equal X changes nothing. Both directions wrap. Example:
	 * down at 100, up at 300, currenttrack 0 gives 17.
	 */
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				downXValue = event.getX();
				break;

			case MotionEvent.ACTION_UP:
				float currentX = event.getX();
				if(downXValue<currentX){

					// The old player is stopped only while it is playing and music is active, and it is
					// released in any case.
					if(manager.isMusicActive() && mp.isPlaying())
					{
						mp.stop();
						mp.reset();
					}
					mp.release();
					if(currenttrack == 0)
					{
						currenttrack = songidlist.length-1;
					}
					else
					{
						currenttrack = currenttrack -1;
					}

					// The new track starts at once, even if the old one was paused.
					mp=MediaPlayer.create(this,songidlist[currenttrack]);
					mp.setVolume(finalvolumevalue,finalvolumevalue);
					mp.start();
					mp.setLooping(true);
					songnameview.setText(songnamelist[currenttrack]);
					play.setBackgroundResource(R.drawable.pausebutton_ui);
					iv=null;
					iv= new ImageView(this);
					iv.setScaleType(ImageView.ScaleType.FIT_XY);
					flipper.removeAllViews();
					flipper.addView(iv);
					flipper.setInAnimation(this, R.anim.push_right_in);
					flipper.setOutAnimation(this, R.anim.push_right_out);
					flipper.showPrevious();
				}
				// Leftward swipe: down at 300, up at 100, currenttrack 17 wraps to 0.
				if(downXValue > currentX)
				{
					if(manager.isMusicActive() && mp.isPlaying())
					{
						mp.stop();
						mp.reset();
					}
					mp.release();
					if(currenttrack==songidlist.length-1)
					{
						currenttrack=0;
					}
					else
					{
						currenttrack=currenttrack+1;
					}

					mp=MediaPlayer.create(this,songidlist[currenttrack]);
					mp.setVolume(finalvolumevalue,finalvolumevalue);
					mp.start();
					mp.setLooping(true);
					songnameview.setText(songnamelist[currenttrack]);
					play.setBackgroundResource(R.drawable.pausebutton_ui);
				
					iv=null;
					iv= new ImageView(this);
					iv.setScaleType(ImageView.ScaleType.FIT_XY);
					flipper.removeAllViews();
					flipper.addView(iv);
					// The left-push animations match the next-track direction, while the rightward
					// swipe above uses the right-push pair.
					flipper.setInAnimation(this, R.anim.push_left_in);
					flipper.setOutAnimation(this, R.anim.push_left_out);
					flipper.showNext();
				}
				break;
		}
		return true;
	}

	/**
	 * A player that is paused rather than playing is kept as it is, and pausedone stays false, so
	 * onResume leaves it alone.
	 */
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		// A playing track is released and its position kept; onResume plays it on from there.
		if(mp.isPlaying())
		{
			currentposition=mp.getCurrentPosition();
			mp.release();
			pausedone=true;
		}
		mainlock.release();
		super.onPause();
	}
	protected void onResume()
	{
		super.onResume();
		// Takes the lock that onPause released.
		mainlock.acquire();
		if(hasoncreatebeencalled)
		{
			hasoncreatebeencalled=false;
		}
		else
		{
			// Builds a new player for the same track, starts it looping and then seeks to the
			// saved offset, so playback goes on near where it stopped.
			if(pausedone == true )
			{
				mp=MediaPlayer.create(this,songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue,finalvolumevalue);
				mp.start();
				mp.setLooping(true);
				mp.seekTo(currentposition);
				pausedone =false;
			}
		}
		if (adView  != null) {
			adView.resume();
		}
	}
	/**
	 * Lets the system handle the back press first, then stops a track that is still playing.
	 */
	public void onBackPressed()
	{
		super.onBackPressed();
		if(manager.isMusicActive() &&   mp.isPlaying())
		{
			mp.stop();
		}
	}

	protected void onDestroy()
	{
		// Releases the wake lock, if onPause has not already, and the player.
		mainlock.release();
		mp.release();
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Builds the menu from optionsmenu; its save and share items are handled in
	 * onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater MI= getMenuInflater();
		MI.inflate(R.menu.optionsmenu,menu);
		return super.onCreateOptionsMenu(menu);
	}
	/**
	 * The save item calls save, and the share item opens a two-choice dialog. The method returns
	 * false in every case.
	 */
	public boolean onOptionsItemSelected(MenuItem item){
		int id = item.getItemId();
		switch (id) 
		{

		case R.id.save:
			save(4);
			break;
		case R.id.share:
			CharSequence options[] = new CharSequence[] {"Set As Ringtone", "Share Via"};
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.options);
			builder.setTitle("Set As ").setItems(options, new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int which) 
				{
					// Each saveas call copies the current track. A later call in the chain runs
					// only when the one before returned false, and "No Ringtone Set" appears only
					// if all eight calls return false.
					if ( which == 0 )
					{
						if(saveas(R.raw.one))
						{
							Toast.makeText(ringtone5.this,"Ringtone Set", Toast.LENGTH_LONG).show();
						}
						else if(saveas(R.raw.two))
						{
							Toast.makeText( ringtone5.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						}
						else if(saveas(R.raw.three))
						{
							Toast.makeText(ringtone5.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						}
						else if(saveas(R.raw.four))
						{
							Toast.makeText(ringtone5.this,"Ringtone Set", Toast.LENGTH_LONG).show();
						}
						else if(saveas(R.raw.five))
						{
							Toast.makeText(ringtone5.this,"Ringtone Set", Toast.LENGTH_LONG).show();
						}
						else if(saveas(R.raw.six ))
						{
							Toast.makeText(ringtone5.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						}
						else if(saveas(R.raw.seven ))
						{
							Toast.makeText(ringtone5.this,"Ringtone Set", Toast.LENGTH_LONG).show();
						}
						else if(saveas(R.raw.eight))
						{
							Toast.makeText(ringtone5.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						}
						else
						{
							Toast.makeText(ringtone5.this,"No Ringtone Set", Toast.LENGTH_LONG).show();
						}
					}
					// Opens a second dialog listing array_share_action; whichever item is picked,
					// shareRingtone runs.
					if ( which == 1 )
					{

						AlertDialog.Builder builder = new AlertDialog.Builder(ringtone5.this);
						builder.setIcon(R.drawable.options);
						builder.setTitle("Share:").setItems(R.array.array_share_action, new DialogInterface.OnClickListener() 
						{

							@Override
							public void onClick(DialogInterface dialog, int which) 
							{
								shareRingtone();

							}
						});
						builder.create().show();

					}
				}
			});
			builder.create();
			builder.show();
			break;

		}
		return false;

	}
}
