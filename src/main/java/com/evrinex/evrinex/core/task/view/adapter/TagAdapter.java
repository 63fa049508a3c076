/*
 * Shows a list of Tag titles as rows inflated from item_tag_selector. setTags hands in the list,
 * and getItemCount and onBindViewHolder read from it. Each holder prepares its own rounded
 * background in its constructor, and bindTag puts that background on the row root together with
 * the tag's title.
 */
package com.evrinex.evrinex.core.task.view.adapter;

import android.content.Context;
import android.graphics.Color;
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

import com.avon.android.canada.R;
import com.evrinex.core.tag.model.Tag;

import java.util.List;

import app.ui.ColorDrawableUtils;
import locale.util.LanguageHelper;

public class TagAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    /**
     * Stays null until setTags is called; getItemCount then throws on tags.size(), so setTags must
     * come before the list is shown.
     */
    private List<Tag> tags;

    TagAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_tag_selector, parent, false);
        return new TagSelectorViewHolder(itemView);
    }

    /**
     * Keeps the caller's list as given and sends no change notification, so the caller must notify
     * the adapter after changing tags once it is attached.
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Tag tag = tags.get(position);
        // The cast holds because onCreateViewHolder only ever creates TagSelectorViewHolder rows.
        TagSelectorViewHolder tagSelectorViewHolder = (TagSelectorViewHolder) holder;
        tagSelectorViewHolder.bindTag(tag);
    }

    class TagSelectorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root) RelativeLayout root;
        @BindView(R.id.icon) ImageView icon;
        @BindView(R.id.tag_item) TextView tagItem;

        @BindColor(R.color.black_opacity_4) int black4Color;
        @BindDrawable(R.drawable.rounded_background_corner_16) Drawable drawableDefault;

        TagSelectorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // mutate gives this drawable its own state, so the stroke and fill set next do not
            // change other drawables loaded from the same resource.
            drawableDefault.mutate();
            // The stroke color is black4Color and the fill is transparent, applied once per holder
            // and reused for every tag the holder shows.
            ColorDrawableUtils.setStrokeAndFill(drawableDefault, black4Color, Color.TRANSPARENT);
            icon.setVisibility(View.GONE);
            if (LanguageHelper.Companion.isDeviceHebrew()) {
                tagItem.setRotation(180);
            }
        }

        void bindTag(Tag tag) {
            // A null tag leaves the row's text and background exactly as the previous bind left
            // them.
            if (tag != null) {
                tagItem.setText(tag.getTitle());
                root.setBackground(drawableDefault);
            }
        }
    }
}
