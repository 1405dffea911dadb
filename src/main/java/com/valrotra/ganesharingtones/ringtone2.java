/*
 * Plays a looping list of bundled audio tracks one at a time. Swipes on the main layout step
 * backwards or forwards through the list, and the current track can be saved as the phone's
 * ringtone or shared. The playback state is held in currenttrack, which indexes both songidlist
 * and songnamelist, and in the single MediaPlayer mp, which each swipe, pause and resume releases
 * and rebuilds. onCreate must run first: it fills the arrays, creates the player and takes the
 * wake lock that onPause and onResume later drop and take again. The options menu leads to save,
 * saveas and shareRingtone, and all three copy the raw resource at currenttrack rather than
 * anything passed in.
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
 * Registers itself as the touch listener of the main layout, so onTouch receives every gesture
 * made on it.
 */
public class ringtone2 extends Activity implements View.OnTouchListener {

	ImageView iv;

	/**
	 * Set by onCreate so that the first onResume after it skips rebuilding the player that
	 * onCreate has just made.
	 */
	boolean hasoncreatebeencalled =false;

	ViewFlipper flipper;

	/**
	 * Volume for both channels of every player this activity creates; it is set to 0.5 in
	 * onCreate.
	 */
	float finalvolumevalue ;
	Button play;
	/**
	 * currenttrack is the index shared by songidlist and songnamelist; currentposition holds the
	 * millisecond position that onPause saves for onResume.
	 */
	int currentposition ,currenttrack ;
	/**
	 * True only between an onPause that released a playing player and the onResume that rebuilds
	 * it.
	 */
	boolean pausedone ;
	MediaPlayer mp;
	PowerManager powermanager;
	boolean ispaused  ;

	PowerManager.WakeLock mainlock;

	int screenwidth ,screenheight;

	/**
	 * X of the last ACTION_DOWN; onTouch compares it with the ACTION_UP X to pick the swipe
	 * direction.
	 */
	private float downXValue;

	AudioManager manager;
	TextView songnameview;

	int volumevalue ;

	String songnamelist[];
	
	private AdView adView;

	Integer[] songidlist ;

	Integer[] ImageList ;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		
		setContentView(R.layout.ringtonemain);

		iv = null;
		iv = new ImageView(this);
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
		
		LinearLayout layout = (LinearLayout)findViewById(R.id.adlay);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		new AdRequest.Builder().build();

		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay();
		screenheight = display.getHeight();
		screenwidth = display.getWidth();

	
		getActionBar().show();



		// Eighteen raw tracks. The order must match songnamelist entry for entry, because both
		// arrays are read with the same index.
		songidlist= new Integer[] {
				R.raw.one,R.raw.two,R.raw.three,R.raw.four,R.raw.five,R.raw.six,R.raw.seven,R.raw.eight,
				R.raw.nine,R.raw.ten,R.raw.eleven,R.raw.twel,R.raw.thirtin,R.raw.fourtin,R.raw.fiftin,R.raw.sixtin,
				R.raw.seventin,R.raw.eightin,
		};

		songnamelist = new String[] {"1.Om Ganganpatiye","2.Vakratund Mahakay","3.Sukh karta Dukh Harta","4.Stuti","5.Ghar Me Padharo",
				"6.Jaydev Jaydev","7.Jay Ganesh","8.Moriya re","9.Ganesh Mantra","10.Moriyare Bapa Moriyare","11.Ganesha Music"
				,"12.Shri Ganeshay Mantra","13.Pratham Shri Ganesha","14.Om Gan Ganpatey2","15.Ganpati Aayo Bapa","16.Ganpati Thal","17.Ganesha Slok","18.Ganpati Bappa Gaun Sarnam"
		};

		// Playback starts at index 1, the second entry of each list, not the first.
		currentposition = 1 ;
		currenttrack = 1;

		manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		hasoncreatebeencalled = true;

		ispaused = false;

		flipper = (ViewFlipper) findViewById(R.id.viewflipper);

		((LinearLayout) findViewById(R.id.mainlayout)).setOnTouchListener(this);

		songnameview = (TextView) findViewById(R.id.audioclipname);

		play = (Button) findViewById(R.id.play);


