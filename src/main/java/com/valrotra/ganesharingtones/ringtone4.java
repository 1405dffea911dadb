/*
 * Plays a fixed list of bundled audio tracks one at a time, looping, and lets the user step
 * through them by swiping sideways, save the current track as the phone ringtone, or share it. The
 * index currenttrack is shared state: it picks the entry in both the resource id array and the
 * name array, and every playback, save and share call reads it. Each track change releases the old
 * MediaPlayer and builds a new one at the stored volume. onCreate sets a flag so the first
 * onResume leaves the new player alone; later, onPause records the position of a playing track and
 * releases it, and onResume rebuilds it from there.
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
import android.os.PowerManager.WakeLock;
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
import com.startapp.android.publish.StartAppAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ringtone4 extends Activity implements OnTouchListener
{
	/**
	 * hasoncreatebeencalled lets the first onResume skip rebuilding the player. pausedone is true
	 * only between an onPause that released a playing track and the onResume that restores it.
	 */
	boolean hasoncreatebeencalled = false, ispaused, pausedone;
	int screenheight, screenwidth;
	/**
	 * songidlist and songnamelist are parallel, with 18 entries each; one index into both gives a
	 * track's raw resource and its shown title.
	 */
	Integer[] ImageList, songidlist;
	String[] songnamelist;
	TextView songnameview;
	Button play;
	MediaPlayer mp;
	/**
	 * currentposition is a playback offset in milliseconds, set by onPause and read only once
	 * pausedone is true; currenttrack ranges over 0 to songidlist.length - 1.
	 */
	int currentposition, currenttrack;
	ViewFlipper flipper;
	PowerManager powermanager;
	WakeLock mainlock;
	AudioManager manager;
	ImageView iv;
	/**
	 * X coordinate of the last ACTION_DOWN, compared with the ACTION_UP X to tell swipe direction.
	 */
	float downXValue;
	/**
	 * Volume applied to both channels of every player created here, so a track change keeps the
	 * same level.
	 */
	float finalvolumevalue;
	private AdView adView;
	int volumevalue;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		setContentView(R.layout.ringtonemain);
		iv = null;
		iv = new ImageView(this);
		
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// The banner is added in code to the adlay container from the layout, and it loads in the
		// background.
		LinearLayout layout = (LinearLayout) findViewById(R.id.adlay);
		layout.addView(adView);
		  AdRequest adRequest = new AdRequest.Builder().build();

		  // Start loading the ad in the background.
		  adView.loadAd(adRequest);
		  AdRequest request = new AdRequest.Builder().build();
		
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		screenheight = display.getHeight();
		screenwidth = display.getWidth();
		ActionBar actionbar = getActionBar();
		actionbar.show();
		
		// Song resource id array initialization
		songidlist = new Integer[] { 
				R.raw.one, R.raw.two, R.raw.three, R.raw.four,R.raw.five,R.raw.six,R.raw.seven,R.raw.eight,R.raw.nine,R.raw.ten,R.raw.eleven,R.raw.twel,R.raw.thirtin,R.raw.fourtin,R.raw.fiftin,R.raw.sixtin,R.raw.seventin,R.raw.eightin };
		
		// Song name array initialization
		songnamelist = new String[] { "1.Om Ganganpatiye", "2.Vakratund Mahakay", "3.Sukh karta Dukh Harta",
				"4.Stuti","5.Ghar Me Padharo","6.Jaydev Jaydev","7.Jay Ganesh","8.Moriya re","9.Ganesh Mantra","10.Moriyare Bapa Moriyare"
				,"11.Ganesha Music","12.Shri Ganeshay Mantra","13.Pratham Shri Ganesha","14.Om Gan Ganpatey2","15.Ganpati Aayo Bapa","16.Ganpati Thal","17.Ganesha Slok","18.Ganpati Bappa Gaun Sarnam"};
	
		// Starts on index 3, the fourth entry, "4.Stuti".
		currentposition = 3;
		currenttrack = 3;
		manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	
		hasoncreatebeencalled = true;
		ispaused = false;
	
		flipper = (ViewFlipper) findViewById(R.id.viewflipper);
		LinearLayout layout1 = (LinearLayout) findViewById(R.id.mainlayout);
		// Swipes are detected on the main layout, which routes its touch events to onTouch.
		layout1.setOnTouchListener(this);
		songnameview = (TextView) findViewById(R.id.audioclipname);
	
		// initialising button
		play = (Button) findViewById(R.id.play);
		powermanager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// Keeps the screen on, dimmed, while the activity is in front: onPause releases it and
		// onResume takes it again. It is not reference counted, so the calls need not pair.
		mainlock = powermanager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "mylock");
		mainlock.setReferenceCounted(false);
		mainlock.acquire();
	
		// Instantiating media player
		mp = MediaPlayer.create(ringtone4.this, songidlist[currenttrack]);
		mp.setVolume((float) 0.5, (float) 0.5);
		finalvolumevalue = 0.5f;
	
		iv.setScaleType(ScaleType.FIT_XY);
	
		// Adding initial image and song to flipper and subsequently buttons
		flipper.removeAllViews();
		flipper.addView(iv);
		songnameview.setText(songnamelist[currenttrack]);
	
		// Toggles playback. The button shows the play icon while paused and the pause icon while
		// playing, and a started track always loops.
		play.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (mp.isPlaying())
					{
						mp.pause();
						play.setBackgroundResource(R.drawable.playbutton_ui);
						ispaused = true;
					}
					else
					{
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
	 * Copies the current raw track into a file in the external cache dir, then offers it through a
	 * system chooser as an audio/ogg ACTION_SEND stream. Any failure is caught and printed, so no
	 * chooser appears.
	 */
	private void shareRingtone()
		{
			try
			{
				// The cache file has a fixed name, so each share overwrites the previous copy.
				File outputFile = new File(this.getExternalCacheDir(), "/KrishnaRingtones.ogg");
				Uri sourceUri = Uri.parse("android.resource://com.valrotra.ganesharingtones/" + songidlist[currenttrack]);
				AssetFileDescriptor fdesc = getContentResolver()
						.openAssetFileDescriptor(sourceUri, "r");

				// Copying the selected track to the cache file
				byte[] buffer = new byte[1024];
				FileInputStream selectedSongStream = fdesc.createInputStream();
				FileOutputStream outputToCacheStream = new FileOutputStream(
						outputFile);
				// Copies in 1024-byte chunks until read returns -1; a 2500-byte track is read as
				// 1024, 1024 and 452 bytes.
				int bytesRead = selectedSongStream.read(buffer);
				while (bytesRead != -1)
				{
					outputToCacheStream.write(buffer, 0, bytesRead);
					bytesRead = selectedSongStream.read(buffer);

				}
				outputToCacheStream.close();
				selectedSongStream.close();
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("audio/ogg");
				shareIntent.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(outputFile));
				startActivity(Intent.createChooser(shareIntent, "Share ringtone via:"));
			}

			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	/**
	 * Copies the current track, whatever id is passed as j, to a fixed file on external storage,
	 * registers it with MediaStore as a ringtone, and makes it the default ringtone. It returns
	 * false on a read or write failure or a null insert result, and true once the default is set.
	 */
	public boolean saveas(int j)
		{

			InputStream fIn = getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
			byte[] buffer = null;
			try
			{
				// The buffer is sized from available() and filled with one read.
				int size = fIn.available();
				buffer = new byte[size];
				fIn.read(buffer);
				fIn.close();
			}
			catch (IOException e)
			{
				return false;
			}
			// Creates the target directory on first use; each save overwrites the same file name.
			File folder = new File("/sdcard/sounds/media/");
			if (!folder.exists())
			{
				folder.mkdirs();
	
			}
			FileOutputStream save;
			try
			{
				save = new FileOutputStream("/sdcard/sounds/media/" + "GaneshaRingtones-1.mp3");
				save.write(buffer);
				save.flush();
				save.close();
			}
			catch (FileNotFoundException e1)
			{
				return false;
			}
			catch (IOException e)
			{
				return false;
			}
			// Asks the media scanner to index the new file.
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + "/sdcard/sounds/media/" + "GaneshaRingtones-1.mp3")));
			File k = new File("/sdcard/sounds/media/", "GaneshaRingtones-1.mp3");
			ContentValues values = new ContentValues();
			values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
			values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
			values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
			values.put(MediaStore.Audio.Media.ARTIST, "Sample Apps Studio");
			values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
			values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
			values.put(MediaStore.Audio.Media.IS_ALARM, false);
			values.put(MediaStore.Audio.Media.IS_MUSIC, false);
			Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
			// Deletes any earlier MediaStore row with the same file path before inserting, so
			// repeated saves of the fixed file name do not leave duplicate entries.
			this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);
			Uri newUri = this.getContentResolver().insert(uri, values);
			if (newUri == null) return false;
			RingtoneManager.setActualDefaultRingtoneUri(ringtone4.this, RingtoneManager.TYPE_RINGTONE, newUri);
			return true;
	
		}
	/**
	 * Same steps as saveas, and also shows a toast naming the folder when it succeeds.
	 */
	public boolean save(int j)
	{

		InputStream fIn = getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
		byte[] buffer = null;
		try
		{
			int size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		}
		catch (IOException e)
		{
			return false;
		}
		File folder = new File("/sdcard/sounds/media/");
		if (!folder.exists())
		{
			folder.mkdirs();

		}
		FileOutputStream save;
		try
		{
			save = new FileOutputStream("/sdcard/sounds/media/" + "GaneshaRingtones-1.mp3");
			save.write(buffer);
			save.flush();
			save.close();
		}
		catch (FileNotFoundException e1)
		{
			return false;
		}
		catch (IOException e)
		{
			return false;
		}
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + "/sdcard/sounds/media/" + "GaneshaRingtones-1.mp3")));
		File k = new File("/sdcard/sounds/media/", "GaneshaRingtones-1.mp3");
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "Sample Apps Studio");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
		this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);
		Uri newUri = this.getContentResolver().insert(uri, values);
		if (newUri == null) return false;
		RingtoneManager.setActualDefaultRingtoneUri(ringtone4.this, RingtoneManager.TYPE_RINGTONE, newUri);
		Toast.makeText(this, "Saved to /sounds/media/ ", Toast.LENGTH_LONG).show();
		return true;

	}
	/**
	 * Returning true for every event, ACTION_DOWN included, keeps the later ACTION_UP coming to
	 * this listener. If the up X equals the down X, neither branch runs and the track stays.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		switch (event.getAction())
			{
				case MotionEvent.ACTION_DOWN :
					downXValue = event.getX();
					break;
				case MotionEvent.ACTION_UP :
					float currentX = event.getX();
					// Swipe right (previous)
					if (downXValue < currentX)
					{
						// The old player is stopped only if it is playing, but it is always
						// released before a new one replaces it.
						if (manager.isMusicActive() && mp.isPlaying() == true)
						{
							mp.stop();
							mp.reset();
						}
						mp.release();
						// Wraps backwards: from index 0 it goes to the last index, 17.
						if (currenttrack == 0)
						{
							currenttrack = songidlist.length - 1;
						}
						else
						{
							currenttrack--;
	
						}
						mp = MediaPlayer.create(ringtone4.this, songidlist[currenttrack]);
						mp.setVolume(finalvolumevalue, finalvolumevalue);
						mp.start();
						mp.setLooping(true);
						songnameview.setText(songnamelist[currenttrack]);
						play.setBackgroundResource(R.drawable.pausebutton_ui);
						// The flipper gets a single fresh ImageView; the in and out animations
						// match the swipe direction.
						iv = null;
						iv = new ImageView(this);
						iv.setScaleType(ScaleType.FIT_XY);
	
						flipper.removeAllViews();
						flipper.addView(iv);
	
						flipper.setInAnimation(this, R.anim.push_right_in);
						flipper.setOutAnimation(this, R.anim.push_right_out);
						flipper.showPrevious();
	
					}
					// Swipe left (next)
					if (downXValue > currentX)
					{
						if (manager.isMusicActive() && mp.isPlaying() == true)
						{
							mp.stop();
							mp.reset();
						}
						mp.release();
						// Wraps forwards: from index 17 it goes back to 0.
						if (currenttrack == songidlist.length - 1)
						{
							currenttrack = 0;
						}
						else
						{
							currenttrack++;
						}
						mp = MediaPlayer.create(ringtone4.this, songidlist[currenttrack]);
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
						flipper.setInAnimation(this, R.anim.push_left_in);
						flipper.setOutAnimation(this, R.anim.push_left_out);
						flipper.showNext();
	
					}
					break;
			}
	
		return true;
	
	}
	@Override
	public void onPause() {
	    if (adView != null) {
	      adView.pause();
	    }
	    // A playing track is released and its position kept; onResume plays it on from there.
	    if (mp.isPlaying() == true)
	    {
	      // Offset in milliseconds, for example 12000, which onResume later passes to seekTo.
	      currentposition = mp.getCurrentPosition();
	      mp.release();
	      pausedone = true;
	    }
	    // The lock is not reference counted, so this release balances every acquire done so far.
	    mainlock.release();
	 
	    super.onPause();
	  }
	@Override
	protected void onResume()
	{
		super.onResume(); // Always call the superclass method first
		mainlock.acquire();
		// The first onResume after onCreate only clears the flag, because onCreate has just built
		// the player.
		if (hasoncreatebeencalled == true)
		{
			hasoncreatebeencalled = false;
	
		}
		else
		{
			if (pausedone == true)
			{
	
				// Builds a new player for the same track, starts it looping and seeks to the saved
				// offset, so playback goes on where onPause left it.
				mp = MediaPlayer.create(ringtone4.this, songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue, finalvolumevalue);
				mp.start();
				mp.setLooping(true);
				mp.seekTo(currentposition);
				pausedone = false;
	
			}
		}
		 if (adView != null) {
		      adView.resume();
		    }

	}
	@Override
	public void onBackPressed()
	{
		// The superclass call finishes the activity; a playing track is then stopped.
		super.onBackPressed();
	
		if (manager.isMusicActive() && mp.isPlaying() == true)
		{
			mp.stop();
		}
	}
	@Override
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
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
		{
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.optionsmenu, menu);
			// Options come from the optionsmenu resource.
			return super.onCreateOptionsMenu(menu);
		}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
		{
			switch (item.getItemId())
				{
					case R.id.share :
					
						// Entry 0 sets the current track as ringtone; entry 1 opens a second list
						// for sharing.
						final String array_share_action[] = { "Set As Ringtone", "Share Via" };
						AlertDialog.Builder builder = new AlertDialog.Builder(ringtone4.this);
						builder.setIcon(R.drawable.options);
						builder.setTitle("Set As ")
								.setItems(array_share_action, new DialogInterface.OnClickListener()
									{
										@Override
										public void onClick(DialogInterface dialog, int which)
										{
											if (which == 0)
											{
												// Every saveas call here copies the current track,
												// whatever id it gets. The chain stops at the first
												// call that returns true and shows "Ringtone Set";
												// if all eight return false it shows "No Ringtone
												// Set".
												if(saveas(R.raw.one))
	                                            {
	                                                Toast.makeText(ringtone4.this,"Ringtone Set", Toast.LENGTH_LONG).show();
	                                            }
												else if(saveas(R.raw.two))
	                                            {
	                                                Toast.makeText(ringtone4.this,"Ringtone Set", Toast.LENGTH_LONG).show();
	                                            }
												else if(saveas(R.raw.three))
	                                            {
	                                                Toast.makeText(ringtone4.this,"Ringtone Set", Toast.LENGTH_LONG).show();
	                                            }
												else if(saveas(R.raw.four))
	                                            {
	                                                Toast.makeText(ringtone4.this,"Ringtone Set", Toast.LENGTH_LONG).show();
	                                            }
												else if(saveas(R.raw.five))
	                                            {
	                                                Toast.makeText(ringtone4.this,"Ringtone Set", Toast.LENGTH_LONG).show();
	                                            }
												else if(saveas(R.raw.six))
	                                            {
	                                                Toast.makeText(ringtone4.this,"Ringtone Set", Toast.LENGTH_LONG).show();
	                                            }
												else if(saveas(R.raw.seven))
	                                            {
	                                                Toast.makeText(ringtone4.this,"Ringtone Set", Toast.LENGTH_LONG).show();
	                                            }
												else if(saveas(R.raw.eight))
	                                            {
	                                                Toast.makeText(ringtone4.this,"Ringtone Set", Toast.LENGTH_LONG).show();
	                                            }
	
												else
	                                            {
	                                                Toast.makeText(ringtone4.this,"No Ringtone Set", Toast.LENGTH_LONG).show();
	                                            }
	
											}
	
											if (which == 1)
											{
												AlertDialog.Builder builder1 = new AlertDialog.Builder(ringtone4.this);
												builder1.setIcon(R.drawable.options);
												// Any item chosen in this second list calls
												// shareRingtone.
												builder1.setTitle("Share:").setItems(R.array.array_share_action, new DialogInterface.OnClickListener()
													{
														public void onClick(DialogInterface dialog, int whichButton)
														{
															shareRingtone();
														}
													});
												AlertDialog alert = builder1.create();
												alert.show();
	
											}
										}
									});
						builder.create();
						builder.show();

						break;
					case R.id.save :
						// Saves the current track and sets it as ringtone; save shows its own
						// toast on success.
						save(3);
						break;
					default :
						break;
				}
			// Returns false for every item, after its action has run.
			return false;
		}
}
