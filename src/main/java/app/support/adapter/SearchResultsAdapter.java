/*
 * Shows CMS support search results. Each result's metadata entries supply a title, cut at the
 * first "|", and a description trimmed to its first sentence. The result's category supplies a
 * label and an icon loaded with Picasso. A click on a row goes to ViewClickListener with the
 * result.
 */
package app.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.ViewClickListener;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.cms.search.CmsSupportMetaData;
import com.cyvivik.acctmgt.data.model.response.cms.search.CmsSupportMetaDataObject;
import com.cyvivik.acctmgt.feature.support.search.SupportSearchActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultsAdapter extends RecyclerView.Adapter {
    public final SupportSearchActivity activity;
    public List results;

    /**
     * The given list is stored as is, not copied, so later changes to it show up after the adapter
     * is notified.
     */
    public SearchResultsAdapter(ArrayList searchResults, SupportSearchActivity activity) {
        new ArrayList();
        this.results = searchResults;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        if (this.results.size() <= 4) {
            return this.results.size();
        } else {
            return this.results.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder v, int position) {
        CmsSupportMetaData searchResult;
        String pageTitle;
        SearchResultViewHolder holder = (SearchResultViewHolder) v;
        // Elements must be CmsSupportMetaData, and getMetadata() must return a non-null list for
        // the loop below.
        searchResult = (CmsSupportMetaData) results.get(position);
        List<CmsSupportMetaDataObject> metadataList = searchResult.getMetadata();

        if (searchResult.getCategory() != null) {
            holder.categoryNameView.setText(searchResult.getCategory().getCategoryShortTitle());
        }

        // If several entries share a type, the last one wins, since each match overwrites the
        // view's text.
        for (CmsSupportMetaDataObject metadata: metadataList) {
            if (metadata.getType().equals("title")) {
                pageTitle = metadata.getValue();
                TextView titleView = holder.titleView;
                // only the part before the first "|" is shown
                if (pageTitle.contains("|")) {
                    // For example, "Reset voicemail | Support" becomes "Reset voicemail ", keeping
                    // the space before the bar.
                    pageTitle = pageTitle.substring(0, pageTitle.indexOf("|"));
                }
                titleView.setText(pageTitle);
            }
            if (metadata.getType().equals("description")) {
                // show just the first sentence
                String[] sentences = metadata.getValue().split("[\\.\\?\\!][\\r\\n\\t ]+");
                holder.descriptionView.setText(sentences[0] + ".");
            }
        }

        if (searchResult.getCategory() != null && searchResult.getCategory().getCategoryIcon() != null) {
            // The icon is shown only when the result has a category with an icon URL.
            holder.iconView.setVisibility(View.VISIBLE);
            Picasso.get().load(searchResult.getCategory().getCategoryIcon()).into(holder.iconView);
        } else {
            // INVISIBLE keeps the icon's space so the text stays aligned. The reset is also needed
            // for recycled rows that showed an icon before.
            holder.iconView.setVisibility(View.INVISIBLE);
        }

        // The click handler receives 5, this adapter and the bound result.
        holder.itemView.setOnClickListener(new ViewClickListener(5, this, searchResult));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        View v = LayoutInflater.from(view.getContext()).inflate(R.layout.search_result_cell, view, false);
        return new SearchResultViewHolder(v);
    }
}
