/*
 * Plays eighteen raw audio clips one at a time in a single screen, and lets the user set the
 * current clip as the phone ringtone or share it. onCreate builds the track and title arrays,
 * starts at index 10 and creates the first MediaPlayer. The play button toggles pause and looping
 * playback. Horizontal swipes on the main layout release the player and create a new one for the
 * previous or next index, wrapping at both ends. currenttrack is the shared state read by every
 * playback, title, save and share path. onPause releases a playing player and onResume recreates
 * it at the saved offset, and a dim wake lock is held from resume to pause.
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

public class ringtone11 extends Activity implements View.OnTouchListener
{

	
	
		PowerManager powermanager;
		/**
		 * Dim-screen wake lock taken in onCreate and onResume and released in onPause and
		 * onDestroy.
		 */
		PowerManager.WakeLock mainlock;
	/**
	 * Volume applied to both channels of each new player; it is set to 0.5 in onCreate and not
	 * assigned again, so every track plays at half volume.
	 */
	float finalvolumevalue;
	ViewFlipper flipper;
	ImageView iv;
	/**
	 * X coordinate of the last ACTION_DOWN, compared with the ACTION_UP X to pick the swipe
	 * direction.
	 */
	private float downXValue;
	boolean ispaused;
	TextView songnameview;
	Button play;
	//music player
	MediaPlayer mp;
	AudioManager manager;
	int volumevalue;
	int screenheight,screenwidth;
	//sample array list
	Integer[] ImageList,songidlist;
	/**
	 * Display titles, index-aligned with songidlist; both arrays must keep the same length, since
	 * currenttrack indexes each of them.
	 */
	String songnamelist[];
	/**
	 * Playback offset in milliseconds, saved by onPause and passed to seekTo in onResume.
	 */
	int currentposition;
	/**
	 * True only between an onPause that released a playing player and the next onResume that
	 * recreates it.
	 */
	boolean pausedone;
	/**
	 * Lets the first onResume after onCreate skip recreating the player, because onCreate has just
	 * made one; onResume then clears it.
	 */
	boolean hasoncreatebeencalled=false;
	//ADS
	 private AdView adView;

	    
/**
 * Index of the loaded track in songidlist and songnamelist; the wrap in onTouch keeps it within 0
 * to length-1.
 */
int currenttrack;

/**
 * Builds the ads, the track tables, the wake lock and the first player; the player is created but
 * not started, so sound begins only when the play button is pressed.
 */
@SuppressLint("NewApi")
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
     StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID","YOUR_STARTAPP_APP_ID"); 
  setContentView(R.layout.ringtonemain);
  

		
  
  iv = null;
  iv = new ImageView(this);
    
  
	  // Create an ad.
      adView = new AdView(this);
      adView.setAdSize(AdSize.BANNER);
      adView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");

      // Add the AdView to the view hierarchy. The view will have no size
      // until the ad is loaded.
      LinearLayout layout = (LinearLayout) findViewById(R.id.adlay);
      layout.addView(adView);

      // Create an ad request.
		AdRequest adRequest = new AdRequest.Builder()
		  .build();
		

  // Start loading the ad.
  adView.loadAd(adRequest);
  
  
  
  
  
  
	
//ads end
//Screen

Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
           screenheight=display.getHeight();
		   screenwidth=display.getWidth();
        getActionBar().show();
    
    
    //songs list
   	songidlist = new Integer[]{
   	    	    	 R.raw.one,  	 R.raw.two,  	 R.raw.three,
   	    	    	 R.raw.four,  	 R.raw.five,  	 R.raw.six,  	 
   	    	    	 R.raw.seven,  	 R.raw.eight,  	 R.raw.nine,
   	    	    	 R.raw.ten,  	 R.raw.eleven,  	 R.raw.twel,
   	    	    	 R.raw.thirtin,  R.raw.fourtin,  R.raw.fiftin,
   	    	    	 R.raw.sixtin,  R.raw.seventin,  R.raw.eightin
  
   	    	     	
   	    	};
	    	//Ring Name List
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
	    	    	 "18.Ganpati Bappa Gaun Sarnam"
	    	};  	    	
    	//Setting Current track position
    	currentposition=10;
    	// Playback begins at index 10, so the first title shown is the eleventh entry of
    	// songnamelist.
    	currenttrack=10;
    	manager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
     hasoncreatebeencalled=true;
     	ispaused= false; 
		flipper=(ViewFlipper)findViewById(R.id.viewflipper);
		//listener on layout
		 @SuppressWarnings("deprecation")
		LinearLayout ll=(LinearLayout)findViewById(R.id.mainlayout); 
		 // Touches anywhere on the main layout go to onTouch, which turns them into track changes.
		 ll.setOnTouchListener(this);
	
