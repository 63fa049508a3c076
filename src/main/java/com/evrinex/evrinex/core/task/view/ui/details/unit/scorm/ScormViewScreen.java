/*
 * Shows a SCORM unit in a WebView inside a toolbar activity. When the intent carries a unit URL,
 * onCreate binds the views, attaches a WebDownloadHelper to the WebView, and loads the URL with an
 * optional unit-result header. A later permission result for request code 4 goes through
 * initPlayer to that same helper's download sheet, so the helper field is the state shared by both
 * paths.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.scorm;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;

import java.util.HashMap;

import app.ui.BaseUrlProvider;
import app.ui.CustomWebViewClient;
import app.ui.WebDownloadHelper;

public class ScormViewScreen extends BaseToolbarActivity {

    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.video_view) protected WebView webView;
    @BindView(R.id.loading_screen) protected ShimmerFrameLayout loadingScreen;

    private WebDownloadHelper scormPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_scorm_view);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // call just set.
        ButterKnife.bind(this);
        if (activityInjector != null) activityInjector.inject(this);

        setupToolbar(toolbar, false);

        if (getIntent().hasExtra("scorm_unit_url_extra")) {
            scormPlayer = new WebDownloadHelper(new CustomWebViewClient(this));
            scormPlayer.attachWithFallback(webView, getPermissionHelper(), getSupportFragmentManager());
            String url = getIntent().getStringExtra("scorm_unit_url_extra");
            HashMap<String, String> headers = new HashMap<>();
            addUnitResultHeader(headers);
            String token;
            if (userManager.getCurrentUser() != null) {
                token = userManager.getCurrentUser().getAccessToken();
            } else {
                token = "";
            }
            // The access token is passed as a query parameter of the unit URL, and only to the app's own server
            Uri base = Uri.parse(new BaseUrlProvider().getBaseUrl(getApplicationContext()));
            Uri target = Uri.parse(url);
            if (base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                    && base.getScheme().equalsIgnoreCase(target.getScheme()) && base.getPort() == target.getPort()) {
                url = url.concat("?access_token=").concat(token);
            }
            // The headers map goes with the first request and is empty unless the unit result
            // extra is present.
            webView.loadUrl(url, headers);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only this request code with a granted first result reopens the download sheet; a denial
        // does nothing.
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Handler() uses the calling thread's looper, so initPlayer runs on that thread
                // 200 ms later.
                new Handler().postDelayed(this::initPlayer, 200L);
            }
        }
    }

    @OnClick(R.id.close_icon)
    void onClickClose() {
        onBackPressed();
    }

    private void initPlayer() {
        scormPlayer.showDownloadSheet();
    }

    private void addUnitResultHeader(HashMap<String, String> headers) {
        if (getIntent().hasExtra("scorm_unit_result_extra")) {
            headers.put("X-App-ScormPlayer-UnitResult", getIntent().getStringExtra("scorm_unit_result_extra"));
        }
    }
}
