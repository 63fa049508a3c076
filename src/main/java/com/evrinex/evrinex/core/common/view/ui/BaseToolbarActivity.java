/*
 * Toolbar layer for activities. It installs a Toolbar as the support action bar with a tinted back
 * arrow, optionally makes the window full screen at creation, and turns taps on the home/up item
 * into back navigation. The arrow tint comes from the inherited brandSecondaryColor.
 */
package com.evrinex.evrinex.core.common.view.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.avon.android.canada.R;

public abstract class BaseToolbarActivity extends BaseAuthActivity {

    /**
     * Up display is enabled in both cases; isBackButtonHidden only skips installing the tinted
     * arrow, so the action bar keeps its default indicator.
     */
    protected void setupToolbar(Toolbar toolbar, boolean isBackButtonHidden) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);

            if (!isBackButtonHidden) {
                Drawable arrowDrawable = ContextCompat.getDrawable(this, R.drawable.arrow_big_back);
                if (arrowDrawable != null) {
                    // SRC_ATOP recolors only the arrow's opaque pixels with the brand color.
                    arrowDrawable.setColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP);
                    actionBar.setHomeAsUpIndicator(arrowDrawable);
                }
            }
        }
    }

    /** Subclasses return true to hide the status bar while they show. */
    public boolean isFullScreen() {
        // Subclasses override this; onCreate reads it once, so changing it later has no effect.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // android.R.id.home is the id the action bar gives the up/home item; super is still
        // called, and its result is returned.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This needs a support action bar that was already set, otherwise it does nothing. Unlike
     * setupToolbar, it always installs the arrow and tints it white.
     */
    protected void setupBackArrow() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            Drawable arrowDrawable = ContextCompat.getDrawable(this, R.drawable.arrow_big_back);
            if (arrowDrawable != null) {
                arrowDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                actionBar.setHomeAsUpIndicator(arrowDrawable);
            }
        }
    }
}
