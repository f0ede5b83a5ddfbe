package com.allelix.whatchubuy.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.e.a.c_2;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.models.EndOfListItem;
import com.allelix.whatchubuy.common.models.NotificationItem;

import java.util.List;

public class LoadingAdapterDelegate extends c_2<List<NotificationItem>> {
	@Override
	protected boolean a(List<NotificationItem> items, int position) {
		return items.get(position) instanceof EndOfListItem;
	}

	@Override
	protected RecyclerView.ViewHolder a(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
		return new LoadingViewHolder(view);
	}

	/**
	 * Nothing to bind, since the loading row's layout is static.
	 */
	@Override
	protected void a(List<NotificationItem> items, int position,
			RecyclerView.ViewHolder holder, List<Object> payloads) {

		// no-op
	}

	private static class LoadingViewHolder extends RecyclerView.ViewHolder {

		LoadingViewHolder(View itemView) {
			super(itemView);
		}
	}
}
