/*
 * Shows account features as RecyclerView cards that each have a front face and a back face,
 * swapped by a ViewFlipper when tapped. The constructor pads an odd-length list with a filler
 * "place" entry. getItemViewType then sorts each model into a metered card (type 2, with a usage
 * gauge and allowance figures) or a plain card (type 1, with title, image and description).
 * onCreateViewHolder and onBindViewHolder both branch on that type. Taps on the back-face button
 * reach the listener set by setOnEntryClickListener. The view holders do the flip and move
 * accessibility focus to the newly shown face one second later.
 */
package com.cyvivik.acctmgt.overview.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.flip.animation.AnimationFactory;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.LimitedService;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.overview.OverviewContract;
import com.cyvivik.acctmgt.overview.models.OverviewFeatureModel;
import com.cyvivik.acctmgt.util.ui.CricketGauge;

import java.util.ArrayList;
import java.util.List;

public class OverviewFeatureAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Used for Glide loads and for resolving the tint colour during binding.
	 */
	Context context;
	/**
	 * Null until setOnEntryClickListener is called; while it is null, button taps do nothing.
	 */
	private OnItemClickListener mListener;
	private List<OverviewFeatureModel> mFeatureList = new ArrayList<>();
	OverviewContract.View parentView;
	/**
	 * Prefix joined directly to each feature image path, so it must already carry any separator,
	 * e.g. "base/" plus "a.png" gives "base/a.png".
	 */
	String url;

	/**
	 * featureList must be non-null. checkForCpp hands back the same list object, so the filler is
	 * appended to the caller's own list, and that list must allow add whenever its size is odd.
	 */
	public OverviewFeatureAdapter(List<OverviewFeatureModel> featureList, String assetsUrl,
			Context context, OverviewContract.View parentView) {
		this.parentView = parentView;
		this.context = context;
		this.url = assetsUrl;
		this.mFeatureList = checkForCpp(featureList);
		// Padding uses the size before the add: 3 models become 4 with the filler last, while 4
		// stay 4.
		if(featureList.size() % 2 == 1){
			// The "place" id is what onBindViewHolder matches to render this entry as the "Want
			// More Features?" card.
			OverviewFeatureModel featureModel = new OverviewFeatureModel(new Service("place"));
			featureModel.getService().setServiceId("place");
			mFeatureList.add(featureModel);
		}
	}

	/**
	 * Every model, including the filler, needs a non-null property here. Type 2 means the property
	 * reports metered usage, and any other model is type 1.
	 */
	@Override
	public int getItemViewType(int position) {
		if (mFeatureList.get(position).getProperty().getHasMeteredUsage()) {
			return 2;
		}
		return 1;
	}

	public List<OverviewFeatureModel> checkForCpp(List<OverviewFeatureModel> featureList) {
		for (OverviewFeatureModel model : featureList) {
			if (model.getService().getServiceId().equalsIgnoreCase("CPMYEXPRT")) {
			}
			if (model.getService().getServiceId().equalsIgnoreCase("CPROTECT")) {
			}
		}
		// Returns the very list it received, unchanged, which is why the constructor's add lands
		// in the caller's list.
		return featureList;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
			int viewType) {
		// The holder class must match the type, because onBindViewHolder casts the holder based on
		// getItemViewType for the same position.
		if (viewType == 2) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.overview_feature_country_flip_item, parent, false);
			return new OverviewCountryViewHolder(v);
		} else {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.over_feature_flip_item, parent, false);
			return new OverviewFeatureViewHolder(v);
		}

	}

	@Override
	public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
			final int position) {
		Service service = mFeatureList.get(position).getService();
		final CloudCmsFeatureProperty property = mFeatureList.get(position).getProperty();
		if (getItemViewType(position) == 1) {
			final OverviewFeatureViewHolder viewHolder = (OverviewFeatureViewHolder) holder;
			// Holders are recycled, so any tint left by an earlier binding is cleared first.
			// Without this, a card whose id gets no tint could keep the green from a previous
			// item. The call exists only from API 21.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				viewHolder.mImage.setImageTintList(null);
			}
			// This is a substring test, so the filler matches, and so would any real id that
			// contains "place".
			if (service.getServiceId().contains("place")) {
				viewHolder.mTitle.setText("Want More Features?");
				viewHolder.mImage.setImageResource(R.drawable.need_features);
				viewHolder.mBackTitle.setText("Want More Features?");
				viewHolder.mBackDescription.setText("Customize your experience with Cricket’s add-on features. You can add features monthly or one time.");
				// Only this filler button records the "want_more_features" tracking event, and
				// only when a listener is set.
				viewHolder.button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (mListener != null) {
							parentView.trackClickEvent("want_more_features");
							mListener.onClick(mFeatureList.get(position));
						}
					}
				});
			} else {
				viewHolder.mTitle.setText(property.getName());
				viewHolder.mBackTitle.setText(property.getName());
				// The text goes through Html.fromHtml so the anchor tags in some descriptions
				// render as links. An unknown SKU yields "", which leaves the back description
				// empty.
				viewHolder.mBackDescription
						.setText(Html
								.fromHtml(getBackDescription(property.getSku())));
				viewHolder.button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (mListener != null) {
							mListener.onClick(mFeatureList.get(position));
						}
					}
				});

				// Ids containing "MUS", and features without an image path, use a bundled drawable
				// from getImageRes. All others load url + image path through Glide into the same
				// ImageView.
				if(service.getServiceId().contains("MUS") || property.getFeatureImage() == null) {
					viewHolder.mImage.setImageResource(getImageRes(service));
				} else {
					Glide
							.with(context)
							.load(url + property.getFeatureImage())
							.into(viewHolder.mImage);
				}

				// These ids get the green tint on API 21+. Other ids keep the null tint set at the
				// start of this bind.
				if ((service.getServiceId().contains("CPROTECT") || service.getServiceId().contains("CPROTECTP") || service.getServiceId()
						.contains("CPMYEXPRT") || service.getServiceId().contains("ILD") || service.getServiceId().contains("INT")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					viewHolder.mImage.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.cricketGreen)));
				}

			}

		} else {

			// Metered cards always take their icon from getImageRes and never from Glide.
			OverviewCountryViewHolder viewHolder = (OverviewCountryViewHolder) holder;
			viewHolder.mTitle.setText(property.getName());
			viewHolder.mCountryImage.setImageResource(getImageRes(service));
			viewHolder.mBackTitle.setText(property.getName());

			LimitedService limitedService = mFeatureList.get(position).getLimitedService();
			// These stay 0 when the model has no limited service, so the card shows 0 left, 0
			// used, 0 total and the gauge gets an end value of 0.
			int remaining = 0;
			int total = 0;
			int used = 0;
			if(limitedService != null) {
				remaining = limitedService.getRemainingAllowance();
				total = limitedService.getTotalAllowance();
				used = limitedService.getConsumedAllowance();
			}

			viewHolder.totalLeft.setText(Integer.toString(remaining));
			viewHolder.frontMinutetext.setText(Integer.toString(remaining));
			viewHolder.totalUsed.setText(Integer.toString(used));
			viewHolder.totalMinutes.setText(Integer.toString(total));
			// The gauge shows remaining out of total, not used, e.g. 30 left of 100 sets end 100
			// and value 30.
			viewHolder.mGuage.setEndValue(total);
			viewHolder.mGuage.setValue(remaining);
			viewHolder.button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (mListener != null) {
						mListener.onClick(mFeatureList.get(position));
					}
				}
			});

			// Ids containing "MHOTSPOT" or "MHS" are labelled in GB, and every other metered card
			// in minutes. The integers from the allowance getters are shown as they are, with no
			// unit conversion.
			if (service.getServiceId().contains("MHOTSPOT") || service.getServiceId().contains("MHS")) {
				viewHolder.frontUnit.setText("GB");
				viewHolder.totalLabel.setText("Total Data:");
				viewHolder.leftLabel.setText("Data left:");
				viewHolder.usedLabel.setText("Data used:");
				viewHolder.leftUnit.setText("GB");
				viewHolder.usedUnit.setText("GB");
				viewHolder.totalUnit.setText("GB");
				viewHolder.button.setText("More GB");
			} else {
				viewHolder.frontUnit.setText("Min");
				viewHolder.totalLabel.setText("Total minutes:");
				viewHolder.leftLabel.setText("Minutes left:");
				viewHolder.usedLabel.setText("Minutes used:");
				viewHolder.leftUnit.setText("mins");
				viewHolder.usedUnit.setText("mins");
				viewHolder.totalUnit.setText("mins");
				viewHolder.button.setText("More Minutes");
			}

		}
	}

	/**
	 * Does a case-insensitive substring match tested in order, where the first hit wins. For
	 * example, an SKU containing "CPROTECTP" is caught by the "CPROTECT" branch, and "5MHSOTCL" by
	 * "5MHSOTC". sku must be non-null, and "" is returned when nothing matches.
	 */
	private String getBackDescription(String sku) {

		if (sku.toLowerCase().contains("ILD5MRC".toLowerCase())) {
			return "Keep in touch with friends and family around the world for one low rate with Cricket International.";
		} else if (sku.toLowerCase().contains("INT5RC".toLowerCase())) {
			return "Keep in touch with friends and family around the world for one low rate with Cricket International.";
		} else if (sku.toLowerCase().contains("INT15MRC".toLowerCase())) {
			return "Cricket International Extra includes all the features of Cricket International. Add this feature to your monthly plan and cancel at any time.";
		} else if (sku.toLowerCase().contains("INT15RC".toLowerCase())) {
			return "Cricket International Extra includes all the features of Cricket International. Add this feature to your monthly plan and cancel at any time.";
		} else if (sku.toLowerCase().contains("CPROTECT".toLowerCase())) {
			return
					"Your device is covered with Cricket Protect. <a href=\"https://www.cricketwireless.com/support/protect-my-phone/cricket-protect.html\">Learn more</a>";
		} else if (sku.toLowerCase().contains("CPROTECTP".toLowerCase())) {
			return
					"Your device is covered with Cricket Protect. <a href=\"https://www.cricketwireless.com/support/protect-my-phone/cricket-protect.html\">Learn more</a>";
		} else if (sku.toLowerCase().contains("CPMYEXPRT".toLowerCase())) {
			return
					"You’re getting phone coverage, photo storage and tech help with Cricket Protect Plus. <a href=\"https://www.cricketwireless.com/support/protect-my-phone/cricket-protect-plus.html\">Learn more</a>";
		} else if (sku.toLowerCase().contains("5DATOTC".toLowerCase())) {
			return "Add 2 GB of high-speed data to surf, text and play.";
		} else if (sku.toLowerCase().contains("10DATOTC".toLowerCase())) {
			return "Add 5 GB of high-speed data to surf, text and play.";
		} else if (sku.toLowerCase().contains("5MHSOTC".toLowerCase())) {
			return "Add 5 GB of high-speed Mobile Hotspot data and connect your phone to your laptop or tablet while on the go.";
		} else if (sku.toLowerCase().contains("10MHSOTC".toLowerCase())) {
			return "Add 15 GB of high-speed Mobile Hotspot data and connect your phone to your laptop or tablet while on the go.";
		} else if (sku.toLowerCase().contains("5MHSOTCL".toLowerCase())) {
			return "Add 5 GB of high-speed Mobile Hotspot data and connect your phone to your laptop or tablet while on the go.";
		} else if (sku.toLowerCase().contains("10MHSOTCL".toLowerCase())) {
			return "Add 15 GB of high-speed Mobile Hotspot data and connect your phone to your laptop or tablet while on the go.";
		} else if (sku.toLowerCase().contains("GIG".toLowerCase())) {
			return
					"Add extra gigabytes to your Cricket rate plan and surf and play till your heart's content each month!";
		} else {
			return "";
		}
	}

	/**
	 * Tests in order, first match wins, with id checks and name checks interleaved. An id
	 * containing "ILD" whose name contains "Cuba" gets the Cuba drawable, because name checks come
	 * first. The service name must be non-null once the "MUS" and "GIG" checks fail, and unmatched
	 * services fall back to ic_intl_ild.
	 */
	private int getImageRes(Service service) {
		if (service.getServiceId().contains("MUS")) {
			return R.drawable.ic_dzr;
		} else if (service.getServiceId().contains("GIG")) {
			return R.drawable.ic_cp;
		} else if (service.getServiceName().contains("Guatemala")) {
			return R.drawable.guatemala;
		} else if (service.getServiceName().contains("Costa Rica")) {
			return R.drawable.costa_rica;
		} else if (service.getServiceName().contains("Vietnam")) {
			return R.drawable.vietnam;
		} else if (service.getServiceName().contains("Jamaica")) {
			return R.drawable.jamaica;
		} else if (service.getServiceName().contains("Honduras")) {
			return R.drawable.honduras;
		} else if (service.getServiceName().contains("Philippines")) {
			return R.drawable.philippines;
		} else if (service.getServiceName().contains("Cuba")) {
			return R.drawable.cuba;
		} else if (service.getServiceName().contains("Haiti")) {
			return R.drawable.haiti;
		} else if (service.getServiceName().contains("Colombia")) {
			return R.drawable.globe;
		} else if (service.getServiceName().contains("Dominican Republic")) {
			return R.drawable.dominican_republic;
		} else if (service.getServiceName().contains("Nicaragua")) {
			return R.drawable.nicaragua;
		} else if (service.getServiceId().contains("ILD")) {
			return R.drawable.ic_intl_ild;
		} else if (service.getServiceId().contains("5DATOTC")) {
			return R.drawable.ic_dat_2gb;
		} else if (service.getServiceId().contains("10DATOTC")) {
			return R.drawable.ic_dat_5gb;
		} else if (service.getServiceId().contains("MHOTSPOT") || service.getServiceId().contains("MHS")) {
			return R.drawable.mobile_hotspot;
		}
		return R.drawable.ic_intl_ild;
	}

	/**
	 * Returns the service id at position and throws for an index outside the list, the padded
	 * filler included.
	 */
	String getItem(int position) {
		return mFeatureList.get(position).getService().getServiceId();
	}

	@Override
	public int getItemCount() {
		return mFeatureList.size();
	}

	/**
	 * Click handlers read this field when the tap happens, so a listener set after binding also
	 * applies to cards already on screen.
	 */
	public void setOnEntryClickListener(final OnItemClickListener mListener) {
		this.mListener = mListener;
	}

	public interface OnItemClickListener {
		void onClick(OverviewFeatureModel featureModel);
	}

	/**
	 * A tap on either face flips the card. Both frames register this holder as their click
	 * listener.
	 */
	public static class OverviewFeatureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
		public TextView mTitle;
		public ImageView mImage;
		public CardView mCardview;
		public ImageView mCheck;
		public FrameLayout mFrontLayout;
		public FrameLayout mBackLayout;
		ViewFlipper mFrontFlipView;
		public TextView mBackTitle;
		Button button;
		public TextView mBackDescription;

		public OverviewFeatureViewHolder(View v) {
			super(v);
			mTitle = (TextView) v.findViewById(R.id.overview_feature_item_title);
			mImage = (ImageView) v.findViewById(R.id.overview_feature_item_image);
			mCardview = (CardView) v.findViewById(R.id.overview_feature_item_cardview);
			mCheck = (ImageView) v.findViewById(R.id.overview_feature_item_checkmark);
			mFrontLayout = (FrameLayout) v.findViewById(R.id.overview_feature_item_frame);
			mFrontLayout.setOnClickListener(this);
			mBackLayout = (FrameLayout) v.findViewById(R.id.overview_feature_item_back_frame);
			mBackLayout.setOnClickListener(this);
			mFrontFlipView = v.findViewById(R.id.overview_feature_item_front_flip_view);
			mBackTitle = (TextView) v.findViewById(R.id.overview_feature_item_back_title_text);
			button = (Button) v.findViewById(R.id.overview_feature_item_back_button);
			mBackDescription = (TextView) v.findViewById(R.id.overview_feature_item_back_description_text);
		}

		/**
		 * Both cases flip in the same direction. After 1000 ms they make the other face focusable,
		 * focus it and send TYPE_VIEW_FOCUSED so accessibility services announce the face now
		 * shown. The no-argument Handler posts to the looper of the thread handling the click.
		 */
		@Override
		public void onClick(View view) {
			switch (view.getId()){
				case R.id.overview_feature_item_frame:
					AnimationFactory.flipTransition(mFrontFlipView,
							AnimationFactory.FlipDirection.RIGHT_LEFT);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							mBackLayout.setFocusableInTouchMode(true);
							mBackLayout.setFocusable(true);
							mBackLayout.requestFocus();
							mBackLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
						}
					}, 1000);
					break;
				case R.id.overview_feature_item_back_frame:
					AnimationFactory.flipTransition(mFrontFlipView,
							AnimationFactory.FlipDirection.RIGHT_LEFT);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							mFrontLayout.setFocusableInTouchMode(true);
							mFrontLayout.setFocusable(true);
							mFrontLayout.requestFocus();
							mFrontLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
						}
					}, 1000);
			}

		}
	}

	/**
	 * Works like OverviewFeatureViewHolder, but the front frame is the country frame and the
	 * layout adds the gauge and allowance fields. As a non-static inner class, each holder keeps a
	 * reference to its adapter.
	 */
	public class OverviewCountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
		public TextView mTitle;
		public CardView mCardview;
		public ImageView mCountryImage;
		public CricketGauge mGuage;
		ViewFlipper mFrontFlipView;
		public TextView mBackTitle;
		public TextView totalMinutes;
		public TextView totalUsed;
		public TextView totalLeft;
		Button button;

		/**
		 * Shows the remaining allowance on the front face, the same number as totalLeft on the
		 * back.
		 */
		public TextView frontMinutetext;
		public TextView frontUnit;
		public TextView totalUnit;
		public TextView usedUnit;
		public TextView leftUnit;
		public TextView totalLabel;
		public TextView usedLabel;
		public TextView leftLabel;
		FrameLayout mFrontLayout;
		FrameLayout mBackLayout;

		public OverviewCountryViewHolder(View v) {
			super(v);
			mTitle =  v.findViewById(R.id.overview_feature_item_title);
			mCountryImage =  v.findViewById(R.id.overview_feature_item_country_image);
			mGuage =  v.findViewById(R.id.over_feature_country_guage);
			mFrontLayout = (FrameLayout) v.findViewById(R.id.overview_feature_item_country_frame);
			mFrontLayout.setOnClickListener(this);
			mBackLayout = (FrameLayout) v.findViewById(R.id.overview_feature_item_back_frame);
			mBackLayout.setOnClickListener(this);
			mFrontFlipView= v
					.findViewById(R.id.overview_country_item_front_flip_view);
			mBackTitle =  v
					.findViewById(R.id.overview_feature_item_back_title_text);
			totalMinutes = v
					.findViewById(R.id.overview_feature_country_back_minutes_text);
			totalUsed = v.findViewById(R.id.overview_feature_country_back_minutes_used_text);
			totalLeft = v.findViewById(R.id.overview_feature_country_back_minutes_left_text);
			button = (Button) v
					.findViewById(R.id.overview_feature_item_back_button);

			// The unit and label views are refilled on every bind, in either GB or minutes, so a
			// recycled holder never keeps the other unit's text.
			frontMinutetext = (TextView) v.findViewById(R.id.overview_feature_item_country_front_min_text);
			frontUnit = (TextView) v.findViewById(R.id.overview_feature_item_unit);
			totalUnit = (TextView) v.findViewById(R.id.overview_feature_item_total_unit);
			usedUnit = (TextView) v.findViewById(R.id.overview_feature_item_used_unit);
			leftUnit = (TextView) v.findViewById(R.id.overview_feature_item_left_unit);
			totalLabel = (TextView) v.findViewById(R.id.overview_feature_item_total_text);
			usedLabel = (TextView) v.findViewById(R.id.overview_feature_item_used_text);
			leftLabel = (TextView) v.findViewById(R.id.overview_feature_item_left_text);
		}

		/**
		 * The flip-and-focus steps are the same as in OverviewFeatureViewHolder.onClick, keyed on
		 * the country frame id for the front.
		 */
		@Override
		public void onClick(View view) {
			switch (view.getId()){
				case R.id.overview_feature_item_country_frame:
					AnimationFactory.flipTransition(mFrontFlipView,
							AnimationFactory.FlipDirection.RIGHT_LEFT);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							mBackLayout.setFocusableInTouchMode(true);
							mBackLayout.setFocusable(true);
							mBackLayout.requestFocus();
							mBackLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
						}
					}, 1000);
					break;
				case R.id.overview_feature_item_back_frame:
					AnimationFactory.flipTransition(mFrontFlipView,
							AnimationFactory.FlipDirection.RIGHT_LEFT);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							mFrontLayout.setFocusableInTouchMode(true);
							mFrontLayout.setFocusable(true);
							mFrontLayout.requestFocus();
							mFrontLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
						}
					}, 1000);
					break;
			}

		}
	}


}