//Text view Sound Clip Name
		songnameview=(TextView)findViewById(R.id.audioclipname);
			
		play = (Button) findViewById(R.id.play);
				powermanager=(PowerManager)getSystemService(Context.POWER_SERVICE);
				// SCREEN_DIM_WAKE_LOCK keeps the screen on but lets it dim; the tag string only
				// labels the lock.
				mainlock=powermanager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "mylock");
				// Keeps the screen on (dimmed) while this activity is in front: onPause releases it
				// and onResume takes it again. Not reference counted, so the calls need not pair.
				mainlock.setReferenceCounted(false);
				mainlock.acquire();
				// MediaPlayer.create returns an already prepared player, so start can later be
				// called on it directly.
				mp = MediaPlayer.create(ringtone11.this, songidlist[currenttrack]);
				mp.setVolume(0.5f, 0.5f);
				finalvolumevalue=0.5f;
				//current image set
				iv.setScaleType(ImageView.ScaleType.FIT_XY);
				 // The flipper holds one ImageView at a time; it is emptied before the new view is
				 // added, so views do not pile up.
				 flipper.removeAllViews();
				flipper.addView(iv);
				//Set Song Name To TextView
				songnameview.setText(songnamelist[currenttrack]);
			
					
					// Toggles the one player: pause keeps its position for the next start, and
					// start turns looping on so the clip repeats until paused or swiped away.
					play.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{

				      
						 if (mp.isPlaying()) {
			 	        	 mp.pause();
			 	          play.setBackgroundResource(R.drawable.playbutton_ui);
			 	        	 ispaused= true;
			 	         }
			 	         else {
						        ispaused=true; 
						        	ispaused=false;
			 	        	 mp.start();
					    	 //current asset name set
						    		 songnameview.setText(songnamelist[currenttrack]);
						    		 
					    				mp.setLooping(true);
					    				//setting pause image
					    				play.setBackgroundResource(R.drawable.pausebutton_ui);
			 	         
			 	        
			 	         }
		
			 	         
				
					    		
						}
					});
				 

       
}

