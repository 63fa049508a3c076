/*
 * Text view that, in both constructors, sets its typeface to the icon font loaded from the app's
 * assets, so its characters render as glyphs from that font.
 */
package com.evrinex.evrinex.core.common.customs.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontAwesomeTextView extends AppCompatTextView {

    public FontAwesomeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadIconFont();
    }

    public FontAwesomeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadIconFont();
    }

    private void loadIconFont() {
        // Each call creates a new Typeface from the asset file, once per view instance.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fontawesome-webfont.ttf"));
    }
}
