/*
 * Plays a set of looping audio clips from raw resources one at a time, and lets the user move
 * between them by swiping horizontally across the main layout, wrapping around at either end. The
 * play button pauses or resumes the current MediaPlayer. The options menu either copies the
 * current clip's bytes to a fixed file on external storage, registers it in MediaStore and makes
 * it the default ringtone, or copies it to the external cache and offers it through a share
 * chooser. The fields mp, currenttrack and finalvolumevalue are shared by the touch handler, the
 * menu actions and the lifecycle methods. onPause releases a playing player and onResume rebuilds
 * it at the saved position.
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
import android.view.View.OnClickListener;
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

public class ringtone12 extends Activity implements View.OnTouchListener
{

	/**
	 * Shows the entry of songnamelist at currenttrack; it is updated whenever the track changes or
	 * playback starts.
	 */
	TextView songnameview;
	/**
	 * Playback position in milliseconds, saved by onPause when it releases a playing player and
	 * sought to by onResume.
	 */
	int currentposition;
	boolean ispaused;
	/**
	 * Set when onPause has released a playing player, so the next onResume knows to rebuild it;
	 * onResume clears it again.
	 */
	boolean pausedone;
	
	MediaPlayer mp;
	PowerManager powermanager;
	AudioManager manager;
	int volumevalue;
	/**
	 * Volume applied to both channels of every new player, so a track started by a swipe or a
	 * resume plays at the same level as the first one.
	 */
	float finalvolumevalue;
	/**
	 * Lets the onResume that directly follows onCreate skip rebuilding the player, since onCreate
	 * has just made one.
	 */
	boolean hasoncreatebeencalled=false;
	PowerManager.WakeLock mainlock;
	
	int screenheight;
	int screenwidth;
	
	ViewFlipper flipper;
	ImageView iv;

/**
 * Index into songidlist and songnamelist, which must keep the same length and order so that one
 * index names and plays the same clip.
 */
int currenttrack;
Integer[] songidlist;
String[] songnamelist;
Integer[] ImageList;

