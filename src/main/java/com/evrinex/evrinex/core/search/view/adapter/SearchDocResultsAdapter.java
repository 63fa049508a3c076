/*
 * Shows document search results as rows in a RecyclerView and opens the matching viewer for a
 * tapped row. Each result wraps an item that is a folder, a file or a rallydoc. bind picks the row
 * icon from that kind, and onItemClick picks the screen to start. For files, FileIconResolver maps
 * the file URL to an icon code, which loadIcon turns into a loaded image or a drawable. The list
 * comes from setDocs and the Context from the constructor, and both are shared with the holders.
 */
package com.evrinex.evrinex.core.search.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.torvovia.model.TorvoViaItem;
import com.evrinex.core.search.model.SearchResultDoc;
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFileScreen;
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFolderScreen;
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewIRallydocScreen;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;
import com.squareup.picasso.Picasso;

import fileicon.FileIconResolver;

import java.util.List;

public class SearchDocResultsAdapter extends RecyclerView.Adapter {


    /**
     * Held by reference, so addDocs appends into the list that was passed to setDocs.
     */
    private List<SearchResultDoc> docs;
    private LayoutInflater inflater;
    private final Context context;

    SearchDocResultsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.include_item_search_doc, parent, false);
        return new DocViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchResultDoc searchResult = docs.get(position);
        DocViewHolder docViewHolder = (DocViewHolder) holder;
        docViewHolder.bind(searchResult);
    }

    public void setDocs(List<SearchResultDoc> docs) {
        this.docs = docs;

    }

    /**
     * New rows are reported as starting at the old size: 8 rows plus 2 new gives size 10, so the
     * range is (8, 2).
     */
    public void addDocs(List<SearchResultDoc> docs) {
        this.docs.addAll(docs);
        int lastIdx = this.docs.size();
        if(lastIdx>0){
            notifyItemRangeInserted(lastIdx-docs.size(),docs.size());
        }else{
            notifyItemRangeInserted(0,docs.size());
        }

    }


    @Override
    public int getItemCount() {
        return docs.size();
    }


    class DocViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.doc_name)
        TextView name;
        @BindView(R.id.doc_icon)
        ImageView docIcon;

        DocViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(SearchResultDoc doc) {
            if (doc != null) {
                TorvoViaItem item = doc.getSearchResultItem();
                // Folders and rallydocs use fixed drawables loaded through Picasso, while files
                // get an icon based on their URL.
                if (item.isFolder()) {
                    Picasso.get().load(R.drawable.dl_folder_placeholder).into(docIcon);
                } else if (item.isFile()) {
                    // A file item must carry a file here, since its URL is read without a null
                    // check.
                    int type = FileIconResolver.getIconType(item.getFile().getUrl());
                    loadIcon(type, item, docIcon);
                } else if (item.isRallydoc()) {
                    Picasso.get().load(R.drawable.ic_file_webdoc_1).into(docIcon);
                }
                name.setText(item.getName());
            }
        }

        // -100: show the file itself, -200: show the cover image, otherwise a drawable resource id
        private void loadIcon(int v, TorvoViaItem fUnit, ImageView imageView) {
            // Negative codes pick an image loaded from the item. Any other value is passed
            // straight to getDrawable, so it has to be a valid drawable id.
            switch (v) {
                case -100:
                    if (fUnit.getFile() != null) {
                        String loadImageRegularUrl = fUnit.getFile().getUrl();
                        ImageLoaderKt.loadImage(loadImageRegularUrl, imageView, imageView.getLayoutParams().width, imageView.getLayoutParams().height);
                    }
                    break;
                case -200:
                    if (fUnit.getCoverImage() != null) {
                        // The first slash is removed before the prefix is added, so a cover path
                        // of /covers/a.png is appended as covers/a.png.
                        String loadImageCoverUrl = "https://files.example/" + fUnit.getCoverImage().replaceFirst("/", "");
                        ImageLoaderKt.loadImage(loadImageCoverUrl, imageView, imageView.getLayoutParams().width, imageView.getLayoutParams().height);
                    }
                    break;
                default:
                    imageView.setImageDrawable(context.getDrawable(v));
            }
        }


        @OnClick(R.id.root)
        public void onItemClick() {
            // NO_POSITION means the holder is detached from any item, so the tap does nothing.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            SearchResultDoc sUnit = docs.get(position);
            TorvoViaItem selected = sUnit.getSearchResultItem();
            // The folder and file screens get the item id as a string, and the folder screen also
            // gets the name. The rallydoc screen gets the whole item.
            if (selected.isFolder()) {
                Intent intent = new Intent(context, ViewFolderScreen.class);
                String id = String.valueOf(selected.getId());
                intent.putExtra("dl_file_id_extra", id);
                intent.putExtra("folder_navigation_parent_name_extra", selected.getName());
                // NEW_TASK is set on every launch so that startActivity also works when the stored
                // Context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (selected.isFile()) {
                Intent intent = new Intent(context, ViewFileScreen.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String id = String.valueOf(selected.getId());
                intent.putExtra("dl_file_id_extra", id);
                context.startActivity(intent);
            } else if (selected.isRallydoc()) {
                Intent intent = new Intent(context, ViewIRallydocScreen.class);
                intent.putExtra("view_item_data_extra", selected);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

}
