/*
 * Shows a list of strings as rows, each an inflated item_flag_reason layout with the string in its
 * title view. A tap on a row becomes a MediaSelectorListener call chosen by the row's position:
 * the first row calls onGalleryClicked, the second calls onCameraClicked, and any other row does
 * nothing. The caller must therefore put the gallery option first and the camera option second.
 */
package com.evrinex.evrinex.core.common.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;

import java.util.List;

import listeners.MediaSelectorListener;

public class MediaSelectorAdapter extends RecyclerView.Adapter {
    private List<String> items;
    private MediaSelectorListener listener;

    public MediaSelectorAdapter(List<String> items, MediaSelectorListener l) {
        this.items = items;
        this.listener = l;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String item = items.get(position);
        // A null entry is skipped, so a reused row keeps the text it showed before.
        if (item != null) {
            ((MediaSelectorViewHolder) holder).bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flag_reason, parent, false);
        return new MediaSelectorViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MediaSelectorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.title)
        TextView title;

        MediaSelectorViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        void bind(String item) {
            title.setText(item);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or is not
            // yet laid out, and that value falls to the default case.
            int adapterPosition = getAdapterPosition();
            switch (adapterPosition) {
                case 0:
                    listener.onGalleryClicked();
                    break;
                case 1:
                    listener.onCameraClicked();
                    break;
                default:
                    //do nothing
            }
        }
    }
}
