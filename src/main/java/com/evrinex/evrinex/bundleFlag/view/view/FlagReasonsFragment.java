/*
 * A full-screen dialog that lists flag reasons and passes the user's choice to the hosting
 * activity. The reasons list, content id and position id come from the fragment arguments, and the
 * host must implement FlagReasonListener. An injected adapter shows the reasons and calls back
 * into this fragment, which forwards selections to the host. An "other" reason opens a separate
 * activity for result code 111. Its returned text becomes a FlagBody tied to the last reason's
 * hydra id. Cancel sends the position id to the host and then dismisses the dialog.
 */
package com.evrinex.evrinex.bundleFlag.view.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.avon.android.canada.R;
import com.evrinex.core.flag.model.FlagBody;
import com.evrinex.core.flag.model.FlagReason;
import com.evrinex.evrinex.bundleFlag.view.adapter.FlagReasonsAdapter;
import com.evrinex.evrinex.bundleFlag.view.ui.OtherFlagReasonActivity;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseActivity;

import di.FlagComponent;

import modules.ReviewPresenterListener;

import java.util.ArrayList;

import callbacks.FlagReasonListener;

public class FlagReasonsFragment extends DialogFragment implements FlagReasonListener {

	private Unbinder unbinder;

	@BindView(R.id.title_text)
	TranslatableTextView title;

	@BindView(R.id.reasons_list)
	RecyclerView list;

	@BindView(R.id.title_cancel_text)
	TranslatableTextView buttonCancelLabel;

	FlagReasonsAdapter adapter;
	private FlagReasonListener listener;
	private ArrayList<FlagReason> flagReasons;
	/**
	 * Identifies the flagged content; it is passed unchanged to the adapter and to the host.
	 */
	private int contentId;
	/**
	 * Identifies the item position; it is sent back on both cancel and selection.
	 */
	private int positionId;
	private BaseActivity activity;

	@OnClick(R.id.card_cancel)
	public void onCancelClick() {
		// listener is the host context cast in onAttach, so it is set before any click can arrive.
		listener.onFlagCancelled(positionId);
		dismiss();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog = super.onCreateDialog(savedInstanceState);

		if (dialog.getWindow() != null) {
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		}

		Bundle bundle = getArguments();
		if (bundle != null) {
			// DialogFragment builds the dialog before it creates the view, so these fields are
			// already filled when onCreateView reads them. If the key is missing, flagReasons
			// stays null and the list is never set up.
			flagReasons = (ArrayList<FlagReason>) bundle.getSerializable("flag_reasons_list_extra");
			contentId = bundle.getInt("content_id_extra");
			positionId = bundle.getInt("position_id_extra");
		}

		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_fragment_reason_popup, container, false);
		unbinder = ButterKnife.bind(this, view);

		activity = (BaseActivity) getActivity();
		// On this early return nothing is injected and no adapter is set, so the list shows no
		// rows.
		if (activity == null || flagReasons == null) {
			return view;
		}

		// adapter is never assigned in this class, so this injection has to run before setData
		// below.
		FlagComponent.builder().appComponent(activity.appDependencies).reviewPresenterListener(new ReviewPresenterListener(this)).build().inject(this);
		title.setTranslatedText(R.string.label_flag_reasons, -1);
		buttonCancelLabel.setTranslatedText(R.string.button_cancel, -1);

		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		list.setLayoutManager(layoutManager);

		// Passing this fragment as the listener routes the adapter's callbacks through
		// openOtherReason and onFlagReasonSelected below.
		adapter.setData(flagReasons, this, contentId, positionId);
		list.setAdapter(adapter);

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the ButterKnife-bound view fields so the fragment holds no views after its view
		// is destroyed.
		unbinder.unbind();
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null && dialog.getWindow() != null) {
			int width = ViewGroup.LayoutParams.MATCH_PARENT;
			int height = ViewGroup.LayoutParams.MATCH_PARENT;
			// The window size is set in onStart, once the dialog window exists, and stretches it
			// to the whole screen. The transparent background leaves only the layout's own drawing
			// visible.
			dialog.getWindow().setLayout(width, height);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
	}

	@Override
	public void openOtherReason(String reasonName) {
		if (activity != null) {
			Intent intent = new Intent(activity, OtherFlagReasonActivity.class);
			intent.putExtra("flag_reason_name_extra", reasonName);
			// The request code must match the 111 checked in onActivityResult, or the returned
			// text is ignored.
			startActivityForResult(intent, 111);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an OK result is handled. Leaving OtherFlagReasonActivity without sending reports nothing to
		// the host.
		if (requestCode == 111 && resultCode == Activity.RESULT_OK) {

			Bundle extras = data.getExtras();
			if (extras != null) {
				String customReasonValue = extras.getString("custom_flag_reason_value");
				if (customReasonValue != null) {
					FlagBody flagBody = new FlagBody();
					// the custom text is attached to the last reason in the list
					flagBody.setReasonHydraId(flagReasons.get(flagReasons.size() - 1).getHydraId());
					flagBody.setOtherReason(customReasonValue);
					// With three reasons, the hydra id of the reason at index 2 is sent together
					// with the typed text.
					listener.onFlagReasonSelected(contentId, positionId, flagBody);
				}
			}
		}
		// super runs for every request code, so results meant for other handlers still pass
		// through.
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void enableReasons() {
		// This works only after onCreateView got past its guard, because that is where the adapter
		// is injected.
		adapter.setEnabled(true);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			// Attaching to a host that is not a FlagReasonListener fails at once with this
			// message, not later at the first click.
			listener = (FlagReasonListener) context;
		} catch (ClassCastException e) {
			throw new ClassCastException("OnFlagReasonSelected must be implemented");
		}
	}

	@Override
	public void onFlagCancelled(int positionId) {
		// do nothing
	}

	@Override
	public void onFlagReasonSelected(int contentId, int positionId, FlagBody flagBody) {
		// Sends the adapter's selection to the host unchanged.
		listener.onFlagReasonSelected(contentId, positionId, flagBody);
	}
}
