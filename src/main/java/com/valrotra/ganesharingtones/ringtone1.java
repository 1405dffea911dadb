/*
 * Plays eighteen bundled tracks one at a time in a looping MediaPlayer, with a play button that
 * pauses and resumes and horizontal swipes that step to the previous or next track with
 * wrap-around. songidlist and songnamelist are parallel arrays indexed by currenttrack, and each
 * swipe releases the old player and creates a new one at the stored volume. The options menu saves
 * the current track to external storage and sets it as default ringtone, or copies it to the cache
 * and shares it. onPause releases a playing player and the screen wake lock, keeping the position,
 * and onResume takes the lock back and rebuilds the player from there.
 */
package com.valrotra.ganesharingtones;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Handles touches on the main layout itself, through onTouch(), to detect swipes.
 */
public class ringtone1 extends Activity implements View.OnTouchListener{
	
	/**
	 * Volume used for both channels of every player made after onCreate(), which sets it to 0.5.
	 */
	float finalvolumevalue;
	Button play;
	ImageView iv;
	
	/**
	 * True from onCreate() until the first onResume(), which clears it instead of starting
	 * playback, since that onResume follows onCreate.
	 */
	boolean hasoncreatebeencalled = false;
	boolean pausedone;
	boolean ispaused;
	/**
	 * Play position in milliseconds saved by onPause() and passed to seekTo() in onResume().
	 */
	int currentposition;
	
	TextView songnameview;
	
	int screenheight;
	int screenwidth;
	
	ViewFlipper flipper;	
	
	private AdView adView;

	
	/**
	 * Raw resource ids; songnamelist must list the names in the same order and length, since both
	 * are read with currenttrack.
	 */
	Integer[] songidlist;
	String[] songnamelist;
	
    /**
     * Index into both lists, kept within 0 to length minus one by the wrap-around in onTouch().
     */
    int currenttrack;
    AudioManager manager;
   
    int volumevalue;
    
