/*
 * Connects OtherFlagReason to its layout and resources; ButterKnife.bind finds this class by its
 * name suffix. The constructor stores each required view in the activity's fields and routes
 * debounced clicks on the send button to onSendButtonClick. It also resolves two colors and four
 * drawables from the context of the source view. unbind clears the view fields and the click
 * listener but leaves the colors and drawables in place. Calling it a second time throws
 * IllegalStateException.
 */
package com.evrinex.evrinex.bundleFlag.view.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class OtherFlagReason_ViewBinding implements Unbinder {

	private OtherFlagReason target;
	/**
	 * The send button is kept so that unbind can remove its click listener.
	 */
	private View sendButtonView;

	public OtherFlagReason_ViewBinding(final OtherFlagReason target, View source) {
		this.target = target;

		View view;
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
		target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
		target.sendMessageButtonTitle = Utils.findRequiredViewAsType(source, R.id.button_title, "field 'sendMessageButtonTitle'", TranslatableTextView.class);
		target.sendMessageButtonIcon = Utils.findRequiredViewAsType(source, R.id.button_icon, "field 'sendMessageButtonIcon'", ImageView.class);
		target.textEditor = Utils.findRequiredViewAsType(source, R.id.flag_reason_message_editor, "field 'textEditor'", TranslatableEditText.class);
		// One lookup serves both the sendButton field and the click binding; castView then checks
		// that it is a RelativeLayout.
		view = Utils.findRequiredView(source, R.id.button_send_message, "field 'sendButton' and method 'onSendButtonClick'");
		target.sendButton = Utils.castView(view, R.id.button_send_message, "field 'sendButton'", RelativeLayout.class);
		sendButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onSendButtonClick();
			}
		});
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
		// Colors and drawables are resolved against the context of the bound view.
		Context context = source.getContext();
		target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
		target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
		// The two calls return separate Drawable objects that share the resource's state until the
		// activity calls mutate on each.
		target.whiteDrawable = ContextCompat.getDrawable(context, 2131231159);
		target.grayDrawable = ContextCompat.getDrawable(context, 2131231159);
		target.enabledButton = ContextCompat.getDrawable(context, R.drawable.background_buttons_blue);
		target.disabledButton = ContextCompat.getDrawable(context, R.drawable.background_buttons_transparent_gray_stroke);
	}

	@Override
	public void unbind() {
		OtherFlagReason target = this.target;
		// Nulling target first makes a repeated unbind throw, not clear the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Only view references are cleared here; the color ints and drawables stay assigned.
		target.toolbar = null;
		target.navigationTitle = null;
		target.searchIcon = null;
		target.sendMessageButtonTitle = null;
		target.sendMessageButtonIcon = null;
		target.textEditor = null;
		target.sendButton = null;
		target.progressBar = null;

		// Removing the listener stops the button from keeping the activity reachable through the
		// click callback.
		sendButtonView.setOnClickListener(null);
		sendButtonView = null;
	}
}
