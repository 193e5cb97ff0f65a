/*
 * Shows a four-step progress header. Three static factories pack a step number, a show-phone flag
 * and, optionally, a formatted phone number or a title into the fragment's arguments.
 * onViewCreated reads those arguments back to paint the step images, the step caption, the section
 * heading and the phone line. Arguments are the only input, so the header can be rebuilt the same
 * way whenever the system recreates the fragment, and the views are looked up again each time a
 * view is created.
 */
package com.cyvivik.acctmgt.mast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.util.PhoneNumberFormat;

public class MastStepHeaderFragment extends Fragment {
    /**
     * Argument keys shared by the factories and onViewCreated; changing a key on one side only
     * makes the header fall back to its default step look, or leaves the phone text unset or
     * hidden.
     */
    public static final String STEP_BUNDLE = "step";
    public static final String STEP_CTN = "CTN";
    public static final String BUNDLE_TITLE = "TITLE";
    public static final String BUNDLE_SHOW_CTN = "SHOW_CTN";

    /**
     * View references bound in onViewCreated; they are null before then and still point at the old
     * views after the view is destroyed.
     */
    ImageView step1;
    ImageView step2;
    ImageView step3;
    ImageView step4;
    TextView title;
    TextView mPhoneNumberText;
    TextView headerTitle;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; callers
     * should use the factories, which set the arguments this class depends on.
     */
    public MastStepHeaderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mast_header, container, false);
    }

    /**
     * Create a new instance of MastStepHeaderFragment
     *
     * @param step the integer amount of steps completed
     */
    public static MastStepHeaderFragment newInstance(final int step) {
        Bundle bundle = new Bundle();
        MastStepHeaderFragment fragment = new MastStepHeaderFragment();
        bundle.putInt(STEP_BUNDLE, step);
        // No phone number is stored and the flag is false, so onViewCreated leaves the phone text
        // untouched and sets the line to GONE.
        bundle.putBoolean(BUNDLE_SHOW_CTN, false);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Create a new instance of MastStepHeaderFragment
     * This allows the phone number to be set in the header.
     *
     * @param step the integer amount of steps completed
     * @param phone the phone number shown in the header
     */
    public static MastStepHeaderFragment newInstanceWithPhone(final int step, final String phone) {
        Bundle bundle = new Bundle();
        MastStepHeaderFragment fragment = new MastStepHeaderFragment();
        bundle.putInt(STEP_BUNDLE, step);
        bundle.putBoolean(BUNDLE_SHOW_CTN, true);
        // The number is formatted once, before it is stored, so onViewCreated uses the stored text
        // as it is, both for display and as the spoken content description.
        bundle.putString(STEP_CTN, PhoneNumberFormat.formatNumber(phone));
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Create a new instance of MastStepHeaderFragment
     *
     * @param title title stored in the arguments
     * @param step  the integer amount of steps completed
     */
    public static MastStepHeaderFragment newInstance(final String title, final int step) {
        Bundle bundle = new Bundle();
        MastStepHeaderFragment fragment = new MastStepHeaderFragment();
        bundle.putInt(STEP_BUNDLE, step);
        bundle.putBoolean(BUNDLE_SHOW_CTN, false);
        bundle.putString(BUNDLE_TITLE, title);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        step1 = view.findViewById(R.id.fragment_mast_step1_image);
        step2 = view.findViewById(R.id.fragment_mast_step2_image);
        step3 = view.findViewById(R.id.fragment_mast_step3_image);
        step4 = view.findViewById(R.id.fragment_mast_step4_image);
        title = view.findViewById(R.id.fragment_mast_header_title);
        mPhoneNumberText = view.findViewById(R.id.fragment_mast_phone_number_text);
        headerTitle = view.findViewById(R.id.textView6);

        // A fragment created without arguments gets null here, and every view keeps the content
        // from its layout.
        Bundle args = getArguments();

        if (args != null) {

            // Among these factories only newInstanceWithPhone stores a number, so only its headers
            // get this text.
            if (args.getString(STEP_CTN) != null) {
                String ctn = args.getString(STEP_CTN);
                mPhoneNumberText.setText(ctn);
                mPhoneNumberText.setContentDescription(ctn);
            }

            // getBoolean returns false when the key is absent, so a missing flag hides the phone
            // line.
            boolean showCtn = args.getBoolean(BUNDLE_SHOW_CTN);

            if (showCtn) {
                mPhoneNumberText.setVisibility(View.VISIBLE);
            } else {
                mPhoneNumberText.setVisibility(View.GONE);
            }

            // The -1 default marks a missing step and sends it to the default branch.
            int step = args.getInt(STEP_BUNDLE, -1);

            // Step n paints images 1 through n green and the rest grey, sets "Step n of 4" as both
            // text and content description, and picks that step's heading; for example, step 3
            // gives green, green, green, grey with the review_changes heading.
            switch (step) {
                case 1:
                    step1.setImageResource(R.drawable.master_header_step_green);
                    step2.setImageResource(R.drawable.mast_header_step_grey);
                    step3.setImageResource(R.drawable.mast_header_step_grey);
                    step4.setImageResource(R.drawable.mast_header_step_grey);
                    title.setText("Step 1 of 4");
                    title.setContentDescription("Step 1 of 4");
                    headerTitle.setText(R.string.manage_plan);
                    break;
                case 2:
                    step1.setImageResource(R.drawable.master_header_step_green);
                    step2.setImageResource(R.drawable.master_header_step_green);
                    step3.setImageResource(R.drawable.mast_header_step_grey);
                    step4.setImageResource(R.drawable.mast_header_step_grey);
                    title.setText("Step 2 of 4");
                    title.setContentDescription("Step 2 of 4");
                    headerTitle.setText(R.string.manage_features);
                    break;
                case 3:
                    step1.setImageResource(R.drawable.master_header_step_green);
                    step2.setImageResource(R.drawable.master_header_step_green);
                    step3.setImageResource(R.drawable.master_header_step_green);
                    step4.setImageResource(R.drawable.mast_header_step_grey);
                    title.setText("Step 3 of 4");
                    title.setContentDescription("Step 3 of 4");
                    headerTitle.setText(R.string.review_changes);
                    break;
                case 4:
                    step1.setImageResource(R.drawable.master_header_step_green);
                    step2.setImageResource(R.drawable.master_header_step_green);
                    step3.setImageResource(R.drawable.master_header_step_green);
                    step4.setImageResource(R.drawable.master_header_step_green);
                    title.setText("Step 4 of 4");
                    title.setContentDescription("Step 4 of 4");
                    headerTitle.setText(R.string.checkout);
                    break;
                // Any other value, including -1, 0 or 5, shows only the first image as green and
                // leaves the caption and heading at their layout text.
                default:
                    step1.setImageResource(R.drawable.master_header_step_green);
                    step2.setImageResource(R.drawable.mast_header_step_grey);
                    step3.setImageResource(R.drawable.mast_header_step_grey);
                    step4.setImageResource(R.drawable.mast_header_step_grey);
                    break;
            }
        }
    }
}
