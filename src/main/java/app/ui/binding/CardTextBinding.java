/*
 * Binds a card layout whose root is itself a CardView holding three TranslatableTextViews: an
 * additional text, a see-program-details link and a title. bind looks up the three text views in
 * order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class CardTextBinding {
    public final TranslatableTextView additionalText;

    public final TranslatableTextView seeProgramDetails;

    public final TranslatableTextView titleText;

    private CardTextBinding(CardView rootView, TranslatableTextView additionalText,
            TranslatableTextView seeProgramDetails, CardView serviceCard,
            TranslatableTextView titleText) {
        this.additionalText = additionalText;
        this.seeProgramDetails = seeProgramDetails;
        this.titleText = titleText;
    }

    /**
     * ViewBindings.findChildViewById searches only the root's descendants, so the three text ids
     * must sit below the card rather than on it.
     */
    public static CardTextBinding bind(View rootView) {
        int id;
        id = R.id.additional_text;
        TranslatableTextView additionalText = ViewBindings.findChildViewById(rootView, id);
        if (additionalText != null) {
            id = R.id.see_program_details;
            TranslatableTextView seeProgramDetails = ViewBindings.findChildViewById(rootView, id);
            if (seeProgramDetails != null) {
                // The service card is the root itself, so it is cast rather than looked up; a root
                // that is not a CardView fails here with ClassCastException before the title
                // lookup runs.
                CardView serviceCard = (CardView)rootView;
                id = R.id.title_text;
                TranslatableTextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null)
                    return new CardTextBinding((CardView)rootView, additionalText, seeProgramDetails, serviceCard, titleText);
            }
        }
        // id still holds the id whose lookup failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
