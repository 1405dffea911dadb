/*
 * A full-screen player for eighteen bundled audio tracks. It starts on the thirteenth track, plays
 * it in a loop and lets the user swipe to the previous or next track, wrapping at either end. A
 * single MediaPlayer field is shared by the play button, the swipe handler and the lifecycle
 * methods; each track change releases it and creates a fresh one at the stored volume. onPause
 * keeps the playback position of a playing track, and onResume rebuilds the player and seeks back,
 * skipping the first resume after onCreate. The options menu copies the current track to shared
 * storage as the default ringtone, or to the external cache for a share chooser.
 */
package com.valrotra.ganesharingtones;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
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
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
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
 * Registers itself as the touch listener of the main layout, so a horizontal swipe anywhere on
 * that layout changes track through onTouch.
 */
public class ringtone13 extends Activity implements OnTouchListener{
	int currentposition;
	int screenwidth;
	int screenheight;
	private AdView adView; 
	/**
	 * Index into both songidlist and songnamelist, which have the same length; onTouch keeps it
	 * within 0 to length-1 by wrapping.
	 */
	int currenttrack;
	ImageView iv;
	ViewFlipper flipper;
	/**
	 * X of the last ACTION_DOWN; onTouch compares it with the ACTION_UP X to pick the swipe
	 * direction.
	 */
	private float downXValue;
	/**
	 * Set by onPause only when it released a playing player; it tells onResume to build a new one,
	 * and onResume clears it afterwards.
	 */
	boolean pausedone;
	Button play;
	TextView songnameview;
	/**
	 * The one player in use. After onPause releases it, it cannot be used until onResume or a
	 * swipe replaces it.
	 */
	MediaPlayer mp;
	/**
	 * True from onCreate until the first onResume, so the resume that follows creation does not
	 * rebuild the player made there.
	 */
	boolean hasoncreatebeencalled=false;
	boolean ispaused;
	int volumevalue ;
	/**
	 * Left and right volume given to every player this class creates; it is set to 0.5 in onCreate
	 * and is not changed anywhere below.
	 */
	float finalvolumevalue;
	Integer[] ImageList;

	Integer[] songidlist;

