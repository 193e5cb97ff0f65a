/*
 * Renders one tutorial slide from a TutorialSlide, loading its icon and image with Glide and
 * filling the title, subtitle and description texts. newInstance stores the slide, a context and
 * the page numbers in fields that the view code reads later. On resume the fragment tells the host
 * DynamicTourActivity which kind of tutorial was seen, and half a second later it moves
 * accessibility focus to the page with a spoken page label. setMenuVisibility animates the title
 * block in when the page becomes visible and hides it otherwise, so the entrance replays each time
 * the page comes back.
 */
package com.cyvivik.acctmgt.tour;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.util.TutorialSlide;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.home.HomeActivityNew;

import javax.inject.Inject;

public class DynamicTourFragment extends Fragment {

	TutorialSlide tutorialSlide;
	LinearLayout tourTitleContainer;
	

	/**
	 * Context from newInstance that Glide uses for the slide image requests; it is a plain field,
	 * so it holds a value only after newInstance sets it.
	 */
	Context mContext;
	/**
	 * A field because the delayed runnable in onResume reads it after onCreateView has returned.
	 */
	ViewGroup rootView;

	@Inject
	SharedPreferencesRepository sharedPreferencesRepository;

	boolean isAfterLogin = false;

	int currentSlideCount = 0;
	int totalSlideCount = 0;

	public DynamicTourFragment() {

	}

	/**
	 * The counts only feed the spoken page label: currentSlideCount 2 and totalSlideCount 5 read
	 * as "dalviZo tutorial, page 2 of 5". The value is used as given, with no offset added.
	 */
	public static DynamicTourFragment newInstance(TutorialSlide tutorialSlide, Context context, int currentSlideCount, int totalSlideCount) {
		DynamicTourFragment f = new DynamicTourFragment();
		f.tutorialSlide = tutorialSlide;
		f.mContext = context;
		f.currentSlideCount = currentSlideCount;
		f.totalSlideCount = totalSlideCount;
		return f;
	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = (ViewGroup) inflater.inflate(R.layout.fragment_dynamic_tour, container, false);

		// Only the title container goes into a field, because setMenuVisibility animates it; the
		// other views are needed only during this method.
		tourTitleContainer = rootView.findViewById(R.id.tourTitleContainer);
		ImageView tourTitleIcon = rootView.findViewById(R.id.tourTitleIcon);
		TextView tourTitle = rootView.findViewById(R.id.tourTitle);
		ImageView tourImage = rootView.findViewById(R.id.tourImage);
		TextView tourSubtitle = rootView.findViewById(R.id.tourSubtitle);
		TextView tourDescription = rootView.findViewById(R.id.tourDescription);

		// Each slide part is optional and is applied only when non-null, so a missing subtitle
		// leaves the layout's own text in place. With no slide at all, every content view is
		// hidden, and the title container's visibility is left to setMenuVisibility.
		if (tutorialSlide != null) {
			if (tutorialSlide.getTitleIcon() != null) {
				Glide.with(mContext)
					.load(tutorialSlide.getTitleIcon())
					.into(tourTitleIcon);
			}
			// Set title to content dynamically
			if (tutorialSlide.getTitle() != null) {
				tourTitle.setText(tutorialSlide.getTitle());
				// Once it has text, the title becomes a stop for screen readers.
				tourTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
			}
			// Download and set slide image
			if (tutorialSlide.getImage() != null) {
				Glide.with(mContext)
					.load(tutorialSlide.getImage())
					.into(tourImage);
			}
			if (tutorialSlide.getSubtitle() != null) {
				tourSubtitle.setText(tutorialSlide.getSubtitle());
			}
			// Set description
			if (tutorialSlide.getDescription() != null) {
				tourDescription.setText(tutorialSlide.getDescription());
			}
		} else {
			tourTitleIcon.setVisibility(View.GONE);
			tourTitle.setVisibility(View.GONE);
			tourImage.setVisibility(View.GONE);
			tourSubtitle.setVisibility(View.GONE);
			tourDescription.setVisibility(View.GONE);
		}

		return rootView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

	}

	@Override
	public void onResume() {
		super.onResume();

		// The casts require the host to be DynamicTourActivity, and any other host throws
		// ClassCastException. A type that is neither OVERVIEW nor NEW_FEATURE marks nothing, and
		// because this runs on every resume, the same flag can be set many times.
		if (tutorialSlide != null) {
			// Mark the tutorial of this slide's type as viewed
			if ("OVERVIEW".equals(tutorialSlide.getType())) {
				((DynamicTourActivity)getActivity()).setOnboardingTutorialViewed();
			}
			if ("NEW_FEATURE".equals(tutorialSlide.getType())) {
				((DynamicTourActivity)getActivity()).setFeatureTutorialViewed();
			}
		}

		// Handling of content descriptions
		Handler handler = new Handler();
		// Posted to a Handler on the thread running onResume, which is the main thread, with a 500
		// ms delay; the runnable reads rootView and the counts when it fires.
		handler.postDelayed(new Runnable() {
		  public void run() {
			  rootView.setContentDescription("dalviZo tutorial, page " + currentSlideCount + " of " + totalSlideCount);
			  // The root is made focusable and asked for focus before TYPE_VIEW_FOCUSED is sent,
			  // so accessibility services announce the page label set above.
			  rootView.setFocusableInTouchMode(true);
			  rootView.setFocusable(true);
			  rootView.requestFocus();
			  rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		  }
		}, 500);
	}

	@Override
	public void setMenuVisibility(final boolean visible) {
		super.setMenuVisibility(visible);
		if (visible) {
			new Handler().postDelayed(new Runnable() {
				public void run() {
					if (getActivity() == null || tourTitleContainer == null) {
						return;
					}
					Animation slideUp = AnimationUtils.loadAnimation(
						getActivity(), R.anim.slide_up);
					slideUp.setInterpolator(new OvershootInterpolator());

					Animation fadeIn = AnimationUtils.loadAnimation(
						getActivity(), R.anim.fade_in);

					// false keeps the overshoot interpolator on the slide alone while fade_in
					// keeps its own.
					AnimationSet animationSet = new AnimationSet(false);
					animationSet.addAnimation(slideUp);
					animationSet.addAnimation(fadeIn);

					// Runs inside the delayed callback; the check above skips it once the
					// fragment has left its activity or before its view exists.
					tourTitleContainer.startAnimation(animationSet);
					tourTitleContainer.setVisibility(View.VISIBLE);
				}
			}, 250);

		} else {
			if (tourTitleContainer != null) {
				tourTitleContainer.setVisibility(View.INVISIBLE);
			}

		}

	}

	/**
	 * Finishes the host activity with a fade transition, first starting the home activity when
	 * isAfterLogin is true.
	 */
	private void endTutorial() {
		if (isAfterLogin) {
			Intent i = new Intent(getActivity(), HomeActivityNew.class);
			startActivity(i);
		}
		getActivity().finish();
		getActivity().overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
	}

}
