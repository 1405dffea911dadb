/*
 * Plays a fixed list of eighteen raw audio tracks, one at a time, on a looping MediaPlayer. A
 * play/pause button controls playback, horizontal swipes step through the list, and menu actions
 * copy the current track to storage and make it the default ringtone, or share a cached copy.
 * onCreate builds the lists, the player and a screen-dim wake lock. currenttrack indexes both
 * songidlist and songnamelist, so the two arrays must keep the same length and order. onPause
 * releases a playing player and records its position, and onResume rebuilds it, except on the
 * first resume that follows onCreate.
 */
package com.valrotra.ganesharingtones;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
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
import java.io.OutputStream;

/**
 * Registers itself with the main layout as its touch listener, so swipes anywhere on that layout
 * reach onTouch.
 */
public class ringtone17 extends Activity implements View.OnTouchListener{
	
	ImageView iv;
	ViewFlipper flipper;
	int volumevalue;
	/**
	 * Left and right volume given to every MediaPlayer this activity creates. It is set to 0.5 in
	 * onCreate and not changed afterwards, so track changes and resumes keep the same level.
	 */
	float finalvolumevalue;
	int screenheight,screenwidth;
	/**
	 * The one player for currenttrack. Swipes and onResume release it and replace it with a new
	 * one. Between onPause and onResume it can be a released instance.
	 */
	MediaPlayer mp;
	boolean ispaused;
	AudioManager manager;
	/**
	 * Set only when onPause released a player that was playing. It tells onResume to rebuild the
	 * player and seek, and onResume clears it again.
	 */
	boolean pausedone;
	/**
	 * Playback position in milliseconds saved by onPause. The starting value of 16 is always
	 * overwritten before it is read, because pausedone becomes true only together with that save.
	 */
	int currentposition;
	Button play;
	TextView songnameview;
	Integer[] songidlist,ImageList;
	String[] songnamelist;
	/**
	 * Index into songidlist and songnamelist. The wrap-around in onTouch keeps it between 0 and
	 * length-1.
	 */
	int currenttrack;
	/**
	 * X coordinate of the last ACTION_DOWN. It is compared with the ACTION_UP X to pick the swipe
	 * direction.
	 */
	private float downXValue;
	PowerManager powermanager;
	PowerManager.WakeLock mainlock;
	/**
	 * True from onCreate until the first onResume. It lets that resume know the player is fresh
	 * and must not be rebuilt.
	 */
	boolean hasoncreatebeencalled=false;
	private AdView adView;
    @SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the StartApp ad library before the layout is inflated.
        StartAppAd.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID");
        setContentView(R.layout.ringtonemain);
        iv = null;
        iv =new ImageView(this);

        // Builds the banner in code and adds it to the adlay container. onPause, onResume and
        // onDestroy forward their lifecycle calls to it when it exists.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID"); // put the id which you copied from admob account
        LinearLayout layout = (LinearLayout) findViewById(R.id.adlay);
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

