/*
 * Plays a fixed list of eighteen bundled audio tracks one at a time, looping, and lets the user
 * copy the current one out as the default ringtone or share it. The MediaPlayer in mp, the index
 * currenttrack and the volume in finalvolumevalue are shared by the play button, the swipe handler
 * and the lifecycle methods. A swipe releases mp and builds a new player for the next or previous
 * index, while onPause releases a playing player and onResume rebuilds it at the saved position.
 * The menu leads to save, to saveas through a dialog, or to shareRingtone, and all three read the
 * track from currenttrack.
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
 * Implements the touch listener itself because onCreate registers the activity on the main layout,
 * so a swipe anywhere on that layout is handled by onTouch.
 */
public class ringtone9 extends Activity implements View.OnTouchListener {

	int screenheight,screenwidth;  //to store screen height and width
	Button play;   //play button
	MediaPlayer mp;     //Media player
	PowerManager powermanager;   //power manager
	PowerManager.WakeLock mainlock;
	Integer [] ImageList;
	boolean ispaused;     //if music is paused;
	/**
	 * Set by onPause only when it released a playing track, and cleared by onResume once it has
	 * rebuilt the player, so a track the user had paused is not restarted on return.
	 */
	boolean pausedone;
	/**
	 * Playback position in milliseconds, saved by onPause and used by onResume with seekTo; the
	 * value 8 set in onCreate is never read, because onResume reads this only after onPause has
	 * overwritten it.
	 */
	int currentposition;
	TextView songnameview;
	/**
	 * True from onCreate until the first onResume, which clears it and skips the replay, so the
	 * player built in onCreate waits for the play button.
	 */
	boolean hasoncreatebeencalled=false;
	int volumevalue;
	/**
	 * Index into songidlist and songnamelist; the swipe handler wraps it so it stays in 0 to 17,
	 * and it starts at 8, the ninth track.
	 */
	int currenttrack;
	/**
	 * Raw resource ids of the tracks, in the same order as the titles in songnamelist, so one
	 * index picks both.
	 */
	Integer [] songidlist;
	String [] songnamelist;
	ViewFlipper flipper;
	ImageView iv;
	AudioManager manager;
	/**
	 * Volume given to both channels of every new player; onCreate sets it to 0.5 and nothing else
	 * here changes it.
	 */
	float finalvolumevalue;

	private AdView adView;

	  private StartAppAd startAppAd = new StartAppAd(this);


	  @SuppressLint("NewApi")
	@Override
	  protected void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      
	      
	      StartAppAd.init(this, "YOUR_DEVELOPER_ID","YOUR_APP_ID");
	      setContentView(R.layout.ringtonemain);
	      
	      iv=null;
	      iv=new ImageView(this);
	      
	      // The banner is built in code and added into the adlay container of the layout, so that
	      // container must exist in ringtonemain.
	      this.adView = new AdView(this);
			this.adView.setAdSize(AdSize.BANNER);
		    this.adView.setAdUnitId("YOUR_AD_UNIT_ID");
		
		    LinearLayout laynew=(LinearLayout) findViewById(R.id.adlay);
		    laynew.addView(adView);
		    
		    AdRequest adRequest = new AdRequest.Builder().build();
			

		    // Start loading the ad in the background.
		    adView.loadAd(adRequest);
	      
		  //get width and height
			// Screen size in pixels, read once at creation.
			Display d = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
			screenheight=d.getHeight();
			screenwidth=d.getWidth();
			// getActionBar exists from API level 11; the NewApi suppression on onCreate silences
			// the lint check for it.
			getActionBar().show();
			
			//put ringtone ids in songidlist
			songidlist=new Integer[]{R.raw.one,R.raw.two,R.raw.three,R.raw.four,R.raw.five,R.raw.six,R.raw.seven
					,R.raw.eight,R.raw.nine,R.raw.ten,R.raw.eleven,R.raw.twel,R.raw.thirtin,R.raw.fourtin,R.raw.fiftin
					,R.raw.sixtin,R.raw.seventin,R.raw.eightin
					};
			
			// Titles are looked up by the same index as songidlist, so this array must keep the
			// same length and order; a shorter array would throw when a swipe reaches a missing
			// index.
			songnamelist=new String[]{"1.Om Ganganpatiye","2.Vakratund Mahakay","3.Sukh karta Dukh Harta","4.Stuti",
					"5.Ghar Me Padharo","6.Jaydev Jaydev","7.Jay Ganesh","8.Moriya re","9.Ganesh Mantra","10.Moriyare Bapa Moriyare"
					,"11.Ganesha Music","12.Shri Ganeshay Mantra","13.Pratham Shri Ganesha","14.Om Gan Ganpatey2","15.Ganpati Aayo Bapa"
					,"16.Ganpati Thal","17.Ganesha Slok","18.Ganpati Bappa Gaun Sarnam"
		    		
		    		};
			
