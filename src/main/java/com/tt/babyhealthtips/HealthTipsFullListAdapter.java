/*
 * Backs a ListView with the caller's list of SearchResult objects. The count and the items read
 * that list live, and each row's text comes from getHealth_Short.
 */
package com.tt.babyhealthtips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each tip's short text in a row. getItem gives the SearchResult itself.
 */
public class HealthTipsFullListAdapter extends BaseAdapter {
	private final ArrayList<SearchResult> searchResults;
	private final LayoutInflater inflater;

	public HealthTipsFullListAdapter(Context context, ArrayList<SearchResult> results) {
		searchResults = results;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return searchResults.size();
	}

	public Object getItem(int position) {
		return searchResults.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so an id follows its row, not its tip.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a row only when no recycled view is passed, then always rebinds the text so a
		// reused row never keeps an old tip.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.healthtip_list_row, parent, false);
		}
		TextView txtDesc = (TextView) convertView.findViewById(R.id.textDesc);
		txtDesc.setText(searchResults.get(position).getHealth_Short());
		return convertView;
	}
}
