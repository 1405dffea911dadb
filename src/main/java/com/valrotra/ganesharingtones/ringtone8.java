/*
 * Plays a list of bundled raw audio tracks one at a time, each on a loop, and a horizontal swipe
 * on the main layout moves to the previous or next track, wrapping at either end. songidlist and
 * songnamelist are parallel arrays indexed by currenttrack, which onCreate sets to 7 and onTouch
 * changes; each new MediaPlayer is built from songidlist[currenttrack] and set to
 * finalvolumevalue. The lifecycle methods share the player and a screen-dim wake lock: onPause
 * releases a playing player and records its position, and onResume rebuilds the player from that
 * position. The options menu either saves the current track to external storage, registers it in
 * MediaStore and makes it the default ringtone, or copies it to the cache directory and offers it
 * through a share chooser.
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

/**
 * Implements OnTouchListener so that onTouch receives the main layout's touch events and can
 * detect swipes.
 */
public class ringtone8 extends Activity implements OnTouchListener
{
	/**
	 * The current player. onTouch replaces it on each track change and onResume replaces it after
	 * onPause has released it, so every replacement comes after a release.
	 */
	MediaPlayer mp;
	int screenwidth;
	int screenheight;
	AudioManager manager;
	ImageView iv;
	ViewFlipper flipper;
	PowerManager powermanager;
	WakeLock mainlock; 
	Button play;
	/**
	 * Raw resource ids for the 18 tracks, in the same order as songnamelist.
	 */
	Integer[] songidlist;
	String[] songnamelist;
	Integer[] ImageList;
	TextView songnameview;
	/**
	 * Playback offset in milliseconds. onPause saves it and onResume passes it to seekTo.
	 */
	int currentposition;
	/**
	 * Index into both songidlist and songnamelist. The wrap-around in onTouch keeps it in
	 * 0..length-1.
	 */
	int currenttrack;
	/**
	 * Lets the first onResume, which follows onCreate, skip rebuilding the player that onCreate
	 * has just made.
	 */
	boolean hasoncreatebeencalled=false;
	/**
	 * Set only when onPause released a playing player. onResume rebuilds the player only while it
	 * is true.
	 */
	boolean pausedone;
	int volumevalue;
	boolean ispaused;
	private AdView adView;
	/**
	 * Left and right volume applied to every new player. onCreate sets it to 0.5.
	 */
	float finalvolumevalue;
	/**
	 * X of the last ACTION_DOWN. The following ACTION_UP compares its own X against it to tell the
	 * swipe direction.
	 */
	private float downXValue;
	
