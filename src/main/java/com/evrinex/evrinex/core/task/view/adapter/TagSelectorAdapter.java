/*
 * RecyclerView adapter that shows tags as toggleable rows and reports changes through a
 * TagListener. The owner must call setTags and setListener. Each view holder is bound with
 * ButterKnife and then tinted once from the brand color in the ConfigurationManager's
 * configuration. A click flips that Tag's checked flag inside the list the caller passed, rebinds
 * that single row and notifies the listener, so the caller reads the selection from its own Tag
 * objects.
 */
package com.evrinex.evrinex.core.task.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.tag.model.Tag;
import com.evrinex.data.config.manager.ConfigurationManager;

import java.util.List;

import tagselection.TagListener;
import app.util.ViewUtils;

/**
 * Raw adapter type, so onBindViewHolder casts each holder to TagSelectorViewHolder, the only type
 * onCreateViewHolder creates.
 */
public class TagSelectorAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;
    private final ConfigurationManager configurationManager;
    /**
     * Stored as the caller's own list. getItemCount and onBindViewHolder read it without a null
     * check, so setTags must run before the RecyclerView lays out.
     */
    private List<Tag> tags;
    private TagListener listener;

    public TagSelectorAdapter(Context context, ConfigurationManager configurationManager){
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.configurationManager = configurationManager;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Tag tag = tags.get(position);
        ((TagSelectorViewHolder)holder).bind(tag);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_tag_selector, parent, false);
        return new TagSelectorViewHolder(view);
    }

    public void setListener(TagListener listener) {
        this.listener = listener;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }


    @Override
    public int getItemCount() {
        return tags.size();
    }

    class TagSelectorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.tag_item)
        TextView tagItem;
        @BindColor(R.color.secondary_text_color)
        int secondaryTextColor;
        @BindColor(R.color.black_opacity_4)
        int black4Color;
        @BindDrawable(R.drawable.rounded_background_corner_16)
        Drawable drawableDefault;
        @BindDrawable(R.drawable.rounded_background_corner_16)
        Drawable drawableSelected;
        /**
         * Stays 0 when the configuration is null; checked rows then get text color 0 and no
         * tinting is applied.
         */
        int brandColor;

        TagSelectorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Configuration configuration = configurationManager.getConfiguration();
            if(configuration != null) {
                // Color.parseColor throws IllegalArgumentException for a value it cannot parse.
                brandColor = Color.parseColor((String)configuration.getConfig().getParameters().getColorBrandSecondary().getValue());
                // mutate() gives each drawable its own state, so tinting here does not change
                // other drawables loaded from the same resource. The default background gets
                // black4Color, and the selected one gets the brand color passed through
                // adjustAlpha with 0.16f.
                drawableDefault.mutate();
                drawableSelected.mutate();
                ViewUtils.tintDrawable(drawableDefault, black4Color, 0);
                ViewUtils.tintDrawable(drawableSelected, ViewUtils.adjustAlpha(brandColor, 0.16f), 0);
                icon.setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
            }
        }

        void bind(Tag tag){
            // A null tag returns without touching the views, so a recycled row keeps whatever the
            // previous bind left.
            if(tag != null) {
                tagItem.setText(tag.getTitle());
                if(tag.isChecked()){
                    icon.setVisibility(View.VISIBLE);
                    tagItem.setTextColor(brandColor);
                    root.setBackground(drawableSelected);
                }
                else {
                    icon.setVisibility(View.GONE);
                    tagItem.setTextColor(secondaryTextColor);
                    root.setBackground(drawableDefault);
                }
            }
        }

        @OnClick({R.id.root})
        public void onItemClick(){
            int position = getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an adapter item, for example while
            // it is being removed, so the click is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Tag tag = tags.get(position);
            // Flips the flag on the shared Tag, rebinds only this row so bind redraws the icon,
            // text color and background, then tells the listener, which must be set before the
            // first click.
            tag.setChecked(!tag.isChecked());
            notifyItemChanged(position);
            listener.onSelectionChanged();
        }
    }
}
