/*
 * Connects FlagReasonsFragment to its layout: it finds the title, list and cancel label by id and
 * stores them in the fragment's fields. It also makes a debounced click on the cancel card call
 * onCancelClick. unbind clears those fields and removes the click listener; calling it a second
 * time throws.
 */
package com.evrinex.evrinex.bundleFlag.view.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class FlagReasonsFragment_ViewBinding implements Unbinder {

	private FlagReasonsFragment target;

	/**
	 * The card is kept so that unbind can remove its click listener.
	 */
	private View cancelView;

	public FlagReasonsFragment_ViewBinding(final FlagReasonsFragment target, View source) {
		this.target = target;

		View view;
		target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TranslatableTextView.class);
		target.list = Utils.findRequiredViewAsType(source, R.id.reasons_list, "field 'list'", RecyclerView.class);
		target.buttonCancelLabel = Utils.findRequiredViewAsType(source, R.id.title_cancel_text, "field 'buttonCancelLabel'", TranslatableTextView.class);
		view = Utils.findRequiredView(source, R.id.card_cancel, "method 'onCancelClick'");
		cancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onCancelClick();
			}
		});
	}

	@Override
	public void unbind() {
		FlagReasonsFragment target = this.target;
		// Nulling target here makes a second unbind fail, not clear the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title = null;
		target.list = null;
		target.buttonCancelLabel = null;

		cancelView.setOnClickListener(null);
		cancelView = null;
	}
}