	/**
	 * Builds the screen, the banner ad, the track lists, the wake lock and a first player for
	 * track index 7. That player is prepared but does not start until the play button is pressed.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Initializes the StartApp ad SDK before the layout is set.
		StartAppAd.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID");
		setContentView(R.layout.ringtonemain);
		
		iv=null;
		iv=new ImageView(this);
		
//##########################  ADMOB BANNER ###############################
		this.adView = new AdView(this);
	    this.adView.setAdSize(AdSize.BANNER);
	    this.adView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
	    // The banner goes into the adlay container of the ringtonemain layout. This lookup only
	    // works after setContentView, or findViewById returns null.
	    LinearLayout layout = (LinearLayout)findViewById(R.id.adlay);
	    layout.addView(adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    this.adView.loadAd(adRequest);
//#########################################################################		
			
		WindowManager windowManager = (WindowManager)getSystemService(WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		screenheight = display.getHeight();
		screenwidth = display.getWidth();
		
		ActionBar acb=getActionBar();
		acb.show();
			
		songidlist=new Integer[]{R.raw.one,R.raw.two,R.raw.three,R.raw.four,R.raw.five,R.raw.six,R.raw.seven,R.raw.eight,R.raw.nine,R.raw.ten,
								 R.raw.eleven,R.raw.twel,R.raw.thirtin,R.raw.fourtin,R.raw.fiftin,R.raw.sixtin,R.raw.seventin,R.raw.eightin
								 };
		
							

		// Each name labels the id at the same index in songidlist. For example, index 7 gives
		// R.raw.eight and "8.Moriya re".
		songnamelist=new String[]{"1.Om Ganganpatiye" ,      "2.Vakratund Mahakay",            "3.Sukh karta Dukh Harta",          "4.Stuti",
							      "5.Ghar Me Padharo"  ,   		 "6.Jaydev Jaydev",                "7.Jay Ganesh"  ,                   "8.Moriya re",
								  "9.Ganesh Mantra" ,            "10.Moriyare Bapa Moriyare",      "11.Ganesha Music",                 "12.Shri Ganeshay Mantra",
								  "13.Pratham Shri Ganesha",     "14.Om Gan Ganpatey2",             "15.Ganpati Aayo Bapa",             "16.Ganpati Thal",                                                             												
								  "17.Ganesha Slok",             "18.Ganpati Bappa Gaun Sarnam"
							     };
				
	//---------------------------------------------------------------------------------------			
			currentposition=7;		
			// Index 7 is the eighth entry in both lists.
			currenttrack=7;
						
			manager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
			hasoncreatebeencalled=true;
			ispaused=false;
			
//---------------------------------------------------------------------------------------			

		LinearLayout mainlayout=(LinearLayout)findViewById(R.id.mainlayout);		
		flipper=(ViewFlipper)findViewById(R.id.viewflipper);		
		// The listener covers the whole main layout, so a swipe anywhere in it reaches onTouch.
		mainlayout.setOnTouchListener(this);
			
		songnameview=(TextView)findViewById(R.id.audioclipname);
		play=(Button)findViewById(R.id.play);
			
		
		powermanager=(PowerManager)getSystemService(Context.POWER_SERVICE);
		// This screen-dim lock is held while the Activity is in front: onPause releases it and
		// onResume takes it again. It is not reference counted, so the calls need not pair.
		mainlock=powermanager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,"mylock");				
		mainlock.setReferenceCounted(false);
		mainlock.acquire();						
		
//------------------------------------------------------------------------------------------------
			mp=MediaPlayer.create(this,songidlist[currenttrack]);
			mp.setVolume(.5f, .5f);
			finalvolumevalue=.5f;
			iv.setScaleType(ScaleType.FIT_XY);
			// The flipper is emptied and given one fresh ImageView, so it holds a single child.
			flipper.removeAllViews();			
			flipper.addView(iv);
			songnameview.setText(songnamelist[currenttrack]);
//------------------------------------------------------------------------------------------------

		play.setOnClickListener(new View.OnClickListener()
		{			
			@Override
			public void onClick(View view) 
			{
				// The button toggles playback. A playing player is paused and kept, so its
				// position survives; otherwise the player starts and loops, and the button shows
				// the pause image.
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
				           // On a paused player, start continues from the paused point. On a
				           // freshly prepared player, it begins at the start of the track.
				           mp.start();	 
				           songnameview.setText(songnamelist[currenttrack]);
				           // With looping on, the track repeats until it is paused or replaced by
				           // a swipe.
				           mp.setLooping(true);
				           play.setBackgroundResource(R.drawable.pausebutton_ui);
						
			  }				
			}
		});
	}
	//-----------------------Share Ringtone------------------------------------
	private void shareRingtone() {


		// Copies the current track's raw resource into the external cache directory and passes a
		// file Uri of that copy to a share chooser. Any exception is printed, and no chooser is
		// shown.
		try {

			File outFile = new File(getExternalCacheDir(),"/GaneshaRingtones.ogg");

			// An android.resource Uri made from the package name and the numeric resource id lets
			// the content resolver open the raw resource as an asset descriptor.
			Uri uri = Uri
					.parse("android.resource://com.valrotra.ganesharingtones/"
							+ songidlist[currenttrack]);
			AssetFileDescriptor assetFileDesc = getContentResolver()
					.openAssetFileDescriptor(uri, "r");

			byte[] buffer = new byte[1024];
			int read;

			FileInputStream in = assetFileDesc.createInputStream();
			FileOutputStream out = new FileOutputStream(outFile);

			// read returns -1 at the end of the stream. Each chunk of up to 1024 bytes is written
			// with its actual length, so a short final chunk adds no extra bytes.
			read = in.read(buffer);
			while (read != -1) {
				out.write(buffer, 0, read);
				read = in.read(buffer);
			}

			out.close();
			in.close();

			// share
			Intent share = new Intent(android.content.Intent.ACTION_SEND);
			share.setType("audio/ogg");

			// EXTRA_STREAM carries the file Uri of the cached copy to the receiving app.
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(outFile));

			// createChooser makes the user pick the target app each time.
			startActivity(Intent.createChooser(share, "Share ringtone via:"));

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// ------------------------------------------------------------SAVE --------------------------------------------------------	
public boolean saveas(int position) 
	{     
		
 	 // Reads the whole raw resource of the current track into memory and writes it to
 	 // /sdcard/sounds/media/GaneshaRingtones-1.mp3. It then registers the file in MediaStore as a
 	 // ringtone and makes it the default ringtone. It returns false if reading, writing or the
 	 // MediaStore insert fails.
 	 InputStream inputStream = getBaseContext().getResources().openRawResource(
    		songidlist[currenttrack]);
 	 	      byte[] audio;
 	 	      try 
 	 	      {
 	 	     	       // The buffer is sized from available(), and a single read fills it.
 	 	     	       audio = new byte[inputStream.available()];
 	 	     	       inputStream.read(audio);
 	 	     	       inputStream.close();
 	 	      } 
 	 	       catch (IOException e)
 	 	      {          
 	 	    	   return false;  
 	 	     	      }
 	 	      
 	 	      // Creates the target folder when it is missing, so the FileOutputStream below can
 	 	      // create the file.
 	 	      if (new File("/sdcard/sounds/media/").exists() == false) 

 	 	      {
 	 	    	   (new File("/sdcard/sounds/media/")).mkdirs();
 	 	    	   
 	 	      }
 	 	      
 	 	    
 	 	      try
 	 	      {             
 	 	    	
 	 	    	 // The file name is fixed, so each save overwrites the previous copy.
 	 	    	 FileOutputStream fout = new FileOutputStream("/sdcard/sounds/media/" + "GaneshaRingtones-1.mp3");             fout.write(audio);             fout.flush();
 	 	     	        fout.close();
 	 	     	      }
 	 	      catch (FileNotFoundException e)   
 	 	      {
 	 	    	    return false;             }          
 	 	      catch (IOException e)           
 	 	      {            	 return 
 	 	    		  false;             
 	 	     	      }          
 	 	      
 	 	      //Start scanning for the new file          

 	 	      sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + "/sdcard/sounds/media/" +"GaneshaRingtones-1.mp3")));

 	 	             //Write the path to the mp3          
 	 	      File soundFile = new File("/sdcard/sounds/media/", "GaneshaRingtones-1.mp3");          
 	 	      // These values describe the MediaStore row: the file path, title and MIME type, plus
 	 	      // flags marking the file as a ringtone.
 	 	      ContentValues content = new ContentValues();          

 	 	      //Set values          
 	 	      content.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());          
 	 	      content.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");          
 	 	      content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");         
 	 	      content.put(MediaStore.Audio.Media.ARTIST, "Example Studio"); 	
 	 	            
 	 	      // Only IS_RINGTONE is true, so the entry is offered as a ringtone but not as a
 	 	      // notification, alarm or music.
 	 	      content.put(MediaStore.Audio.Media.IS_RINGTONE, true);          
 	 	      content.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);         
 	 	            
 	 	      content.put(MediaStore.Audio.Media.IS_ALARM, false);          
 	 	      content.put(MediaStore.Audio.Media.IS_MUSIC, false);  
 	 	            
 	 	      //Remove any old entry for the file, then insert it into the database          
 	 	      Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());          
 	 	      // Deleting any row with the same DATA path before the insert stops repeated saves
 	 	      // from piling up duplicate rows for the one file.
 	 	      getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);   
 	 	      Uri newUri = this.getContentResolver().insert(uri, content);          
 	 	      // A null Uri from insert means no row was created, so the default ringtone is left
 	 	      // unchanged.
 	 	      if (newUri == null) return false;
 	 	            
 	 	      //Set the setting to the new ringtone          
 	 	      
 	 	      RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_RINGTONE, newUri);          
         // Reached only after the default ringtone has been set.
         return (true);
}
	
	// ------------------------------------------------------------SAVE --------------------------------------------------------	
public boolean save(int position) 
	{     
		
 	 // Runs the same copy, register and set-default steps as saveas, on the same file path. On
 	 // success it also shows a toast naming the folder.
 	 InputStream inputStream = getBaseContext().getResources().openRawResource(
    		songidlist[currenttrack]);
 	 	      byte[] audio;
 	 	      try 
 	 	      {
 	 	     	       audio = new byte[inputStream.available()];
 	 	     	       inputStream.read(audio);
 	 	     	       inputStream.close();
 	 	      } 
 	 	       catch (IOException e)
 	 	      {          
 	 	    	   return false;  
 	 	     	      }
 	 	      
 	 	      if (new File("/sdcard/sounds/media/").exists() == false) 

 	 	      {
 	 	    	   (new File("/sdcard/sounds/media/")).mkdirs();
 	 	    	   
 	 	      }
 	 	      
 	 	    
 	 	      try
 	 	      {             
 	 	    	
 	 	    	 FileOutputStream fout = new FileOutputStream("/sdcard/sounds/media/" + "GaneshaRingtones-1.mp3");             fout.write(audio);             fout.flush();
 	 	     	        fout.close();
 	 	     	      }
 	 	      catch (FileNotFoundException e)   
 	 	      {
 	 	    	    return false;             }          
 	 	      catch (IOException e)           
 	 	      {            	 return 
 	 	    		  false;             
 	 	     	      }          
 	 	      
 	 	      //Start scanning for the new file          

 	 	      sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + "/sdcard/sounds/media/" +"GaneshaRingtones-1.mp3")));

 	 	             //Write the path to the mp3          
 	 	      File soundFile = new File("/sdcard/sounds/media/", "GaneshaRingtones-1.mp3");          
 	 	      ContentValues content = new ContentValues();          

 	 	      //Set values          
 	 	      content.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());          
 	 	      content.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");          
 	 	      content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");         
 	 	      content.put(MediaStore.Audio.Media.ARTIST, "Example Studio"); 	
 	 	            
 	 	      content.put(MediaStore.Audio.Media.IS_RINGTONE, true);          
 	 	      content.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);         
 	 	            
 	 	      content.put(MediaStore.Audio.Media.IS_ALARM, false);          
 	 	      content.put(MediaStore.Audio.Media.IS_MUSIC, false);  
 	 	            
 	 	      //Remove any old entry for the file, then insert it into the database          
 	 	      Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());          
 	 	      getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);   
 	 	      Uri newUri = this.getContentResolver().insert(uri, content);          
 	 	      if (newUri == null) return false;
 	 	            
 	 	      //Set the setting to the new ringtone          
 	 	      
 	 	      RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_RINGTONE, newUri);           	 	      
 	 	      // Every failure returns earlier, so this toast appears only after the ringtone has
 	 	      // been set.
 	 	      Toast.makeText(this, "Saved to /sounds/media/ ", Toast.LENGTH_LONG).show();	 	                     return true;	         		
         
}
//******************************************************************************************************* 	


	//---------------------------------------------OnTouch Method------------------------------------------------------------------------	
	public boolean onTouch(View view, MotionEvent event) 
	{
	
	// An ACTION_DOWN followed by an ACTION_UP counts as a swipe. Moving right goes to the previous
	// track and moving left to the next; an equal X does nothing. Every event returns true, which
	// consumes it so the layout keeps receiving the rest of the gesture.
	switch(event.getAction())
	{
		
		case MotionEvent.ACTION_DOWN:
		
		// Stored for comparison when the matching ACTION_UP arrives.
		downXValue = event.getX();			
		break;
	
			case MotionEvent.ACTION_UP:
				
				float currentXvalue = event.getX();

				   // Rightward swipe: the finger went down further left than where it lifted.
				   if (this.downXValue < currentXvalue) 
					{					
					   // The current player is stopped and reset before it is replaced only while
					   // it is playing; it is released in any case.
					   if(manager.isMusicActive()==true)
					 	   {						   
						     	if(mp.isPlaying()==true)
						   	    {
						     		mp.stop();
						     		mp.reset();
						   	  	  
						   	    }							   
					 	    }
					   // After release the old player cannot be used, so mp is reassigned before
					   // anything else touches it.
					   mp.release();
					   // Wraps backwards: from index 0, the previous track is the last index, 17.
					   if(currenttrack==0)
						 {
							 currenttrack=songidlist.length-1;									 							
						   	 
						 }
						 
						 else
						 {
									currenttrack=currenttrack-1;												  		   
						 }
									
							   	// The new player takes the saved volume, starts at once and loops,
							   	// and the button switches to the pause image to match.
							   	mp=MediaPlayer.create(this,songidlist[currenttrack]);
							   	mp.setVolume(finalvolumevalue, finalvolumevalue);
							   	mp.start();							   
							   	mp.setLooping(true);
							   	songnameview.setText(songnamelist[currenttrack]);
							   	play.setBackgroundResource(R.drawable.pausebutton_ui);
							   	// A new ImageView replaces the flipper's single child each time
							   	// the track changes.
							   	iv=null;
	   	   						iv=new ImageView(this);
	   	   						iv.setScaleType(ScaleType.FIT_XY);
	   	   						flipper.removeAllViews();							   
							   	flipper.addView(iv);
					   		   	// The push_right animations are set before showPrevious so that
					   		   	// they apply to this transition.
					   		   	flipper.setInAnimation(this, R.anim.push_right_in);
	    			           	flipper.setOutAnimation(this, R.anim.push_right_out);
	    			           	flipper.showPrevious();							   							   
							   							  							
						}
					// Leftward swipe. It mirrors the branch above, but the index moves forward
					// instead.
					if(downXValue > currentXvalue) 
					{
			
// isMusicActive reports music from any source, so the isPlaying check limits the stop and reset to
// this player.
if(manager.isMusicActive()==true)
						   {						   
						   if(mp.isPlaying()==true)
						   {
						   mp.stop();
						   mp.reset();
						   }							   
						   }
						   mp.release();
						 
						 
						
						// Wraps forwards: index 17 goes to 0, and index 7 goes to 8.
						if(currenttrack==songidlist.length-1)
						 {
							 currenttrack=0;									 							
						   	 
						 }
						 
						 else
						 {
								currenttrack=currenttrack+1;												  		   
						 }
						
					   		   mp=MediaPlayer.create(this,songidlist[currenttrack]);
					    		   mp.setVolume(finalvolumevalue, finalvolumevalue);
					    		   mp.start();
					    		   mp.setLooping(true);
					    		   songnameview.setText(songnamelist[currenttrack]);
					    		   play.setBackgroundResource(R.drawable.pausebutton_ui);
					               iv=null;
					               iv=new ImageView(this);
					               iv.setScaleType(ScaleType.FIT_XY);		
					               flipper.removeAllViews();
					               flipper.addView(iv);
					    		   // The push_left animations are set before showNext so that they
					    		   // apply to this transition.
					    		   flipper.setInAnimation(this, R.anim.push_left_in);
					               flipper.setOutAnimation(this, R.anim.push_left_out);
					               flipper.showNext();																					
					}
					
				
				break;
	}		
	
		// Returning true for every action keeps this view as the receiver of the gesture, so that
		// ACTION_UP arrives after ACTION_DOWN.
		return true;	
}	
		//----------------------------------------------------------------------------------------------------------------------------------------------------
		//-----------------------------------------Homebutton-------------------------------------------------------
@Override
	public void onPause() 
	{
		// Pauses the banner, saves the playing track's position and releases its player, then
		// releases the wake lock.
		if(this.adView != null){
	        this.adView.pause();
	    }
	    // A playing track is released and its position kept; onResume plays it on from there.
	    if(mp.isPlaying())
	    {
	    	// The position is read before release, because a released player can no longer report
	    	// it.
	    	currentposition=mp.getCurrentPosition();
	    	mp.release();
	    	// A player paused with the button is not playing here, so it is kept rather than
	    	// released, and pausedone stays false for it.
	    	pausedone=true;
	    }
	    // The lock is not reference counted, so this single release drops it however many times it
	    // was acquired.
	    mainlock.release();
	    
	    super.onPause();
		
	}
		//---------------------------------------onResume-----------------------------------------------------------------
		@Override
		protected void onResume() 
		{
			// Takes the wake lock again. The first call after onCreate only clears
			// hasoncreatebeencalled, because the player made in onCreate is still valid. Later
			// calls rebuild the player only if onPause released one.
			super.onResume();
			mainlock.acquire();
			if(hasoncreatebeencalled==true)
					{
										 hasoncreatebeencalled=false;		
					}			
			
				
			else
			{		
			if(pausedone)
					{					
					// The player is rebuilt from currenttrack with the saved volume, started, set
					// to loop and moved to the saved position. For example, a pause at 42000 ms
					// continues playback at 42 s.
					mp=MediaPlayer.create(this,songidlist[currenttrack]);	
					mp.setVolume(finalvolumevalue, finalvolumevalue);
					mp.start();
					mp.setLooping(true);
					mp.seekTo(currentposition);
					pausedone=false;					
		 		    }
						
			}
		  // Resumes the banner that onPause paused.
		  if(this.adView!=null)
			{		      
		      this.adView.resume();		      
		    }
			
		}
		//--------------------------------onBackPressed-----------------------------------------------------------------
		@Override
		public void onBackPressed() 
		{
			// super.onBackPressed finishes the Activity, and then a playing player is stopped. As
			// in onTouch, isPlaying narrows the check from isMusicActive to this player.
			super.onBackPressed();
			if(manager.isMusicActive()==true)
					{
				
					if(mp.isPlaying())
							{
					
							mp.stop();
							
							}
					}
		
		}
		
	
		
		
		
		//------------------onDestroy----------------------------------------------------------------
		@Override
		protected void onDestroy() 
		{
			// Releases the wake lock, if onPause has not already, and the player, before super.onDestroy.
			mainlock.release();
			// Frees the player. mp must not be used after this point.
			mp.release();
			// Destroys the banner before the Activity itself is torn down.
			if(this.adView != null){
		        this.adView.destroy();
		     }
		    super.onDestroy();
			
		}
				
	

		//---------------------------Options Menu--------------------------------------
	
		@Override
		public boolean onCreateOptionsMenu(Menu menu) 
		{
			  // Inflates the optionsmenu resource into the menu that the framework passes in.
			  MenuInflater mnu=getMenuInflater();
			  mnu.inflate(R.menu.optionsmenu, menu);
			
			return super.onCreateOptionsMenu(menu);
		}
		/**
		 * Save stores the current track as the ringtone and shows its own toast. Share opens a
		 * two-item dialog. The method returns false in every case.
		 */
		@Override
		public boolean onOptionsItemSelected(MenuItem item) 
		{		
			  switch(item.getItemId())
			  {
			  
			  
			  
			  case R.id.save:
				  
				  // The boolean result is not checked here; save shows its toast only on success.
				  save(7);
				  
				  break;
			  
			  case R.id.share:
		//-----------------------------------------------------------------------------------------------------
					  String[] options = { "Set As Ringtone" , "Share Via" };
					  
					  // First dialog: item 0 sets the current track as the ringtone, and item 1
					  // opens a second dialog for sharing.
					  android.app.AlertDialog.Builder builder = new AlertDialog.Builder(ringtone8.this);
						
					  builder.setIcon(R.drawable.options);
						
					  builder.setTitle("Set As ").setItems(options, new DialogInterface.OnClickListener() {
							
						  //------------------------------------------onClick---------------------------------------------------
						  @Override
							 public void onClick(DialogInterface dialog, int which) {
					
								 // Runs saveas calls in a chain. Each later call runs only after
								 // the previous one returned false, and the first true shows
								 // "Ringtone Set". Each call copies the same current track. "No
								 // Ringtone Set" shows only if all eighteen calls return false.
								 if(which == 0){ //            Ringtone        
							
								
						            if(saveas(R.raw.one))
									  
									  {  					  			
										  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
										 
									  }
									  
									  else 
										  if(saveas(R.raw.two))
											  
										  {						  
											  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
										  }
										  else 
											  if(saveas(R.raw.three))
												  
											  {						  
												  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
											  }
											  else 
												  if(saveas(R.raw.four))
													  
												  {						  
													  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
												  }
												  else 
													  if(saveas(R.raw.five))
														  
													  {						  
														  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
													  }
													  else 
														  if(saveas(R.raw.six))
															  
														  {						  
															  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
														  }
														  else 
															  if(saveas(R.raw.seven))
																  
															  {						  
																  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
															  }
															  else 
																  if(saveas(R.raw.eight))
																	  
																  {						  
																	  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
																  }
																  else 
																	  if(saveas(R.raw.nine))
																		  
																  {						  
																	  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
																  }
																  else 
																	  if(saveas(R.raw.ten))
																		  
																  {						  
																	  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show();
																	  
																  }
																  else 
																	  if(saveas(R.raw.eleven))
																		  
																  {						  
																	  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
																  }
																  else 
																	  if(saveas(R.raw.twel))
																		  
																  {						  
																	  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
																  }
																  else 
																	  if(saveas(R.raw.thirtin))
																		  
																  {						  
																	  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
																  }
																  else 
																	  if(saveas(R.raw.fourtin))
																		  
																  {						  
																	  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
																  }
																  else 
																	  if(saveas(R.raw.fiftin))
																		  
																  {						  
																	  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
																  }
																  else 
																	  if(saveas(R.raw.sixtin))
																		  
																  {						  
																	  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
																  }
																  else 
																	  if(saveas(R.raw.seventin))
																		  
																  {						  
																	  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
																  }
																  else 
																	  if(saveas(R.raw.eightin))
																		  
																  {						  
																	  Toast.makeText(ringtone8.this, "Ringtone Set" , Toast.LENGTH_LONG).show(); 
																  }
																  else 
																  {
																	  
																	  Toast.makeText(ringtone8.this, "No Ringtone Set" , Toast.LENGTH_LONG).show(); 
																	  
																  }
								  }
									 // Opens a second dialog listing array_share_action. The
									 // switch has only a default case, so any choice calls
									 // shareRingtone. This inner builder hides the outer one
									 // inside this block.
									 if(which == 1){  //Share via 
								    
										 
										    AlertDialog.Builder builder = new AlertDialog.Builder(ringtone8.this);

											builder.setIcon(R.drawable.options);

													builder.setTitle("Share:").setItems(R.array.array_share_action,
													new DialogInterface.OnClickListener() {
													@Override
													public void onClick(DialogInterface dialog, int which) {

														switch (which) {
														

																										

														default:{
														shareRingtone();
														break;

			
									 				
								   }	
								}
												
									} });
									
									builder.create().show();
															
					 				
								    }	
								}
										 
									 
					});
					  builder.create();
					  // show builds the dialog from the builder and displays it.
					  builder.show();										
				  } 		  
		     
		 	  // Returning false lets normal menu processing continue for every item, including the
		 	  // two handled above.
		 	  return false;
			 
		  }
	
}
