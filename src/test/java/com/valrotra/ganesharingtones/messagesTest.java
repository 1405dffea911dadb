/*
 * Walks the messages screen with its next, previous and share buttons. Share must send the text of
 * the shown flipper child as plain text through a chooser. Previous must wrap from the first of
 * the 18 messages to the last.
 */
package com.valrotra.ganesharingtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class messagesTest {

	@Test
	public void nextThenShareSendsTheSecondMessageAndPreviousWraps() {
		messages activity = Robolectric.buildActivity(messages.class).setup().get();
		ViewFlipper flipper = activity.findViewById(R.id.viewflip);
		// One child per message, so valid indices run from 0 to 17.
		assertEquals(18, flipper.getChildCount());
		// The last message view must have a typeface applied during setup.
		assertNotNull(activity.eeighteen.getTypeface());

		activity.findViewById(R.id.btnnext).performClick();
		activity.findViewById(R.id.btnshare).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		// One next click from child 0 makes share send the second message.
		assertEquals(((TextView) activity.findViewById(R.id.etwo)).getText().toString(),
				send.getStringExtra(Intent.EXTRA_TEXT));

		activity.findViewById(R.id.btnprev).performClick();
		activity.findViewById(R.id.btnprev).performClick();
		// From child 1, two previous clicks reach 0 and then wrap to 17, the last child.
		assertEquals(17, flipper.getDisplayedChild());
		activity.findViewById(R.id.btnshare).performClick();
		send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(activity.eeighteen.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
