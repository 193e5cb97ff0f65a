/*
 * Shows featured support articles as a list of title rows in a RecyclerView and passes a tapped
 * row's article to the listener given at construction. The adapter stores the caller's list
 * reference, so rows show whatever that list holds when they are bound, and an empty list shows no
 * rows. onCreateViewHolder inflates a row, the ViewHolder caches its title and divider views once,
 * and onBindViewHolder fills them for each position.
 */
package com.cyvivik.acctmgt.support.overview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.cms.popular.topics.FeaturedSupportArticle;

import java.util.List;

public class PopularTopicItemAdapter extends RecyclerView.Adapter<PopularTopicItemAdapter.ViewHolder> {

	List<FeaturedSupportArticle> docsList;
	ViewHolder.OnPopularItemItemClickListener mListener;

	public PopularTopicItemAdapter(List<FeaturedSupportArticle> docsList, ViewHolder.OnPopularItemItemClickListener listener) {
		this.docsList = docsList;
		mListener = listener;
	}

	@NonNull
	@Override
	public PopularTopicItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.item_support_popular_topic, parent, false);
		return new PopularTopicItemAdapter.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull PopularTopicItemAdapter.ViewHolder holder, int position) {
		FeaturedSupportArticle article = docsList.get(position);
		// Walks the article's link node down to its title and removes each occurrence of the text
		// "Header - ", so "Header - Billing" shows as "Billing"; a null anywhere on that chain
		// throws here.
		holder.titleText.setText(article.getLinkNodeReference().getArticleTitle().getTitle().replace("Header - ", ""));

		// The click listener is set again on every bind because holders are recycled; the article
		// captured here belongs to this bind, so a reused row reports its current item.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mListener.onPopularItemClick(article);
			}
		});

		// Only the last row loses its divider: with 4 items, position 3 gets GONE. The else branch
		// is needed because a recycled holder that was last before would otherwise carry GONE to
		// another position.
		if (position == getItemCount() - 1) {
			holder.divider.setVisibility(View.GONE);
		} else {
			holder.divider.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public int getItemCount() {
		return docsList.size();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		TextView titleText;
		View divider;

		public ViewHolder(View itemView) {
			super(itemView);

			titleText = itemView.findViewById(R.id.item_support_popular_topic_question_text);
			divider = itemView.findViewById(R.id.item_support_popular_topic_divider);
		}

		public interface OnPopularItemItemClickListener {
			void onPopularItemClick(FeaturedSupportArticle searchItem);
		}

	}
}
