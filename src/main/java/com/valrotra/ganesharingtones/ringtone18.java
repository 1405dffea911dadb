/*
 * Plays eighteen raw audio tracks one at a time, looping, with a play/pause button and horizontal
 * swipes that step backward or forward through the list and wrap at both ends. It can also copy
 * the current track to external storage and make it the default ringtone, or share it. onCreate
 * builds the views, a dim-screen wake lock and a player for the starting track (index 17). The
 * shared fields currenttrack, mp and finalvolumevalue tie the parts together: swipes, saves,
 * shares and resumes all read currenttrack, and a swipe releases mp and replaces it. onPause and
 * onResume release and recreate a playing player, carrying its position across in currentposition
 * and pausedone, while a banner ad is paused, resumed and destroyed along with the activity.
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
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ringtone18 extends Activity implements View.OnTouchListener {
	/**
	 * Used only to ask whether any music is active before a swipe stops the current player.
	 */
	AudioManager manager;
	Button play;
	/**
	 * The one live player, bound to a single track; swipes and onResume replace it with a new
	 * instance, so no other reference to an old one should be kept.
	 */
	MediaPlayer mp;
	Integer[] ImageList;
	PowerManager powermanager;
	PowerManager.WakeLock mainlock;
	/**
	 * Playback position in milliseconds, saved in onPause and sought to in onResume.
	 */
	int currentposition;
	private AdView adView;
/**
 * Index into both songidlist and songnamelist, from 0 to 17; the two arrays must keep the same
 * length and order because the same index reads both.
 */
int currenttrack;
TextView songnameview;
String[] songnamelist;
Integer[] songidlist;
/**
 * Left and right volume given to every new player, so a track change keeps the level; set to 0.5
 * in onCreate.
 */
float finalvolumevalue;
int screenheight,screenwidth,volumevalue;
/**
 * X coordinate where the latest touch went down; onTouch compares it with the X on release to pick
 * the swipe direction.
 */
private float downXValue;
 ViewFlipper flipper=null;
 ImageView iv=null; 
 /**
  * Set true when the play button pauses and false when it starts playback.
  */
 boolean ispaused;
 /**
  * True only while onPause has released a playing player, telling onResume to build a new one.
  */
 boolean pausedone;
/**
 * Lets the first onResume after onCreate skip recreating the player, since onCreate has just made
 * one.
 */
boolean hasoncreatebeencalled=false;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		setContentView(R.layout.ringtonemain);
iv=null;
iv = new ImageView(this);	
// The banner is built in code, placed in the adlay container and starts loading at once.
adView = new AdView(this);
adView.setAdSize(AdSize.BANNER);
adView.setAdUnitId("YOUR_AD_UNIT_ID");
LinearLayout layout = (LinearLayout)findViewById(R.id.adlay);
layout.addView(adView);
AdRequest adRequest = new AdRequest.Builder().build();
adView.loadAd(adRequest);

WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    screenheight = display.getHeight();
    screenwidth = display.getWidth();
// getActionBar needs API level 11, which the NewApi suppression on this method covers.
getActionBar().show();
// Resource ids in playback order; index 0 is the first name in songnamelist and index 17 the
// eighteenth.
songidlist = new Integer[] {
R.raw.one,R.raw.two,R.raw.three,R.raw.four,R.raw.five,R.raw.six,R.raw.seven,R.raw.eight,R.raw.nine,
R.raw.ten,R.raw.eleven,R.raw.twel,R.raw.thirtin,R.raw.fourtin,R.raw.fiftin,R.raw.sixtin,R.raw.seventin,R.raw.eightin
};

songnamelist=new String[] {
"1.Om Ganganpatiye",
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
 "18.Ganpati Bappa Gaun Sarnam"
};


// Start on the last entry, index 17, whose name is the eighteenth in the list.
currentposition=17;
currenttrack=17;
manager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
hasoncreatebeencalled=true;
ispaused=false;
flipper=(ViewFlipper) findViewById(R.id.viewflipper);
LinearLayout lin=(LinearLayout) findViewById(R.id.mainlayout);
// Every touch on the main layout goes to onTouch, which turns it into a swipe.
lin.setOnTouchListener(this);
songnameview=(TextView) findViewById(R.id.audioclipname);
play=(Button) findViewById(R.id.play);
powermanager=(PowerManager) getSystemService(Context.POWER_SERVICE);
// The screen stays dimly lit while this activity is in front. The lock is taken with no timeout,
// released in onPause and taken again in onResume; not reference counted, so they need not pair.
mainlock=powermanager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "mylock");
mainlock.setReferenceCounted(false);
mainlock.acquire();