	String[] songnamelist;
	AudioManager manager;
	PowerManager.WakeLock mainlock;
	PowerManager powermanager;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		StartAppAd.init(this,"YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		setContentView(R.layout.ringtonemain);



		this.iv = null;
		this.iv = new ImageView(this);
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		// The banner is added at runtime to the adlay container, not declared in the layout file.
		LinearLayout layout = (LinearLayout) findViewById(R.id.adlay);
		layout.addView(adView);
		AdRequest adRequest=new AdRequest.Builder()
		.build();
		adView.loadAd(adRequest);


		Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
			 ; 
			 
        screenheight = display.getHeight();
        screenwidth = display.getWidth();
		// getActionBar returns null when the theme has no action bar, so the call to show depends
		// on this activity's theme providing one.
		ActionBar actionBar = getActionBar();
		actionBar.show();

		// The order matters: one index selects both the audio resource here and its title in
		// songnamelist.
		songidlist=new Integer[]{
				R.raw.one,R.raw.two,R.raw.three,
				R.raw.four,R.raw.five,
				R.raw.six,R.raw.seven,
				R.raw.eight,R.raw.nine,R.raw.ten,R.raw.eleven,R.raw.twel,R.raw.thirtin,R.raw.fourtin,R.raw.fiftin,R.raw.sixtin,R.raw.seventin,R.raw.eightin};


				songnamelist=new String[]{"1.Om Ganganpatiye",
						"2.Vakratund Mahakay",
						"3.Sukh karta Dukh Harta","4.Stuti",
						"5.Ghar Me Padharo","6.Jaydev Jaydev",
						"7.Jay Ganesh","8.Moriya re","9.Ganesh Mantra",
						"10.Moriyare Bapa Moriyare","11.Ganesha Music","12.Shri Ganeshay Mantra","13.Pratham Shri Ganesha","14.Om Gan Ganpatey2","15.Ganpati Aayo Bapa","16.Ganpati Thal","17.Ganesha Slok"
						,"18.Ganpati Bappa Gaun Sarnam"};
						// Index 12 selects the thirteenth entry in both arrays (R.raw.thirtin,
						// "13.Pratham Shri Ganesha"). currentposition is passed to seekTo, once
						// onPause has replaced it with the playback position in milliseconds.
						currentposition=12;
						
						currenttrack=12;



		manager = (AudioManager)getSystemService(AUDIO_SERVICE);
	

		

		// Lets the onResume that follows this onCreate leave alone the player created below.
		hasoncreatebeencalled=true;

		ispaused=false;

		flipper = (ViewFlipper) findViewById(R.id.viewflipper);
		

		LinearLayout layout2 = (LinearLayout) findViewById(R.id.mainlayout);

		// Touches anywhere on the main layout are delivered to onTouch.
		layout2.setOnTouchListener(this);

		songnameview=(TextView) findViewById(R.id.audioclipname);

		play=(Button) findViewById(R.id.play);
		powermanager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
		mainlock = powermanager.newWakeLock(
				PowerManager.SCREEN_DIM_WAKE_LOCK, "mylock");
		// The dim wake lock is held while the activity is in front: onPause releases it and
		// onResume takes it again. Not reference counted, so the calls need not pair.
		mainlock.setReferenceCounted(false);
		mainlock.acquire();
		// MediaPlayer.create returns a prepared player that has not started, so nothing plays
		// until the play button is tapped.
		this.mp = MediaPlayer.create(ringtone13.this,
				songidlist[currenttrack]);
		mp.setVolume(.5f, .5f);
		finalvolumevalue = .5f;
		iv.setScaleType(ImageView.ScaleType.FIT_XY);


		// The flipper holds just this one ImageView; a swipe replaces it instead of moving between
		// several children.
		flipper.removeAllViews();
		flipper.addView(iv);
		
		songnameview.setText(songnamelist[currenttrack]);

		// Toggles the shared player between playing and paused. The button background shows the
		// action the next tap will take: the play image while paused, the pause image while
		// playing.
		play.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(mp.isPlaying()){mp.pause();play.setBackgroundResource(R.drawable.playbutton_ui);ispaused=true;}else

				{ispaused=true;
				ispaused=false;
				mp.start();

				songnameview.setText(songnamelist[currenttrack]);


				// Looping is set on every start, so the track repeats until it is paused or a
				// swipe changes it.
				mp.setLooping(true);
				play.setBackgroundResource(R.drawable.pausebutton_ui);
				}
			}
		});

	
	
}

	

	
	
	/**
	 * Copies the current track's raw resource, opened through an android.resource URI built from
	 * its id, into the external cache dir under one fixed name. That file is then sent in an
	 * ACTION_SEND chooser, and each call overwrites it. Any exception is only printed, so a failed
	 * copy shows no chooser.
	 */
	private void shareRingtone(){
		try {


			String fileName = "/GaneshaRingtones.ogg";
			File f = new File(getExternalCacheDir(), fileName);  //Cache the file so that it may be shared by intent with its default name
			Uri ringtoneUri = Uri.parse("android.resource://" + "com.valrotra.ganesharingtones" + "/" + songidlist[currenttrack]);
			AssetFileDescriptor soundFile;

			soundFile = getContentResolver().openAssetFileDescriptor(ringtoneUri, "r");

			// The copy runs in 1 KB chunks until read returns -1. Each chunk is written with the
			// length actually read, so a 2500-byte file is written as 1024, 1024 and then 452
			// bytes.
			byte[] buffer = new byte[1024];
			int size = 0;

			FileInputStream fis = soundFile.createInputStream();
			FileOutputStream fos = new FileOutputStream(f);

			while((size = fis.read(buffer)) != -1){
				fos.write(buffer, 0, size);
			}
			fos.close();
			fis.close();


			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("audio/ogg");
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));

			startActivity(Intent.createChooser(share, "Share ringtone via:"));
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * Writes the current track to a fixed file, registers it with the media store as a ringtone
	 * and makes it the default ringtone. Returns false only when reading or writing the file
	 * fails, or when the media store gives no row for it.
	 */
	public  boolean saveas(int soundid) {

		byte[] buffer = null;
		// Reads the current track, songidlist[currenttrack], into a buffer sized from available()
		// and filled by one read call.
		InputStream fIn = getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
		int size = 0;
		try {
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {
			return false;
		}


		// Every call writes the same file name in this folder, so a new save replaces the one
		// before it.
		String path = "/sdcard/sounds/media/";
		// Make sure the path directory exists.
		File myFile = new File(path);
		if (!myFile.exists()) 
		{
			myFile.mkdirs();
		}

		// Save the raw sound data as if it where a file..
		try 
		{
			FileOutputStream save = new FileOutputStream(path + "GaneshaRingtones-1" +".mp3");
			save.write(buffer);
			save.flush();
			save.close();
		} 

		catch ( FileNotFoundException e ) 
		{
			return false;

		} 
		catch (IOException e) 
		{
			return false;
		}

		//now make sure the content provider will pick up the new file.
		sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
				.parse("file://" + path + "GaneshaRingtones-1" +".mp3")));


		// k names the file written above; its absolute path is the key for both the delete and the
		// insert that follow.
		File k = new File(path, "GaneshaRingtones-1" +".mp3");


		// Set a flag in the database to mark this as a ringtone
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "Sample Studio");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// Get the URI for the newly added file and tell the media store its a ringtone.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
		// Removes any earlier media-store row for this path first, so the insert below does not
		// leave an older row next to the new one.
		getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);

		Uri newUri = getContentResolver().insert(uri, values);
		// Without a row URI there is nothing to make the default, so the method stops here.
		if (newUri == null) return false;


		// This writes a system setting, so the app needs permission to write settings for it to
		// succeed.
		RingtoneManager.setActualDefaultRingtoneUri(
				ringtone13.this,
				RingtoneManager.TYPE_RINGTONE,
				newUri
				);
		return true;
	}	
	
	



	/**
	 * Does the same work as saveas on the current track: the same file, the same media-store row,
	 * and it also makes that row the default ringtone. On success it then shows a toast naming the
	 * folder; on the same failures it returns false without a toast.
	 */
	public  boolean save(int soundid) {

		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(songidlist[currenttrack]);
		int size = 0;
		try {
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {
			return false;
		}


		String path = "/sdcard/sounds/media/";
		// Make sure the path directory exists.
		File myFile = new File(path);
		if (!myFile.exists()) 
		{
			myFile.mkdirs();
		}

		// Save the raw sound data as if it where a file..
		try 
		{
			FileOutputStream save = new FileOutputStream(path + "GaneshaRingtones-1" +".mp3");
			save.write(buffer);
			save.flush();
			save.close();
		} 

		catch ( FileNotFoundException e ) 
		{
			return false;

		} 
		catch (IOException e) 
		{
			return false;
		}

		//now make sure the content provider will pick up the new file.
		sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
				.parse("file://" + path + "GaneshaRingtones-1"+".mp3")));


		File k = new File(path, "GaneshaRingtones-1"+".mp3");


		// Set a flag in the database to mark this as a ringtone
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ganesha Ringtones"); 
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "Sample Studio");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		
		// Get the URI for the newly added file and tell the media store its a ringtone.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
		getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);

		Uri newUri = getContentResolver().insert(uri, values);
		if (newUri == null) return false;


		RingtoneManager.setActualDefaultRingtoneUri(
				ringtone13.this,
				RingtoneManager.TYPE_RINGTONE,
				newUri
				);
		
		
		
		
		
		Context context = this;
		CharSequence text = "Saved to /sounds/media/ ";
		int duration = Toast.LENGTH_LONG;

		Toast toast = Toast.makeText(context, text, duration);
		toast.show();

		return true;
	}	
	



	/**
	 * Reads a swipe as the X difference between the down and up events of one gesture. With a down
	 * at 300 and an up at 120, 300 > 120 selects the next track; a move to the right selects the
	 * previous track; an equal X changes nothing. Returning true keeps the gesture's later events,
	 * including ACTION_UP, coming to this listener.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onTouch(View view, MotionEvent event) {


		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: 
			downXValue = event.getX();
			break;
		case MotionEvent.ACTION_UP: {
			float currentX = event.getX();

			// Handling left to right screen swap.
			if (downXValue < currentX) {
				
				// The old player is stopped only when it is playing, and released in any case.
				// The field is then replaced by a new player.
				if (manager.isMusicActive()) {
					if(mp.isPlaying()){
						mp.stop(); 
						mp.reset(); 

					}
				}
				mp.release();

				
				// Wraps backward: from index 0 to length-1, which is 17 for these eighteen tracks.
				if(currenttrack==0){
					currenttrack=songidlist.length-1;
				}else{
					currenttrack=currenttrack-1;
				}

				// The new player starts at once, so a swipe begins playback even when the old
				// track was paused.
				mp = MediaPlayer.create(ringtone13.this,
						songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue,finalvolumevalue);
				mp.start();

				mp.setLooping(true);

				songnameview.setText(songnamelist[currenttrack]);
				play.setBackgroundResource(R.drawable.pausebutton_ui);

				iv = null;
				iv = new ImageView(this);


				iv.setScaleType(ImageView.ScaleType.FIT_XY);

				flipper.removeAllViews();
				flipper.addView(iv);

				// The push_right animations are set before showPrevious so that they apply to this
				// switch.
				flipper.setInAnimation(this, R.anim.push_right_in);
				flipper.setOutAnimation(this, R.anim.push_right_out);
				flipper.showPrevious();





			}

			// Handling right to left screen swap.
			if (downXValue > currentX) {
				if (manager.isMusicActive()) {
					if(mp.isPlaying()){
						mp.stop(); 
						mp.reset(); 

					}
				}
				mp.release();
				// Wraps forward: from index 17 back to 0.
				if(currenttrack==songidlist.length-1){
					currenttrack=0;
				}else{
					currenttrack=currenttrack+1;
				}

				mp = MediaPlayer.create(ringtone13.this,
						songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue,finalvolumevalue);
				mp.start();

				mp.setLooping(true);

				songnameview.setText(songnamelist[currenttrack]);
				play.setBackgroundResource(R.drawable.pausebutton_ui);



				iv = null;
				iv = new ImageView(this);

				iv.setScaleType(ImageView.ScaleType.FIT_XY);

				flipper.removeAllViews();
				flipper.addView(iv);

				// The push_left animations are set before showNext so that they apply to this
				// switch.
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
		if(adView !=null){
			adView.pause();
		}
		// A playing track is released and its position kept; onResume plays it on from there.
		if(mp.isPlaying()){
			currentposition = mp.getCurrentPosition();
			mp.release();
			pausedone = true;
		}
		mainlock.release();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mainlock.acquire();
	

		// The first resume after onCreate only clears the flag; the player created there is
		// neither rebuilt nor started.
		if (hasoncreatebeencalled) {

			hasoncreatebeencalled = false;
		} else {
		
			// Only a player that onPause released is rebuilt; a track that was already paused
			// keeps its old player and position.
			if (pausedone) {

				mp = MediaPlayer.create(this, songidlist[currenttrack]);
				mp.setVolume(finalvolumevalue,finalvolumevalue);

				mp.start();

				mp.setLooping(true);
				// Seeks to the millisecond position saved in onPause; for example, a saved 45000
				// resumes 45 seconds into the track.
				mp.seekTo(currentposition);
				pausedone = false;


			}
		}
		
		if (adView !=null) {
			adView.resume();
		}


	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes the activity first; the player is then stopped if it is
		// playing, and onDestroy releases it.
		super.onBackPressed();
		if (manager.isMusicActive()) {
			if(mp.isPlaying()){
				mp.stop(); 
			
				

			}
		}



	}
	@Override
	protected void onDestroy() {
		// The wake lock, unless onPause has already, and the player are released here.
		mainlock.release();
		mp.release();
		if(adView !=null){
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The share and save items of this menu are handled in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.optionsmenu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {


		case R.id.share:

			// The dialog's which index matches these two entries: 0 sets the ringtone and 1 opens
			// the share list.
			final String[] choice = new String[2];

			choice[0] = "Set As Ringtone";
			choice[1] = "Share Via";

			final Builder dialog1 = new Builder(this);
			dialog1.setIcon(R.drawable.options);
			dialog1.setTitle("Set As ");
			dialog1.setItems(choice, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

					if (which == 0) {

						// Each saveas call in this chain runs only when the one before it returned
						// false, and each call writes the current track. The first success shows
						// "Ringtone Set"; if all eighteen calls fail, "No Ringtone Set" is shown.
						if(saveas(R.raw.one)==true){
							Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
						}else
							

							if(saveas(R.raw.two)==true){
								Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
							}else


								if(saveas(R.raw.three)==true){
									Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
								}else


									if(saveas(R.raw.four)==true){
										Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
									}else


										if(saveas(R.raw.five)==true){
											Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
										}else


											if(saveas(R.raw.six)==true){
												Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
											}else


												if(saveas(R.raw.seven)==true){
													Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
												}else

												
													if(saveas(R.raw.eight)==true){
														Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
													}else


														if(saveas(R.raw.nine)==true){
															Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
														}else


															if(saveas(R.raw.ten)==true){
																Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
															}else

																if(saveas(R.raw.eleven)==true){
																	Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
																}else
																	

																	if(saveas(R.raw.twel)==true){
																		Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
																	}else
																	
																		if(saveas(R.raw.thirtin)==true){
																			Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
																	}else

																		if(saveas(R.raw.fourtin)==true){
																			Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
																	}else
																		

																		if(saveas(R.raw.fiftin)==true){
																			Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
																	}else
																		
																		
																		if(saveas(R.raw.sixtin)==true){
																			Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
																	}else
																		

																		if(saveas(R.raw.seventin)==true){
																			Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
																	}else
																		
																		
																		if(saveas(R.raw.eightin)==true){
																			Toast.makeText(ringtone13.this,"Ringtone Set",Toast.LENGTH_LONG).show();
																	}else{Toast.makeText(ringtone13.this,"No Ringtone Set",Toast.LENGTH_LONG).show();}

					}



					if (which == 1) {

						// Whichever item of array_share_action is tapped, the same shareRingtone
						// call runs.
						AlertDialog.Builder builder = new AlertDialog.Builder(ringtone13.this);
						

						builder.setIcon(R.drawable.options);

						builder.setTitle("Share:")


						.setItems(R.array.array_share_action, new android.content.DialogInterface.OnClickListener() {


							@Override
							public void onClick(DialogInterface dialog, int which) {
								shareRingtone();
							}
						});

						builder.create().show();

					}

				}

			});
			dialog1.create();

			dialog1.show();
			break;


		case R.id.save:

			// save writes the current track and shows its own toast on success; a failure here
			// shows nothing.
			save(7);


			break;

		}
		// Returns false for every item, whether or not it was handled above.
		return false;
	}

}