			currentposition=8;
			currenttrack=8;
			// Used by the swipe and back handlers to check isMusicActive before stopping the
			// player.
			manager = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
			hasoncreatebeencalled=true;
			ispaused=false;
			 flipper = (ViewFlipper) findViewById(R.id.viewflipper);
			 LinearLayout lay=(LinearLayout) findViewById(R.id.mainlayout);
			 lay.setOnTouchListener(this);
		
		//music name	
	 songnameview=(TextView) findViewById(R.id.audioclipname);
	
	//end of music name
	play=(Button) findViewById(R.id.play);
	//get power manager
	powermanager=(PowerManager) getSystemService(Context.POWER_SERVICE);
	// The wake lock keeps the screen on, dimmed, while this activity is in front: onPause releases
	// it and onResume takes it again. Not reference counted, so the calls need not pair.
	mainlock=powermanager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "mylock");
	mainlock.setReferenceCounted(false);
	mainlock.acquire();
	  
	//initialize media player
	   mp=MediaPlayer.create(this, songidlist[currenttrack]);
	   mp.setVolume(0.5f,0.5f);
	   // Mirrors the volume just set, so players built later on swipe or resume sound the same.
	   finalvolumevalue=0.5f;
	   //end of media player initialize
	   
	    iv.setScaleType(ImageView.ScaleType.FIT_XY);
	    // The flipper is emptied and given one blank, stretched image view each time a track is
	    // shown.
	    flipper.removeAllViews();
	   flipper.addView(iv);
	  
	  songnameview.setText(songnamelist[currenttrack]);
	  
	play.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Toggles between playing and paused: pause keeps the position, so the next press
			// resumes where it stopped, and the button background shows the action the next press
			// will take.
			if(mp.isPlaying()){
				mp.pause();
				play.setBackgroundResource(R.drawable.playbutton_ui);
				
				ispaused=true;
	
			}
			else{
				ispaused=true;
				ispaused=false;
				// Looping is switched on at every start, so the track repeats until it is paused
				// or swiped away.
				mp.start();
				//music name
				 songnameview.setText(songnamelist[currenttrack]);
				//end of music name
				mp.setLooping(true);
				play.setBackgroundResource(R.drawable.pausebutton_ui);
			
			}
		}
	});
	  }

	
	/**
	 * Copies the current track's raw resource into GaneshaRingtones.ogg in the app's external
	 * cache directory, replacing any earlier copy, then offers it through a send chooser. File
	 * joins the child name under the parent directory even with its leading slash. Any exception
	 * is printed and the chooser is not shown.
	 */
	private void shareRingtone() {
		FileInputStream in;
		try {
			File fichier = new File(getExternalCacheDir(),
					"/GaneshaRingtones.ogg");
			// The resource is addressed by its numeric id in an android.resource URI under this
			// package's name, which the content resolver can open as an asset file descriptor.
			Uri uri = Uri.parse("android.resource://com.valrotra.ganesharingtones/"
					+ songidlist[currenttrack]);

			AssetFileDescriptor fileDescriptor = getContentResolver()
					.openAssetFileDescriptor(uri, "r");

			// Copies in 1024-byte chunks until read returns -1; a 2500-byte track is read as 1024,
			// 1024 and 452 bytes.
			byte[] buffer = new byte[1024];
			in = fileDescriptor.createInputStream();
			FileOutputStream out = new FileOutputStream(fichier);

			int read = in.read(buffer);

			while (read != -1) {
				out.write(buffer, 0, read);
				read = in.read(buffer);
			}

			out.close();
			in.close();

			// The stream extra is the file URI of the copy, typed audio/ogg, and createChooser
			// lets the user pick the receiving app each time.
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("audio/ogg");
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fichier));
			startActivity(Intent.createChooser(share, "Share ringtone via:"));

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Writes the current track to a fixed file under /sdcard/sounds/media/, overwriting any
	 * earlier copy. It then registers the file in MediaStore as a ringtone and sets it as the
	 * default. It returns false only when reading the resource or writing the file throws, or
	 * when MediaStore gives no row for it.
	 */
	public boolean saveas(int id) {    //function to save as ringtone

		 
		 InputStream ins = getBaseContext().getResources().openRawResource(
				 songidlist[currenttrack]);
		 byte[] buffer;
		 try {
			// The buffer is sized by available() and filled with one read; an IOException while
			// reading returns false before any file is touched.
			buffer = new byte[ins.available()];
			ins.read(buffer);
			 ins.close();
				
		 } catch (IOException e) {
			 return false;
		 }

	
				 
				
				 // The directory is created when missing; the file name is fixed, so each save
				 // overwrites the previous copy, whichever track it held.
				 File outputfile = new File("/sdcard/sounds/media/");
				 if (!outputfile.exists()) {
					 outputfile.mkdirs();
				 }
				 try {
					FileOutputStream outputstream;
					outputstream = new FileOutputStream("/sdcard/sounds/media/"
							 + "GaneshaRingtones-1.mp3");
					 outputstream.write(buffer);
					 outputstream.flush();
					 outputstream.close();
				 } catch (FileNotFoundException e) {
					 return false;
				 } catch (IOException e) {
					 return false;
				 }
	
				 // Asks the media scanner to index the new file by its file URI.
				 sendBroadcast(new Intent(
						 Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
						 Uri.parse("file://" +
								  "/sdcard/sounds/media/"
								 + "GaneshaRingtones-1.mp3")));
	
					  File sound = new File("/sdcard/sounds/media/", "GaneshaRingtones-1.mp3");
					  ContentValues values = new ContentValues();
					  values.put(MediaStore.MediaColumns.DATA, sound.getAbsolutePath());
					  values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
					  values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
					  values.put(MediaStore.Audio.Media.ARTIST, "Sample Apps Studio");
					  values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
					  values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
					  values.put(MediaStore.Audio.Media.IS_ALARM, false);
					  values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	
					  // Any MediaStore row already pointing at this path is deleted first, so
					  // repeated saves of the fixed file leave one row rather than one per save;
					  // insert then returns the new row's URI, or null.
					  Uri uri = MediaStore.Audio.Media.getContentUriForPath(sound.getAbsolutePath());
					  getContentResolver().delete(uri,
							  MediaStore.MediaColumns.DATA + "=\"" + sound.getAbsolutePath()
									  + "\"", null);
					  Uri ringtoneUri = getContentResolver().insert(uri, values);
					  if (ringtoneUri == null) return false;
					  // The newly inserted row becomes the system default ringtone.
					  RingtoneManager.setActualDefaultRingtoneUri(this,
							  RingtoneManager.TYPE_RINGTONE, ringtoneUri);
	
				 return true;
			 
	
	}
	/**
	 * Does the same copy, MediaStore registration and default-ringtone change as saveas, and adds
	 * a toast once every step succeeds; on failure it returns false without a message.
	 */
	public boolean save(int id) {


		 
		 InputStream ins = getBaseContext().getResources().openRawResource(
				 songidlist[currenttrack]);
		 byte[] buffer;
		 try {
			buffer = new byte[ins.available()];
			ins.read(buffer);
			 ins.close();
				
		 } catch (IOException e) {
			 return false;
		 }

	
				 
				
				 File outputfile = new File("/sdcard/sounds/media/");
				 if (!outputfile.exists()) {
					 outputfile.mkdirs();
				 }
				 try {
					FileOutputStream outputstream;
					outputstream = new FileOutputStream("/sdcard/sounds/media/"
							 + "GaneshaRingtones-1.mp3");
					 outputstream.write(buffer);
					 outputstream.flush();
					 outputstream.close();
				 } catch (FileNotFoundException e) {
					 return false;
				 } catch (IOException e) {
					 return false;
				 }
	
				 sendBroadcast(new Intent(
						 Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
						 Uri.parse("file://" +
								  "/sdcard/sounds/media/"
								 + "GaneshaRingtones-1.mp3")));
	
					  File sound = new File("/sdcard/sounds/media/", "GaneshaRingtones-1.mp3");
					  ContentValues values = new ContentValues();
					  values.put(MediaStore.MediaColumns.DATA, sound.getAbsolutePath());
					  values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
					  values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
					  values.put(MediaStore.Audio.Media.ARTIST, "Sample Apps Studio");
					  values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
					  values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
					  values.put(MediaStore.Audio.Media.IS_ALARM, false);
					  values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	
					  Uri uri = MediaStore.Audio.Media.getContentUriForPath(sound.getAbsolutePath());
					  getContentResolver().delete(uri,
							  MediaStore.MediaColumns.DATA + "=\"" + sound.getAbsolutePath()
									  + "\"", null);
					  Uri ringtoneUri = getContentResolver().insert(uri, values);
					  if (ringtoneUri == null) return false;
					  RingtoneManager.setActualDefaultRingtoneUri(this,
							  RingtoneManager.TYPE_RINGTONE, ringtoneUri);
	
					  // Reached only on the success path; each earlier return false skips it.
					  Toast.makeText(this,
							 
							 "Saved to /sounds/media/ ", Toast.LENGTH_LONG)
							 .show();
	
	
				 return true;
			 
	
	}
	
	
	/**
	 * X coordinate of the last ACTION_DOWN on the layout, compared with the ACTION_UP position to
	 * choose the swipe direction.
	 */
	private float downXValue;
	@Override
	public boolean onTouch(View arg0, MotionEvent event) {
		// A finger moving right (down X smaller than up X) goes to the previous track and moving
		// left goes to the next; equal X does nothing. Example: at index 8, a right swipe gives 7
		// and a left swipe gives 9.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			downXValue = event.getX();
			break;
		}
		case MotionEvent.ACTION_UP: {
			float currentX = event.getX();

			//left - previous
			if (downXValue < currentX) {
				
				// The old player is stopped only if it is playing, and released in both cases; a new
				// player then replaces the mp reference.
				if(manager.isMusicActive()){
					if(mp.isPlaying()){
					
						mp.stop();
						mp.reset();}}
				mp.release();
				
				// Wraps from the first track to the last: at index 0 a right swipe gives 17, the
				// eighteenth track.
				if(currenttrack==0){
					currenttrack=songidlist.length-1;
				
				}
				else{
					currenttrack=currenttrack-1;
				}
				
				
				 // The new player starts at once with the saved volume and looping, and the button
				 // shows the pause icon, so a swipe leaves music playing even if it was paused
				 // before.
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
			   
			    // The push_right animation pair is set just before showPrevious; the next-track
			    // branch sets its own push_left pair, so each direction keeps its own transition.
			    flipper.setInAnimation(ringtone9.this, R.anim.push_right_in);
				flipper.setOutAnimation(ringtone9.this, R.anim.push_right_out);
				flipper.showPrevious();
				

			}

			//right - next
			if (downXValue > currentX) {
				if(manager.isMusicActive()){
					if(mp.isPlaying()){
					
						mp.stop();
						mp.reset();}}
				mp.release();
				
				// Wraps from the last track to the first: at index 17 a left swipe gives 0.
				if(currenttrack==songidlist.length-1){
					currenttrack=0;
				
				}
				else{
					currenttrack=currenttrack+1;
				}
				
				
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
				   
				    flipper.setInAnimation(ringtone9.this,R.anim.push_left_in);
					flipper.setOutAnimation(ringtone9.this,R.anim.push_left_out);
					flipper.showNext();
					

			}
			break;
		}
		default:
			break;
		}

		// Returning true consumes every event, including ACTION_DOWN, which is what lets the
		// ACTION_UP of the same gesture reach this listener.
		return true;
	}

	@Override
	  public void onPause() {
	    // Pauses the banner before the activity is paused, and lets go of the wake lock.
	    if (adView != null) {
	      adView.pause();
	    }
	    // A playing track is released and its position kept; onResume plays it on from there.
	    if(mp.isPlaying()){
	    	// The position is read before release, since a released player can no longer report
	    	// it.
	    	currentposition=mp.getCurrentPosition();
	    	mp.release();
	    	pausedone=true;
	    }
	    mainlock.release();
	        	
	    super.onPause();
	  }
	
	
	  @Override
	  protected void onResume() {
	    super.onResume();
	    mainlock.acquire();
	    // The first resume after onCreate only clears the flag; each later one rebuilds the player
	    // if onPause released a playing track.
	    if(hasoncreatebeencalled==true){
	    	hasoncreatebeencalled=false;
	    }
  else {
	    	 
	    	 if(pausedone==true){
			          // A new player is needed because onPause released the old one; it gets the
			          // shared volume and looping, and seekTo puts it back at the saved
			          // millisecond position.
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
	  public void onBackPressed(){
			// super.onBackPressed finishes the activity first; the player is then stopped only if
			// it is still playing.
			super.onBackPressed();
			if(manager.isMusicActive() && mp.isPlaying()==true){
				mp.stop();
			
			}
			}

	   @Override
	  protected void onDestroy() {
	      // Releases the wake lock, if onPause has not already, and the player.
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
	        // The menu comes from R.menu.optionsmenu; its save and share items are handled in
	        // onOptionsItemSelected.
	        return super.onCreateOptionsMenu(menu);  
	    }
	   @Override  
	    public boolean onOptionsItemSelected(MenuItem item) {  
	        // Handle item selection  
	        switch (item.getItemId()) {  
        
	        // Copies the track and makes it the default ringtone through save, which shows its own
	        // success toast; the result is not checked here.
	        case R.id.save: {
	        	
	        	this.save(7);
		    	return false;
	       }  
	       
	        case R.id.share:{
	        	  // The first choice sets the ringtone through saveas, the second opens a further
	        	  // share dialog.
	        	  final String[] items = {"Set As Ringtone","Share Via"};      //stores items in options


	          	AlertDialog.Builder builder = new AlertDialog.Builder(ringtone9.this);
	          	builder.setIcon(R.drawable.options);
	          	builder.setTitle("Set As ")
	                 .setItems(items, new DialogInterface.OnClickListener() {
	          		public void onClick(DialogInterface dialog_new, int which_new) {

	          		   if(which_new==0){
	       
	          				// Each saveas call runs only when every call before it returned false;
	          				// the first true shows "Ringtone Set", and if all eighteen return
	          				// false the final branch reports that no ringtone was set. Each call
	          				// copies the track at currenttrack.
	          				if(saveas(R.raw.one)==true){
	          					 Toast.makeText(ringtone9.this, 
	          							 "Ringtone Set",
	    							 
	    							 Toast.LENGTH_LONG)
	    							 .show();
	          				}
	          				else if (saveas(R.raw.two)==true){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",

	    									 Toast.LENGTH_LONG).show();
	          					
	          				}
	          				else if(saveas(R.raw.three)==true){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",

	    									 Toast.LENGTH_LONG).show();
	          					
	          				}
	          				else if(saveas(R.raw.four)==true){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",

	    									 Toast.LENGTH_LONG).show();
	          				}
	          				else if (saveas(R.raw.five)==true){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",
	    									 
	    									 Toast.LENGTH_LONG)
	    									 .show();
	          					
	          				}
	          				else if(saveas(R.raw.six)){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",

	    									 Toast.LENGTH_LONG).show();
	          					
	          				}
	          				else if(saveas(R.raw.seven)==true){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",

	    									 Toast.LENGTH_LONG).show();
	          				}
	          				else if(saveas(R.raw.eight)==true){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",

	    									 Toast.LENGTH_LONG).show();
	          					
	          					
	          				}
	          				else if(saveas(R.raw.nine)==true){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",

	    									 Toast.LENGTH_LONG).show();
	          					
	          					
	          				}
	          				else if(saveas(R.raw.ten)==true){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",

	    									 Toast.LENGTH_LONG).show();
	          					
	          					
	          				}
	          				else if(saveas(R.raw.eleven)==true){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",

	    									 Toast.LENGTH_LONG).show();
	          					
	          					
	          				}
	          				else if(saveas(R.raw.twel)==true){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",

	    									 Toast.LENGTH_LONG).show();
	          					
	          					
	          				}
	          				else if(saveas(R.raw.thirtin)==true){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",

	    									 Toast.LENGTH_LONG).show();
	          					
	          					
	          				}
	          				else if(saveas(R.raw.fourtin)==true){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",

	    									 Toast.LENGTH_LONG).show();
	          					
	          					
	          				}
	          				else if(saveas(R.raw.fiftin)==true){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",

	    									 Toast.LENGTH_LONG).show();
	          					
	          					
	          				}
	          				else if (saveas(R.raw.sixtin)==true){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",

	    									 Toast.LENGTH_LONG).show();
	          					
	          					
	          				}
	          				else if (saveas(R.raw.seventin)==true){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",

	    									 Toast.LENGTH_LONG).show();
	          					
	          					
	          				}
	          				else if(saveas(R.raw.eightin)==true){
	          					 Toast.makeText(ringtone9.this, 
		          							 "Ringtone Set",

	    									 Toast.LENGTH_LONG).show();
	          					
	          					
	          				}
	          				
	          				
	          				else {Toast.makeText(ringtone9.this,"No Ringtone Set",Toast.LENGTH_LONG).show();
	          				}
	          			
	          			   }
	                       // Whichever item of array_share_action is picked, shareRingtone runs
	                       // for the current track.
	                       if(which_new==1){
	                    	   AlertDialog.Builder builder = new AlertDialog.Builder(ringtone9.this);
	            			   builder.setIcon(R.drawable.options);
	            				builder.setTitle("Share:")
	            				       .setItems(R.array.array_share_action, new DialogInterface.OnClickListener() {
	            					           public void onClick(DialogInterface dialog, int which) {
	            					        	   shareRingtone();
	            					           }
	            					    });
	            					    builder.create().show();


		
        
	                      }
	           }
             	
              });
              builder.create();
              builder.show();
              
	        }
	        break;
   
	    
	        }
	       // Returns false for the share item and any other id; the save item has already returned
	       // false above.
	       return false;
	     

	    }  
}
