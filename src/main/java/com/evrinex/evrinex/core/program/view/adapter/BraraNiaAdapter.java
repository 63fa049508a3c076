/*
 * Shows a list of BraraNia programs in a RecyclerView. Each row is inflated from
 * item_program_list_card and filled by the view holder's bind. Tapping a row opens BraraNiaScreen
 * with that program passed as a Serializable extra. The adapter shares a single list reference
 * between setPrograms and addPrograms, and setPrograms must be called before the RecyclerView asks
 * for the item count or binds a row.
 */
package com.evrinex.evrinex.core.program.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.core.program.model.BraraNia;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;
import com.evrinex.evrinex.core.program.view.ui.BraraNiaScreen;

import java.io.Serializable;
import java.util.List;

public class BraraNiaAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Stored as given, not copied; addPrograms appends into this same list, so the caller's list
     * grows as well.
     */
    private List<BraraNia> programs;

    BraraNiaAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_program_list_card, parent, false);
        return new BraraNiaListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BraraNia program = programs.get(position);
        ((BraraNiaListViewHolder) holder).bind(program);
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    /**
     * Replaces the list reference without notifying observers, so the caller decides when to
     * refresh the view.
     */
    public void setPrograms(List<BraraNia> programs) {
        this.programs = programs;
    }

    public void addPrograms(List<BraraNia> programs) {
        this.programs.addAll(programs);
        // Example: with 3 existing items and 2 added, the size becomes 5 and the inserted range
        // starts at 5 - 2 = 3 with a count of 2. Because addAll runs first, the size is 0 only
        // when both lists are empty, and the else branch then reports an empty range at 0.
        int itemCount = this.programs.size();
        if (itemCount > 0) {
            notifyItemRangeInserted(itemCount - programs.size(), programs.size());
        } else
            notifyItemRangeInserted(0, programs.size());
    }

    class BraraNiaListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.program_cover)
        SelectableRoundedImageView cover;

        @BindView(R.id.task_program_title)
        TextView title;

        @BindView(R.id.description)
        TextView description;

        BraraNiaListViewHolder(View itemView) {
            super(itemView);
            // The holder itself handles clicks for the whole row; ButterKnife.bind then fills
            // cover, title and description through the matching binding class.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        void bind(BraraNia braraNia) {
            if (braraNia != null) {
                if (braraNia.getCover() != null) {
                    // Visibility is set in both branches because holders are reused, so a row may
                    // still carry GONE or VISIBLE from an earlier program.
                    cover.setVisibility(View.VISIBLE);
                    // The cover's layout-param width and height are passed on as the target image
                    // size.
                    ImageLoaderKt.loadImage(
                            braraNia.getCover(),
                            cover,
                            cover.getLayoutParams().width,
                            cover.getLayoutParams().height
                    );
                } else cover.setVisibility(View.GONE);
                title.setText(braraNia.getTitle());
                // A null or empty description hides the view rather than leaving a blank line.
                if (braraNia.getDescription() != null && !braraNia.getDescription().isEmpty()) {
                    description.setVisibility(View.VISIBLE);
                    description.setText(braraNia.getDescription());
                } else description.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            if (n() == RecyclerView.NO_POSITION) {
                return;
            }
            Intent taskListIntent = new Intent(context, BraraNiaScreen.class);
            // NEW_TASK is required when startActivity is called from a context that is not an
            // Activity, such as the application context.
            taskListIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The cast throws ClassCastException unless BraraNia implements Serializable.
            taskListIntent.putExtra("task_program_extra", (Serializable) programs.get(n()));
            context.startActivity(taskListIntent);
        }
    }
}