		powermanager = (PowerManager)getSystemService(Context.POWER_SERVICE);
		// A dim-screen lock, held while the screen is in front: onPause releases it and onResume
		// takes it again. It is not reference counted, so the calls need not pair.
		mainlock = powermanager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "mylock");

		mainlock.setReferenceCounted(false);
		mainlock.acquire();

		// The player is created here but not started; the first tap on play starts it. Half volume
		// on both channels matches finalvolumevalue.
		mp = MediaPlayer.create(this, songidlist[currenttrack]);
		mp.setVolume(0.5f,0.5f);

		finalvolumevalue = 0.5f;

		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		// The flipper is left holding a single fresh ImageView, and each swipe replaces it the
		// same way.
		flipper.removeAllViews();
		flipper.addView(iv);

		songnameview.setText(songnamelist[currenttrack]);


		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// A playing track is paused in place, so the next tap resumes from the same
				// position; the button image shows the action the next tap will take.
				if (mp.isPlaying()) {
					mp.pause();
					play.setBackgroundResource(R.drawable.playbutton_ui);

					ispaused = true;

				}


				else {
					ispaused = true;

					ispaused = false;
					// start resumes a paused player or begins an unstarted one, and looping is set
					// each time so the track repeats until it is changed.
					mp.start();
					songnameview.setText(songnamelist[currenttrack]);
					mp.setLooping(true);
					play.setBackgroundResource(R.drawable.pausebutton_ui);
				}
			}
		});
	}

	private void shareRingtone(){
		try{
			// The copy always goes to the same cache file, so each share overwrites the previous
			// one.
			File destination = new File(getExternalCacheDir(), "/GaneshaRingtones.ogg");

			// Reads the track through an android.resource URI built from the package name and the
			// numeric resource id of the current track.
			Uri uri = Uri.parse("android.resource://" + "com.valrotra.ganesharingtones" + "/" + songidlist[currenttrack]);
			AssetFileDescriptor audioAsset = getContentResolver()
					.openAssetFileDescriptor(uri, "r");

			byte[] buffer = new byte[1024];
			int len1 = 0;
			InputStream in = audioAsset.createInputStream();
			OutputStream out;
			out = new FileOutputStream( destination );

			// Copies in 1024-byte chunks until read returns -1 at the end of the stream.
			while ((len1 = in.read(buffer)) != -1) {
				out.write(buffer, 0, len1);
			}
			out.close();
			in.close();

			final Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("audio/ogg");
			intent.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(destination));
			startActivity(Intent.createChooser(intent, "Share ringtone via:"));

		}catch(Exception e){
			// Any failure is only logged, so the user sees no message and no chooser.
			e.printStackTrace();
		}
	}

	/**
	 * Copies the current track to a fixed file under /sdcard/sounds/media, registers it in the
	 * media store as a ringtone and makes it the default ringtone. Returns false on a read, write
	 * or insert failure. The ringtoneid argument is not read.
	 */
	public boolean saveas(int ringtoneid){


		byte[] buffer = null;

		Resources res = this.getBaseContext().getResources();
		InputStream fIn = res.openRawResource(songidlist[currenttrack]);
		int size = 0;

		try {

			// The whole resource is loaded into memory: the buffer is sized from available() and
			// filled by a single read.
			size = fIn.available();

			buffer = new byte[size];

			fIn.read(buffer);

			fIn.close();
		} catch (IOException e) {
			return false;
		}

		boolean exists = (new File("/sdcard/sounds/media/")).exists();

		if (!exists) {
			new File("/sdcard/sounds/media/").mkdirs();
		}

		String newFileName;

		FileOutputStream save;

		// The file name is fixed, so each save overwrites the same file, and the delete before the
		// insert keeps one media store row for it.
		newFileName = "GaneshaRingtones" + "-" + "1"
				+ ".mp3";

		try {
			save = new FileOutputStream("/sdcard/sounds/media/"
					+ newFileName);
			save.write(buffer);

			save.flush();

			save.close();

		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		}

		// notify mediascaner
		sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
				.parse("file://" + "/sdcard/sounds/media/" + newFileName)));

		// Set As Ringtone code

		File k = new File("/sdcard/sounds/media/", newFileName);

		// Set values for the object of the ContentValue class.
							/*
							 * Set the values of _data column, title,
							 * mime_type and the other Meta Data
							 */
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.MediaColumns.ARTIST, "Example Apps");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// Get the file Uri.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(k
				.getAbsolutePath());

		// Remember to delete the previously created Content Provider entry.
		getContentResolver().delete(uri,
				"_data=\"" + k.getAbsolutePath() + "\"", null);

		// create a new Content Provider entry with the
		// values.
		Uri newUri = getContentResolver().insert(uri, values);
		// Without a media store row there is no URI to hand to RingtoneManager, so the default
		// ringtone stays unchanged.
		if (newUri == null) return false;

		// Set the ringtone through RingtoneManager.
		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_RINGTONE, newUri);

		return true;
	}

	/**
	 * Takes the same steps as saveas and writes the same fixed file, then shows a toast on
	 * success. It also reads currenttrack and ignores its argument.
	 */
	public boolean save(int ringtoneid){

		byte[] buffer = null;

		Resources res = this.getBaseContext().getResources();
		InputStream fIn = res.openRawResource(songidlist[currenttrack]);
		int size = 0;

		try {

			size = fIn.available();

			buffer = new byte[size];

			fIn.read(buffer);

			fIn.close();
		} catch (IOException e) {
			return false;
		}

		boolean exists = (new File("/sdcard/sounds/media/")).exists();

		if (!exists) {
			new File("/sdcard/sounds/media/").mkdirs();
		}

		String newFileName;

		FileOutputStream save;

		newFileName = "GaneshaRingtones" + "-" + "1"
		+ ".mp3";

		try {
			save = new FileOutputStream("/sdcard/sounds/media/"
					+ newFileName);
			save.write(buffer);

			save.flush();

			save.close();

		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		}

		// notify mediascaner
		sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
				.parse("file://" + "/sdcard/sounds/media/" + newFileName)));

		// Set As Ringtone code

		File k = new File("/sdcard/sounds/media/", newFileName);

		// Set values for the object of the ContentValue class.
			/*
			 * Set the values of _data column, title,
			 * mime_type and the other Meta Data
			 */
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.MediaColumns.ARTIST, "Example Apps");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// Get the file Uri.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(k
				.getAbsolutePath());

		// Remember to delete the previously created Content Provider entry.
		getContentResolver().delete(uri,
				"_data=\"" + k.getAbsolutePath() + "\"", null);

		// create a new Content Provider entry with the
		// values.
		Uri newUri = getContentResolver().insert(uri, values);
		if (newUri == null) return false;

		// Set the ringtone through RingtoneManager.
		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_RINGTONE, newUri);

		// Reached only after the file, the media store row and the default ringtone have all been
		// set.
		Toast.makeText(this,"Saved to /sounds/media/ " , Toast.LENGTH_LONG).show();

		return true;
	}



	@Override
	public boolean onTouch(View view, MotionEvent motionevent) {

		// Only down and up are handled: ACTION_DOWN records the start X and ACTION_UP compares the
		// end X against it.
		switch (motionevent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// get x co-ordinate of touch event
			downXValue = motionevent.getX();

			break;
		case MotionEvent.ACTION_UP: {
			// if left to right sweep event on screen
			// previous track and image view from the right
			float currentX = motionevent.getX();

			// The finger moved right, for example down at 100 and up at 300, so the player steps
			// back one track. Equal X values, as in a plain tap, match neither branch and change
			// nothing.
			if (downXValue < currentX) {



				// stop and reset run only on a player that is playing, but release runs in every
				// case, so the old player is freed before a new one is made.
				if (manager.isMusicActive()) {
					if (mp.isPlaying()) {
						mp.stop();
						mp.reset();
					}
				}
				mp.release();

				// Wraps from the first track to the last, from index 0 to 17.
				if (currenttrack == 0)
					currenttrack = songidlist.length - 1;
				else {
					currenttrack = currenttrack - 1;
				}

				// A swipe always starts the new track at once and loops it, whether or not the old
				// one was playing, which is why the button is set to show pause.
				mp = MediaPlayer.create(this, songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue,finalvolumevalue);
				mp.start();
				mp.setLooping(true);

				songnameview.setText(songnamelist[currenttrack]);


				play.setBackgroundResource(R.drawable.pausebutton_ui);

				// A fresh ImageView replaces the flipper's only child before the slide animation
				// runs.
				iv = null;

				iv = new ImageView(this);

				// The animation of flipper
				iv.setScaleType(ImageView.ScaleType.FIT_XY);
				flipper.removeAllViews();
				flipper.addView(iv);

				flipper.setInAnimation(
						ringtone2.this,
						R.anim.push_right_in);

				flipper.setOutAnimation(
						ringtone2.this,
						R.anim.push_right_out);

				flipper.showPrevious();

			}

			// if right to left sweep event on screen
			// next track and image view from the left
			if (downXValue > currentX) {


				if (manager.isMusicActive()) {
					if (mp.isPlaying()) {
						mp.stop();
						mp.reset();
					}
				}
				mp.release();

				// Wraps from the last track, index 17, back to 0.
				if (currenttrack == songidlist.length - 1)
					currenttrack = 0;
				else {
					currenttrack = currenttrack + 1;
				}

				mp = MediaPlayer.create(this, songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue,finalvolumevalue);
				mp.start();
				mp.setLooping(true);

				songnameview.setText(songnamelist[currenttrack]);



				play.setBackgroundResource(R.drawable.pausebutton_ui);
				iv = null;


				iv = new ImageView(this);

				// The animation of flipper
				iv.setScaleType(ImageView.ScaleType.FIT_XY);
				flipper.removeAllViews();
				flipper.addView(iv);


				flipper.setInAnimation(
						ringtone2.this,
						R.anim.push_left_in);

				flipper.setOutAnimation(
						ringtone2.this,
						R.anim.push_left_out);

				flipper.showNext();

			}


			break;
		}
		}
		// Returning true for every event keeps this view receiving the rest of the gesture, which
		// is how the ACTION_UP arrives.
		return true;
	}





	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		// A playing track is released and its position kept; onResume plays it on from there.
		if (mp.isPlaying()) {
			currentposition = mp.getCurrentPosition();
			mp.release();
			pausedone = true;
		}
		mainlock.release();
		super.onPause();

	}



	@Override
	protected void onResume(){
		super.onResume();
		mainlock.acquire();

		// The first resume after onCreate only clears the flag, since onCreate already built an
		// unstarted player. Later resumes rebuild the player only if onPause released a playing
		// track; a track paused with the button keeps its player and stays paused.
		if(hasoncreatebeencalled){
			hasoncreatebeencalled=false;
		}else if(pausedone){


			mp = MediaPlayer.create(this,songidlist[currenttrack]);
			mp.setVolume(finalvolumevalue,finalvolumevalue);
			mp.start();
			mp.setLooping(true);

			// The seek comes after start, so playback jumps to the saved position, for example
			// 42000 ms, right after starting from zero.
			mp.seekTo(currentposition);

			pausedone=false;
		}




		if (adView != null) {
			adView.resume();
		}

	}



	@Override
	public void onBackPressed() {

		// Call the Activity.onBackPressed() to perform the desired operation.
		super.onBackPressed();

		// Runs after super.onBackPressed has begun finishing the activity; the player is stopped
		// here and released later in onDestroy.
		if (manager.isMusicActive()) {
			if (mp.isPlaying()) {
				mp.stop();

			}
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

		MenuInflater inflater =getMenuInflater();
		inflater.inflate(R.menu.optionsmenu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.save:

			// The result is ignored here; save shows its own toast only on success.
			save(1);
			break;

		case R.id.share:
			
			final String[] items = new String[] { "Set As Ringtone", "Share Via" };

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.options);
			builder.setTitle("Set As ")
			.setItems(items, new DialogInterface.OnClickListener() {


				public void onClick(DialogInterface dialog, int which) {

					if (which == 0) {
						// Each saveas call copies the current track whatever id is passed. A later
						// call runs only when the one before returned false, so up to eight
						// attempts are made before the failure toast appears.
						if(saveas(R.raw.one)){
							Toast.makeText(ringtone2.this,"Ringtone Set" , Toast.LENGTH_LONG).show();
						}else if(saveas(R.raw.two)){
							Toast.makeText(ringtone2.this,"Ringtone Set" , Toast.LENGTH_LONG).show();
						}else if(saveas(R.raw.three)){
							Toast.makeText(ringtone2.this,"Ringtone Set" , Toast.LENGTH_LONG).show();
						}else if(saveas(R.raw.four)){
							Toast.makeText(ringtone2.this,"Ringtone Set" , Toast.LENGTH_LONG).show();
						}else if(saveas(R.raw.five)){
							Toast.makeText(ringtone2.this,"Ringtone Set" , Toast.LENGTH_LONG).show();
						}else if(saveas(R.raw.six)){
							Toast.makeText(ringtone2.this,"Ringtone Set" , Toast.LENGTH_LONG).show();
						}else if(saveas(R.raw.seven)){
							Toast.makeText(ringtone2.this,"Ringtone Set" , Toast.LENGTH_LONG).show();
						}else if(saveas(R.raw.eight)){
							Toast.makeText(ringtone2.this,"Ringtone Set" , Toast.LENGTH_LONG).show();
						}
						else{
							Toast.makeText(ringtone2.this,"No Ringtone Set" , Toast.LENGTH_LONG).show();
						}

					}

					if (which == 1) {

						AlertDialog.Builder builder2 = new AlertDialog.Builder(ringtone2.this);
						builder2.setIcon(R.drawable.options);
						builder2.setTitle("Share:")
						.setItems(R.array.array_share_action, new DialogInterface.OnClickListener() {


							// Every entry of the share list leads to the same shareRingtone call,
							// because which is not read.
							public void onClick(DialogInterface dialog, int which) {


								shareRingtone();


							}
						});

						AlertDialog alert = builder2.create();
						alert.show();


					}

				}
			});
			AlertDialog alert = builder.create();
			alert.show();

			break;
		}
		// Returns false even for the items it handled.
		return false;
	}

}
