/*
 * Shows one page of a tour whose layout resource the caller chooses through newInstance, filling
 * an optional welcome-name text and wiring an optional done button. Animations are driven by
 * setMenuVisibility: true plays entry animations on whichever tour views exist, and false resets
 * them to their starting visibility so they play again next time. The done button finishes the
 * host activity, first opening the home screen when isAfterLogin was set. The username and login
 * flag are plain fields set after construction, so setWelcomeUsername has to run before
 * onCreateView reads it.
 */
package com.cyvivik.acctmgt.tour;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.util.ui.CricketButton;

public class CricketTourFragment extends Fragment {

	FrameLayout tourNavFixedContainer;
	String welcomeUsernameStr;

	public CricketTourFragment() {

	}

	/**
	 * The layout id goes into the arguments bundle rather than a field, so it is still there when
	 * the system recreates the fragment.
	 */
	public static CricketTourFragment newInstance(int resourceId) {
		CricketTourFragment f = new CricketTourFragment();
		Bundle b = new Bundle();
		b.putInt(LAYOUT_ID, resourceId);
		f.setArguments(b);
		return f;
	}

	/**
	 * Kept only in a field, not in the arguments, so it must be set before onCreateView runs.
	 */
	public void setWelcomeUsername(String welcomeUsernameStr) {
		this.welcomeUsernameStr = welcomeUsernameStr;
	}

	public void setIsAfterLogin(boolean isAfterLogin) {
		this.isAfterLogin = isAfterLogin;
	}

	CricketButton doneBtn;

	View tourHomeTitle;
	View tourImg004;
	View phoneScreen01;
	View phoneScreen02;
	View phoneScreen03;
	View phoneScreen04;

	boolean isAfterLogin = false;

	static final String LAYOUT_ID = "layoutid";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates the layout stored by newInstance; the -1 default is used only when no id was
		// stored, so the fragment needs that argument.
		final ViewGroup rootView =
			(ViewGroup) inflater.inflate(
				getArguments().getInt(LAYOUT_ID, -1), container, false);

		// Not every tour layout has welcome_username, so a null lookup is skipped; a null
		// welcomeUsernameStr leaves the text empty.
		final TextView welcomeUsernameView = (TextView) rootView.findViewById(R.id.welcome_username);
		if (welcomeUsernameView != null) {
			welcomeUsernameView.setText(welcomeUsernameStr);
		}

		return rootView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// These return null on layouts without the views, which is why setMenuVisibility checks
		// each field before using it.
		tourImg004 = view.findViewById(R.id.tour_img_004);
		tourHomeTitle = view.findViewById(R.id.tour_home_title);

		doneBtn = (CricketButton) view.findViewById(R.id.done_btn);
		// The listener is attached only when the inflated layout contains done_btn.
		if (doneBtn != null) {
			doneBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					endTutorial();
				}
			});
		}
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void setMenuVisibility(final boolean visible) {
		super.setMenuVisibility(visible);
		if (visible) {
			if (tourImg004 != null) {
				Animation a = AnimationUtils.loadAnimation(
					getActivity(), R.anim.scale_up);

				tourImg004.startAnimation(a);
				// Visibility is set alongside the animation so the view stays shown once it
				// finishes instead of returning to the INVISIBLE state set on hide.
				tourImg004.setVisibility(View.VISIBLE);
			}
			if (tourHomeTitle != null) {
				Animation slideUp = AnimationUtils.loadAnimation(
					getActivity(), R.anim.slide_up);
				slideUp.setInterpolator(new OvershootInterpolator());

				Animation fadeIn = AnimationUtils.loadAnimation(
					getActivity(), R.anim.fade_in);

				// false keeps each child's own interpolator, so the overshoot applies to the slide
				// only and fade_in runs with its own.
				AnimationSet animationSet = new AnimationSet(false);
				animationSet.addAnimation(slideUp);
				animationSet.addAnimation(fadeIn);

				tourHomeTitle.startAnimation(animationSet);
				tourHomeTitle.setVisibility(View.VISIBLE);
			}
			if (phoneScreen01 != null) {
				Animation a = AnimationUtils.loadAnimation(
					getActivity(), R.anim.slide_out_left_600);

				phoneScreen01.startAnimation(a);
				phoneScreen01.setVisibility(View.INVISIBLE);
			}
			if (phoneScreen02 != null) {
				Animation a = AnimationUtils.loadAnimation(
					getActivity(), R.anim.slide_in_right_600);

				phoneScreen02.startAnimation(a);
				phoneScreen02.setVisibility(View.VISIBLE);
			}
			if (phoneScreen03 != null) {
				Animation a = AnimationUtils.loadAnimation(
					getActivity(), R.anim.slide_out_left_600_delay_600);

				phoneScreen03.startAnimation(a);
				phoneScreen03.setVisibility(View.INVISIBLE);
			}
			if (phoneScreen04 != null) {
				Animation a = AnimationUtils.loadAnimation(
					getActivity(), R.anim.slide_in_right_600_delay_600);

				phoneScreen04.startAnimation(a);
				phoneScreen04.setVisibility(View.VISIBLE);
			}
		} else {
			if (tourImg004 != null) {
				tourImg004.setVisibility(View.INVISIBLE);
			}
			if (tourHomeTitle != null) {
				tourHomeTitle.setVisibility(View.INVISIBLE);
			}
			if (phoneScreen01 != null) {
				phoneScreen01.setVisibility(View.VISIBLE);
			}
			if (phoneScreen02 != null) {
				phoneScreen02.setVisibility(View.INVISIBLE);
			}
			if (phoneScreen03 != null) {
				phoneScreen03.setVisibility(View.VISIBLE);
			}
			if (phoneScreen04 != null) {
				phoneScreen04.setVisibility(View.INVISIBLE);
			}
		}

	}

	/**
	 * Finishes the host activity and replaces its exit transition with a fade; when isAfterLogin
	 * is true, the home activity is started first.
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
