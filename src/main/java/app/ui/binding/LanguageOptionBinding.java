/*
 * Binds a language option row whose root is a LinearLayout and exposes a divider, a title, a value
 * label and an inner RelativeLayout container as final fields. bind looks up the four IDs in order
 * and builds the object only when all are found. Otherwise it throws with the resource name of the
 * first ID it did not find, taken from the id variable that is updated before each lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class LanguageOptionBinding {
    @NonNull
    public final View languageDivider;

    @NonNull
    public final TranslatableTextView languageOptionTitle;

    @NonNull
    public final TextView languageOptionValue;

    @NonNull
    public final RelativeLayout languageRoot;

    /**
     * The LinearLayout root is accepted but not stored, so callers keep their own reference to the
     * view they passed to bind.
     */
    private LanguageOptionBinding(@NonNull LinearLayout rootView, @NonNull View languageDivider,
            @NonNull TranslatableTextView languageOptionTitle,
            @NonNull TextView languageOptionValue, @NonNull RelativeLayout languageRoot) {
        this.languageDivider = languageDivider;
        this.languageOptionTitle = languageOptionTitle;
        this.languageOptionValue = languageOptionValue;
        this.languageRoot = languageRoot;
    }

    @NonNull
    public static LanguageOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.language_divider;
            // languageDivider is typed as plain View, so a view of any class with this ID
            // satisfies the lookup.
            View languageDivider = ViewBindings.findChildViewById(rootView, R.id.language_divider);
            if (languageDivider == null) {
                break missingId;
            }

            id = R.id.language_option_title;
            TranslatableTextView languageOptionTitle = ViewBindings.findChildViewById(rootView, R.id.language_option_title);
            if (languageOptionTitle == null) {
                break missingId;
            }

            id = R.id.language_option_value;
            TextView languageOptionValue = ViewBindings.findChildViewById(rootView, R.id.language_option_value);
            if (languageOptionValue == null) {
                break missingId;
            }

            id = R.id.language_root;
            RelativeLayout languageRoot = ViewBindings.findChildViewById(rootView, R.id.language_root);
            if (languageRoot == null) {
                break missingId;
            }

            // The cast runs only after all four lookups pass, so a root of another type fails with
            // ClassCastException rather than with the missing-view message.
            return new LanguageOptionBinding((LinearLayout) rootView, languageDivider,
                    languageOptionTitle, languageOptionValue, languageRoot);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
    }
}
