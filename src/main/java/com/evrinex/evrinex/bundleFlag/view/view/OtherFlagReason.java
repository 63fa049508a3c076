/*
 * A screen where the user types a free-text flag reason. The toolbar title comes from the
 * "flag_reason_name_extra" extra. A text watcher enables the send button only while the editor
 * holds text, and switches the button's and editor's colors with it. Send returns the trimmed text
 * under "custom_flag_reason_value" with RESULT_OK and closes the screen. These are the same keys
 * FlagReasonsFragment writes and reads.
 */
package com.evrinex.evrinex.bundleFlag.view.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;

import app.util.LoadMoreListener;

import app.util.ViewUtils;

public class OtherFlagReason extends BaseToolbarActivity implements LoadMoreListener {

	@BindView(R.id.toolbar)
	protected Toolbar toolbar;

	@BindView(R.id.navigation_title)
	protected TranslatableTextView navigationTitle;
	@BindView(R.id.search_icon)
	protected ImageView searchIcon;

	@BindView(R.id.flag_reason_message_editor)
	protected TranslatableEditText textEditor;
	@BindView(R.id.button_send_message)
	protected RelativeLayout sendButton;
	@BindView(R.id.button_title)
	protected TranslatableTextView sendMessageButtonTitle;
	@BindView(R.id.button_icon)
	protected ImageView sendMessageButtonIcon;

	@BindView(R.id.progress_bar)
	protected ProgressBar progressBar;
	@BindColor(R.color.primary_text_color)
	protected int primaryTextColor;
	@BindColor(R.color.secondary_text_color)
	protected int secondaryTextColor;

	/**
	 * Both icon drawables load the same resource; they are tinted differently in onCreate.
	 */
	@BindDrawable(2131231159)
	protected Drawable whiteDrawable;
	@BindDrawable(2131231159)
	protected Drawable grayDrawable;
	@BindDrawable(R.drawable.background_buttons_blue)
	protected Drawable enabledButton;
	@BindDrawable(R.drawable.background_buttons_transparent_gray_stroke)
	protected Drawable disabledButton;

	@OnClick(R.id.button_send_message)
	public void onSendButtonClick() {
		Intent returnIntent = new Intent();
		// The text is trimmed, so "  spam  " is returned as "spam". The button checks the
		// untrimmed text, so input of only spaces still enables it and sends an empty string.
		returnIntent.putExtra("custom_flag_reason_value", textEditor.getText().toString().trim());
		setResult(RESULT_OK, returnIntent);
		sendMessageButtonIcon.setVisibility(View.VISIBLE);
		// Clearing the text fires the watcher, which switches to the disabled style; the next line
		// restores the enabled style before finishing.
		textEditor.setText("");
		showEnabledSendButton();
		finish();
	}

	@Override
	public void onEditorAction() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_flag_other);
		ButterKnife.bind(this);
		searchIcon.setVisibility(View.GONE);
		setupToolbar(toolbar, false);
		toolbar.setBackgroundColor(Color.WHITE);
		navigationTitle.setTextColor(primaryTextColor);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			String reasonName = bundle.getString("flag_reason_name_extra");
			navigationTitle.setText(reasonName);
		}

		// accentColor is not declared in this class; it is used for the enabled button's 1dp
		// border and the editor's stroke.
		ViewUtils.setColor(enabledButton, accentColor, ViewUtils.dpToPx(1));
		textEditor.setListener(this);

		// mutate gives this drawable its own state, so the white tint does not spread to the gray
		// copy of the same resource.
		whiteDrawable.mutate();
		whiteDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

		grayDrawable.mutate();
		grayDrawable.setColorFilter(secondaryTextColor, PorterDuff.Mode.SRC_ATOP);

		sendMessageButtonTitle.setTranslatedText(R.string.button_send_message, -1);

		// The editor starts empty and the watcher fires only on changes, so the disabled style
		// must be set here.
		showDisabledSendButton();

		textEditor.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Checks the raw text, so whitespace counts as content.
				if (TextUtils.isEmpty(s)) {
					showDisabledSendButton();
				} else {
					showEnabledSendButton();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (!hasFocus) {
			// hideKeyboard is inherited; the keyboard is closed whenever this window loses focus.
			hideKeyboard();
		}
	}

	private void showEnabledSendButton() {
		// The editor border follows the button state: accent color when enabled, secondary text
		// color when disabled.
		ViewUtils.setStroke(textEditor.getBackground(), accentColor, ViewUtils.dpToPx(1));
		sendButton.setBackground(enabledButton);
		sendButton.setEnabled(true);
		sendMessageButtonTitle.setTextColor(Color.WHITE);
		sendMessageButtonIcon.setImageDrawable(whiteDrawable);
	}

	private void showDisabledSendButton() {
		ViewUtils.setStroke(textEditor.getBackground(), secondaryTextColor, ViewUtils.dpToPx(1));
		sendButton.setBackground(disabledButton);
		// A disabled view does not deliver clicks, so onSendButtonClick cannot run while the
		// editor is empty.
		sendButton.setEnabled(false);
		sendMessageButtonTitle.setTextColor(secondaryTextColor);
		sendMessageButtonIcon.setImageDrawable(grayDrawable);
	}
}