    /**
     * Only one player exists at a time: onPause() releases it, and each swipe or resume after a
     * pause replaces it.
     */
    MediaPlayer mp;
    PowerManager powermanager;
    /**
     * Acquired in onCreate() and onResume(), released in onPause() and onDestroy(). It is not
     * reference counted, so one release undoes any number of acquires.
     */
    PowerManager.WakeLock mainlock;

       
	/**
	 * NewApi is suppressed for getActionBar() below.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ringtonemain);
		iv = null;
		iv = new ImageView (this);

		// The banner is built in code and added to the adlay layout rather than declared in it.
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		

		LinearLayout layout = (LinearLayout)findViewById(R.id.adlay);
        layout.addView(adView);
        

	    
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		
		
	    // Create ad request.
	    AdRequest adRequest1 = new AdRequest.Builder().build();
		
		
		// Screen size in pixels of the default display.
		Display mydisplay = ((WindowManager) getSystemService(WINDOW_SERVICE))
                .getDefaultDisplay();

        screenheight = mydisplay.getHeight();
        screenwidth = mydisplay.getWidth();
		
		getActionBar().show();
	
		 songidlist = new Integer[]{
		            R.raw.one,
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
					R.raw.eightin,
		       };

		
		 songnamelist = new String[]{		 		            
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
					"18.Ganpati Bappa Gaun Sarnam",
		       };		

		
		// Playback starts from the first track at position zero.
		currentposition = 0;
		currenttrack = 0;
	manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		
		
		hasoncreatebeencalled = true; //itis set to true now.
		
		ispaused=false;	
		
		
		flipper = (ViewFlipper) findViewById(R.id.viewflipper);	
		
		LinearLayout ll = (LinearLayout) findViewById(R.id.mainlayout);	
		
		ll.setOnTouchListener(this);

		songnameview = (TextView) findViewById(R.id.audioclipname);	
		play = (Button) findViewById(R.id.play);
		
		powermanager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);


		/* power manager */
		mainlock = powermanager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,"mylock");

		
		mainlock.setReferenceCounted(false);
		// The dim-screen lock keeps the screen on, dimming allowed, while this activity is shown;
		// onPause() releases it.
		mainlock.acquire();			
	
		
		// create() returns a prepared player, but it is not started until the play button is
		// pressed.
		mp = MediaPlayer.create(ringtone1.this, songidlist[currenttrack]);
		mp.setVolume(0.5f, 0.5f);
        finalvolumevalue = 0.5f;
        
		// The flipper holds just the one ImageView; removing all views first keeps it at a single
		// child.
		flipper.removeAllViews();
		flipper.addView(iv);
		
		songnameview.setText(songnamelist[currenttrack]);
		
		play.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {			
				
			// Toggles the current player: pause keeps its position, so the next start() resumes
			// there, with looping on and the pause icon shown.
			if (mp.isPlaying()) {
				mp.pause();
				play.setBackgroundResource(R.drawable.playbutton_ui);
				ispaused=true;
			} 
				else { 
					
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
	 * X of the last ACTION_DOWN, compared at ACTION_UP to pick the swipe direction.
	 */
	private float downXValue;
	
	
    /**
     * Returns true for every event so the layout, having taken ACTION_DOWN, also gets the
     * ACTION_UP that ends the swipe; an up at the same X as the down changes nothing.
     */
    public boolean onTouch(View arg0, MotionEvent event) {
        
        switch (event.getAction() )
        {
            case MotionEvent.ACTION_DOWN:
            {
                // store the X value when the user's finger was pressed down
                downXValue = event.getX();                
                break;
            }

            case MotionEvent.ACTION_UP:
            {
                // Get the X value when the user released his/her finger
                float currentX = event.getX();
    
                // going backwards: pushing stuff to the right
                if (downXValue < currentX)
                { 

                	// The old player is stopped here only when it is currently playing, and
                	// released in any case.
                	if (manager.isMusicActive()) {
            			if (mp.isPlaying()) {
            				mp.stop();        				
            				mp.reset();						
            			}				
            		}						
                	// Released in every case, since a new player replaces it below.
                	mp.release();
					
        			// Wraps from the first track to the last, index 0 to 17 with eighteen ids.
        			if(currenttrack==0){
        				currenttrack = songidlist.length -1;
        			}
        			else{
        			currenttrack--;
        			}		
        			
        			// The new track starts at once, looping, at the kept volume, and the button
        			// shows the pause icon to match.
        			mp = MediaPlayer.create(ringtone1.this, songidlist[currenttrack]);
        			mp.setVolume(finalvolumevalue, finalvolumevalue);
                    
        			mp.start();
        			
        			mp.setLooping(true);
        				
                    songnameview.setText(songnamelist[currenttrack]);
                    play.setBackgroundResource(R.drawable.pausebutton_ui);    
                    
                    flipper.removeAllViews();
                    flipper.addView(iv); 
                    
                  // The animation pair matches the swipe direction: push right here for previous,
                  // push left below for next.
                  flipper.setInAnimation(this, R.anim.push_right_in);    
                  flipper.setOutAnimation(this, R.anim.push_right_out);     
                  flipper.showPrevious();    
                    
                }
                // going forwards: pushing stuff to the left
                if (downXValue > currentX)
                {
                
                	if (manager.isMusicActive()) {
            			if (mp.isPlaying()) {
            				mp.stop();        				
            				mp.reset();						
            			}				
            		}				
                	mp.release();
					
        			if(currenttrack==songidlist.length -1){
        				currenttrack = 0;
        			}
        			else{
        			currenttrack++;
        			}
        			
        			mp = MediaPlayer.create(ringtone1.this, songidlist[currenttrack]);
        			mp.setVolume(finalvolumevalue, finalvolumevalue);
                    
        			mp.start();
        			
        			mp.setLooping(true);
        				
                    songnameview.setText(songnamelist[currenttrack]);
                    play.setBackgroundResource(R.drawable.pausebutton_ui);    
                    
                    flipper.removeAllViews();
                    flipper.addView(iv); 
                    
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
     * Copies the current track's raw resource, read through an android.resource URI, into a fixed
     * file in the external cache dir, then offers that file to other apps as audio/ogg. Any
     * exception is printed and nothing is shared.
     */
    private void shareRingtone() {
 		try {
 			// Copy the ringtone into the external cache dir

 			
 File file = new File(getExternalCacheDir(), "/GaneshaRingtones.ogg");
 		
 	    // The URI is the package name followed by the numeric resource id of the current track.
 	    Uri ringtonePath = Uri.parse("android.resource://com.valrotra.ganesharingtones/" + songidlist[currenttrack]);
 	    
 		ContentResolver contentResolver = getContentResolver();
 		AssetFileDescriptor fd = contentResolver.openAssetFileDescriptor(ringtonePath, "r");
 		
 		
 		byte[] buffer = new byte[1024];
 		int read;
 		
		FileInputStream in = fd.createInputStream();
		FileOutputStream out = new FileOutputStream(file);

		// Copies in chunks of up to 1024 bytes until read() returns -1 at end of stream.
		read = in.read(buffer);
		while (read != -1) {
		out.write(buffer, 0, read);
		read = in.read(buffer);
		}
		out.close();
		in.close();

 			// Share
 			Intent buzzIntent = new Intent();
 			buzzIntent.setAction(Intent.ACTION_SEND);
 			buzzIntent.setType("audio/ogg");
 			// The file goes as a file URI in EXTRA_STREAM; each share overwrites the same cache
 			// file.
 			buzzIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
 			startActivity(Intent.createChooser(buzzIntent, "Share ringtone via:"));
 		} catch (Exception e) {
 			e.printStackTrace();
 		}
 	}
    
    /**
     * Writes the current track to a fixed file on external storage, registers it in MediaStore as
     * a ringtone and makes it the default ringtone. Returns false on an I/O failure, or when
     * MediaStore gives no row for the file, so the caller can report it.
     */
    public boolean saveas(int resId) {
  			InputStream inputStream = this.getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
  			byte[] buffer = null;
  			try {
  				// The buffer is sized from available() and filled by a single read().
  				buffer = new byte[inputStream.available()];
  				inputStream.read(buffer);
  				inputStream.close();
  			} catch (IOException e) {
  				return false;
  			}

  			String path = "";
  			// create the dir if it is non existant
  			if (!new File("/sdcard/sounds/media/").exists()) {
  				new File("/sdcard/sounds/media/").mkdirs();
  			}

  			path = "/sdcard/sounds/media/";
  			try {
  				FileOutputStream outStream = null;

  				// The file name is fixed, so each save overwrites the previous copy.
  				outStream = new FileOutputStream(path
  						+ "GaneshaRingtones-1.mp3");
  				outStream.write(buffer);
  				outStream.flush();
  				outStream.close();

  				// Asks the media scanner to index the new file.
  				sendBroadcast(new Intent(
  						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
  								.parse("file://"
  										+ path
  										+ "GaneshaRingtones-1.mp3")));
  				File ringtoneFile = new File(path, "GaneshaRingtones-1.mp3");
  				// The row marks the file as a ringtone only, not a notification, alarm or music
  				// track.
  				ContentValues values = new ContentValues();
  				values.put(MediaStore.MediaColumns.DATA,
  						ringtoneFile.getAbsolutePath());
  				values.put(MediaStore.MediaColumns.TITLE,
  						"Krishna Ringtones");
  				values.put(MediaStore.MediaColumns.MIME_TYPE,
  						"audio/mp3");
  				values.put(MediaStore.Audio.Media.ARTIST,
  						"Lotus Tone Studio");
  				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
  				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
  				values.put(MediaStore.Audio.Media.IS_ALARM, false);
  				values.put(MediaStore.Audio.Media.IS_MUSIC, false);

  				Uri ringtoneUri = MediaStore.Audio.Media
  						.getContentUriForPath(ringtoneFile.getAbsolutePath());
  				// Any existing row for the same path is deleted first, so repeated saves leave one
  				// row rather than duplicates.
  				getContentResolver().delete(
  						ringtoneUri,
  						MediaStore.MediaColumns.DATA + "=\""
  								+ ringtoneFile.getAbsolutePath()
  										+ "\"", null);

  				// insert() gives the new row's URI, which becomes the default ringtone; a null
  				// result returns false before the default is changed.
  				Uri res = getContentResolver().insert(ringtoneUri, values);
  				if (res == null) return false;
  				RingtoneManager.setActualDefaultRingtoneUri(this,
  						RingtoneManager.TYPE_RINGTONE, res);

  			} catch (FileNotFoundException e) {
  				return false;
  			} catch (IOException e) {
  				return false;
  			}

  		return true;
  	
  	}        
    
    
    /**
     * Does the same steps as saveas(), with a different title, and also shows a toast once the
     * ringtone is set; it returns false on the same failures.
     */
    public boolean save(int resId) {
  			InputStream inputStream = this.getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
  			byte[] buffer = null;
  			try {
  				buffer = new byte[inputStream.available()];
  				inputStream.read(buffer);
  				inputStream.close();
  			} catch (IOException e) {
  				return false;
  			}

  			String path = "";
  			// create the dir if it is non existant
  			if (!new File("/sdcard/sounds/media/").exists()) {
  				new File("/sdcard/sounds/media/").mkdirs();
  			}

  			path = "/sdcard/sounds/media/";
  			try {
  				FileOutputStream outStream = null;

  				outStream = new FileOutputStream(path
  						+ "GaneshaRingtones-1.mp3");
  				outStream.write(buffer);
  				outStream.flush();
  				outStream.close();

  				sendBroadcast(new Intent(
  						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
  								.parse("file://"
  										+ path
  										+ "GaneshaRingtones-1.mp3")));
  				File ringtoneFile = new File(path, "GaneshaRingtones-1.mp3");
  				ContentValues values = new ContentValues();
  				values.put(MediaStore.MediaColumns.DATA,
  						ringtoneFile.getAbsolutePath());
  				values.put(MediaStore.MediaColumns.TITLE,
  						"Ganesha Ringtones");
  				values.put(MediaStore.MediaColumns.MIME_TYPE,
  						"audio/mp3");
  				values.put(MediaStore.Audio.Media.ARTIST,
  						"Lotus Tone Studio");
  				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
  				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
  				values.put(MediaStore.Audio.Media.IS_ALARM, false);
  				values.put(MediaStore.Audio.Media.IS_MUSIC, false);

  				Uri ringtoneUri = MediaStore.Audio.Media
  						.getContentUriForPath(ringtoneFile.getAbsolutePath());
  				getContentResolver().delete(
  						ringtoneUri,
  						MediaStore.MediaColumns.DATA + "=\""
  								+ ringtoneFile.getAbsolutePath()
  										+ "\"", null);

  				Uri res = getContentResolver().insert(ringtoneUri, values);
  				if (res == null) return false;
  				RingtoneManager.setActualDefaultRingtoneUri(this,
  						RingtoneManager.TYPE_RINGTONE, res);

  				// Reached only after the insert succeeded and the default ringtone was set.
  				Toast.makeText(ringtone1.this, "Saved to /sounds/media/ ",
  								Toast.LENGTH_LONG).show();

  			} catch (FileNotFoundException e) {
  				return false;
  			} catch (IOException e) {
  				return false;
  			}

  		return true;
  	
  	}    


    
    /**
     * Pauses the banner and lets go of the wake lock. A playing track is released, and its
     * position kept, so that onResume() plays it on from there.
     */
    public void onPause() {
   
    	if (adView != null) {
  	      adView.pause();
    	}
    	// Only a playing track is released; a paused player is kept, with pausedone left false, so
    	// onResume() does not rebuild it and the play button resumes it.
    	if (mp.isPlaying()) {
    		currentposition = mp.getCurrentPosition();
    		mp.release();
    		pausedone = true;
    	}
    	mainlock.release();
    	
        super.onPause();   	  
 

    }
	
	 /**
     * When App resumes or when opening the screen
     */
    protected void onResume()
    {
        super.onResume();
        // Taken again each time the screen returns, since onPause() gave it up.
        mainlock.acquire();
        
        //if it's coming from oncreate, don't restart playback
        if(hasoncreatebeencalled){
            hasoncreatebeencalled = false;
        }
        
        //returning after a pause
        else if(pausedone){
            // The old player was released in onPause(), so a new one is made for the same track,
            // set to the kept volume, started, looped and moved to the saved position.
            mp = MediaPlayer.create(ringtone1.this,songidlist[currenttrack]);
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
	
	
	        
   //stop playback when leaving with the back button
    public void onBackPressed(){

        super.onBackPressed();   

        // The track is stopped only when music is active and this player is playing; the player
        // itself is released in onDestroy().
        if (manager.isMusicActive()) {
        	if (mp.isPlaying()) {
                mp.stop();
        	}
        }                

    }
    
   
	
    protected void onDestroy(){		
    	// Releases the wake lock, if onPause() has not already, and the player.
    	mainlock.release(); 
    	mp.release();
    	if (adView != null) {
    	      adView.destroy();
    	    }
    	super.onDestroy();
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.optionsmenu, menu);      	
		// The optionsmenu resource holds the save and share items handled below.
		return super.onCreateOptionsMenu(menu);

	}  
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	
	switch (item.getItemId()) {
	  
	// Save writes the current track, sets it as default ringtone and shows its own toast.
	case R.id.save:
		
		save(0);
		
      break;
      
	// Share opens a two-item dialog: set as ringtone, or share the file.
	case R.id.share:
		

			   // When share via is selected
			   String[] String_Array = { "Set As Ringtone", "Share Via" };
			   AlertDialog.Builder builder = new AlertDialog.Builder(
					   ringtone1.this);
			   
			   builder.setIcon(R.drawable.options);			   
			   builder.setTitle("Set As ")
			     .setItems(String_Array,
			       new DialogInterface.OnClickListener() {
			      public void onClick(DialogInterface dialog,
			        int which) {

			       if (which == 0) {           // When Ringtone selected

			   			// The saveas() calls are tried in order and the first that returns true
			   			// shows Ringtone Set; if all eight return false, No Ringtone Set is shown.
			   			if (saveas(R.raw.one)) {
							Toast.makeText(ringtone1.this, "Ringtone Set",
								Toast.LENGTH_LONG).show();
						}
						else if (saveas(R.raw.two)) {
								Toast.makeText(ringtone1.this, "Ringtone Set",
										Toast.LENGTH_LONG).show();
							}
						else if (saveas(R.raw.three)) {
								Toast.makeText(ringtone1.this, "Ringtone Set",
										Toast.LENGTH_LONG).show();
							}
						else if (saveas(R.raw.four)) {
								Toast.makeText(ringtone1.this, "Ringtone Set",
										Toast.LENGTH_LONG).show();
							}
						else if (saveas(R.raw.five)) {
								Toast.makeText(ringtone1.this, "Ringtone Set",
										Toast.LENGTH_LONG).show();
							}
						else if (saveas(R.raw.six)) {
								Toast.makeText(ringtone1.this, "Ringtone Set",
										Toast.LENGTH_LONG).show();
							}
						else if (saveas(R.raw.seven)) {
								Toast.makeText(ringtone1.this, "Ringtone Set",
										Toast.LENGTH_LONG).show();
							}
						else if (saveas(R.raw.eight)) {
								Toast.makeText(ringtone1.this, "Ringtone Set",
										Toast.LENGTH_LONG).show();
							}
						else {
								Toast.makeText(ringtone1.this, "No Ringtone Set",
										Toast.LENGTH_LONG).show();
							}
		 
			    		}
			       
			       if (which == 1) {          // When share option is selected

			    	   // A second dialog lists the share actions from array_share_action; picking
			    	   // any item calls shareRingtone().
			    	   AlertDialog.Builder builder = new AlertDialog.Builder(
			    			   ringtone1.this);
			  			   
			    	   		builder.setIcon(R.drawable.options);				    	   
			    	   		builder.setTitle("Share:")
			    	     		.setItems(R.array.array_share_action,
			    	       new DialogInterface.OnClickListener() {
			    	    	   
			    	      public void onClick(DialogInterface dialog,
			    	        int which) {
			    	  	            shareRingtone();			    	      }			    	   
			    	    });
			    	   AlertDialog alertDialog2 = builder.create();
			    	   alertDialog2.show();
			       }			     
			   }});
			   builder.create();
			   // show() builds and shows the first dialog.
			   builder.show();        
		
      break;


  }
	
	// False is returned for every item, handled or not.
	return false;	
	
} 	
	
}