Button play;

	private AdView adView;
	
	/**
	 * Builds the banner ad, the track lists, the wake lock and a player for the starting track;
	 * the player is created but only starts once play is pressed or the user swipes.
	 */
	@Override
	 @SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	
		//Start App Ad
		 StartAppAd.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID");
		 
		 setContentView(R.layout.ringtonemain);
		  
		 iv = null;
		 iv = new ImageView(ringtone12.this);
			
			adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId("YOUR_AD_UNIT_ID");

			// The banner is added to the adlay container from the inflated layout, so
			// setContentView must run first or findViewById returns null.
			LinearLayout lay=(LinearLayout)findViewById(R.id.adlay);
			lay.addView(adView);
			// create an ad request
			AdRequest adRequest = new AdRequest.Builder().build();
			// request an ad
			adView.loadAd(adRequest);
			
			
	Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		screenheight =display.getHeight(); 
		screenwidth = display.getWidth();
		getActionBar().show();
		
		songidlist=new Integer[]{ R.raw.one,
				  R.raw.two,
				  R.raw.three,
				  R.raw.four,
				  R.raw.five,
				  R.raw.six,
				  R.raw.seven,
				  R.raw.eight,
				  R.raw.nine,
				  R.raw.ten,
				  R.raw.eleven,
				  R.raw.twel,
				  R.raw.thirtin,
				  R.raw.fourtin,
				  R.raw.fiftin,
				  R.raw.sixtin,
				  R.raw.seventin,
				  R.raw.eightin,	};
		
		songnamelist=new String[]{"1.Om Ganganpatiye",
				 "2.Vakratund Mahakay",
				 "3.Sukh karta Dukh Harta",
				 "4.Stuti",
				 "5.Ghar Me Padharo",
				 "6.Jaydev Jaydev",
				 "7.Jay Ganesh",
				 "8.Moriya re",
				 "9.Ganesh Mantra",
				 "10.Moriyare Bapa Moriyare",
				 "11.Ganesha Music",
				 "12.Shri Ganeshay Mantra",
				 "13.Pratham Shri Ganesha",
				 "14.Om Gan Ganpatey2",
				 "15.Ganpati Aayo Bapa",
				 "16.Ganpati Thal",
				 "17.Ganesha Slok",
				 "18.Ganpati Bappa Gaun Sarnam"};	
		 
		// Starting index 11 selects songidlist[11], R.raw.twel, and shows "12.Shri Ganeshay
		// Mantra" on the label.
		currentposition=11;
		currenttrack=11;
		manager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
		hasoncreatebeencalled=true;
		ispaused=false;
		flipper=(ViewFlipper)findViewById(R.id.viewflipper);
		
		LinearLayout mainlayout=(LinearLayout)findViewById(R.id.mainlayout);
		
		// Swipes are detected on the whole main layout through onTouch below.
		mainlayout.setOnTouchListener(this);
		songnameview=(TextView)findViewById(R.id.audioclipname);
		
		play=(Button)findViewById(R.id.play);
		powermanager=(PowerManager)getSystemService(Context.POWER_SERVICE);
	    // Held while this activity is in front, so the screen stays on (dimmed) then: onPause
	    // releases it and onResume takes it again. Not reference counted, so they need not pair.
	    mainlock=powermanager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,"mylock");
		mainlock.setReferenceCounted(false);
		mainlock.acquire();
		
		mp = MediaPlayer.create(ringtone12.this,songidlist[currenttrack]);
		// 0.5 is half of MediaPlayer's per-channel scale of 0 to 1; finalvolumevalue keeps the
		// same value for later players.
		mp.setVolume(0.5f, 0.5f);
		finalvolumevalue=0.5f;
		
		
		iv.setScaleType(ScaleType.FIT_XY);
		
		// The flipper is cleared so it holds just this one image view; the swipe handler repeats
		// the same step for each new track.
		flipper.removeAllViews();
					flipper.addView(iv);
		
		songnameview.setText(songnamelist[currenttrack]);
		
		play.setOnClickListener(new OnClickListener() 
		{

			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) 
			{
				
				
				
				// Toggles between pause and looping play on the same player; the button background
				// shows the action the next press will take.
				if(mp.isPlaying())
				{
					mp.pause();
					play.setBackgroundResource(R.drawable.playbutton_ui);
					ispaused=true;
				}
				
				else
				{
					ispaused=true;
					ispaused=false;
					mp.start();
					
					songnameview.setText(songnamelist[currenttrack]);
					mp.setLooping(true);
					
					play.setBackgroundResource(R.drawable.pausebutton_ui);
				}
				
			}
		});
		
		
	
	}
	
	/**
	 * Copies the current clip, read through its android.resource URI in 1024-byte chunks, to a
	 * file in the external cache directory and opens a chooser to send that file as audio/ogg. Any
	 * exception is printed and no chooser appears.
	 */
	private void shareRingtone()
	{
		try
		{ 
			File file = new File(getExternalCacheDir(),"/GaneshaRingtones.ogg");
			
			Uri data = Uri.parse("android.resource://com.valrotra.ganesharingtones/" + songidlist[currenttrack]);
			AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(data, "r");

			byte[] buffer = new byte[1024];

		    FileInputStream fis =afd.createInputStream();
		    FileOutputStream fos =new FileOutputStream(file);

		   int read = fis.read(buffer);

		     // read returns -1 at end of stream; only the count actually read is written, so a
		     // short final chunk is not padded.
		     while(read != -1)
		    {
		        fos.write(buffer, 0, read);
		      read = fis.read(buffer);
		    }

		    fos.close();
		    fis.close();

			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("audio/ogg");
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
			startActivity(Intent.createChooser(share, "Share ringtone via:"));
		}
		catch(Exception e)
		{	
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the current track's bytes to a fixed file under /sdcard/sounds/media/, registers it
	 * in MediaStore as a ringtone and sets it as the default ringtone. Returns false if reading,
	 * writing or the MediaStore insert fails, and true once the default is set.
	 */
	public boolean saveas(int sound)
	{
		
		String folderName;
		String ringtoneFile;
		
		folderName="/sdcard/sounds/media/";
		
		

		byte[] data;
		FileOutputStream fos;

		InputStream fIn = getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
		
		// Get size of RawResource
		int size = 0;

		try 
		{

		      // The buffer is sized from available() and filled by a single read call, so the copy
		      // holds whatever that one call returns.
		      size = fIn.available();
		} catch (IOException e1) 
		{
		      return false;
		}

		// Read the entire resource into a local byte buffer

		data = new byte[size];

		try 
		{
		    fIn.read(data);
		    fIn.close();
		} catch (IOException e) 
		{
		    return false;
		}

		//If the folder does not exist, create it

		if (!new File(folderName).exists()) 
		{
		    new File(folderName).mkdirs();
		}

		//That is what I named my ringtone
		
		ringtoneFile = "GaneshaRingtones-1.mp3";
		
		

		//Write out the file

		try 
		{
			fos = new FileOutputStream(folderName + ringtoneFile);
			fos.write(data);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) 
		{
		    return false;
		} catch (IOException e) 
		{
		    return false;
		}
		
		sendBroadcast(new Intent(
		Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,  Uri.parse("file://" + folderName + ringtoneFile)));

		//This is the important code that makes sure that the Ringtone gets added to the media store properly

		File newSoundFile = new File(folderName,ringtoneFile);

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, newSoundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "Sample Studio");
		
	//This sets the sound as the Ringtone
		
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

	//Insert it into the database

		Uri uri = MediaStore.Audio.Media.getContentUriForPath(newSoundFile.getAbsolutePath());
		
		// Any existing MediaStore row for the same path is deleted first, so repeated saves to the
		// one file replace its entry instead of adding another.
		getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + newSoundFile.getAbsolutePath() + "\"", null);
		
		Uri newUri = getContentResolver().insert(uri, values);
		if (newUri == null) return false;

		
		
		// Only reached with a non-null row URI from the insert above, which becomes the system's
		// default ringtone.
		RingtoneManager.setActualDefaultRingtoneUri(ringtone12.this,RingtoneManager.TYPE_RINGTONE,newUri);
		
		return true;
		
	}
	
	/**
	 * Same steps as saveas, ending with a toast naming the folder; the menu's save item uses it,
	 * so saving also makes the clip the default ringtone.
	 */
	public boolean save(int sound)
	{
		
		String folderName;
		String ringtoneFile;
		
		folderName="/sdcard/sounds/media/";
		
		byte[] data;
		FileOutputStream fos;

		InputStream fIn = getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
		
		// Get size of RawResource
		int size = 0;

		try 
		{

		      size = fIn.available();
		} catch (IOException e1) 
		{
		      return false;
		}

		// Read the entire resource into a local byte buffer

		data = new byte[size];

		try 
		{
		    fIn.read(data);
		    fIn.close();
		} catch (IOException e) 
		{
		    return false;
		}

		//If the folder does not exist, create it

		if (!new File(folderName).exists()) 
		{
		    new File(folderName).mkdirs();
		}

		//That is what I named my ringtone
		
		ringtoneFile = "GaneshaRingtones-1.mp3";
		
		

		//Write out the file

		try 
		{
			fos = new FileOutputStream(folderName + ringtoneFile);
			fos.write(data);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) 
		{
		    return false;
		} catch (IOException e) 
		{
		    return false;
		}
		
		sendBroadcast(new Intent(
		Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,  Uri.parse("file://" + folderName + ringtoneFile)));

		//This is the important code that makes sure that the Ringtone gets added to the media store properly

		File newSoundFile = new File(folderName,ringtoneFile);

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, newSoundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "Sample Studio");
		
	//This sets the sound as the Ringtone
		
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

	//Insert it into the database

		Uri uri = MediaStore.Audio.Media.getContentUriForPath(newSoundFile.getAbsolutePath());
		getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + newSoundFile.getAbsolutePath() + "\"", null);
		Uri newUri = getContentResolver().insert(uri, values);
		if (newUri == null) return false;

		
		
		RingtoneManager.setActualDefaultRingtoneUri(ringtone12.this,RingtoneManager.TYPE_RINGTONE,newUri);
		
		
		
		Toast.makeText(ringtone12.this, "Saved to /sounds/media/ ",Toast.LENGTH_LONG).show();
		return true;
		
	}
	/**
	 * A touch that ends to the right of where it began moves to the previous track, one that ends
	 * to the left moves to the next, and equal x positions change nothing. Returning true for
	 * every event keeps the layout receiving the gesture after ACTION_DOWN, which is needed for
	 * ACTION_UP to arrive.
	 */
	public boolean onTouch(View v, MotionEvent ev) 
	{
		final int action = ev.getAction();
		float currentXValue;

		switch (action) 
		{
		case MotionEvent.ACTION_DOWN: 
		{
			downXValue = ev.getX();
			break;
		}
		case MotionEvent.ACTION_UP: 
		{
			currentXValue = ev.getX();
			// Example: a press at x=300 lifted at x=500 goes back one track, from index 0 wrapping
			// to 17, the last of the 18 clips.
			if (downXValue < currentXValue) 
			{
				// The old player is stopped while it is playing, and released in any case, before
				// it is replaced with a new one below.
				if(manager.isMusicActive()&&mp.isPlaying())
				{
					mp.stop();
					mp.reset();
				}
				mp.release();
				
				if(currenttrack==0)
				{
					currenttrack=songidlist.length-1;
				}
				else
				{
					currenttrack=currenttrack-1;
				}
				// A new player starts at once and loops, so a swipe always ends with playback
				// running and the pause icon shown.
				mp = MediaPlayer.create(ringtone12.this,songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue, finalvolumevalue);
				mp.start();
				mp.setLooping(true);
				songnameview.setText(songnamelist[currenttrack]);
				play.setBackgroundResource(R.drawable.pausebutton_ui);
				
				iv=null;
				iv=new ImageView(ringtone12.this);
				iv.setScaleType(ScaleType.FIT_XY);
				flipper.removeAllViews();
				flipper.addView(iv);
				
				// The push_right animations go with showPrevious here, while the left swipe below
				// uses push_left with showNext.
				flipper.setInAnimation(this,R.anim.push_right_in);
				flipper.setOutAnimation(this,R.anim.push_right_out);
				flipper.showPrevious();
			}
			if (downXValue > currentXValue) 
			{
				if(manager.isMusicActive()&&mp.isPlaying())
				{
					mp.stop();
					mp.reset();
				}
				mp.release();
				
				// Example: from index 17 the next track wraps to 0; from index 5 it moves to 6.
				if(currenttrack==songidlist.length-1)
				{
					currenttrack=0;
				}
				else
				{
					currenttrack=currenttrack+1;
				}
				mp = MediaPlayer.create(ringtone12.this,songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue, finalvolumevalue);
				mp.start();
				mp.setLooping(true);
				songnameview.setText(songnamelist[currenttrack]);
				play.setBackgroundResource(R.drawable.pausebutton_ui);
				
				iv=null;
				iv=new ImageView(ringtone12.this);
				iv.setScaleType(ScaleType.FIT_XY);
				flipper.removeAllViews();
				flipper.addView(iv);
				
				flipper.setInAnimation(this,R.anim.push_left_in);
				flipper.setOutAnimation(this,R.anim.push_left_out);
				flipper.showNext();
			}
			break;
		}
		default:
			break;
		}
		return true;
	}
	
	@Override
	public void onPause()
	{

		// Ads are paused first, and the player is only released if it is playing, so a paused
		// player stays alive across onPause and onResume.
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

	/**
	 * X coordinate of the last ACTION_DOWN, compared against the ACTION_UP position in onTouch.
	 */
	private float downXValue;
	/**
	 * Takes the wake lock again, and on any resume but the first, rebuilds a player released by
	 * onPause, starting it looping and then seeking to the saved position.
	 */
	@Override
	protected void onResume() 
	{
		super.onResume();
		mainlock.acquire();
		if (hasoncreatebeencalled)
	    {
			hasoncreatebeencalled=false;
	    }
	    else
	    {
			if (pausedone)
	        {
	    		mp=MediaPlayer.create(ringtone12.this,songidlist[currenttrack]);
	    		mp.setVolume(finalvolumevalue, finalvolumevalue);
	    		mp.start();
	    		mp.setLooping(true);
	    		mp.seekTo(currentposition);
	    		pausedone=false;
	        }
	    }
		
		if (adView != null) {
			adView.resume();
		}
	}
	
	/**
	 * The base class handles back first, then playback is stopped only if the system reports music
	 * active and this player is the one playing.
	 */
	@Override
		public void onBackPressed()
		{
			
		super.onBackPressed();
		if(manager.isMusicActive()&&mp.isPlaying())
		{
			mp.stop();
		}
			
		}
	/**
	 * Ad resources are freed last, before the base class teardown.
	 */
	@Override
	protected void onDestroy()
	{
		// Releases the wake lock, if onPause has not already, and the player. The lock is not
		// reference counted, so a second release does not throw.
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
	        return super.onCreateOptionsMenu(menu);
	  }

	/**
	 * Save writes and registers the current track at once, while share opens a two-choice dialog.
	 * Returns false in every case.
	 */
	@Override
	
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		switch (item.getItemId()) 
		{
		case R.id.save:
			save(7);
			break;

		case R.id.share:
			CharSequence[] settingsActions = { "Set As Ringtone", "Share Via" };
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.options);
			builder.setTitle("Set As ").setItems(
					settingsActions, new DialogInterface.OnClickListener() 
					{
						@Override
						public void onClick
								(
									DialogInterface dialog, int which) 
								{
								// saveas works on the current track each time, so the first call
								// that succeeds shows the toast and ends the chain; later calls
								// run only after a failure, and if all eighteen fail the "No
								// Ringtone Set" toast appears.
								if (which == 0) 
								{
									if(saveas(R.raw.one))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									else if(saveas(R.raw.two))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									
									else if(saveas(R.raw.three))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									else if(saveas(R.raw.four))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									else if(saveas(R.raw.five))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									else if(saveas(R.raw.six))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									else if(saveas(R.raw.seven))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									else if(saveas(R.raw.eight))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									else if(saveas(R.raw.nine))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									else if(saveas(R.raw.ten))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									else if(saveas(R.raw.eleven))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									else if(saveas(R.raw.twel))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									
									else if(saveas(R.raw.thirtin))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									else if(saveas(R.raw.fourtin))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									else if(saveas(R.raw.fiftin))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									else if(saveas(R.raw.sixtin))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									else if(saveas(R.raw.seventin))
									{
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									
									else if(saveas(R.raw.eightin))
									{
										
										Toast.makeText(ringtone12.this, "Ringtone Set",Toast.LENGTH_LONG).show();
									}
									
									
									else
									{
										

										Toast.makeText(ringtone12.this, "No Ringtone Set",Toast.LENGTH_LONG).show();
									}

									
									
								}

								// The second dialog lists entries from array_share_action, and any
								// entry chosen runs the same shareRingtone call.
								if (which == 1) 
								{
									// Share Via

									AlertDialog.Builder builder2 = new AlertDialog.Builder(
											ringtone12.this);
									builder2.setIcon(R.drawable.options);
									builder2
											.setTitle("Share:")
											.setItems(
													R.array.array_share_action,
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int which) 
														{
															
															shareRingtone();
														}
													});
									builder2.create().show();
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
