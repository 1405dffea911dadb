/*
 * Plays one of eighteen bundled raw audio tracks on a loop, lets the user swipe across the screen
 * to move between them, and can copy the current track out so it becomes the default ringtone or
 * can be shared with another app. onCreate builds the ad banner, the views and a first player on
 * index 14, but does not start it. onTouch tears down and rebuilds the MediaPlayer on each swipe.
 * onPause and onResume release and recreate a playing player around a saved position, and the wake
 * lock follows the same cycle. The index currenttrack is shared by playback, the title, save,
 * saveas and shareRingtone.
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
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The activity is its own touch listener: onCreate registers it on the main layout, so swipes
 * anywhere on that layout reach onTouch.
 */
public class ringtone15 extends Activity implements View.OnTouchListener{

	/**
	 * A fresh, empty ImageView is made the flipper's only child at start and on each swipe; no
	 * image is set on it here.
	 */
	ImageView iv;

	/**
	 * The one active player. It is replaced rather than reused on each swipe and after onPause
	 * releases it, so a reference to an earlier instance must not be kept.
	 */
	MediaPlayer mp;
	PowerManager powermanager;
	PowerManager.WakeLock mainlock;

	ViewFlipper flipper;
	TextView songnameview;
	/**
	 * currentposition holds the playback offset in milliseconds taken in onPause; currenttrack
	 * indexes both track arrays and stays within 0 to length-1 through the wrap-around in onTouch.
	 */
	int currentposition,currenttrack;
	/**
	 * pausedone is set only when onPause released a playing player, and tells onResume to build it
	 * again.
	 */
	boolean ispaused,pausedone;
	Button play;
	int screenwidth,screenheight;
	/**
	 * Left and right volume given to each newly created player; only onCreate writes it, so it
	 * stays 0.5.
	 */
	float finalvolumevalue;
	int volumevalue;
	/**
	 * Lets the first onResume after onCreate skip the restart, since onCreate has just made a
	 * fresh player.
	 */
	boolean hasoncreatebeencalled=false;
    AudioManager manager;
	/**
	 * X coordinate saved at ACTION_DOWN and compared with the ACTION_UP X to tell the swipe
	 * direction.
	 */
	private float downXValue;
	String[] songnamelist;   
	/**
	 * songidlist and songnamelist are parallel: the same index gives a track and its title.
	 */
	Integer[] songidlist,ImageList;

	private AdView adView;

	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	
		StartAppAd.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID");

		setContentView(R.layout.ringtonemain);


		//Setting up banner Ad
		iv = null;

		iv = new ImageView(this);
		// The banner is built in code rather than in the layout, then appended to the adlay
		// container below.
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");


		LinearLayout layout = (LinearLayout)findViewById(R.id.adlay);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		// loadAd starts the request; the view shows the ad once the library has fetched it.
		adView.loadAd(adRequest);

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		@SuppressWarnings("deprecation")
		Display display = wm.getDefaultDisplay();
		screenheight = display.getHeight();
		screenwidth = display.getWidth();

		//ActionBar Settings

		getActionBar().show();

		
		// Both arrays hold eighteen entries in matching order. The swipe wrap-around uses
		// songidlist.length, so a track id added without a matching name would throw
		// ArrayIndexOutOfBoundsException when its title is read.
		songidlist = new Integer[] {R.raw.one,R.raw.two,R.raw.three,R.raw.four,R.raw.five,R.raw.six,R.raw.seven,R.raw.eight,R.raw.nine,R.raw.ten,
				R.raw.eleven,R.raw.twel,R.raw.thirtin,R.raw.fourtin,R.raw.fiftin,R.raw.sixtin,R.raw.seventin,R.raw.eightin};
		songnamelist = new String[] {"1.Om Ganganpatiye","2.Vakratund Mahakay","3.Sukh karta Dukh Harta","4.Stuti","5.Ghar Me Padharo","6.Jaydev Jaydev","7.Jay Ganesh",
				"8.Moriya re","9.Ganesh Mantra","10.Moriyare Bapa Moriyare","11.Ganesha Music","12.Shri Ganeshay Mantra","13.Pratham Shri Ganesha",
				"14.Om Gan Ganpatey2","15.Ganpati Aayo Bapa","16.Ganpati Thal","17.Ganesha Slok","18.Ganpati Bappa Gaun Sarnam"};

