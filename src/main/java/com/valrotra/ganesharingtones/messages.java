/*
 * Shows a set of messages in a ViewFlipper, one at a time, with buttons to step back and forth and
 * to share the shown message as plain text. The prev and next handlers move the flipper and copy
 * its displayed index into displayedChild, which the share handler reads to pick the child whose
 * tag holds the text. onCreate also applies a font from assets to eighteen message TextViews,
 * shows a StartApp ad, and loads a banner and an interstitial ad; displayInterstitial() shows the
 * interstitial only once it has loaded.
 */
package com.valrotra.ganesharingtones;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class messages extends Activity {

	ViewFlipper viewFlipper;

	Button btnprev;

	Button btnpnext;
	Button btnshare;
	/**
	 * Index of the flipper child on screen; it starts at 0, the flipper's first child, and changes
	 * only after a prev or next press, so sharing before any press sends the first message.
	 */
	private int displayedChild;

	private AdView adView;
	private InterstitialAd interstitial;
	private StartAppAd startAppAd = new StartAppAd(this);
	private Activity myActivity;

	TextView eone, etwo, ethree, efour, efive, esix, eseven, eeight, enine,
	eten, eeleven, etwelve, ethirteen, eforteen, efifteen, esixteen, eseventeen,
	eeighteen, enineteen, etwenty, etwentyone, etwentytwo, etwentythree,
	etwentyfour, etwentyfive, etwentysix, etwentyseven, etwentyeight,
	etwentynine, ethirty;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
        setContentView(R.layout.messages);

        startAppAd.showAd(); 

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        viewFlipper = (ViewFlipper) this.findViewById(R.id.viewflip);                 
        
        btnprev = (Button) this.findViewById(R.id.btnprev);                
        btnpnext = (Button) this.findViewById(R.id.btnnext); 
        btnshare = (Button) this.findViewById(R.id.btnshare); 
		
		// The font file must exist in the assets folder, or createFromAsset fails here before any
		// view is set up.
		Typeface mytf = Typeface.createFromAsset(getAssets(), "Lato-Light.ttf");
			
		eone = (TextView) findViewById(R.id.eone);
		etwo = (TextView) findViewById(R.id.etwo);
		ethree = (TextView) findViewById(R.id.ethree);
		efour = (TextView) findViewById(R.id.efour);
		efive = (TextView) findViewById(R.id.efive);
		
		esix = (TextView) findViewById(R.id.esix);
		eseven = (TextView) findViewById(R.id.eseven);
		eeight = (TextView) findViewById(R.id.eeight);
		enine = (TextView) findViewById(R.id.enine);
		eten = (TextView) findViewById(R.id.eten);
		
		eeleven = (TextView) findViewById(R.id.eeleven);
		etwelve = (TextView) findViewById(R.id.etwelve);
		ethirteen = (TextView) findViewById(R.id.ethirteen);
		eforteen = (TextView) findViewById(R.id.eforteen);
		efifteen = (TextView) findViewById(R.id.efifteen);		
		
		esixteen = (TextView) findViewById(R.id.esixteen);
		eseventeen= (TextView) findViewById(R.id.eseventeen);
		eeighteen= (TextView) findViewById(R.id.eeighteen); 
		
		
		eone.setTypeface(mytf);
		etwo.setTypeface(mytf);
		ethree.setTypeface(mytf);
		efour.setTypeface(mytf);
		efive.setTypeface(mytf);
		esix.setTypeface(mytf);
		eseven.setTypeface(mytf);
		eeight.setTypeface(mytf);
		enine.setTypeface(mytf);
		eten.setTypeface(mytf);
		eeleven.setTypeface(mytf);
		etwelve.setTypeface(mytf);
		ethirteen.setTypeface(mytf);
		eforteen.setTypeface(mytf);
		efifteen.setTypeface(mytf);
		esixteen.setTypeface(mytf);
		eseventeen.setTypeface(mytf);
		eeighteen.setTypeface(mytf);							
		
	 
		btnshare.setOnClickListener(new View.OnClickListener() {		

			@Override
			public void onClick(View arg0) {

				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				String shareBody = "";
				// Each flipper child must carry a tag; its string form is the whole text shared,
				// so a child without a tag would fail here.
				shareBody =  "" + viewFlipper.getChildAt(displayedChild).getTag().toString();
				sendIntent.setType("text/plain");
				// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET keeps the picked share target from staying
				// in this app's task once the task is reset.
				sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, " Hello Friend Download This App");
				sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sendIntent, "Share Message!"));
			}
		});		
		     
		   
        btnprev.setOnClickListener(new View.OnClickListener() {          
            @Override
            public void onClick(View v) {
                // showPrevious() wraps from the first child to the last, so the index read back is
                // the one now shown, e.g. 0 becomes the last index.
                viewFlipper.showPrevious();
                displayedChild = viewFlipper.getDisplayedChild();
            }
        });
        
        btnpnext.setOnClickListener(new View.OnClickListener() {          
            @Override
            public void onClick(View v) {
                // Likewise showNext() wraps from the last child back to 0.
                viewFlipper.showNext();
                displayedChild = viewFlipper.getDisplayedChild();				
            }
        });


		
	// The banner is declared in the layout under adView2 and starts loading as soon as the screen
	// is created.
	adView = (AdView) this.findViewById(R.id.adView2);
	
	AdRequest adRequest = new AdRequest.Builder().build();
	// Start loading the ad in the background.
	adView.loadAd(adRequest);
	
    // Create the interstitial.
    interstitial = new InterstitialAd(this);
    interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
    
    // Create ad request.
    AdRequest adRequest1 = new AdRequest.Builder().build();
    
    // Begin loading your interstitial.
    interstitial.loadAd(adRequest1);		
	
	}
	
    /**
     * Call only after onCreate(), which creates interstitial; until its load finishes isLoaded()
     * is false and nothing is shown.
     */
    public void displayInterstitial() {
    	// If Ads are loaded, show Interstitial else show nothing.
    	if (interstitial.isLoaded()) {
    		interstitial.show();
    	}
    }		

	
}
