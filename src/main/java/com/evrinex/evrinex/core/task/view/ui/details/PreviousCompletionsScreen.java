/*
 * Screen that lists a task unit's earlier results and lets the user send them again. onCreate
 * binds views, injects the presenter and adapter, and hands the unit's result list to the adapter;
 * rows call back into submitResult, submitResultAt or submitResultForPosition, which show the
 * shimmer, remember the row and call the presenter, whose reply arrives in onUnitSubmitted or
 * onError. Media rows register a pending image, video or file field, which onFilesSelected or
 * onActivityResult feeds, onUploadStarted discards, and retryPendingAction reopens after a storage
 * permission grant.
 */
package com.evrinex.evrinex.core.task.view.ui.details;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.core.task.model.TaskUnit;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.UnitResultBody;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.common.view.ui.MediaOptionSelectionFragment;
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen;
import com.evrinex.evrinex.core.task.view.adapter.UnitAdapter;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.FileField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.ImageField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.VideoField;

import app.util.MessageUtils;
import app.filter.callbacks.FieldListener;
import app.presenters.UnitSubmissionPresenter;
import app.sharing.callbacks.UploadCallback;
import app.task.ui.UnitResultActionCallback;
import app.task.ui.UnitSubmissionView;

import java.util.List;

import app.ui.FileUtils;
import app.ui.IntentUtils;

