/*
 * A full-screen dialog that asks for a rejection reason for a ReportReview and sends it through
 * WithholdPresenter. The host context must implement ReviewActionView, and the review unit comes
 * from the fragment arguments in onCreateDialog. onCreateView binds the views, injects the
 * presenter through ReviewComponent, and colors the controls from the app configuration. A tap on
 * withhold with a non-empty reason shows the loading screen and calls withhold. On success the
 * loading screen is hidden, the host is told, and the dialog closes; on error the loading screen
 * is hidden and a toast shows the message.
 */
package com.evrinex.evrinex.core.review.view.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.review.model.ReportReview;
import com.evrinex.core.review.model.Withhold;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import e5.ReviewComponent;

import modules.ReviewPresenterListener;

import app.util.ViewUtils;

import java.util.List;

import k7.WithholdPresenter;

import l7.ReviewActionView;

import base.AppActivity;

import app.util.MessageUtils;

public class RejectReasonDialog extends DialogFragment implements ReviewActionView {

    @BindView(R.id.dialog_title)
    protected TranslatableTextView dialogTitle;

    @BindView(R.id.dialog_subtitle)
    protected TranslatableTextView dialogSubTitle;

    @BindView(R.id.icon_withhold)
    protected ImageView iconWithhold;

    @BindView(R.id.label_withhold)
    protected TranslatableTextView labelWithhold;

    @BindView(R.id.label_cancel)
    protected TranslatableTextView labelCancel;

    @BindView(R.id.editor)
    protected EditText editor;

    @BindView(R.id.button_withhold)
    protected RelativeLayout buttonWithhold;

    @BindView(R.id.button_cancel)
    protected RelativeLayout buttonCancel;

    @BindView(R.id.loading_screen)
    ShimmerFrameLayout loadingScreen;

    /**
     * Both colors stay 0, which is fully transparent, when there is no activity or no
     * configuration. The stroke colors set later then use that 0.
     */
    private int brandColor;
    private int errorColor;
    private Unbinder unbinder;

    /**
     * The host context, cast in onAttach. It is told about a successful withhold before the dialog
     * is dismissed.
     */
    private ReviewActionView listener;
    private ReportReview reviewUnit;
    /**
     * Filled by ReviewComponent injection in onCreateView. It stays null if there was no activity
     * at that point.
     */
    WithholdPresenter withholdPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ReviewActionView makes attach fail at once with a
        // ClassCastException that carries a clearer message.
        try {
            listener = (ReviewActionView) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    "ReportReviewActionViewInterface must be implemented");
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must be called before the dialog window gets its content, and this method
        // runs before that happens.
        if (dialog.getWindow() != null) dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // reviewUnit stays null when there are no arguments or when the key is missing.
        Bundle args = getArguments();
        if (args != null)
            reviewUnit = (ReportReview) args.getSerializable("review_unit_result_extra");

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_reject_reason_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        AppActivity activity = ((AppActivity) getActivity());
        // Injection, presenter attachment, the labels and the styling all happen only when the
        // host activity is present.
        if (activity != null) {
            /*dependency injection*/
            ReviewComponent.builder()
                    .appComponent(activity.appDependencies)
                    .reviewPresenterListener(new ReviewPresenterListener(this))
                    .build()
                    .inject(this);

            // Attaching the view here is what routes the presenter's onWithholdSuccess and onError
            // callbacks back to this dialog.
            withholdPresenter.attachView(this);

            dialogTitle.setTranslatedText(R.string.button_reject, -1);
            dialogSubTitle.setTranslatedText(R.string.task_management_review_units_provide_reason, -1);
            labelWithhold.setTranslatedText(R.string.button_reject_task_unit, -1);
            iconWithhold.setColorFilter(Color.WHITE);
            labelCancel.setTranslatedText(R.string.button_cancel, -1);

            final Configuration configuration = activity.getConfigProvider().getConfiguration();

            if (configuration != null) {
                // Color.parseColor accepts strings such as "#RRGGBB" and throws
                // IllegalArgumentException on anything it cannot parse.
                brandColor = Color.parseColor(configuration.getConfig().getParameters().getColorBrandSecondary().getValue());
                errorColor = Color.parseColor(configuration.getConfig().getParameters().getColorError().getValue());

                // The withhold button is filled with the brand color and has no stroke. The cancel
                // button and the editor get a 1dp brand-color outline, and the cancel background
                // is tinted white.
                ViewUtils.setFillColor(buttonWithhold.getBackground(), brandColor, 0);
                ViewUtils.setStrokeColor(buttonCancel.getBackground(), brandColor, ViewUtils.dpToPx(1));
                ViewUtils.setTint(buttonCancel.getBackground(), Color.WHITE);
                ViewUtils.setStrokeColor(editor.getBackground(), brandColor, ViewUtils.dpToPx(1));

                labelCancel.setTextColor(brandColor);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The views are released before the superclass tears the view down. After that, getView()
        // is null, which the presenter callbacks below check for.
        unbinder.unbind();
        super.onDestroyView();

    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();

        // The layout and background are set after super.onStart, which shows the dialog. The
        // window then fills the screen with a transparent background, so only the inflated layout
        // is visible.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Tapping the editor puts its outline back to the brand color, which clears the error color
     * set by an empty submit.
     */
    @OnClick(R.id.editor)
    public void onEditorClick() {
        ViewUtils.setStrokeColor(editor.getBackground(), brandColor, ViewUtils.dpToPx(1));
    }

    @OnClick(R.id.button_withhold)
    public void onWithholdClick() {
        final String reason = editor.getText().toString();
        // Only an empty string is refused. A reason made only of spaces counts as filled and is
        // sent as it is.
        if (!reason.isEmpty()) {
            loadingScreen.setVisibility(View.VISIBLE);

            Withhold withhold = new Withhold();

            withhold.setRejectReason(reason);


            // The hash is the hydra id without its first character, so an id of "x42" is sent as
            // "42".
            String hash = reviewUnit.getHydraId().substring(1);

            // The request is skipped when the presenter was never injected.
            if (withholdPresenter != null)
                withholdPresenter.withhold(hash, withhold);
        } else {
            Toast.makeText(getContext(), R.string.message_error_task_unit_empty_required_fields, android.widget.Toast.LENGTH_LONG).show();
            ViewUtils.setStrokeColor(editor.getBackground(), errorColor, ViewUtils.dpToPx(1));
        }

    }

    @OnClick(R.id.button_cancel)
    public void onCancelClick() {
        dismiss();
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onWithholdSuccess() {
        // Returns early once the view has been destroyed, so the unbound loadingScreen is never
        // touched.
        if (getView() == null) return;
        loadingScreen.setVisibility(View.GONE);
        listener.onWithholdSuccess();
        dismiss();
    }

    @Override
    public void onError(String error) {
        // As in onWithholdSuccess, nothing happens after the view is gone. The loading screen is
        // hidden so the user can edit the reason and try again.
        if (getView() == null) return;
        loadingScreen.setVisibility(View.GONE);
        Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message, int type) {
        MessageUtils.showMessage(this, message, type);
    }

    @Override
    public void showMessages(List list) {
        MessageUtils.showMessages(this, list);
    }

}
