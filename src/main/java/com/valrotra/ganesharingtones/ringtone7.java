/*
 * Plays one of eighteen bundled audio clips at a time on a loop, lets the user change clips by
 * swiping left or right across the main layout, and can copy the current clip out of the app.
 * Copying either writes it to a fixed file on external storage, records it in the media store and
 * makes it the default ringtone, or writes it to the external cache and offers it to other apps
 * through a share chooser. The player mp, the index currenttrack and the volume finalvolumevalue
 * are shared by the button handler, the swipe handler, the save and share methods and the
 * lifecycle callbacks. The lifecycle callbacks release the player in onPause and rebuild it in
 * onResume.
 */
package com.valrotra.ganesharingtones;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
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
 * Registered in onCreate as the touch listener of the main layout, so swipes on that layout drive
 * track changes through onTouch.
 */
public class ringtone7 extends Activity implements View.OnTouchListener{
	Integer[] ImageList;
	ImageView iv;
	MediaPlayer mp;
	AudioManager manager; 
	/**
	 * Volume given to both channels of every player this activity creates; set to 0.5 in onCreate
	 * and not changed elsewhere in this class.
	 */
	float finalvolumevalue;
	PowerManager powermanager;
	PowerManager.WakeLock mainlock;
	ViewFlipper flipper;
	/**
	 * Parallel to songnamelist: index i holds the raw clip whose title is at index i, and
	 * currenttrack indexes both.
	 */
	Integer[] songidlist;
	String[] songnamelist;
	int currenttrack;
	TextView songnameview;
	int screenheight;
	int screenwidth;
	Button play;
	boolean ispaused;
	/**
	 * Set by onPause only when it released a playing player; onResume uses it to decide whether to
	 * rebuild and restart playback.
	 */
	boolean pausedone;
	/**
	 * Playback offset in milliseconds saved by onPause before release and restored by seekTo in
	 * onResume.
	 */
	int currentposition;
	int volumevalue;
    /**
     * X position of the last ACTION_DOWN, compared with the ACTION_UP position to tell the swipe
     * direction.
     */
    private float downXValue;
    /**
     * Lets the first onResume after onCreate skip rebuilding the player, since onCreate has just
     * built one.
     */
    boolean hasoncreatebeencalled=false;
    private AdView adView;
    
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		setContentView(R.layout.ringtonemain);
		iv=null;
        iv=new ImageView(this);
        adView=new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
        LinearLayout lay=(LinearLayout)findViewById(R.id.adlay);
        lay.addView(adView);
        AdRequest request=new AdRequest.Builder().build();
        adView.loadAd(request);
		Display display=((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		screenheight=display.getHeight();
		screenwidth=display.getWidth();
		getActionBar().show();
        songidlist=new Integer[]{
        		R.raw.one,R.raw.two,R.raw.three,R.raw.four,R.raw.five,R.raw.six,R.raw.seven,R.raw.eight,R.raw.nine,R.raw.ten,
        		R.raw.eleven,R.raw.twel,R.raw.thirtin,R.raw.fourtin,R.raw.fiftin,R.raw.sixtin,R.raw.seventin,R.raw.eightin
        };
        songnamelist=new String[]{
        		"1.Om Ganganpatiye","2.Vakratund Mahakay","3.Sukh karta Dukh Harta","4.Stuti","5.Ghar Me Padharo","6.Jaydev Jaydev","7.Jay Ganesh","8.Moriya re","9.Ganesh Mantra","10.Moriyare Bapa Moriyare",
        		"11.Ganesha Music","12.Shri Ganeshay Mantra","13.Pratham Shri Ganesha","14.Om Gan Ganpatey2","15.Ganpati Aayo Bapa","16.Ganpati Thal","17.Ganesha Slok","18.Ganpati Bappa Gaun Sarnam"
        };
        currentposition=6;
        // Index 6 selects the seventh entry in both lists, R.raw.seven and "7.Jay Ganesh", as the
        // starting track.
        currenttrack=6;
        manager=(AudioManager)getSystemService(AUDIO_SERVICE);
        hasoncreatebeencalled=true;
        ispaused=false;
        flipper=(ViewFlipper) findViewById(R.id.viewflipper);
		LinearLayout layout=(LinearLayout) findViewById(R.id.mainlayout);
		layout.setOnTouchListener(this);
		songnameview=(TextView) findViewById(R.id.audioclipname);
		play=(Button) findViewById(R.id.play);
		powermanager=(PowerManager) getSystemService((POWER_SERVICE));
		// The wake lock keeps the screen dimmed but on while this activity is in front: onPause
		// releases it, onResume takes it again, and not being reference counted they need not pair.
		mainlock=powermanager.newWakeLock((PowerManager.SCREEN_DIM_WAKE_LOCK), "mylock");
		// Without reference counting, a single release frees the lock however many times acquire
		// has run, so onPause and onDestroy may both release it.
		mainlock.setReferenceCounted(false);
		mainlock.acquire();
		// The player is created ready for the current track but not started; playback begins only
		// from the play button or a swipe.
		mp=MediaPlayer.create(this, songidlist[currenttrack]);
		mp.setVolume(0.5f, 0.5f);
		finalvolumevalue=0.5f;
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
        flipper.removeAllViews();
        flipper.addView(iv);
        songnameview.setText(songnamelist[currenttrack]);
        play.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Toggles playback: a playing clip is paused and the button shows the play image;
				// otherwise the clip starts on a loop from where it stopped and the button shows
				// the pause image.
				if (mp.isPlaying()) {
        			mp.pause();
        			play.setBackgroundResource(R.drawable.playbutton_ui);
        			ispaused=true;
				}else{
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
	  * Copies the current track into a file in the external cache and opens a chooser to send it
	  * as audio/ogg. Each call overwrites the same file. Any exception is printed and nothing is
	  * shared.
	  */
	 private void shareRingtone() {
		    try {
		        File outFile = new File(getExternalCacheDir(),"/GaneshaRingtones.ogg");

		        // The android.resource URI addresses the raw clip by package name and numeric
		        // resource id, so the content resolver can open it as a file descriptor.
		        Uri uri = Uri.parse("android.resource://com.valrotra.ganesharingtones/" + songidlist[currenttrack]);
		        AssetFileDescriptor fileDescriptor = getContentResolver().openAssetFileDescriptor(uri, "r");
		        byte[] buffer = new byte[1024];
		        FileInputStream fin = fileDescriptor.createInputStream();
		        FileOutputStream fout = new FileOutputStream(outFile);
		        int readSize = 0;
		        readSize = fin.read(buffer);
		        // read returns -1 at end of stream; each chunk is written with its real length, so
		        // a final partial chunk adds no stray bytes.
		        while (readSize != -1) {
		            fout.write(buffer, 0, readSize);
		            readSize = fin.read(buffer);
		        }       
		        fout.close();
		        fin.close();

		        Intent sendIntent = new Intent(Intent.ACTION_SEND);
		        sendIntent.setType("audio/ogg");
		        sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(outFile));
		        startActivity(Intent.createChooser(sendIntent, "Share ringtone via:"));
		    } catch (Exception e) {
		        e.printStackTrace();
		    }
		}
    /**
     * Writes the current track's clip to a fixed file on external storage, asks the media scanner
     * to scan it, replaces any media store row for that path, and makes the new row the default
     * ringtone. It returns false when reading or writing the file fails or the media store insert
     * returns null.
     */
    public boolean saveas(int resid)
	{	
		InputStream inputStream;
		byte[] buffer;
		Resources res =  getBaseContext().getResources();
		inputStream =  res.openRawResource(songidlist[currenttrack]);
		try
		{
		    // The buffer is sized from available() and filled by one read call.
		    buffer = new byte[inputStream.available()];
		    inputStream.read(buffer);
		    inputStream.close();
		}
		catch (IOException e)
		{
		    return(false);
		}
		File myDir = new File("/sdcard/sounds/media/");
		// The target directory is created when absent so the FileOutputStream below can open the
		// file.
		if(!myDir.exists())
		{
			File mediaDir = new File("/sdcard/sounds/media/");
			mediaDir.mkdirs();
		}
		FileOutputStream outputstream;
		// The name is fixed, so each save overwrites the file from the previous save.
		String	filename="GaneshaRingtones-1.mp3";
		
		try
		{
		    outputstream = new FileOutputStream("/sdcard/sounds/media/" + filename);
		    outputstream.write(buffer);
		    outputstream.flush();
		    outputstream.close();
		}
		catch (FileNotFoundException e)
		{
		    return(false);
		}
		
		catch (IOException e)
		{
		    return(false);
		}
		Intent inte =  new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + "/sdcard/sounds/media/" + filename));
		sendBroadcast(inte);
		 
		File k = new File("/sdcard/sounds/media/", filename);
		 
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "Sample Ringtone Studio");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
		// Deleting rows whose DATA matches this path before inserting keeps repeated saves from
		// leaving several entries for the same file.
		getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);
		Uri newUri = getContentResolver().insert(uri, values);
		// A null URI from insert means no row was added; the default ringtone is then left
		// unchanged.
		if (newUri == null) return false;
		RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
		return true;
	}
    /**
     * Follows the same steps as saveas and also shows a toast naming the folder after the ringtone
     * is set.
     */
    public boolean save(int resid)
	{	
		InputStream inputStream;
		byte[] buffer;
		Resources res =  getBaseContext().getResources();
		
		inputStream =  res.openRawResource(songidlist[currenttrack]);
		try
		{
		    buffer = new byte[inputStream.available()];
		    inputStream.read(buffer);
		    inputStream.close();
		}
		catch (IOException e)
		{
		    return(false);
		}
		File myDir = new File("/sdcard/sounds/media/");
		if(!myDir.exists())
		{
			File mediaDir = new File("/sdcard/sounds/media/");
			mediaDir.mkdirs();
		}
		FileOutputStream outputstream;
		String	filename="GaneshaRingtones-1.mp3";

		try
		{
		    outputstream = new FileOutputStream("/sdcard/sounds/media/" + filename);
		    outputstream.write(buffer);
		    outputstream.flush();
		    outputstream.close();
		}
		catch (FileNotFoundException e)
		{
		    return(false);
		}
		
		catch (IOException e)
		{
		    return(false);
		}
		Intent inte =  new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + "/sdcard/sounds/media/" + filename));
		sendBroadcast(inte);
		 
		File k = new File("/sdcard/sounds/media/", filename);
		 
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "Sample Ringtone Studio");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
		getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);
		Uri newUri = getContentResolver().insert(uri, values);
		if (newUri == null) return false;
		RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
		Toast.makeText(this, "Saved to /sounds/media/ ", Toast.LENGTH_LONG).show();
		return true;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
        // ACTION_DOWN stores the start position and ACTION_UP compares against it; when both x
        // values are equal neither branch runs and the track stays. Returning true keeps the rest
        // of the gesture coming to this listener.
        switch(event.getAction()){
        case MotionEvent.ACTION_DOWN:
            downXValue = event.getX();
            break;
        case MotionEvent.ACTION_UP:
            float currentX = event.getX();

            // swipe right: previous track
            if (downXValue < currentX){
                // The old player is stopped only when it is playing, and released in any case; the new
                // player then replaces it in mp.
                if (manager.isMusicActive() && mp.isPlaying()) {
					mp.stop();
					mp.reset();
				}
                mp.release();
             // Moving back from the first track wraps to the last: with 18 clips, index 0 becomes
             // 17.
             if (currenttrack==0) {
				currenttrack=songidlist.length-1;
			}else {
				currenttrack-=1;
			}
             // The new player always starts and loops, even if playback was paused before the
             // swipe, so the button is set to the pause image to match.
             mp=MediaPlayer.create(this, songidlist[currenttrack]);
             mp.setVolume(finalvolumevalue, finalvolumevalue);
             mp.start();
             mp.setLooping(true);
             songnameview.setText(songnamelist[currenttrack]);
             play.setBackgroundResource(R.drawable.pausebutton_ui);
             // A fresh ImageView replaces the flipper's only child, and the animations are set
             // before showPrevious so the transition slides in the swipe direction.
             iv=null;
             iv=new ImageView(this);
         	iv.setScaleType(ImageView.ScaleType.FIT_XY);
             flipper.removeAllViews();
             flipper.addView(iv);
             flipper.setInAnimation(this, R.anim.push_right_in);
             flipper.setOutAnimation(this, R.anim.push_right_out);
             flipper.showPrevious();
           }

            // swipe left: next track
            if (downXValue > currentX){
                if (manager.isMusicActive() && mp.isPlaying()) {
					mp.stop();
					mp.reset();
				}
                mp.release();
                // Moving forward from the last track wraps to the first: index 17 becomes 0.
                if (currenttrack==songidlist.length-1) {
                	currenttrack=0;
    			}else {
    				currenttrack+=1;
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
                // Left-push animations pair with showNext, mirroring the right-swipe branch.
                flipper.setInAnimation(this, R.anim.push_left_in);
                flipper.setOutAnimation(this, R.anim.push_left_out);
                flipper.showNext();
             }

            break;
        default:
            break;
        }

        return true;
		}
	@Override
    public void onPause(){
		if (adView!=null) {
			adView.pause();
		}
		// A playing track is released and its position kept; onResume plays it on from there.
		if (mp.isPlaying()) {
			currentposition=mp.getCurrentPosition();
			mp.release();
			pausedone=true;
		}
		// Frees the screen lock while the activity is hidden; onResume acquires it again.
		mainlock.release();
    	super.onPause();
    }
	@Override
    protected void onResume() {
        super.onResume();
        mainlock.acquire();
        // onCreate sets this flag, so only its first following onResume clears it without touching
        // the player.
        if(hasoncreatebeencalled){
        	 hasoncreatebeencalled=false;
           }
        else{
        // The released player cannot be reused, so a new one for the same track is created with
        // the stored volume, started on a loop and moved to the saved offset.
        if (pausedone) {
        	mp= MediaPlayer.create(this, songidlist[currenttrack]);
        	mp.setVolume(finalvolumevalue, finalvolumevalue);
        	mp.start();
			mp.setLooping(true);
			mp.seekTo(currentposition);
        	pausedone=false;		
        }
        }
        if (adView!=null) {
			adView.resume();
		}
		
    }

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Playback is stopped after the default back handling, only when audio is active and this
		// player is playing.
		if (manager.isMusicActive() && mp.isPlaying()) {
			mp.stop();
		}
	}

	@Override
	protected void onDestroy() {
		// Releases the wake lock, if onPause has not already, and the player.
		mainlock.release();
		mp.release();
		
		if (adView!=null) {
			adView.destroy();
		}
		
		super.onDestroy();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.optionsmenu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemid=item.getItemId();
		switch (itemid) {
		// Offers two actions: item 0 sets the current track as ringtone, item 1 opens a second
		// dialog to share it.
		case R.id.share:
			// Set alert dialog builder for users
                final CharSequence[] action = {"Set As Ringtone","Share Via"};      
			    AlertDialog.Builder builder = new AlertDialog.Builder(this);
			    builder.setIcon(R.drawable.options);
	            builder.setTitle("Set As ").setItems(action, new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(DialogInterface dialog, int which) {

	                    // Each later saveas call runs only when the previous one returned false;
	                    // the first success shows "Ringtone Set", and if all eight fail "No
	                    // Ringtone Set" is shown. Every call writes the current track.
	                    if (which == 0) {
	                    	if (saveas(R.raw.one)) {
	                    		Toast.makeText(ringtone7.this, "Ringtone Set" , Toast.LENGTH_LONG).show();
	                    		
        					}
	                    	else if (saveas(R.raw.two)) {
		                    		Toast.makeText(ringtone7.this, "Ringtone Set" , Toast.LENGTH_LONG).show();
		                    		
	        				}
	                    	else if (saveas(R.raw.three)) {
		                    		Toast.makeText(ringtone7.this, "Ringtone Set" , Toast.LENGTH_LONG).show();
		                    		
	        				}
	                    	else if (saveas(R.raw.four)) {
		                    		Toast.makeText(ringtone7.this, "Ringtone Set" , Toast.LENGTH_LONG).show();
		                    			
	        				}
	                    	else if (saveas(R.raw.five)) {
		                    		Toast.makeText(ringtone7.this, "Ringtone Set" , Toast.LENGTH_LONG).show();
		                    	
	        				}
	                    	else if (saveas(R.raw.six)) {
		                    		Toast.makeText(ringtone7.this, "Ringtone Set" , Toast.LENGTH_LONG).show();
		                    		
	        				}
	                    	else if (saveas(R.raw.seven)) {
		                    		Toast.makeText(ringtone7.this, "Ringtone Set" , Toast.LENGTH_LONG).show();
		                    		
	        				}
	                    	else if (saveas(R.raw.eight)) {
		                    		Toast.makeText(ringtone7.this, "Ringtone Set" , Toast.LENGTH_LONG).show();
		                    		
	        				}
	                    	else {
        						Toast.makeText(ringtone7.this, "No Ringtone Set" , Toast.LENGTH_LONG).show();
        					}
	                     }
	               
	                    if (which==1) {
	                    	AlertDialog.Builder builder3 = new AlertDialog.Builder(ringtone7.this);
	        			    builder3.setIcon(R.drawable.options);
	        	            // Every item in array_share_action leads to the same shareRingtone
	        	            // call.
	        	            builder3.setTitle("Share:").setItems(R.array.array_share_action, new DialogInterface.OnClickListener() {
	        	                @Override
	        	                public void onClick(DialogInterface di, int i) {
	        	                shareRingtone();
	        	                }
	        	             });
	        	            AlertDialog alert=builder3.create();
	        	             alert.show();

						}
	                   
	                }
	             });

	            //Create dialog and show
	            builder.create();
	            // show builds a new dialog from the builder and displays it.
	            builder.show();
			break;
		case R.id.save:
			// The boolean result is not checked here; save shows its own toast only on success.
			save(6);
		
			break;
		}
		// The method returns false whether or not it handled the item.
		return false;	
	}
}