public class PreviousCompletionsScreen extends BaseToolbarActivity
        implements UnitResultActionCallback, UnitSubmissionView, FieldListener, UploadCallback {
    @BindView(R.id.shimmer_view_container)
    protected ShimmerFrameLayout loadingScreen;
    @BindView(R.id.unit_list)
    protected RecyclerView unitsList;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.navigation_title)
    protected TranslatableTextView navigationTitle;
    @BindView(R.id.search_icon)
    protected ImageView searchIcon;
    @BindView(R.id.web_view_full_screen)
    protected FrameLayout fullScreenView;
    @BindString(R.string.error_uploaded_file_too_large)
    protected String fileTooLargeDefault;

    /**
     * Set by PreviousCompletionsScreenInjector during activityInjector.inject; stays null when
     * onCreate finds no injector.
     */
    UnitAdapter unitAdapter;
    UnitSubmissionPresenter presenter;
    /**
     * Only set when the intent carries a unit; without one it stays null and onUnitSubmitted would
     * throw on set.
     */
    private List<UnitResult> unitResults;
    /**
     * Row of the result being sent. onUnitSubmitted writes the reply into this slot, so it must be
     * set before every presenter call.
     */
    private int selectedPosition;
    /**
     * At most one of the image and video fields is pending at a time, since asking for one clears
     * the other; the file field is tracked on its own.
     */
    private ImageField pendingImageField = null;
    private VideoField pendingVideoField = null;
    private FileField pendingFileField = null;
    /**
     * Only onAddFileRequested writes 666 here; retryPendingAction opens the file chooser for 666
     * and otherwise passes the value, starting from the default 0, to showMediaSelector.
     */
    private int pendingEventType;

    @Override
    public void onPickImageRequested(ImageField field) {
        pendingImageField = field;
        pendingVideoField = null;
        // Code 111 is sent to the selector for images; requestVideo sends 333.
        showMediaSelector(111);
    }

    @Override
    public void submitResult(UnitResultBody body, int position) {
        // The shimmer covers the list until onUnitSubmitted or onError hides it.
        loadingScreen.setVisibility(View.VISIBLE);
        loadingScreen.startShimmer();
        selectedPosition = position;
        presenter.submit(body);
    }

    @Override
    public void submitResultAt(int id, UnitResultBody body, int position) {
        // Same steps as submitResult, but the body goes to the presenter's submitDrafted together
        // with the id.
        loadingScreen.setVisibility(View.VISIBLE);
        loadingScreen.startShimmer();
        selectedPosition = position;
        presenter.submitDrafted(id, body);
    }

    @Override
    public void onAddFileRequested(FileField field) {
        // With the permission the chooser opens now; without it the prompt is shown and the grant
        // is handled in onRequestPermissionsResult.
        if(getPermissionHelper().hasStoragePermission()) {
            startChooser(IntentUtils.createPickFileIntent("*/*"));
        } else {
            getPermissionHelper().requestStoragePermission();
        }
        // Recorded on both paths so a later grant can reopen the chooser and the picked file
        // reaches this field; startActivityForResult returns before any result, so setting it
        // after the call is in time.
        pendingFileField = field;
        pendingEventType = 666;
    }

    @Override
    public void onUnitSubmitted(UnitResult result) {
        loadingScreen.stopShimmer();
        loadingScreen.setVisibility(View.GONE);
        // Replacing the slot and notifying only that position redraws just the changed row.
        unitResults.set(selectedPosition, result);
        unitAdapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void onUnitDrafted(UnitResult result) {

    }

    @Override
    public void onExternalLinkDrafted(UnitResult result) {

    }

    @Override
    public void onUploadStarted() {
        if (pendingImageField != null) {
            pendingImageField.discard();
            pendingImageField = null;
        }
        if (pendingVideoField != null) {
            pendingVideoField.discardVideo();
            pendingVideoField = null;
        }
        if (pendingFileField != null) {
            pendingFileField.clearFile();
            pendingFileField = null;
        }
    }

    @Override
    public void onFilesSelected(int code, List<? extends Uri> urls) {
        if (pendingImageField != null) {
            if (FileUtils.checkFileSizeLimit(this, urls.get(0), 5) == 1) {
                pendingImageField.uploadFile(urls.get(0), "image/*");
                pendingImageField = null;
            } else if (FileUtils.checkFileSizeLimit(this, urls.get(0), 5) == 0) {
                FileUtils.showFileTooLargeToast(this, translationManager, 5, fileTooLargeDefault);
                // On this path pendingImageField stays set, so onUploadStarted can still discard
                // it later.
                pendingImageField.onDiscardClick();
            }
        }
        if (pendingVideoField != null) {
            if (FileUtils.checkFileSizeLimit(this, urls.get(0), 50) == 1) {
                pendingVideoField.uploadVideo(urls.get(0), "video/*");
                pendingVideoField = null;
            } else if (FileUtils.checkFileSizeLimit(this, urls.get(0), 50) == 0) {
                FileUtils.showFileTooLargeToast(this, translationManager, 50, fileTooLargeDefault);
                pendingVideoField.onDiscardClick();
            }

        }
    }

    @Override
    public void requestVideo(VideoField field) {
        pendingVideoField = field;
        pendingImageField = null;
        showMediaSelector(333);
    }

    @Override
    public void submitResultForPosition(int id, UnitResultBody body, int adapterPosition) {
        // Same steps as submitResult, but the presenter's retry is called with the id.
        loadingScreen.setVisibility(View.VISIBLE);
        loadingScreen.startShimmer();
        selectedPosition = adapterPosition;
        presenter.retry(id, body);

    }

    @Override
    public void onError(String message) {
        // Hides the shimmer a submit started before showing the message.
        loadingScreen.stopShimmer();
        loadingScreen.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void onMessage(String message, int duration) {
        MessageUtils.showMessage(this, message, duration);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            Uri path = data.getData();
            if (pendingFileField != null) {
                if (FileUtils.checkFileSizeLimit(this, path, 50) == 1) {
                    pendingFileField.uploadFromUri(path, "*/*");
                    pendingFileField = null;
                } else if (FileUtils.checkFileSizeLimit(this, path, 50) == 0) {
                    FileUtils.showFileTooLargeToast(this, translationManager, 50, fileTooLargeDefault);
                    pendingFileField.onDiscardClick();
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (pendingFileField != null) {
                pendingFileField.clearFile();
                pendingFileField = null;
            }
        } else {
            // Other results, including successful ones with another request code, go to the base
            // activity.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_previous_complition);
        // Views are bound before injection. Everything after depends on the injected presenter and
        // adapter and is skipped when there is no activityInjector.
        unbinder = ButterKnife.bind(this);
        if (activityInjector != null) {
            activityInjector.inject(this);
            presenter.setView(this);
            // The brand color from the base activity tints the title and the search icon.
            navigationTitle.setTextColor(brandSecondaryColor);
            setupToolbar(toolbar, false);
            searchIcon.setColorFilter(brandSecondaryColor);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Read back as a Serializable under unit_extra; a missing value gives null and
                // skips the list setup.
                TaskUnit unit = (TaskUnit) bundle.getSerializable("unit_extra");
                if (unit != null) {
                    // This is the unit's own list, so onUnitSubmitted edits it directly.
                    unitResults = unit.getUnitsResults();
                    setupUnitsList(unit);
                }
                // These run whenever extras exist, even without a unit, so unitAdapter must
                // already be injected.
                String userHydraId = bundle.getString("selected_task_extra_id");
                unitAdapter.setUserTaskHydraId(userHydraId);
                unitAdapter.setFullScreenView2(fullScreenView);
            }
        }
    }

    public void onListLoaded(List data) {
        MessageUtils.showErrors(this, data);
    }

    @OnClick(R.id.search_icon)
    public void onSearchClick() {
        Intent intent = new Intent(this, GlobalSearchScreen.class);
        startActivity(intent);
    }

    private void retryPendingAction() {
        if (pendingEventType == 666) {
            startChooser(IntentUtils.createPickFileIntent("*/*"));
        } else {
            showMediaSelector(pendingEventType);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 4 is handled, and only when the first result is granted; an empty
        // grantResults, as after a cancelled prompt, does nothing.
        if(requestCode == 4) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
              // The 200.0 is cast to 200 milliseconds; the no-argument Handler posts to the
              // current thread's looper, so retryPendingAction runs on the main thread.
              double postDelayedMillis = 200.0;
                new Handler().postDelayed(this::retryPendingAction, (long) postDelayedMillis);
            }
        }
    }

    public void onRetryDone() {
    }

    private void setupUnitsList(TaskUnit unit) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        unitsList.setLayoutManager(layoutManager);
        unitsList.setNestedScrollingEnabled(false);
        // The adapter receives its results, unit and both listeners before setAdapter attaches it,
        // so the first layout already sees them.
        unitAdapter.setResults(unitResults);
        unitAdapter.setUnit(unit);
        unitAdapter.setActionCallback(this);
        unitAdapter.setMediaListener(this);
        unitsList.setAdapter(unitAdapter);
    }

    private void showMediaSelector(int code) {
        MediaOptionSelectionFragment dialog = new MediaOptionSelectionFragment();
        Bundle bundle = new Bundle();
        // The code travels in the fragment's arguments; the selector receives 111 from image
        // requests and 333 from video requests.
        bundle.putInt("media_selector_event_type", code);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "media_selector_fragment");
    }

    private void startChooser(Intent intent) {
        try {
            // Started with an empty chooser title and request code 111, which onActivityResult's
            // first branch matches; when no app can handle the intent a toast is shown instead.
            startActivityForResult(Intent.createChooser(intent, ""), 111);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.message_chooser_intent_error, Toast.LENGTH_LONG).show();
        }
    }
}
