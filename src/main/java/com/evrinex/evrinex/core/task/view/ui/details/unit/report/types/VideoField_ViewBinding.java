/*
 * Connects VideoField to its inflated layout. The constructor finds each view by id and assigns it
 * to the matching field, failing with the field's name when a view is missing or has the wrong
 * type. Four of the views also get click listeners that call the add, open, cancel and discard
 * handlers. It then loads the secondary text colour and loads the button drawable twice. unbind
 * clears the view fields, detaches the four listeners and throws on a second call.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class VideoField_ViewBinding implements Unbinder {
    private VideoField target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners after the view
     * fields on the target are cleared.
     */
    private View addVideoButtonClick;
    private View valueRootClick;
    private View progressViewClick;
    private View discardClick;

    public VideoField_ViewBinding(VideoField target, View source) {
        this.target = target;
        target.root = Utils.findRequiredViewAsType(source, R.id.root_video, "field 'root'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_video, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description_video, "field 'description'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.value_video, "field 'imageView'", ImageView.class);

        // One lookup serves both the field and the click target; castView checks the type and
        // fails, naming addVideoButton, if the id holds something other than a RelativeLayout.
        View addVideoButtonView = Utils.findRequiredView(source, R.id.add_video_button, "field 'addVideoButton' and method 'onAddVideoButtonClick'");
        target.addVideoButton = Utils.castView(addVideoButtonView, R.id.add_video_button, "field 'addVideoButton'", RelativeLayout.class);
        addVideoButtonClick = addVideoButtonView;
        // The debouncing listener drops further taps until the main thread has handled the first
        // one, so a quick double tap asks for a video once.
        addVideoButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the constructor's target argument, which stays set after unbind clears
                // this.target; only removing the listener stops the call.
                target.onAddVideoButtonClick();
            }
        });

        target.iconPlus = Utils.findRequiredViewAsType(source, R.id.add_icon, "field 'iconPlus'", ImageView.class);

        View valueRootView = Utils.findRequiredView(source, R.id.value_video_root, "field 'valueVideoRoot' and method 'onValueRootClick'");
        target.valueVideoRoot = Utils.castView(valueRootView, R.id.value_video_root, "field 'valueVideoRoot'", RelativeLayout.class);
        valueRootClick = valueRootView;
        valueRootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onValueRootClick();
            }
        });

        // Tapping the progress area cancels the upload through onCancelClick.
        View progressCancelView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView' and method 'onCancelClick'");
        target.progressView = Utils.castView(progressCancelView, R.id.progress_view, "field 'progressView'", RelativeLayout.class);
        progressViewClick = progressCancelView;
        progressCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.iconClose = Utils.findRequiredViewAsType(source, R.id.icon_close, "field 'iconClose'", ImageView.class);
        target.iconPlay = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'iconPlay'", ImageView.class);
        target.addButtonCircle = Utils.findRequiredViewAsType(source, R.id.button_circle_background, "field 'addButtonCircle'", RelativeLayout.class);

        View discardView = Utils.findRequiredView(source, R.id.button_discard_root, "field 'buttonDiscard' and method 'onDiscardClick'");
        target.buttonDiscard = Utils.castView(discardView, R.id.button_discard_root, "field 'buttonDiscard'", RelativeLayout.class);
        discardClick = discardView;
        discardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDiscardClick();
            }
        });

        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TranslatableTextView.class);

        // Two getDrawable calls give two separate drawables from the same resource, which
        // VideoField mutates and colours differently.
        Context context = source.getContext();
        target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
        target.buttonBackground = ContextCompat.getDrawable(context, R.drawable.rounded_background_corner_16);
        target.buttonForeground = ContextCompat.getDrawable(context, R.drawable.rounded_background_corner_16);
    }

    @Override
    public void unbind() {
        VideoField target = this.target;
        // Clearing this.target first makes a repeated call fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.title = null;
        target.description = null;
        target.imageView = null;
        target.addVideoButton = null;
        target.iconPlus = null;
        target.valueVideoRoot = null;
        target.progressView = null;
        target.progressBar = null;
        target.iconClose = null;
        target.iconPlay = null;
        target.addButtonCircle = null;
        target.buttonDiscard = null;
        target.errorText = null;

        // Listeners are removed through the stored views, since the target's view fields are
        // already null; the colour and drawables on the target are not cleared.
        addVideoButtonClick.setOnClickListener(null);
        addVideoButtonClick = null;
        valueRootClick.setOnClickListener(null);
        valueRootClick = null;
        progressViewClick.setOnClickListener(null);
        progressViewClick = null;
        discardClick.setOnClickListener(null);
        discardClick = null;
    }
}
