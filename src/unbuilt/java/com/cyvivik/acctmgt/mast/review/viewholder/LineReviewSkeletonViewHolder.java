/*
 * Wraps a row view for RecyclerView without looking up any child views, so there is nothing to
 * bind.
 */
package com.cyvivik.acctmgt.mast.review.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LineReviewSkeletonViewHolder extends RecyclerView.ViewHolder {


    public LineReviewSkeletonViewHolder(View itemView) {
        super(itemView);
    }

}
