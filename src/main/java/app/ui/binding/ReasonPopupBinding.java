/*
 * Inflates or binds the reason popup layout and exposes the reasons list, the title text, and the
 * cancel card with its label; the RelativeLayout root is reachable through getRoot. inflate builds
 * the tree from the popup layout resource, attaches it to the parent only if asked, and passes it
 * to bind. bind requires seven IDs in a fixed order and throws naming the first one it cannot
 * find. Three of these, the card, the header and the cancel title container, must be present but
 * are not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class ReasonPopupBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final CardView cardCancel;

    @NonNull
    public final RecyclerView reasonsList;

    @NonNull
    public final TranslatableTextView titleCancelText;

    @NonNull
    public final TranslatableTextView titleText;

    /**
     * Receives every view bind found but stores only the root and four of the seven children.
     */
    private ReasonPopupBinding(@NonNull RelativeLayout root, @NonNull CardView card,
            @NonNull CardView cardCancel, @NonNull RelativeLayout header,
            @NonNull RecyclerView reasonsList, @NonNull RelativeLayout titleCancel,
            @NonNull TranslatableTextView titleCancelText,
            @NonNull TranslatableTextView titleText) {
        this.root = root;
        this.cardCancel = cardCancel;
        this.reasonsList = reasonsList;
        this.titleCancelText = titleCancelText;
        this.titleText = titleText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReasonPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attachment is left to the
        // explicit addView below, so the view is added at most once.
        View root = inflater.inflate(R.layout.layout_fragment_reason_popup, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return ReasonPopupBinding.bind(root);
    }

    @NonNull
    public static ReasonPopupBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block to the throw; id has already been set
        // to the ID being looked up.
        missingId: {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, R.id.card);
            if (card == null) {
                break missingId;
            }

            id = R.id.card_cancel;
            CardView cardCancel = ViewBindings.findChildViewById(rootView, R.id.card_cancel);
            if (cardCancel == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
            if (header == null) {
                break missingId;
            }

            id = R.id.reasons_list;
            RecyclerView reasonsList = ViewBindings.findChildViewById(rootView, R.id.reasons_list);
            if (reasonsList == null) {
                break missingId;
            }

            id = R.id.title_cancel;
            RelativeLayout titleCancel = ViewBindings.findChildViewById(rootView, R.id.title_cancel);
            if (titleCancel == null) {
                break missingId;
            }

            id = R.id.title_cancel_text;
            TranslatableTextView titleCancelText = ViewBindings.findChildViewById(rootView, R.id.title_cancel_text);
            if (titleCancelText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TranslatableTextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
            if (titleText == null) {
                break missingId;
            }

            // Casting the root last means a root that is not a RelativeLayout throws
            // ClassCastException only after all seven children were found.
            return new ReasonPopupBinding((RelativeLayout) rootView, card, cardCancel, header,
                    reasonsList, titleCancel, titleCancelText, titleText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
    }
}
