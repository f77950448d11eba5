package com.gardatro.sdk.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The pay channels of the pay screen's grid, one label each. */
public class GardaTroPayListAdapter extends ArrayAdapter<String> {
	public GardaTroPayListAdapter(Context ctx, String[] channels) {
		super(ctx, android.R.layout.simple_list_item_1, channels);
	}
}