//Share Ringtone
private void shareRingtone() {
    // Copies the current track into the external cache as GaneshaRingtones.ogg and offers it
    // through a share chooser. Each call overwrites the same file, and any exception is only
    // printed, so on failure the user sees no chooser.
    try {
        File file = new File(getExternalCacheDir(),"/GaneshaRingtones.ogg");
        // An android.resource URI built from the package and the numeric resource id lets the
        // content resolver open the raw clip by id.
        String rawfilepath = "android.resource://com.valrotra.ganesharingtones/" + songidlist[currenttrack];
        Uri uri = Uri.parse(rawfilepath);

        AssetFileDescriptor assetFileDescriptor = getContentResolver().openAssetFileDescriptor(uri, "r");
        FileInputStream fileInputStream = assetFileDescriptor.createInputStream();
        FileOutputStream fileOutputStream = new FileOutputStream(file);

        // Copy in chunks of 1024 bytes
        byte[] buf = new byte[1024];
        // read returns -1 at end of stream; each pass writes only len bytes, so a short last chunk
        // of, say, 300 of 1024 bytes copies no stale bytes.
        int len = fileInputStream.read(buf);
        while (len != -1) {
            fileOutputStream.write(buf, 0, len);
            len = fileInputStream.read(buf);
        }
        // The output is closed before the intent is sent, so the file is complete when the
        // receiving app opens it.
        fileOutputStream.close();
        fileInputStream.close();

        Intent i = new Intent(Intent.ACTION_SEND);
        // The MIME type is fixed here, not read from the clip.
        i.setType("audio/ogg");
        i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // createChooser shows the app picker on every share instead of reusing a default app.
        startActivity(Intent.createChooser(i, "Share ringtone via:"));
    } catch (Exception e) {
        e.printStackTrace();
    }
}
//Save AS
public boolean saveas(int songid){
	// Writes the raw clip of songidlist[currenttrack] to a fixed path on external storage,
	// replaces its media-store row and makes it the default ringtone; the result depends only on
	// currenttrack. Returns false when the read, the write or the insert fails, and true
	// otherwise.
	InputStream is = getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
	byte[] buffer = null;
	try {
	// The buffer is sized from available() and filled by a single read call.
	buffer = new byte[is.available()];
	is.read(buffer);
	is.close();
	} catch (IOException e1) {
	return false;
	}
	File dir = new File("/sdcard/sounds/media/");
	// mkdirs also creates any missing parent folders.
	if (!dir.exists())
	        dir.mkdirs();
	FileOutputStream fos;
	try {
	// Every save uses the same file name, so a new save replaces the previous clip on disk.
	fos = new FileOutputStream("/sdcard/sounds/media/"+"GaneshaRingtones-1.mp3"); //Ringtone Name
	fos.write(buffer);
	fos.flush();
	fos.close();
	} catch (FileNotFoundException e) {
	return false;
	}
	catch (IOException eio){return false;}
	// Asks the media scanner to index the file just written.
	this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
	Uri.parse("file://" + "/sdcard/sounds/media/"+"GaneshaRingtones-1.mp3")));
	

	File k = new File("/sdcard/sounds/media/",
		"GaneshaRingtones-1.mp3");

	ContentValues values = new ContentValues();
	values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
	values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
	values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	values.put(MediaStore.Audio.AudioColumns.ARTIST, "Example Studio");
	// Marks the row as a ringtone and not as a notification, alarm or music track.
	values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
	values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
	values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
	values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
	

	//Insert it into the database
	Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
	// Deleting any row with the same DATA path first keeps a repeated save from adding a second
	// row for one file.
	getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);
	Uri newUri = ringtone11.this.getContentResolver().insert(uri, values);
	// A null insert result means no row was created, so the default ringtone is left as it was.
	if (newUri == null) return false;
	 
	// setActualDefaultRingtoneUri writes a system setting, which needs the permission to write
	// settings.
	RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_RINGTONE,newUri);

return true;
}
/**
 * Runs the same steps as saveas on the same fixed path, so it also sets the default ringtone, then
 * shows a toast; its argument is not read either.
 */
public boolean save(int songid){
	
	InputStream is = getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
	byte[] buffer = null;
	try {
	buffer = new byte[is.available()];
	is.read(buffer);
	is.close();
	} catch (IOException e1) {
	return false;
	}
	File dir = new File("/sdcard/sounds/media/");
	if (!dir.exists())
	        dir.mkdirs();
	FileOutputStream fos;
	try {
	fos = new FileOutputStream("/sdcard/sounds/media/"+"GaneshaRingtones-1.mp3"); //Ringtone Name
	fos.write(buffer);
	fos.flush();
	fos.close();
	} catch (FileNotFoundException e) {
	return false;
	}
	catch (IOException eio){return false;}
	this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
	Uri.parse("file://" + "/sdcard/sounds/media/"+"GaneshaRingtones-1.mp3")));
	

	File k = new File("/sdcard/sounds/media/",
		"GaneshaRingtones-1.mp3");

	ContentValues values = new ContentValues();
	values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
	values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
	values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	values.put(MediaStore.Audio.AudioColumns.ARTIST, "Example Studio");
	values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
	values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
	values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
	values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
	

	//Insert it into the database
	Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
	getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);
	Uri newUri = ringtone11.this.getContentResolver().insert(uri, values);
	if (newUri == null) return false;
	 
	RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_RINGTONE,newUri);