		final WindowManager windowManager = (WindowManager)getSystemService(WINDOW_SERVICE);
		final Display display = windowManager.getDefaultDisplay();
		screenheight = display.getHeight();
		screenwidth = display.getWidth();
		final ActionBar bar = getActionBar();
		bar.show();
		// Raw resource ids in play order. Entry i here must be the track named by entry i of
		// songnamelist.
		songidlist=new Integer[] {R.raw.one,R.raw.two,R.raw.three,R.raw.four,R.raw.five,
				R.raw.six,R.raw.seven,R.raw.eight,R.raw.nine,R.raw.ten,R.raw.eleven,R.raw.twel,R.raw.thirtin,R.raw.fourtin,
				R.raw.fiftin,R.raw.sixtin,R.raw.seventin,R.raw.eightin};
		songnamelist=new String[] {"1.Om Ganganpatiye","2.Vakratund Mahakay","3.Sukh karta Dukh Harta","4.Stuti","5.Ghar Me Padharo","6.Jaydev Jaydev",
				"7.Jay Ganesh","8.Moriya re","9.Ganesh Mantra","10.Moriyare Bapa Moriyare","11.Ganesha Music","12.Shri Ganeshay Mantra","13.Pratham Shri Ganesha","14.Om Gan Ganpatey2","15.Ganpati Aayo Bapa","16.Ganpati Thal","17.Ganesha Slok","18.Ganpati Bappa Gaun Sarnam"};
		// Both start at index 16, the seventeenth of eighteen entries, so the screen opens on that
		// track's name.
		currentposition=16;
		currenttrack=16;
		manager=(AudioManager) getSystemService(AUDIO_SERVICE);
		// Read by the first onResume so it does not replace the player created below.
		hasoncreatebeencalled=true;
		ispaused=false;
		flipper=(ViewFlipper) findViewById(R.id.viewflipper);
		LinearLayout lineaylayout=(LinearLayout) findViewById(R.id.mainlayout);
		lineaylayout.setOnTouchListener(this);
		songnameview=(TextView) findViewById(R.id.audioclipname);
		play=(Button) findViewById(R.id.play);
		powermanager=(PowerManager) getSystemService(POWER_SERVICE);
		// A screen-dim wake lock, held while the screen is in front: onPause releases it and
		// onResume takes it again. Not reference counted, so the calls need not pair.
		mainlock=powermanager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "mylock");
		mainlock.setReferenceCounted(false);
		mainlock.acquire();
		// MediaPlayer.create returns an already prepared player, so the click handler can call
		// start on it directly.
		mp=MediaPlayer.create(ringtone17.this,songidlist[currenttrack]);
		mp.setVolume(0.5f,0.5f);
		finalvolumevalue=(float) 0.5;
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		flipper.removeAllViews();
		flipper.addView(iv);
		// The title is shown before anything plays, matching the player that was just created for
		// the same index.
		songnameview.setText(songnamelist[currenttrack]);
		play.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// A running player is paused and the button shows the play icon. Otherwise start
				// continues from the paused point, or from the beginning the first time, looping
				// is switched on and the button shows the pause icon.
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
     * Copies the current track into a file in the external cache directory and then offers it to
     * other apps through an ACTION_SEND chooser. Any exception along the way is printed, and then
     * no chooser appears.
     */
    private void shareRingtone() {
        try {
            File exportedFile = new File(getExternalCacheDir(), "/GaneshaRingtones.ogg");
            // The resource is addressed through an android.resource URI made of the package name
            // and the numeric resource id of songidlist[currenttrack].
            String musicR = "android.resource://com.valrotra.ganesharingtones/" + songidlist[currenttrack];
            Uri songUri = Uri.parse(musicR);

            ContentResolver contentResolver = getContentResolver();
            AssetFileDescriptor soundFile = contentResolver.openAssetFileDescriptor(songUri, "r");

            byte[] buffer = new byte[1024];
            int len;
            InputStream in = soundFile.createInputStream();
            OutputStream out = new FileOutputStream(exportedFile);
            // read returns -1 at the end of the stream. Only len bytes of each 1024-byte chunk are
            // written, so the last, shorter chunk is not padded.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.close();
            in.close();

            // The attachment is passed as a file URI to the copy just written, not to the raw
            // resource.
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("audio/ogg");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(exportedFile));
            startActivity(Intent.createChooser(intent, "Share ringtone via:"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

	/**
	 * Copies the current track, songidlist[currenttrack], to a fixed path, registers it with
	 * MediaStore as a ringtone and makes it the default ringtone. Returns false only if reading
	 * the resource or writing the file throws, or MediaStore gives no row. Setting the default ringtone needs the
	 * write-settings permission.
	 */
	public boolean saveas(int caller) {
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(
                songidlist[currenttrack]);
		int size = 0;

		try {
			// The whole resource is read in one call into a buffer sized by available().
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {

			return false;
		}

		String filename = "GaneshaRingtones-1";
		String path = "";
		filename += ".mp3";
		// Each call writes the same file name in this fixed directory, so a later save overwrites
		// the earlier copy.
		path = "/sdcard/sounds/media/";
		boolean exists = (new File(path)).exists();
		if (!exists) {
			// mkdirs also creates any missing parent directories.
			new File(path).mkdirs();
		}
		FileOutputStream save;
		try {
			save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		}
		// Asks the media scanner to index the new file. The MediaStore row below is inserted
		// directly and does not wait for this scan.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
				.parse("file://" + path + filename)));

		File sampleFile = new File(path, filename);
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA,sampleFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE,"Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.AudioColumns.ARTIST, "Example Studio");

		
			values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
			values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
			values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
			values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);

		

		// getContentUriForPath chooses the external or internal audio table, depending on whether
		// the path lies on external storage.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(sampleFile
				.getAbsolutePath());
		// Removes any row that already points at this path. Repeated saves then replace the entry
		// instead of leaving several rows for the same file.
		getContentResolver().delete(
				uri,
				MediaStore.MediaColumns.DATA + "=\""
						+ sampleFile.getAbsolutePath() + "\"", null);

		// insert returns null when the provider adds no row, and the default ringtone is then left
		// unchanged.
		Uri newUri = getContentResolver().insert(uri, values);
		if (newUri == null) return false;
		
		RingtoneManager.setActualDefaultRingtoneUri(ringtone17.this,
				RingtoneManager.TYPE_RINGTONE, newUri);
		return true;
	}
	/**
	 * Runs the same steps as saveas on the same file and also sets it as the default ringtone. On
	 * success it also shows a toast naming the folder. Any failure returns false with no message,
	 * and the options menu does not read the result.
	 */
	public boolean save(int caller) {
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(
                songidlist[currenttrack]);
		int size = 0;

		try {
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {

			return false;
		}

		String filename = "GaneshaRingtones-1";
		String path = "";
		filename += ".mp3";
		path = "/sdcard/sounds/media/";
		boolean exists = (new File(path)).exists();
		if (!exists) {
			new File(path).mkdirs();
		}
		FileOutputStream save;
		try {
			save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		}
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
				.parse("file://" + path + filename)));

		File sampleFile = new File(path, filename);
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA,sampleFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE,"Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.AudioColumns.ARTIST, "Example Studio");

		
			values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
			values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
			values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
			values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);

		

		Uri uri = MediaStore.Audio.Media.getContentUriForPath(sampleFile
				.getAbsolutePath());
		getContentResolver().delete(
				uri,
				MediaStore.MediaColumns.DATA + "=\""
						+ sampleFile.getAbsolutePath() + "\"", null);

		Uri newUri = getContentResolver().insert(uri, values);
		if (newUri == null) return false;
		
		RingtoneManager.setActualDefaultRingtoneUri(ringtone17.this,
				RingtoneManager.TYPE_RINGTONE, newUri);
		Toast.makeText(this, "Saved to /sounds/media/ ", Toast.LENGTH_LONG).show();
		return true;
	}
	/**
	 * Returns true for every event. Consuming ACTION_DOWN is what makes the matching ACTION_UP
	 * arrive. On UP, a finger that ends right of where it went down moves to the previous track,
	 * and one that ends left moves to the next. Equal X values do nothing. Example: down at 300
	 * and up at 120 is a leftward swipe, which moves from index 17 to 0.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			downXValue = event.getX();
			break;
		}
		case MotionEvent.ACTION_UP: {
			float currentX = event.getX();
			if (downXValue < currentX) {

				// Stop and reset run only while something is playing. release runs every time, so
				// the old player is always freed before a new one is created.
				if(manager.isMusicActive() && mp.isPlaying()){
				mp.stop();
				mp.reset();
				}
				mp.release();
				// Wraps from the first track to the last. With 18 tracks, index 0 becomes 17.
				if(currenttrack==0){
					currenttrack=songidlist.length-1;
				}
				else{
					currenttrack=currenttrack-1;
				}
				// The new player starts at once, so a swipe also starts playback when it was
				// paused. That is why the button is switched to the pause icon.
				mp=MediaPlayer.create(ringtone17.this,songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue,finalvolumevalue);
				mp.start();
				mp.setLooping(true);
				songnameview.setText(songnamelist[currenttrack]);
				play.setBackgroundResource(R.drawable.pausebutton_ui);
                // The flipper is emptied and given a fresh ImageView, so it holds a single child
                // while the slide animation runs.
                iv = null;
                iv =new ImageView(this);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                flipper.removeAllViews();
                flipper.addView(iv);
				// The push_right animations go with moving back through the list, and the
				// push_left ones below with moving forward.
				flipper.setInAnimation(this, R.anim.push_right_in);		
				flipper.setOutAnimation(this, R.anim.push_right_out);
				flipper.showPrevious(); 
			}

			// This test and the one above cannot both be true for the same event.
			if (downXValue > currentX) {
				if(manager.isMusicActive() && mp.isPlaying()){
				mp.stop();
				mp.reset();
				}
				mp.release();
				// Wraps from the last track to the first, so index 17 becomes 0.
				if(currenttrack==songidlist.length-1){
					currenttrack=0;
				}
				else{
					currenttrack=currenttrack+1;
				}
				mp=MediaPlayer.create(ringtone17.this,songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue,finalvolumevalue);
				mp.start();
				mp.setLooping(true);
				songnameview.setText(songnamelist[currenttrack]);
				play.setBackgroundResource(R.drawable.pausebutton_ui);
                iv = null;
                iv =new ImageView(this);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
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
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        // A playing track is released and its position kept; onResume plays it on from there.
        if(mp.isPlaying()){
        	currentposition=mp.getCurrentPosition();
        	mp.release();
        	pausedone=true;
        }
        // The wake lock is released on every pause, so the screen can dim and sleep while another
        // screen is in front.
        mainlock.release();
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    protected void onResume() {

        super.onResume();
        // The lock is acquired again on each resume, including the first one after onCreate, where
        // it is already held.
        mainlock.acquire();
        // onResume also runs right after onCreate, whose player is still new and unplayed. That
        // first time only the flag is cleared.
        if(hasoncreatebeencalled){
    		hasoncreatebeencalled=false;
    	}
        else if(pausedone){
        	// Rebuilt because onPause released the old player. Looping and the saved position are
        	// restored, so a track paused at 42000 ms plays on from 42 seconds.
        	mp=MediaPlayer.create(ringtone17.this,songidlist[currenttrack]);
			mp.setVolume(finalvolumevalue,finalvolumevalue);
			mp.start();
			mp.setLooping(true);
			// seekTo takes milliseconds. currentposition is where onPause found the track, so
			// playback resumes there.
			mp.seekTo(currentposition);
			pausedone=false;
        }
        if (adView != null) {
            adView.resume();
        }
        
    }
    @Override 
    public void onBackPressed() 
    {
      super.onBackPressed();
      // Stops the player if it is still playing after the activity has been asked to finish.
      if(manager.isMusicActive() && mp.isPlaying()){
    	mp.stop();
      }
    }
    @Override 
    protected void onDestroy() 
    {
		// Releases the wake lock, unless onPause has already, and the player.
		mainlock.release();
		// Frees the player's native resources. After this the activity holds no usable player.
		mp.release();

        if (adView != null) {
            adView.destroy();
        }
      super.onDestroy();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuinf = getMenuInflater();
        // Fills the menu from the optionsmenu resource. Its save and share ids are the ones
        // handled in onOptionsItemSelected.
        menuinf.inflate(R.menu.optionsmenu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
    	case R.id.save: {
	        // Saves the current track and sets it as the default ringtone. The boolean result is
	        // not checked here.
	        save(7);
	        break;
    	}
    	case R.id.share: {
            // The dialog's row index i matches this array: 0 sets the ringtone and 1 opens
            // sharing.
            final String items[] = {"Set As Ringtone","Share Via"};
            AlertDialog.Builder ab = new AlertDialog.Builder(this);
            ab.setIcon(R.drawable.options);
            ab.setTitle("Set As ").setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Row 0 goes through the raw ids in list order and calls saveas for each until
                    // one returns true. The first success shows "Ringtone Set" and stops the
                    // chain. "No Ringtone Set" appears only after all eighteen calls return false.
                    if (i == 0){
                        // Retried once per track id until one attempt succeeds
                        boolean ringtoneSet = saveas(R.raw.one);
                        if (ringtoneSet) {
                            Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                        } else {
                            ringtoneSet = saveas(R.raw.two);
                            if (ringtoneSet) {
                                Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                            } else {
                                ringtoneSet = saveas(R.raw.three);
                                if (ringtoneSet) {
                                    Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                                } else {
                                    ringtoneSet = saveas(R.raw.four);
                                    if (ringtoneSet) {
                                        Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                                    } else {
                                        ringtoneSet = saveas(R.raw.five);
                                        if (ringtoneSet) {
                                            Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                                        } else {
                                            ringtoneSet = saveas(R.raw.six);
                                            if (ringtoneSet) {
                                                Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                                            } else {
                                                ringtoneSet = saveas(R.raw.seven);
                                                if (ringtoneSet) {
                                                    Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                                                } else {
                                                    ringtoneSet = saveas(R.raw.eight);
                                                    if (ringtoneSet) {
                                                        Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                                                    } else {
                                                        ringtoneSet = saveas(R.raw.nine);
                                                        if (ringtoneSet) {
                                                            Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                                                        } else {
                                                            ringtoneSet = saveas(R.raw.ten);
                                                            if (ringtoneSet) {
                                                                Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                                                            } else {
                                                                ringtoneSet = saveas(R.raw.eleven);
                                                                if (ringtoneSet) {
                                                                    Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                                                                } else {
                                                                    ringtoneSet = saveas(R.raw.twel);
                                                                    if (ringtoneSet) {
                                                                        Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                                                                    } else {
                                                                        ringtoneSet = saveas(R.raw.thirtin);
                                                                        if (ringtoneSet) {
                                                                            Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                                                                        } else {
                                                                            ringtoneSet = saveas(R.raw.fourtin);
                                                                            if (ringtoneSet) {
                                                                                Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                                                                            } else {
                                                                                ringtoneSet = saveas(R.raw.fiftin);
                                                                                if (ringtoneSet) {
                                                                                    Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                                                                                } else {
                                                                                    ringtoneSet = saveas(R.raw.sixtin);
                                                                                    if (ringtoneSet) {
                                                                                        Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                                                                                    } else {
                                                                                        ringtoneSet = saveas(R.raw.seventin);
                                                                                        if (ringtoneSet) {
                                                                                            Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                                                                                        } else {
                                                                                            ringtoneSet = saveas(R.raw.eightin);
                                                                                            if (ringtoneSet) {
                                                                                                Toast.makeText(ringtone17.this, "Ringtone Set", Toast.LENGTH_LONG).show();
                                                                                            } else {
                                                                                                Toast.makeText(ringtone17.this, "No Ringtone Set", Toast.LENGTH_LONG).show();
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
                    // Row 1 opens a second list filled from array_share_action. Whichever entry is
                    // picked, shareRingtone runs.
                    if (i == 1){
                        AlertDialog.Builder builder = new AlertDialog.Builder(ringtone17.this);
                        builder.setIcon(R.drawable.options);
                        builder.setTitle("Share:").setItems(R.array.array_share_action, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                shareRingtone();

                            }
                        });
                        builder.create().show();
                    }
                }
            });
            // show builds the dialog again itself, so the dialog returned by create here is not
            // the one displayed.
            ab.create();
            ab.show();
	        break;
    	}

        }
        // Returns false for both handled ids as well as for unknown ones.
        return false;
    }
}
