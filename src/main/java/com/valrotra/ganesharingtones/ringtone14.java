/*
 * Plays one of eighteen bundled audio tracks at a time on a looping MediaPlayer, with a play/pause
 * button and left/right swipes that step through the list with wrap-around. The options menu can
 * copy the current track to a fixed file on external storage and set it as the default ringtone,
 * or copy it to the cache and share it. The index currenttrack is shared by the playback, save and
 * share paths. The single mp player is replaced on each swipe and, after a pause, on resume.
 * onCreate, onPause and onResume pass state through the flags hasoncreatebeencalled and pausedone,
 * and a dim-screen wake lock is held between onResume and onPause.
 */
package com.valrotra.ganesharingtones;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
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

public class ringtone14 extends Activity implements View.OnTouchListener
{
	/**
	 * Volume for both channels of every player this class creates; set to 0.5 in onCreate and not
	 * changed anywhere else here.
	 */
	float finalvolumevalue;
	/**
	 * Index into both songidlist and songnamelist, kept in 0..length-1 by the wrap-around in
	 * onTouch.
	 */
	int currenttrack;
	int screenwidth,screenheight,volumevalue;
	/**
	 * Playback position in milliseconds, saved by onPause and passed to seekTo by onResume.
	 */
	int currentposition;
	MediaPlayer mp;
/**
 * Set by onPause only when it released a playing player, so onResume knows to build a new one.
 */
boolean pausedone;
	/**
	 * Lets the first onResume after onCreate skip rebuilding the player, because onCreate has
	 * already made one.
	 */
	boolean hasoncreatebeencalled=false;
	boolean ispaused;


	Integer[] ImageList;
	Integer[] songidlist;
	String[] songnamelist;
	Button play;
	TextView songnameview;

	//Animation Manager
	ViewFlipper flipper ;

	//Declare Image View
	ImageView iv;

	AudioManager manager;
	PowerManager powermanager;
	PowerManager.WakeLock mainlock;

	 /**
	  * X coordinate saved on ACTION_DOWN and compared with the ACTION_UP coordinate to pick the
	  * swipe direction.
	  */
	 private float downXValue;
	 private AdView adView;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

StartAppAd.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID");

		setContentView(R.layout.ringtonemain);

		iv=null;
		iv=new ImageView(this);

		/******************ADS**************************************************/		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.adlay);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);



		WindowManager wm= (WindowManager) getSystemService(WINDOW_SERVICE);
		Display d=wm.getDefaultDisplay();

		screenheight=d.getHeight();
		screenwidth=d.getWidth();
		getActionBar().show();

		//Declare Song Ids
		songidlist=new Integer[] { R.raw.one,R.raw.two,R.raw.three,R.raw.four,R.raw.five,R.raw.six,R.raw.seven,R.raw.eight,
				R.raw.nine,R.raw.ten,R.raw.eleven,R.raw.twel,R.raw.thirtin,R.raw.fourtin,R.raw.fiftin,R.raw.sixtin,R.raw.seventin,R.raw.eightin
		};


		//Declare Song Names
		songnamelist =new String[] {"1.Om Ganganpatiye","2.Vakratund Mahakay","3.Sukh karta Dukh Harta","4.Stuti","5.Ghar Me Padharo","6.Jaydev Jaydev","7.Jay Ganesh",
									"8.Moriya re","9.Ganesh Mantra","10.Moriyare Bapa Moriyare","11.Ganesha Music","12.Shri Ganeshay Mantra","13.Pratham Shri Ganesha","14.Om Gan Ganpatey2",
					"15.Ganpati Aayo Bapa","16.Ganpati Thal","17.Ganesha Slok","18.Ganpati Bappa Gaun Sarnam"
		};

		// Starts on index 13, the fourteenth entry, which songnamelist labels "14.Om Gan
		// Ganpatey2".
		currentposition=13;
		currenttrack=13;
		manager=(AudioManager) getSystemService(AUDIO_SERVICE);

		hasoncreatebeencalled=true;
		ispaused=false;

		//Flipper Declaration..
		flipper = (ViewFlipper) findViewById(R.id.viewflipper);

		LinearLayout ll=(LinearLayout) findViewById(R.id.mainlayout);
		// Touches on the main layout reach onTouch, where swipes change the track.
		ll.setOnTouchListener(this);

		songnameview=(TextView)findViewById(R.id.audioclipname);

		play=(Button) findViewById(R.id.play);



		//Power Manager
		powermanager=(PowerManager) getSystemService(POWER_SERVICE);
		// This dim-screen wake lock is held while the activity is in front: onPause releases it
		// and onResume takes it again. Not reference counted, so the calls need not pair.
		mainlock=powermanager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "mylock");
		mainlock.setReferenceCounted(false);
		mainlock.acquire();



		// create returns a player that is already prepared, but it is not started here; sound
		// begins only when play is pressed.
		mp=MediaPlayer.create(this, songidlist[currenttrack]);

