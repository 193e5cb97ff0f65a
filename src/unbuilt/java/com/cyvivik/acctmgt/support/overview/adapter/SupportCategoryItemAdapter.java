/*
 * Binds support categories into RecyclerView rows that show a short title and an icon loaded by
 * Glide, and reports taps together with the row's image and title views. Each bind gives those
 * views fixed transition names, so the receiver can use them as shared elements for a screen
 * transition. Each CategoryList entry is unwrapped to its Category at bind time.
 */
package com.cyvivik.acctmgt.support.overview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.util.Category;
import com.cyvivik.acctmgt.data.models.response.util.CategoryList;

import java.util.List;

public class SupportCategoryItemAdapter extends RecyclerView.Adapter<SupportCategoryItemAdapter.ViewHolder> {

	List<CategoryList> categoryList;

	ViewHolder.OnCategoriesItemClickListener mListener;

	public SupportCategoryItemAdapter(List<CategoryList> categoryList, ViewHolder.OnCategoriesItemClickListener listener) {
		this.categoryList = categoryList;
		this.mListener = listener;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.item_support_categories, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
		// Final so that the click listener below captures the category for this bind, not one from
		// an earlier use of the holder.
		final Category category = categoryList.get(position).getCategory();
		holder.titleText.setText(category.getCategoryShortTitle());

		// Glide ties the request to the target view, so when a recycled row is bound again the new
		// icon load replaces the earlier one.
		Glide.with(holder.itemView.getContext())
			.load(category.getCategoryIcon())
			.into(holder.categoryImage);

		// Every row gets the same two names; they identify the shared elements handed to the
		// listener on a tap.
		ViewCompat.setTransitionName(holder.categoryImage, "categoryImageTransition");
		ViewCompat.setTransitionName(holder.titleText, "categoryTitleTransition");

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Passes the row's own image and title views, so the receiver can animate them
				// into the next screen.
				mListener.onCategoriesItemClick(category, holder.categoryImage, holder.titleText);
			}
		});
	}

	@Override
	public int getItemCount() {
		return categoryList.size();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		TextView titleText;
		ImageView categoryImage;
		View divider;

		public ViewHolder(View itemView) {
			super(itemView);
			titleText = itemView.findViewById(R.id.item_support_categories_title_text);
			categoryImage = itemView.findViewById(R.id.item_support_categories_image);
		}

		public interface OnCategoriesItemClickListener {
			void onCategoriesItemClick(Category category, ImageView categoryImage, TextView categoryTitle);
		}

	}
}
