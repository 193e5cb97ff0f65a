/*
 * Shows one tour slide in a pager page. onCreateView fills the title icon, title, image, subtitle
 * and description from the slide's non-null fields, loading images with Glide, and hides all five
 * views when there is no slide. onResume records in the hosting DynamicTourActivity's preferences
 * that an overview or new-feature tutorial was seen, then posts a delayed task. setMenuVisibility
 * shows or hides the slide layout.
 */
package com.cyvivik.acctmgt.feature.tour;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.TutorialSlide;

import app.biometrics.TaskRunner;

public class DynamicTourFragment extends Fragment {

    /**
     * When null, onCreateView hides every slide view and onResume records nothing.
     */
    public TutorialSlide slide;
    public int slideIndex = 0;
    public int slideCount = 0;
    public ViewGroup rootView;
    /**
     * Used by Glide, so it must be non-null before onCreateView whenever the slide has an icon or
     * image, since Glide.with rejects a null context.
     */
    public Context context;
    public LinearLayout slideLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_dynamic_tour_1_3, container, false);
        slideLayout = rootView.findViewById(R.id.view_fragment);
        ImageView titleIconImageView = rootView.findViewById(R.id.image_view_icon);
        TextView titleTextView = rootView.findViewById(R.id.text_view_title);
        ImageView imageView = rootView.findViewById(R.id.image_view_center);
        TextView subtitleTextView = rootView.findViewById(R.id.text_view_subtitle);
        TextView descriptionTextView = rootView.findViewById(R.id.text_view_description);


        if (slide != null) {

            // A null field leaves that view as the layout defines it rather than hiding it.
            if (slide.getTitleIcon() != null) {
                Glide.with(context)
                        .load(slide.getTitleIcon())
                        .into(titleIconImageView);
            }

            if (slide.getTitle() != null) {
                titleTextView.setText(slide.getTitle());
                titleTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }

            if (slide.getImage() != null) {
                Glide.with(context)
                        .load(slide.getImage())
                        .into(imageView);
            }

            if (slide.getSubtitle() != null) {
                subtitleTextView.setText(slide.getSubtitle());
            }

            if (slide.getDescription() != null) {
                descriptionTextView.setText(slide.getDescription());
            }

        } else {
            titleIconImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            subtitleTextView.setVisibility(View.GONE);
            descriptionTextView.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A detached fragment returns before touching preferences or posting the delayed task.
        if (getActivity() == null) {
            return;
        }

        // The host must be a DynamicTourActivity, since the activity is cast to it to reach
        // preferencesRepository.
        if (slide != null) {
            // Resuming an OVERVIEW or NEW_FEATURE slide marks that tutorial as viewed in
            // preferences.
            if ("OVERVIEW".equals(slide.getType())) {
                ((DynamicTourActivity) getActivity()).preferencesRepository.setOnboardingViewed();
            }
            if ("NEW_FEATURE".equals(slide.getType())) {
                ((DynamicTourActivity) getActivity()).preferencesRepository.setFeatureTutorialViewed();
            }
        }
        // A Handler created here binds to the main thread's looper, so the task runs there 500 ms
        // later, even when slide is null.
        Handler handler = new Handler();
        handler.postDelayed(new TaskRunner(this, 10), 500);
    }

    @Override
    public final void setMenuVisibility(boolean visible)
    {
        super.setMenuVisibility(visible);
        // INVISIBLE, unlike GONE, keeps the hidden slide's space in the layout. The null checks
        // cover calls made before onCreateView has set slideLayout.
        if (visible)
        {
            if (slideLayout != null)
                slideLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            if (slideLayout != null)
                slideLayout.setVisibility(View.INVISIBLE);
        }
    }
}