// Half volume on both channels; finalvolumevalue holds the same value so that later players match
// it.
mp.setVolume((float)0.5,(float)0.5);
		finalvolumevalue=(float)(0.5);

		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		// The flipper only ever holds one blank ImageView, which each swipe replaces before it
		// runs the slide animation.
		flipper.removeAllViews();
		flipper.addView(iv);
		songnameview.setText(songnamelist[currenttrack]);
		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


// Acts as a toggle: a playing track is paused and the play icon is shown; otherwise the same
// player starts from where it stopped, loops, and shows the pause icon.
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
	 * Copies the current raw resource into a file in the app's external cache, then offers it
	 * through an ACTION_SEND chooser. Any exception is printed, and in that case no chooser opens.
	 */
	private void shareRingtone() {
		try {
			// The file name is fixed, so each share overwrites the copy from the previous share.
			File toShare = new File(getExternalCacheDir(), "/GaneshaRingtones.ogg");

			// An android.resource URI built from the package and the numeric resource id lets the
			// content resolver open the raw track as an asset file descriptor.
			Uri uri = Uri.parse("android.resource://com.valrotra.ganesharingtones/"+songidlist[currenttrack]);


			int buffersize = 1024;
			byte[] buffer = new byte[buffersize];
			AssetFileDescriptor assetFileDescriptor = getContentResolver().openAssetFileDescriptor(uri, "r");
			InputStream in;

			in = assetFileDescriptor.createInputStream();

			// Loop below copies InputStream to FileOutputStream
			FileOutputStream out = new FileOutputStream(toShare);
			int read;
			read = in.read(buffer);
			// read returns -1 at end of stream; each pass writes only the count actually read,
			// which is at most 1024 bytes.
			while (read != -1) {
				out.write(buffer, 0, read);
				read = in.read(buffer);
			}
			// Close output stream
			out.close();
			in.close();

			///Open Share Dialog
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("audio/ogg");
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(toShare));
			startActivity(Intent.createChooser(share, "Share ringtone via:"));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * This writes the current track, not the one named by flag, to one fixed file, then registers
	 * it as the default ringtone. It returns false if reading or writing the file fails, or if
	 * the media store gives no row for it.
	 */
	public boolean saveas(int flag)
	{
		// The whole track is read into one buffer whose size comes from available(), using a
		// single read call.
		InputStream ins = this.getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
		byte[] buffer;
		 try {
			buffer = new byte[ins.available()];

			 ins.read(buffer); ins.close();
		 } 
		 catch (IOException e) 
		 {
             return false;
		 }
		 File file = new File("/sdcard/sounds/media/");
		 if(!file.exists())
		 {
		 file.mkdirs();
		 }
		 FileOutputStream outs;
		 
		try {
			// With a fixed file name, every save overwrites the same file, so the ringtone points
			// to whichever track was written last.
			outs = new FileOutputStream("/sdcard/sounds/media/" + "GaneshaRingtones"+ "-1" + ".mp3");
			outs.write(buffer);
			 outs.flush(); 
			 outs.close();
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		} 
		
		// Asks the media scanner to index the new file.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + "/sdcard/sounds/media/" +  "GaneshaRingtones" + "-1" + ".mp3")));
		 
		File k = new File("/sdcard/sounds/media/",  "GaneshaRingtones" + "-1" + ".mp3"); 
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "Example Studio"); 
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		//Insert it into the database
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
		// Deletes any existing row for the same path before the insert, so repeated saves do not
		// pile up rows; the path is quoted straight into the where clause.
		this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);
		Uri newUri = this.getContentResolver().insert(uri, values);
		// A null Uri from insert means no row was created, so the default ringtone is left
		// unchanged.
		if (newUri == null) return false;

		RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
		return true;
	}


	/**
	 * Runs the same steps as saveas and also shows a toast on success; flag is not read, and the
	 * track is always currenttrack.
	 */
	public boolean save(int flag)
	{
		InputStream ins = this.getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
		byte[] buffer;
		 try {
			buffer = new byte[ins.available()];

			 ins.read(buffer); ins.close();
		 } 
		 catch (IOException e) 
		 {
             return false;
		 }
		 File file = new File("/sdcard/sounds/media/");
		 if(!file.exists())
		 {
		 file.mkdirs();
		 }
		 FileOutputStream outs;
		 
		try {
			outs = new FileOutputStream("/sdcard/sounds/media/" + "GaneshaRingtones"+ "-1" + ".mp3");
			outs.write(buffer);
			 outs.flush(); 
			 outs.close();
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		} 
		
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + "/sdcard/sounds/media/" +  "GaneshaRingtones" + "-1" + ".mp3")));
		 
		File k = new File("/sdcard/sounds/media/",  "GaneshaRingtones" + "-1" + ".mp3"); 
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "Example Studio"); 
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		//Insert it into the database
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
		this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);
		Uri newUri = this.getContentResolver().insert(uri, values);
		if (newUri == null) return false;

		RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
		// Reached only on success; each failure path returns false with no message.
		Toast.makeText(this, "Saved to /sounds/media/ " , Toast.LENGTH_LONG).show();
		return true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		  // A swipe is any change in x between down and up, with no minimum distance: a rightward
		  // swipe (down < up) goes to the previous track, a leftward one to the next, and equal x
		  // does nothing.
		  switch (event.getAction()) 
	        {
	        case MotionEvent.ACTION_DOWN:
	        	downXValue=event.getX();
	        	break;
	        case MotionEvent.ACTION_UP:
	             // Get the x difference to detect a swipe
	             float currentX = event.getX();
	             //Change  the ImageView content
	             if(downXValue<currentX)
	             {
	            	// Stops and resets only a playing player, but releases it in every case, so
	            	// the old player is freed before the new one is created.
	            	if(manager.isMusicActive() && mp.isPlaying())
	            	{
	            		mp.stop();
	            		mp.reset();
	            	}
	            	mp.release();
	              // Wraps backwards, so from index 0 the track moves to index 17.
	              if(currenttrack==0)
	                  currenttrack=songidlist.length-1;
	              else
	                  currenttrack=currenttrack-1;
	     
	      		// The new player starts at once, which is why the button is switched to the pause
	      		// icon even if playback was paused before the swipe.
	      		mp=MediaPlayer.create(this, songidlist[currenttrack]);
	      		mp.setVolume(finalvolumevalue, finalvolumevalue);
mp.start();
	      		mp.setLooping(true);
	      		songnameview.setText(songnamelist[currenttrack]);
	      		play.setBackgroundResource(R.drawable.pausebutton_ui);
	              iv=null;
	              iv=new ImageView(this);
	              iv.setScaleType(ImageView.ScaleType.FIT_XY);
	             flipper.removeAllViews();
	             flipper.addView(iv);
	             flipper.setInAnimation(this, R.anim.push_right_in);
	             flipper.setOutAnimation(this, R.anim.push_right_out);
	             flipper.showPrevious();
	             }
	             if(downXValue>currentX)
	             {
	 	            if(manager.isMusicActive() && mp.isPlaying())
	 	            {
	 	            	mp.stop();
	 	            	mp.reset();
	 	            }
	 	            mp.release();
	            	 // Wraps forwards, so from index 17 the track moves to index 0.
	            	 if(currenttrack ==songidlist.length-1)
	            	     currenttrack =0;
	            		else
	            			 currenttrack =currenttrack +1;
	             mp=MediaPlayer.create(this, songidlist[currenttrack]);
	 	      		mp.setVolume(finalvolumevalue, finalvolumevalue);
mp.start();

	      		mp.setLooping(true);
	      		songnameview.setText(songnamelist[currenttrack]);
	      		play.setBackgroundResource(R.drawable.pausebutton_ui);
	              iv=null;
	              iv=new ImageView(this);
	              iv.setScaleType(ImageView.ScaleType.FIT_XY);
	             flipper.removeAllViews();
	             flipper.addView(iv);
	             flipper.setInAnimation(this, R.anim.push_left_in);
	             flipper.setOutAnimation(this, R.anim.push_left_out);
	             flipper.showNext();
	             }
	        }
		// Returning true consumes ACTION_DOWN, and that is needed for the matching ACTION_UP to
		// arrive here.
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
			// Saved before release, because the position cannot be read from a released player.
			currentposition=mp.getCurrentPosition();
			mp.release();
			pausedone=true;
		}
		mainlock.release();
		super.onPause();
		}
	@Override
	protected void onResume(){
		
	super.onResume();
	mainlock.acquire();
	
	// The first resume after onCreate only clears the flag; each later resume rebuilds the player
	// if onPause released a playing one.
	if(hasoncreatebeencalled==true)
	{
		hasoncreatebeencalled=false;
		//just to continue
	}
	else
	{
		if(pausedone==true)
		{
				// Rebuilds the player for the same index, starts it, then seeks; for example, a
				// track paused at 42000 ms plays on from 42000 ms.
				mp=MediaPlayer.create(this, songidlist[currenttrack]);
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
		// Stops playback after the back handling only if the audio manager reports music active
		// and this player is playing.
		if(manager.isMusicActive() && mp.isPlaying())
		mp.stop();
    }
	@Override
	protected void onDestroy()
	{
		// Releases the wake lock and the player; the lock is not reference counted, so a release
		// after onPause's release is allowed.
		mainlock.release();
		mp.release();

		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
	MenuInflater mi =getMenuInflater(); 
	mi.inflate(R.menu.optionsmenu, menu);

	return super.onCreateOptionsMenu(menu);
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
	// Item 0 leads to the ringtone path and item 1 to the share dialog, matching the which values
	// tested below.
	String[] options = {"Set As Ringtone","Share Via"};
	switch (item.getItemId()) {


		case R.id.save:
			// The argument 7 is not read by save; the current track is written and set as the
			// ringtone.
			save(7);
			break;

		case R.id.share:

			AlertDialog.Builder actionDialog = new AlertDialog.Builder(ringtone14.this);

		//	Alert dialog design and functionality
			actionDialog.setIcon(R.drawable.options);
			actionDialog.setTitle("Set As ").setItems(options, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Calls saveas again with each raw id in turn and stops at the first true.
					// saveas reads currenttrack, not its argument, so every try writes the same
					// track, and "No Ringtone Set" appears only after all 18 calls fail.
					if (which == 0) {
						if (saveas(R.raw.one)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.two)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.three)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.four)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.five)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.six)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.seven)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.eight)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.nine)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.ten)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.eleven)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.twel)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.thirtin)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.fourtin)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.fiftin)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.sixtin)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.seventin)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else if (saveas(R.raw.eightin)) {
							Toast.makeText(ringtone14.this, "Ringtone Set", Toast.LENGTH_LONG).show();
						} else
							Toast.makeText(ringtone14.this, "No Ringtone Set", Toast.LENGTH_LONG).show();
					}

					if (which == 1) {
						AlertDialog.Builder actionDialog1 = new AlertDialog.Builder(ringtone14.this);
						actionDialog1.setIcon(R.drawable.options);
						// Whichever entry of array_share_action is picked, the same shareRingtone
						// call runs; which2 is not read.
						actionDialog1.setTitle("Share:").setItems(R.array.array_share_action, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog2, int which2) {
								shareRingtone();
							}
						});
						AlertDialog action1 = actionDialog1.create();
						action1.show();
					}
				}
			});
			actionDialog.create();
			// show on the builder builds and shows a dialog of its own.
			actionDialog.show();


    		break;
		
}
	// Returns false for every item, whether or not it was handled above.
	return false;
   }
}