// The toast appears only after every step has succeeded, since each failure returns early.
Toast.makeText(ringtone11.this, "Saved to /sounds/media/ ",Toast.LENGTH_LONG).show();
return true;
}
/**
 * Compares X at finger-down and finger-up: a rightward move goes to the previous track, a leftward
 * move to the next, and an equal X (a tap) changes nothing. Returning true for every event keeps
 * the layout receiving the gesture up to ACTION_UP.
 */
@Override
public boolean onTouch(View v, MotionEvent event) {
	
switch (event.getAction()) {

//when user first touches the screen we get x and y coordinate
case MotionEvent.ACTION_DOWN: 
{
downXValue = event.getX();

break;
}
case MotionEvent.ACTION_UP:
{
       float currentx = event.getX();

//Handling left to right screen swap.
  
      if (downXValue < currentx)  //previous track
      {
    	 
    	  // The old player is stopped here only while it is playing, and released in any case,
    	  // before the field is replaced with a new player.
    	  if(manager.isMusicActive() && mp.isPlaying())
    	  {
    		  
			  mp.stop();mp.reset();
    	  }
    	  mp.release();
    	
          // Wraps below zero: from index 0 it moves to 17, the last of the 18 entries.
          if(currenttrack==0) currenttrack=songidlist.length-1;
          else currenttrack=currenttrack-1; 
          // The new player starts at once, so a swipe always plays, even when the old track was
          // paused, and the button is switched to its pause image.
          mp = MediaPlayer.create(ringtone11.this, songidlist[currenttrack]);
 			mp.setVolume(finalvolumevalue, finalvolumevalue);
			
		
			  mp.start();//to start media player again
			 mp.setLooping(true);
			
			//setting textview
			 songnameview.setText(songnamelist[currenttrack]);
			play.setBackgroundResource(R.drawable.pausebutton_ui);
			    	 //flipper
				    	 iv=null;
				    	iv = new ImageView(this);
						

				    	iv.setScaleType(ImageView.ScaleType.FIT_XY);
				    	  flipper.removeAllViews();
				    	flipper.addView(iv);

				    	// Rightward animations match the finger's direction for the previous
				    	// track.
				    	flipper.setInAnimation(this, R.anim.push_right_in);
						flipper.setOutAnimation(this, R.anim.push_right_out);
						flipper.showPrevious();
          
      }
       if (downXValue > currentx)  //next track
       {

    	   if(manager.isMusicActive() && mp.isPlaying())
    	   {
    		   
			  mp.stop();mp.reset();
    	   }
    	   mp.release();
        // Wraps past the end: from index 17 it returns to 0.
        if(currenttrack==songidlist.length-1) currenttrack=0;
        else currenttrack=currenttrack+1; 
		
		
			
			// Creates and starts the new player the same way as the previous-track branch, reusing
			// finalvolumevalue.
			mp = MediaPlayer.create(ringtone11.this, songidlist[currenttrack]);
 			mp.setVolume(finalvolumevalue, finalvolumevalue);
			
		
			  mp.start();//to start media player again
			 mp.setLooping(true);
			
			//setting textview
			 songnameview.setText(songnamelist[currenttrack]);
			play.setBackgroundResource(R.drawable.pausebutton_ui);
			    	 //flipper
				    	 iv=null;
				    	iv = new ImageView(this);
												
				    	iv.setScaleType(ImageView.ScaleType.FIT_XY);
				    	  flipper.removeAllViews();
				    	flipper.addView(iv);
				    	

				    	// Leftward animations mirror the previous-track branch for the next track.
				    	flipper.setInAnimation(this, R.anim.push_left_in);
						flipper.setOutAnimation(this, R.anim.push_left_out);
						flipper.showNext();

						
       }

break;
}
}
return true;

}
/**
 * Pauses the ad and drops the wake lock before calling super. A player paused by the button is not
 * released here, so it keeps its own position.
 */
