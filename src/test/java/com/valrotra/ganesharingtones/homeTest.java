/*
 * Checks that the launcher intent opens home and that each of its 17 list entries starts a working
 * screen. For each entry the test clicks the row, pops the intent home started, and builds that
 * screen from it. The messages entry must open the flipper screen, and every other entry must open
 * on the track its label names.
 */
package com.valrotra.ganesharingtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as a launcher does and opens every screen from its list. */
@RunWith(RobolectricTestRunner.class)
public class homeTest {

	@Test
	@SuppressWarnings("unchecked")
	public void launcherOpensHomeWhoseEntriesStartTheirScreens() throws Exception {
		// Gives every track a 1000 ms length with no preparation delay, so each ringtone screen
		// can build its player.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.valrotra.ganesharingtones");
		assertEquals(home.class.getName(), launch.getComponent().getClassName());
		home activity = Robolectric.buildActivity(home.class, launch).setup().get();
		ListView list = activity.getListView();
		// Sixteen ringtone screens plus messages, the length of home.classes.
		assertEquals(17, list.getCount());

		for (int i = 0; i < list.getCount(); i++) {
			String label = (String) list.getItemAtPosition(i);
			// Passes no view and uses the position as the id, since home reads only the position.
			list.performItemClick(null, i, i);
			Intent started = shadowOf(activity).getNextStartedActivity();
			Class<? extends Activity> screen = (Class<? extends Activity>) Class
					.forName(started.getComponent().getClassName());
			// Builds the target screen from the started intent itself, so any extras it carries
			// reach it.
			Activity opened = Robolectric.buildActivity(screen, started).setup().get();
			if (label.equals("Messages")) {
				assertEquals(messages.class, screen);
				assertNotNull(opened.findViewById(R.id.viewflip));
			} else {
				// The screen opens on the track that its entry names.
				assertEquals(label, ((TextView) opened.findViewById(R.id.audioclipname)).getText().toString());
			}
		}
	}
}