		// Playback starts on index 14, the fifteenth entry, so the title first shown is
		// songnamelist[14].
		currentposition=14;
		currenttrack=14;

		manager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);

		// Consumed and cleared by the first onResume, which the lifecycle runs right after
		// onCreate.
		hasoncreatebeencalled=true;
		ispaused=false;

		//Resource Acquisition and Assignments
		flipper=(ViewFlipper)findViewById(R.id.viewflipper);

		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.mainlayout);
		// onTouch returns true, so this layout consumes the whole gesture, including the UP event
		// that decides the swipe.
		linearLayout.setOnTouchListener(this);

		songnameview=(TextView)findViewById(R.id.audioclipname);
		play=(Button)findViewById(R.id.play);
		powermanager = (PowerManager)getSystemService(Context.POWER_SERVICE);
		// The screen is kept on, though dimmed, while the activity is in front: onPause releases
		// this lock and onResume takes it again. Not reference counted, so the calls need not pair.
		mainlock = powermanager.newWakeLock
				(PowerManager.SCREEN_DIM_WAKE_LOCK
				, "mylock");  
		mainlock.setReferenceCounted(false);
		mainlock.acquire();
		//Media Player Initialization and Assignments
		mp =MediaPlayer.create(ringtone15.this, songidlist[currenttrack]);  	
		// The player is prepared at half volume but not started; sound begins only when play is
		// pressed. finalvolumevalue mirrors this level so that later players match it.
		mp.setVolume(0.5f, 0.5f);

		finalvolumevalue=0.5f;




		iv.setScaleType(ImageView.ScaleType.FIT_XY);

		// Clearing the flipper first leaves it holding just this one view.
		flipper.removeAllViews();
		flipper.addView(iv);

		songnameview.setText(songnamelist[currenttrack]);


		// Toggles playback. A playing track is paused at its position and the play icon is shown.
		// Otherwise the track resumes from where it stopped, loops, and the pause icon is shown.
		play.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi") @Override
			public void onClick(View arg0) {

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
					// Looping is turned on after start, so the track repeats until it is paused,
					// the user swipes, or the activity pauses.
					mp.setLooping(true);
					play.setBackgroundResource(R.drawable.pausebutton_ui);
				}




			}
		});

	}



	/**
	 * Copies the current raw track into the app's external cache under one fixed name, overwriting
	 * any earlier copy, then offers it through a chooser as audio/ogg. Any failure while copying
	 * or starting the chooser is caught and only printed, so the user sees no message.
	 */
	private void shareRingtone() {
	    try {
	    	// Create File to where bytes are copied to from the raw resources
	        File file = new File(this.getExternalCacheDir(),"/GaneshaRingtones.ogg");      
	        // Read raw resource file
	        Uri audioUri = Uri.parse("android.resource://com.valrotra.ganesharingtones/"+songidlist[currenttrack]);    
	        AssetFileDescriptor audioAsset = getContentResolver().openAssetFileDescriptor(audioUri, "r");              
	        FileInputStream fis = audioAsset.createInputStream();          
	        // Read bytes and write to destination
	        byte[] buf = new byte[1024];
	        int len;
	        FileOutputStream fos = new FileOutputStream(file);
	        // Copies in 1024-byte chunks until read returns -1 at end of stream; each write uses
	        // len, so a short final chunk of, say, 300 bytes writes only those 300.
	        while ((len = fis.read(buf)) != -1) {
	            fos.write(buf, 0, len);
	        }              
	        // Close Streams
	        fos.close();
	        fis.close();
	        // Share this file to other apps
	     // Intent:ACTION_SEND with proper MIME Type
	    	Intent intent = new Intent(Intent.ACTION_SEND);
	        // Compose message
			intent.setType("audio/ogg");
	        // Add data to the intent, the receiving app will decide 
	        //  what to do with it.
	    	Uri uri = Uri.fromFile(file);
			// The file URI goes in EXTRA_STREAM; the app the user picks in the chooser reads the
			// audio from there.
			intent.putExtra(Intent.EXTRA_STREAM, uri);
	        	
	        startActivity(Intent.createChooser(intent, "Share ringtone via:"));  
	    } catch (Exception e) {
	        e.printStackTrace();  
	    }
	}

	/**
	 * Copies the current track to a fixed path, registers it as a ringtone and makes it the
	 * default; returns false if reading or writing fails or MediaStore gives no row, true
	 * otherwise.
	 */
	public boolean saveas(int sele) {
		// The track copied is songidlist[currenttrack]; the shown body does not read sele.
		InputStream is = this.getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
		byte[] buffer=null;
		try {
			buffer = new byte[is.available()];
			is.read(buffer);
			is.close();
		} catch (IOException e) {
			return false;
		}

		String path = "";
		// The fixed directory is created with its parents if missing. The result of mkdirs is not
		// checked, so a failure shows up as FileNotFoundException below, and the method returns
		// false.
		File directory = new File ("/sdcard/sounds/media/");
		//Create the directory if it doesn't exist
		if(!directory.exists())
			directory.mkdirs();


		String name="GaneshaRingtones-1";	    	  

		// Every call writes the same file name, so each save overwrites the previous copy.
		path = "/sdcard/sounds/media/"+name+".mp3";

		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(path);
			fos.write(buffer);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		}
		ringtone15.this.sendBroadcast(
				new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
						Uri.parse("file://" + path))
				);


		File k = new File("/sdcard/sounds/media/", name+".mp3");

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "Sample Apps Studio");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		//Insert it into the database
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());

		// Any MediaStore row with the same DATA path is deleted before the insert, so repeated
		// saves leave one row for the file rather than duplicates.
		getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);

		Uri newUri = getContentResolver().insert(uri, values);
		// A null from insert means no row was created; the default ringtone is then left
		// unchanged.
		if (newUri == null) return false;

		// Points the system default ringtone at the new MediaStore row.
		RingtoneManager.setActualDefaultRingtoneUri(
				ringtone15.this,
				RingtoneManager.TYPE_RINGTONE,
				newUri
				);



		return true;   
	}



	/**
	 * Runs the same steps as saveas, writing the same file and row, and adds a toast when it
	 * succeeds. A failure returns false without a message, and the menu handler discards the
	 * result.
	 */
	public boolean save(int sele) {
		InputStream is = this.getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
		byte[] buffer=null;
		try {
			buffer = new byte[is.available()];
			is.read(buffer);
			is.close();
		} catch (IOException e) {
			return false;
		}

		String path = "";
		File directory = new File ("/sdcard/sounds/media/");
		//Create the directory if it doesn't exist
		if(!directory.exists())
			directory.mkdirs();


		String name="GaneshaRingtones-1";	    	  

		path = "/sdcard/sounds/media/"+name+".mp3";

		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(path);
			fos.write(buffer);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		}
		ringtone15.this.sendBroadcast(
				new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
						Uri.parse("file://" + path))
				);


		File k = new File("/sdcard/sounds/media/", name+".mp3");

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "Sample Apps Studio");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		//Insert it into the database
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());

		getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);

		Uri newUri = getContentResolver().insert(uri, values);
		if (newUri == null) return false;

		RingtoneManager.setActualDefaultRingtoneUri(
				ringtone15.this,
				RingtoneManager.TYPE_RINGTONE,
				newUri
				);



		// Shown only after the copy, the MediaStore insert and the ringtone change have all
		// completed.
		Toast.makeText(this, "Saved to /sounds/media/ ", Toast.LENGTH_LONG).show();

		return true;   
	}




	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Only DOWN and UP are handled; MOVE and other actions fall through. The listener still
		// returns true so that later events of the gesture keep arriving.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			downXValue = event.getX();
			break;
		}
		case MotionEvent.ACTION_UP: {
			float currentX = event.getX();


			// finger swipes right
			if (downXValue < currentX) {
				// stop and reset run only for a playing player; release runs in every case,
				// because a new player is created just below.
				if(manager.isMusicActive())
				{
					if(mp.isPlaying())
					{
						mp.stop();
						mp.reset();

					}
				}
				mp.release();
				// Wraps backwards: from index 0 the next index is length-1, which is 17.
				if(currenttrack==0)
				{
					currenttrack=songidlist.length-1;

				}
				else
				{
					currenttrack--;
				}
				// The new player starts at once at finalvolumevalue, even if the old one was
				// paused, so the button switches to the pause icon.
				mp =MediaPlayer.create(ringtone15.this, songidlist[currenttrack]);  	
				mp.setVolume(finalvolumevalue, finalvolumevalue);

				mp.start();
				mp.setLooping(true);
				songnameview.setText(songnamelist[currenttrack]);
				play.setBackgroundResource(R.drawable.pausebutton_ui);






				// The flipper again holds a single fresh view before the push-right animations are
				// set and showPrevious runs.
				iv=null;
				iv= new ImageView(this);
				iv.setScaleType(ImageView.ScaleType.FIT_XY);

				flipper.removeAllViews();
				flipper.addView(iv);
				flipper.setInAnimation(this, R.anim.push_right_in);
				flipper.setOutAnimation(this, R.anim.push_right_out);
				flipper.showPrevious();
			}


			// finger swipes left

			if (downXValue > currentX) {
				if(manager.isMusicActive())
				{
					if(mp.isPlaying())
					{
						mp.stop();
						mp.reset();

					}
				}
				mp.release();
				// Wraps forwards: from index 17 the next index is 0.
				if(currenttrack==songidlist.length-1)
				{
					currenttrack=0;

				}
				else
				{
					currenttrack++;
				}
				// Creation and start mirror the right-swipe branch; only the index step and the
				// flipper animations differ.
				mp =MediaPlayer.create(ringtone15.this, songidlist[currenttrack]);  	
				mp.setVolume(finalvolumevalue, finalvolumevalue);

				mp.start();
				mp.setLooping(true);
				songnameview.setText(songnamelist[currenttrack]);
				play.setBackgroundResource(R.drawable.pausebutton_ui);


				//flipper





				iv=null;
				iv= new ImageView(this);
				iv.setScaleType(ImageView.ScaleType.FIT_XY);


				flipper.removeAllViews();
				flipper.addView(iv);

				//flipper
				flipper.setInAnimation(this, R.anim.push_left_in);
				flipper.setOutAnimation(this, R.anim.push_left_out);
				// push-left animations with showNext, the mirror of the right swipe.
				flipper.showNext();
			}
			break;
		}
		}
		return true;
	}

	@Override
	public void onPause() {

		if (adView != null) {
			adView.pause();
		}
		// A playing track is released and its position kept; onResume plays it on from there.
		if(mp.isPlaying())
		{
			// Example: pausing at 42000 ms on track 14 stores 42000 here, and onResume later
			// creates songidlist[14] again and seeks to 42000.
			currentposition=mp.getCurrentPosition();
			mp.release();
			// Set only in this branch. A player that was not playing, for example one paused by
			// the button, is kept without release, and onResume leaves it for the play button to
			// restart.
			pausedone=true;
		}
		// Releases the screen lock taken in onCreate or onResume; onResume acquires it again.
		mainlock.release();

		super.onPause();
	}


	@Override
	protected void onResume() {

		super.onResume();
		// Takes back the wake lock that onPause released.
		mainlock.acquire();
		//this 'if' statement only excecutes when the 'onResume()' is called after 'onCreate()'
		if(hasoncreatebeencalled)
		{
			// The first resume after onCreate only clears the flag, because onCreate's player is
			// new and has not started.
			hasoncreatebeencalled=false;
		}
		else
		{

			if(pausedone)
			{
				// Rebuilds the player released in onPause on the same track and volume, starts it
				// looping, then seeks to the saved offset. pausedone is then cleared, so a later
				// resume without a new release does nothing.
				mp =MediaPlayer.create(ringtone15.this, songidlist[currenttrack]);  	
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

	@Override
	public void onBackPressed() 
	{  
		super.onBackPressed();     

		// super.onBackPressed finishes the activity first; a playing track is then stopped, and
		// onDestroy releases the player.
		if(manager.isMusicActive())
		{
			if(mp.isPlaying())
			{
				mp.stop();

			}
		}


	}

	@Override
	protected void onDestroy() {
		
		// The wake lock, unless onPause has already, and the player are released first.
		mainlock.release();
		// Frees the current player once the activity is destroyed.
		mp.release();
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}


	//ActionBar Menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.optionsmenu, menu);
		return super.onCreateOptionsMenu(menu);
	}


	//Action listener for menu
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The save item calls save directly; the share item opens a dialog with two choices.
		final int id = item.getItemId();
		switch (id) {
		case R.id.save:
			save(7);
			break;
		case R.id.share:
			final String[] options=new String[]{
			        "Set As Ringtone",
			        "Share Via"};

			AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
			builder4.setIcon(R.drawable.options);
			builder4.setTitle("Set As ")
			.setItems(options, new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int which) {
			               // Set As Ringtone calls saveas up to eighteen times and stops at the
			               // first call that returns true, showing Ringtone Set. Every call copies
			               // songidlist[currenttrack], whatever the argument.
			               if (which==0){
			           		
			           	boolean ringtoneSet1= saveas(R.raw.one);
			           	if(ringtoneSet1==true)
			           	{
			           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
			           	}
			           	else
			           	{
			           		boolean ringtoneSet2= saveas(R.raw.two);
			           		if(ringtoneSet2==true)
				           	{
				           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
				           	}
			           		else
			           		{
			           			boolean ringtoneSet3= saveas(R.raw.three);
			           			if(ringtoneSet3==true)
					           	{
					           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
					           	}
			           			else
			           			{
			           				boolean ringtoneSet4= saveas(R.raw.four);
			           				if(ringtoneSet4==true)
						           	{
						           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						           	}
			           				else
			           				{
			           					boolean ringtoneSet5= saveas(R.raw.five);
			           					if(ringtoneSet5==true)
							           	{
							           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
							           	}
			           					else
			           					{
			           						boolean ringtoneSet6= saveas(R.raw.six);
			           						if(ringtoneSet6==true)
								           	{
								           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
								           	}
			           						else
			           						{
			           							boolean ringtoneSet7= saveas(R.raw.seven);
			           							if(ringtoneSet7==true)
									           	{
									           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
									           	}
			           							else
			           							{
			           								boolean ringtoneSet8= saveas(R.raw.eight);
			           								if(ringtoneSet8==true)
											           	{
											           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
											           	}
			           								else
			           								{
			           									boolean ringtoneSet9= saveas(R.raw.nine);
			           									if(ringtoneSet9==true)
													           	{
													           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
													           	}
			           									else
			           									{
			           										boolean ringtoneSet10= saveas(R.raw.ten);
			           										if(ringtoneSet10==true)
															           	{
															           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
															           	}
			           										else
			           										{
			           											boolean ringtoneSet11= saveas(R.raw.eleven);
			           											if(ringtoneSet11==true)
																           	{
																           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																           	}
			           											else
			           											{
			           												boolean ringtoneSet12= saveas(R.raw.twel);
			           												if(ringtoneSet12==true)
																           	{
																           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																           	}
			           												else
			           												{
			           													boolean ringtoneSet13= saveas(R.raw.thirtin);
			           													if(ringtoneSet13==true)
																           	{
																           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																           	}
			           													else
			           													{
			           														boolean ringtoneSet14= saveas(R.raw.fourtin);
			           														if(ringtoneSet14==true)
																           	{
																           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																           	}
			           														else
			           														{
			           															boolean ringtoneSet15= saveas(R.raw.fiftin);
			           															if(ringtoneSet15==true)
																           	{
																           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																           	}
			           															else
			           															{
			           																boolean ringtoneSet16= saveas(R.raw.sixtin);
			           																if(ringtoneSet16==true)
																           	{
																           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																           	}
			           																else
			           																{
			           																	boolean ringtoneSet17= saveas(R.raw.seventin);
			           																	if(ringtoneSet17==true)
																           	{
																           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																           	}
			           																	else
			           																	{
			           																		boolean ringtoneSet18= saveas(R.raw.eightin);
			           																		if(ringtoneSet18==true)
																           	{
																           		Toast.makeText(ringtone15.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																           	}
			           																		
			           																		else
			           																		{
			           																			// Reached only if all eighteen saveas calls return
			           																			// false.
			           																			Toast.makeText(ringtone15.this, "No Ringtone Set", Toast.LENGTH_LONG).show();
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
			           // Share Via opens a second list built from array_share_action; any item
			           // chosen there calls shareRingtone, which shares the current track.
			           if (which==1){

			            AlertDialog.Builder builder = new AlertDialog.Builder(ringtone15.this);
						builder.setIcon(R.drawable.options);
						final CharSequence[] shareActions = getResources()
								.getStringArray(R.array.array_share_action);
						builder.setTitle("Share:").setItems(shareActions,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialoga,
											int which) {

										ringtone15.this.shareRingtone();

									}
								});
						builder.create().show();
			                
							
			           }
			       }
			   });
			builder4.create();
			builder4.show();


			break;
		default:
			break;
		}

		// false is returned for every item, handled or not.
		return false;
	}

}