// MediaPlayer.create returns an already prepared player that is not started; playback begins only
// when the play button is pressed.
mp=MediaPlayer.create(this,songidlist[currenttrack]);
mp.setVolume(0.5f, 0.5f);
finalvolumevalue=0.5f;
iv.setScaleType(ImageView.ScaleType.FIT_XY);
// The flipper holds a single fresh ImageView with no image set; each swipe swaps in another one.
flipper.removeAllViews();
flipper.addView(iv);
songnameview.setText(songnamelist[currenttrack]);


play.setOnClickListener(new View.OnClickListener() {
	

@Override
public void onClick(View v) {
// pause keeps the position, so the next press resumes from the same point; otherwise start plays
// from there, loops and the button switches to the pause drawable.
if(mp.isPlaying()){
	mp.pause();
	play.setBackgroundResource(R.drawable.playbutton_ui);
	ispaused=true;
}
else{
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
	 * Copies the current track's raw resource, opened through an android.resource URI built from
	 * the package name and resource id, into a file in the app's external cache directory, then
	 * offers it to other apps as audio/ogg through a chooser. Any exception is printed and nothing
	 * is shared.
	 */
	private void shareRingtone() {
	    try {
	      File fileToSend = new File(getExternalCacheDir(), "/GaneshaRingtones.ogg");
	      Uri uri = Uri.parse("android.resource://com.valrotra.ganesharingtones/" + songidlist[currenttrack]);
	      AssetFileDescriptor fd =
	          getContentResolver().openAssetFileDescriptor(uri, "r"); 
	      byte[] buf = new byte[1024];
	      InputStream is = fd.createInputStream();
	      FileOutputStream os = new FileOutputStream(fileToSend);
	      // read returns -1 at end of stream; each chunk of 1 to 1024 bytes is written as it
	      // arrives.
	      int len = is.read(buf);
	      while(len != -1) {
	        os.write(buf, 0, len);
	        len = is.read(buf);
	      }
	      os.close();
	      is.close();

	      Intent share = new Intent(Intent.ACTION_SEND);
	      share.setType("audio/ogg");
	      // The receiving app gets a file URI pointing at the cached copy.
	      share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fileToSend));
	      startActivity(Intent.createChooser(share, "Share ringtone via:"));
	    } catch (Exception e) {
	      e.printStackTrace();
	    }
	  }
	
	 /**
	  * Writes the current track, not toneresource, to a fixed path and makes it the default
	  * ringtone. Returns false only if reading the resource or writing the file throws, or the
	  * media store gives no row for it.
	  */
	 public boolean saveas(int toneresource)
	   {
	       // Read the raw resource into a byte array
	       InputStream inputsource = getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
	       byte[] buffer=null;
	       try
	       {
	           // The buffer is sized from available() and filled by a single read call.
	           buffer = new byte[inputsource.available()];
	           inputsource.read(buffer);
	           inputsource.close();
	       } 
	       catch (IOException e)
	       {
	           return false;                   
	       }
	       // Save the raw resource to a file.
	       File sdfile = new File("/sdcard/sounds/media/");
	       if(!sdfile.exists()){
	               sdfile.mkdirs();
	       }
	       try
	       {
	           // The file name is fixed, so each save overwrites the previous copy and only the
	           // latest track exists there.
	           FileOutputStream fout = new FileOutputStream("/sdcard/sounds/media/" + "GaneshaRingtones-1.mp3");
	           fout.write(buffer);
	           fout.flush();
	           fout.close();          
	       }
	       catch (FileNotFoundException e)
	       {
	           return false;
	       } 
	       catch (IOException e)
	       {
	           return false;
	       }
	       // Scan the file
	       this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + "/sdcard/sounds/media/" + "GaneshaRingtones-1.mp3")));
	       File k = new File("/sdcard/sounds/media/", "GaneshaRingtones-1.mp3");
	       /*
	        * Now insert the record into the
	        * media database
	        */
	       ContentValues values = new ContentValues();
	       values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
	       values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
	       values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	       values.put(MediaStore.Audio.Media.ARTIST, "Example Studio");
	       values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
	       values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
	       values.put(MediaStore.Audio.Media.IS_ALARM, false);
	       values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	       // Replace any old record, insert the new one and set it as ringtone
	       Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
	       // Removing any row with the same DATA path first keeps the insert from adding a second
	       // row for the same file.
	       this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"" , null);
	       final Uri newUri = this.getContentResolver().insert(uri, values);
	       if (newUri == null) return false;
	       // The new media store row becomes the phone's default ringtone.
	       RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
	       return true;

	       }
	
	
	 /**
	  * Follows the same steps as saveas, copying the current track (toneresource is not read) to
	  * the same fixed file and setting it as the default ringtone, then shows a toast naming the
	  * folder. It returns false on the same failures.
	  */
	 public boolean save(int toneresource)
	   {
	       // Read the raw resource into a byte array
	       InputStream inputsource = getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
	       byte[] buffer=null;
	       try
	       {
	           buffer = new byte[inputsource.available()];
	           inputsource.read(buffer);
	           inputsource.close();
	       } 
	       catch (IOException e)
	       {
	           return false;                   
	       }
	       // Save the raw resource to a file.
	       File sdfile = new File("/sdcard/sounds/media/");
	       if(!sdfile.exists()){
	               sdfile.mkdirs();
	       }
	       try
	       {
	           // This is the same path saveas writes, so a save and a set-as-ringtone overwrite
	           // each other.
	           FileOutputStream fout = new FileOutputStream("/sdcard/sounds/media/" + "GaneshaRingtones-1.mp3");
	           fout.write(buffer);
	           fout.flush();
	           fout.close();          
	       }
	       catch (FileNotFoundException e)
	       {
	           return false;
	       } 
	       catch (IOException e)
	       {
	           return false;
	       }
	       // Scan the file
	       this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + "/sdcard/sounds/media/" + "GaneshaRingtones-1.mp3")));
	       File k = new File("/sdcard/sounds/media/", "GaneshaRingtones-1.mp3");
	       /*
	        * Now insert the record into the
	        * media database
	        */
	       ContentValues values = new ContentValues();
	       values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
	       values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
	       values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	       values.put(MediaStore.Audio.Media.ARTIST, "Example Studio");
	       values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
	       values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
	       values.put(MediaStore.Audio.Media.IS_ALARM, false);
	       values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	       // Replace any old record, insert the new one and set it as ringtone
	       Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
	       this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"" , null);
	       final Uri newUri = this.getContentResolver().insert(uri, values);
	       if (newUri == null) return false;
	       RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
	       Toast.makeText(this, "Saved to /sounds/media/ ", Toast.LENGTH_LONG).show();
	       return true;

	       }

	/**
	 * A swipe is a DOWN followed by an UP; equal X values do nothing. Returning true on DOWN is
	 * what keeps the later UP of the gesture coming to this listener.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
	        case MotionEvent.ACTION_DOWN:
	            downXValue = event.getX();
	            break;
	        case MotionEvent.ACTION_UP:
	            float currentX = event.getX();
	            // Swipe right: previous track
	            if (downXValue < currentX) {
	               // The outer if has no braces and governs only the inner if. The old player is
	               // stopped only when music is active and this player is playing, and released anyway.
	               if(manager.isMusicActive())
	            	   if(mp.isPlaying()){
	            		   mp.stop();
	            		   mp.reset();
	            		   
	            	   }
	               mp.release();
	            	// Stepping back from index 0 wraps to the last track, index 17.
	            	if(currenttrack==0)
	            		currenttrack=songidlist.length-1;
	            	else
	            		currenttrack--;
	            	
    			   // A swipe always starts the new track at the saved volume, looping, even if the
    			   // old one was paused, and the button shows the pause drawable.
    			   mp = MediaPlayer.create(this ,songidlist[currenttrack]);
    			   mp.setVolume(finalvolumevalue, finalvolumevalue);
    			   mp.start();
    			   mp.setLooping(true);
    			   songnameview.setText(songnamelist[currenttrack]);
    			   play.setBackgroundResource(R.drawable.pausebutton_ui);
    			   // The flipper again holds one blank ImageView, with the in and out animations
    			   // matching the swipe direction.
    			   iv=null;
    			   	iv = new ImageView(this);
    			   	iv.setScaleType(ImageView.ScaleType.FIT_XY);
    		   		flipper.removeAllViews();
    			   	flipper.addView(iv);
    			   flipper.setInAnimation(this, R.anim.push_right_in);
                   flipper.setOutAnimation(this, R.anim.push_right_out);
                   flipper.showPrevious();
	            }
	            // Swipe left: next track
	            if (downXValue > currentX) {
	            	
	            	  if(manager.isMusicActive())
	            		  if(mp.isPlaying() ){
	            			    mp.stop();
	         		 	        mp.reset();
	            		  }
	            	  mp.release();
	             	   // Stepping forward from index 17 wraps to index 0.
	             	   if(currenttrack==(songidlist.length-1))
	            		currenttrack=0;
	            	else
	            		currenttrack++;
	            
	            	 mp = MediaPlayer.create(this ,songidlist[currenttrack]);
	  			   mp.setVolume(finalvolumevalue, finalvolumevalue);
	  			   mp.start();
	  			   mp.setLooping(true);
	  			   	songnameview.setText(songnamelist[currenttrack]);
	  			   	play.setBackgroundResource(R.drawable.pausebutton_ui);
	  			   iv=null;
	  			   iv = new ImageView(this);	
	  			   	iv.setScaleType(ImageView.ScaleType.FIT_XY);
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
		if(mp.isPlaying()){
			currentposition=mp.getCurrentPosition();
			mp.release();
			// A paused (not playing) player is kept, pausedone stays false, and the same player is
			// still there after onResume for the play button to resume.
			pausedone=true;
		}
		mainlock.release();
		super.onPause();
	
}
	
	
	@Override
	protected void onResume() {
		super.onResume();  // Always call the superclass method first
	mainlock.acquire();

// Only the first resume after onCreate clears the flag; later resumes recreate the player only if
// onPause released it.
if(hasoncreatebeencalled){
hasoncreatebeencalled=false;
}
	else if(pausedone){
		// Rebuilds the player for the same track, starts it looping and jumps to the saved
		// position; for example, a pause at 42000 ms resumes at 42000 ms.
		mp = MediaPlayer.create(this ,songidlist[currenttrack]);
	     mp.setVolume(finalvolumevalue, finalvolumevalue);
	     mp.start();
	     mp.setLooping(true);
	     mp.seekTo(currentposition);
	     pausedone=false;
}
if (adView != null) {
	adView.resume();
}

}
	
	
	/**
	 * super finishes the activity, and then a playing track is stopped; the player itself is
	 * released in onDestroy.
	 */
	@Override
		public void onBackPressed() {
		super.onBackPressed();

if(manager.isMusicActive() &&  mp.isPlaying()){
    		
			mp.stop();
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
/**
 * The save item writes the current track and sets it as the ringtone; the share item opens a
 * two-choice dialog. The method returns false for every item.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
	

		case R.id.save:
		// The argument is not read; save uses currenttrack.
		save(7);
		
	break;

	case R.id.share:
		String [] list = {"Set As Ringtone",  "Share Via"};
				AlertDialog.Builder builder = new AlertDialog.Builder(ringtone18.this);
				builder.setIcon(R.drawable.options);
				builder.setTitle("Set As ")
						.setItems(list, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
										// Each saveas call in the chain copies the current track,
										// whatever resource it is given, so the chain stops at the
										// first call that succeeds with "Ringtone Set". "No
										// Ringtone Set" shows only when all eighteen calls return
										// false.
										if(which ==0 ){
										if(saveas(R.raw.one)) 
										Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
										else
											if(saveas(R.raw.two)) 
												Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
												else
													
											if(saveas(R.raw.three)) 
												Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
												else
													if(saveas(R.raw.four)) 
														Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
														else
															if(saveas(R.raw.five))
																Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																else
																	if(saveas(R.raw.six)) 
																		Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																else
																if(saveas(R.raw.seven)) 
																	Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																else
																	if(saveas(R.raw.eight)) 
																		Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																	else
																		if(saveas(R.raw.nine)) 
																			Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																		else
																			if(saveas(R.raw.ten)) 
																				Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																			else
																				if(saveas(R.raw.eleven)) 
																					Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																				else
																					if(saveas(R.raw.twel)) 
																						Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																					
																				else
																					if(saveas(R.raw.thirtin)) 
																						Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																					else
																						if(saveas(R.raw.fourtin)) 
																							Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																						else
																							if(saveas(R.raw.fiftin)) 
																								Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																								else
																									if(saveas(R.raw.sixtin)) 
																										Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																										else
																											if(saveas(R.raw.seventin)) 
																												Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																												else
																													if(saveas(R.raw.eightin)) 
																														Toast.makeText(ringtone18.this, "Ringtone Set", Toast.LENGTH_LONG).show();
																										else															
										Toast.makeText(ringtone18.this, "No Ringtone Set", Toast.LENGTH_LONG).show();

										}
										// Opens a second dialog listing
										// R.array.array_share_action; any item picked calls
										// shareRingtone, which does the same thing for each
										// choice.
										if(which ==1 ){

											AlertDialog.Builder builder = new AlertDialog.Builder(
													ringtone18.this);
											builder.setIcon(R.drawable.options);
							
											builder.setTitle("Share:")
													.setItems(R.array.array_share_action,
															new DialogInterface.OnClickListener() {
																@Override
																public void onClick(
																		DialogInterface dialog,
																		int which) {
																	shareRingtone();
																}
															});
											// End setting up share ringtone dialog

											// create and show the alert dialog
											AlertDialog dialog2 = builder.create();
											dialog2.show();
										}
									}
								});
				
				// The dialog from create is discarded; show builds and displays its own dialog.
				builder.create();
				builder.show();

		}
return false;
}
	
	
}