@Override
public void onPause()
{
	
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
 * On the first resume after onCreate only the flag is cleared. On later resumes, if onPause
 * released a playing track, a new looping player for currenttrack starts at the saved offset.
 */
@Override
protected void onResume()
{
	 super.onResume();
	 mainlock.acquire();
	 if(hasoncreatebeencalled){hasoncreatebeencalled=false;}
	 else
	 {
	 if(pausedone)
	 {
				mp = MediaPlayer.create(ringtone11.this,songidlist[currenttrack]);
		 		
		 		mp.setVolume(finalvolumevalue, finalvolumevalue);
				  mp.start();//to start media player again
				 mp.setLooping(true);
				 //Get Current Position of Song namely before pause()
				 mp.seekTo(currentposition);
				 pausedone=false;
	 }
	  }
	 if (adView != null) {
		        adView.resume();
		    }
}
/**
 * Stops playback only while the player is running and the audio manager reports music active;
 * super has already finished the activity by then.
 */
@Override
public void onBackPressed(){
       
       
   		 super.onBackPressed();
   		if(manager.isMusicActive() && mp.isPlaying()) {mp.stop();}
       
}
   
@Override
protected void onDestroy()
{
	// Releases the wake lock, if onPause has not already, and the player.
	mainlock.release();
	// mp is the last player made by onCreate, a swipe or onResume.
	mp.release();
	
	 // Destroy the AdView.
  
    if (adView != null) {
        adView.destroy();
    }
    super.onDestroy();

}
/**
 * Adds the items of R.menu.optionsmenu; the share and save ids are handled in
 * onOptionsItemSelected.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) 
{
	getMenuInflater().inflate(R.menu.optionsmenu,menu);
	return super.onCreateOptionsMenu(menu);
}
/**
 * Share opens a two-item dialog, and save writes the clip and sets the ringtone directly. Returns
 * false in every case, after the work is done.
 */
@Override
public boolean onOptionsItemSelected(final MenuItem item) 
{
	switch (item.getItemId()) 
	{
	
	case R.id.share:
	//Setting current ringtone
	{
		// Item order matters: index 0 sets the ringtone and index 1 shares, matching the which
		// checks below.
		final String[] list_set_action = {"Set As Ringtone","Share Via"};
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setIcon(R.drawable.options);
	    builder.setTitle("Set As ").setItems(list_set_action, new DialogInterface.OnClickListener() 
	    {
	        public void onClick(DialogInterface dialog, int which)
	        {
	            if (which == 0) 
	            {
	            	
	            	// Each saveas call in this chain writes the current track whatever index is
	            	// passed, and the chain stops at the first true, so up to 18 attempts run
	            	// before the failure toast.
	            	if(saveas(songidlist[0])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[1])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[2])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[3])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[4])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[5])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[6])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[7])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[8])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[9])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[10])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[11])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[12])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[13])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[14])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[15])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[16])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else if(saveas(songidlist[17])){Toast.makeText(ringtone11.this, "Ringtone Set", Toast.LENGTH_LONG).show();}
	            	else{Toast.makeText(ringtone11.this, "No Ringtone Set", Toast.LENGTH_LONG).show();}
	            }
	            if (which == 1) 
	            {
	            	//share
	              	   // Icon and Title
	            	AlertDialog.Builder builder = new AlertDialog.Builder(ringtone11.this);
	    			
	    			
	            	builder.setIcon(R.drawable.options);
	            	// Any item picked in this list calls shareRingtone, since which is not
	            	// checked.
	            	builder.setTitle("Share:").setItems(R.array.array_share_action , new DialogInterface.OnClickListener() {
	             public void onClick(DialogInterface dialog, int which) {
	        
             	
	             		shareRingtone();
	             		
	             		
	             	
	           
	             		}
	             	
	         	   
	             	
	             	});
	    			         	 
	            	//Show Dialogue
			            AlertDialog alertDialog = builder.create();
			            
			           
			            alertDialog.show();
	            
	            
	            
	            	//share ends
	            	
	            	
	            	
	            }
	        }
	    });
	    builder.create();
	    builder.show();
		
	}
	break;
	case R.id.save:
	{
		// The argument 7 is not read; save works on currenttrack.
		save(7);
	}
	break;
	default: break;
	}
	
	return false;
}

	
}
