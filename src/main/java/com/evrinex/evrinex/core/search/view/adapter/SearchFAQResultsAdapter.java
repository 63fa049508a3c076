/*
 * Shows FAQ search results as title-only rows and opens the FAQ details screen with the tapped
 * FAQ. Each holder listens for taps on its whole row view. On a tap it reads the shared list and
 * the constructor's Context to build and start the Intent. setFaqs has to be called before the
 * RecyclerView asks for the item count.
 */
package com.evrinex.evrinex.core.search.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.evrinex.core.faq.model.FAQ;
import com.evrinex.core.search.model.SearchResultFAQ;
import com.evrinex.evrinex.core.faq.presentation.FAQDetailsScreen;

import java.util.List;

public class SearchFAQResultsAdapter extends RecyclerView.Adapter {



    private List<SearchResultFAQ> faqs;
    private final Context context;

    SearchFAQResultsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context, while the stored context is kept for starting
        // activities.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        return new SearchFAQResultsAdapter.FAQViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchResultFAQ searchResult = faqs.get(position);
        SearchFAQResultsAdapter.FAQViewHolder faqViewHolder = (SearchFAQResultsAdapter.FAQViewHolder) holder;
        faqViewHolder.bind(searchResult);
    }

    public void setFaqs(List<SearchResultFAQ> faqs) {
        this.faqs = faqs;

    }

    /**
     * Adds to the list passed to setFaqs. With 6 rows and 4 new ones the size becomes 10, so the
     * range starts at 10 - 4 = 6.
     */
    public void addFaqs(List<SearchResultFAQ> faqs) {
        this.faqs.addAll(faqs);
        int lastIdx = this.faqs.size();
        if(lastIdx>0){
            notifyItemRangeInserted(lastIdx-faqs.size(),faqs.size());
        }else{
            notifyItemRangeInserted(0,faqs.size());
        }

    }


    @Override
    public int getItemCount() {
        return faqs.size();
    }

    class FAQViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.faq_title)
        TextView title;

        FAQViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder is the click listener of its whole row. It is set once when the holder is
            // created and kept across rebinding.
            itemView.setOnClickListener(this);
        }

        void bind(SearchResultFAQ faq) {
            if (faq != null) {
                FAQ faqUnit = faq.getSearchResultItem();
                title.setText(faqUnit.getTitle());
            }
        }

        @Override
        public void onClick(View v) {
            // Taps on a holder not tied to any item, reported as NO_POSITION, are ignored.
            int mPosition = getAdapterPosition();
            if (mPosition == RecyclerView.NO_POSITION) {
                return;
            }
            SearchResultFAQ mSelected = faqs.get(mPosition);
            FAQ mItem = mSelected.getSearchResultItem();
            Intent intent = new Intent(context, FAQDetailsScreen.class);
            // The whole FAQ object is passed as the extra, and NEW_TASK lets the start work from a
            // Context that is not an Activity.
            intent.putExtra("faq_item_extra", mItem);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
