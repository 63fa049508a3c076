/*
 * Shows a full-screen dialog with no title bar that reports a failed task, styled with the host
 * activity's brand colors. onCreateDialog removes the title feature before any content exists.
 * onCreateView inflates the layout, tints it and hides the points and task-title views so only the
 * failure message and back button remain. onStart, which runs after the dialog is shown, stretches
 * the window and clears its background. Dismissal notifies an optional callback first; the back
 * button opens the home screen.
 */
package com.evrinex.evrinex.core.common.view.ui.popup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseActivity;
import com.evrinex.evrinex.core.home.view.HomeScreen;

import app.sharing.callbacks.SimpleCallback;

import app.util.ViewUtils;

public class TaskFailedPopup extends DialogFragment {

    /**
     * Bound by ButterKnife in onCreateView and cleared by unbind in onDestroyView, so these are
     * usable only between those two calls.
     */
    @BindView(R.id.main_root)
    protected LinearLayout mainRoot;
    @BindView(R.id.icon)
    protected ImageView taskDoneIcon;
    @BindView(R.id.point_icon)
    protected ImageView pointsIcon;
    @BindView(R.id.task_done_title)
    protected TranslatableTextView taskDoneTitle;
    @BindView(R.id.points_received_title)
    protected TranslatableTextView pointsReceivedTitle;
    @BindView(R.id.task_title)
    protected TextView taskTitle;
    @BindView(R.id.open_task_list_button)
    protected RelativeLayout openTaskListButton;
    @BindView(R.id.open_task_list_button_icon)
    protected ImageView openTaskListButtonIcon;
    @BindView(R.id.open_task_list_button_label)
    protected TranslatableTextView openTaskListButtonLabel;

    /**
     * Assigned unconditionally in onCreateView, so it is non-null by the time onDestroyView runs.
     */
    private Unbinder unbinder;
    /**
     * Invoked from onDismiss before the fragment's own dismissal; when null, dismissal notifies
     * nobody.
     */
    private SimpleCallback dismissListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        //noinspection ConstantConditions
        if (dialog.getWindow() != null) {
            // Window features must be requested before content is set on the window, which the
            // dialog gets only after this method returns.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_task_done_popup, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The cast throws ClassCastException for a host that is not a BaseActivity; a null
        // activity skips every styling step, leaving the layout's defaults.
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            ViewUtils.setDrawableTint(mainRoot.getBackground(), activity.primaryColor, 1);

            // The icon draws on a software layer, and ADD sums the primary color with each pixel,
            // saturating toward white.
            taskDoneIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            taskDoneIcon.setColorFilter(activity.primaryColor, PorterDuff.Mode.ADD);

            // Replaces whatever title the inflated layout carries with the failure string.
            taskDoneTitle.setTranslatedText(R.string.task_failed_ext_task_failed, -1);

            ViewUtils.setDrawableTint(openTaskListButton.getBackground(), activity.brandSecondaryColor, 1);
            openTaskListButtonLabel.setTextColor(Color.WHITE);
            openTaskListButtonIcon.setColorFilter(Color.WHITE);
            openTaskListButtonLabel.setTranslatedText(R.string.label_back_to_tasks, -1);

            // Hiding these with GONE also removes their space, so the remaining views close up.
            pointsIcon.setVisibility(View.GONE);
            pointsReceivedTitle.setVisibility(View.GONE);
            taskTitle.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound fields before teardown so the fragment keeps no views; a second unbind
        // would throw IllegalStateException.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @OnClick(R.id.icon_close)
    void onIconCloseClick() {
        dismiss();
    }

    @OnClick(R.id.open_task_list_button)
    public void onOpenTaskButtonClick() {
        // Opens the home screen without dismissing this popup or adding intent flags.
        startActivity(new Intent(getContext(), HomeScreen.class));
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();
        // MATCH_PARENT on both axes plus a transparent window background leaves only the inflated
        // layout's own background visible.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            //noinspection ConstantConditions
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
