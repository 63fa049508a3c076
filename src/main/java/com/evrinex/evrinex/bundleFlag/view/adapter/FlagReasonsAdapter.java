/*
 * Shows a list of flag reasons and turns a tap on one of them into a single flag action. setData
 * supplies the reasons, the listener and the two ids. Each row's click either submits a FlagBody
 * carrying the reason's hydra id or, for the last row, reports a custom reason. A shared enabled
 * flag blocks every row after the first accepted tap until setEnabled is called, which also
 * rebinds all rows to hide their progress shimmer. setData must run before the adapter is
 * attached, because the item count reads reasons.
 */
package com.evrinex.evrinex.bundleFlag.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.core.flag.model.FlagBody;
import com.evrinex.core.flag.model.FlagReason;

import java.util.List;

import flagview.FlagReasonListener;

public class FlagReasonsAdapter extends RecyclerView.Adapter {

    /**
     * Shared by all holders, and only setEnabled sets it back to true.
     */
    private boolean enabled = true;
    private int flagTargetId;
    private int flagSourceId;
    private final LayoutInflater inflater;
    private List<FlagReason> reasons;
    private FlagReasonListener listener;

    FlagReasonsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_flag_reason, parent, false);
        return new ReasonsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FlagReason flagReason = reasons.get(position);
        ReasonsViewHolder reasonsViewHolder = (ReasonsViewHolder) holder;
        reasonsViewHolder.bind(flagReason);
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Rebinding runs bind on each row, which hides any shimmer left visible by an earlier tap.
        notifyDataSetChanged();
    }

    class ReasonsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.progress)
        ShimmerFrameLayout progressBar;

        ReasonsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        void bind(FlagReason flagReason) {
            if (flagReason != null) {
                title.setText(flagReason.getTitle());
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION means the row is no longer tied to an adapter item, for example during
            // removal, so there is no reason to read.
            if(enabled && position != RecyclerView.NO_POSITION) {
                // Cleared before the listener is called, so taps on any row are ignored from now
                // on.
                enabled = false;
                progressBar.startShimmer();
                progressBar.setVisibility(View.VISIBLE);
                FlagReason reason = reasons.get(position);
                FlagBody body = new FlagBody();
                body.setReasonHydraId(reason.getHydraId());

                // The last reason is treated as the custom one: with four reasons, taps on
                // positions 0 to 2 submit a flag, and position 3 passes its title to
                // onCustomReasonSelected.
                if (position != (reasons.size() - 1)) {
                    listener.submitFlag(flagTargetId, flagSourceId, body);
                } else {
                    listener.onCustomReasonSelected(reason.getTitle());
                }
            }
        }
    }

    public void setData(List<FlagReason> reasons, FlagReasonListener listener, int flagTargetId, int flagSourceId) {
        this.reasons = reasons;
        this.listener = listener;
        this.flagTargetId = flagTargetId;
        this.flagSourceId = flagSourceId;
    }
}
