package com.valrotra.ganesharingtones;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Launcher screen: lists each ringtone screen by the track it opens on, then the messages screen,
 * and opens the one tapped.
 */
public class home extends ListActivity {

	/**
	 * Parallel to the string-array home_screens: entry i names the screen that classes[i] opens.
	 */
	static final Class<?>[] classes = { ringtone1.class, ringtone2.class, ringtone4.class,
			ringtone5.class, ringtone7.class, ringtone8.class, ringtone9.class, ringtone10.class,
			ringtone11.class, ringtone12.class, ringtone13.class, ringtone14.class, ringtone15.class,
			ringtone16.class, ringtone17.class, ringtone18.class, messages.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.home_screens)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(this, classes[position]));
	}
}
