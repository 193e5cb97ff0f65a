/*
 * Runs a star-rating prompt as an expanded bottom-sheet dialog and swaps its content between a
 * "happy" layout with a store-rating button and a "sad" layout with a list of support links.
 * onCreateDialog inflates the sheet, injects the presenter and wires every button and star. A star
 * tap fills the stars and passes the count to the presenter, which calls back into the View
 * methods to pick a layout. Those methods chain height animations so the rate button and the link
 * list never grow at the same time. A boolean preference under the DISABLED key is read by show()
 * to decide whether the sheet opens on its own, and the store and never-ask buttons set it.
 */
package com.cyvivik.acctmgt.rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.adapters.SupportLinkAdapter;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseBottomFragment;
import com.cyvivik.acctmgt.data.models.response.util.SupportLink;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, the click listener for the five star icons, and the click listener
 * for the support-link adapter rows.
 */
public class RatingFragment extends BaseBottomFragment implements
        RatingContract.View, View.OnClickListener,
        SupportLinkAdapter.ViewHolder.OnSupportLinkItemClickListener {

    /**
     * Star count from the latest star tap; 0 until a star is tapped.
     */
    private int ratingCount = 0;
    /**
     * Set only through setRatingCountSelected; fillStars compares it with the tapped count to
     * decide when to update the stars' accessibility descriptions.
     */
    private int ratingCountSelected = 0;
    private BottomSheetDialog dialog;
    /**
     * Assigned in onCreateDialog from the sheet's parent view; onStart and the state callback both
     * use it.
     */
    private BottomSheetBehavior mBehavior;
    /**
     * Preference key; a stored true stops show() from opening the sheet unless showAlways is
     * passed.
     */
    private static final String DISABLED = "DISABLED";
    View rootView;
    private FrameLayout frameLayout;
    private ImageView happyFaceIcon;
    private TextView greetingText;
    private TextView informationalMessage;
    private Button rateToStore;
    private LinearLayout initialOptions;
    private LinearLayout laterOptions;
    private TextView neverAsk;
    private TextView askLater;
    private TextView close;
    private TextView rateInStore;
    private LinearLayout happyfaceLayout;

    private ImageView starIcon1;
    private ImageView starIcon2;
    private ImageView starIcon3;
    private ImageView starIcon4;
    private ImageView starIcon5;
    /**
     * Holds the stars in display order, so index 0 is star 1; fillStars relies on this order.
     */
    private List<ImageView> starIcons;
    private String catoMsg;

    private RatingBar ratingBar;
    private LinearLayout listLayout;
    private RecyclerView listRecyclerView;
    private SupportLinkAdapter supportLinkAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Display size in pixels, read once in onCreateDialog; only the height is used, to cap the
     * link list's height.
     */
    private int screenHeight, screenWidth;
    private CoordinatorLayout parentLayout;

    /**
     * Null until CricketApplication.inject runs in onCreateDialog, so nothing may touch it before
     * that call.
     */
    @Inject
    RatingPresenter ratingPresenter;

    private static final String TAG = RatingFragment.class.getSimpleName();
    private static final String PREF_NAME = "DalviZo";

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Opens the sheet fully expanded and skips the collapsed state; the null check covers a start
     * before onCreateDialog has assigned mBehavior.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mBehavior != null) {
            mBehavior.setSkipCollapsed(true);
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Builds the dialog and does all view lookup and wiring; later View callbacks assume every
     * field set here is non-null.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // fetch screen height
        DisplayMetrics metrics = new DisplayMetrics();
        // Needs an attached activity, because getActivity() is dereferenced directly.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // The layout is inflated with no parent and then set as the dialog content, so the sheet's
        // container is the content view's parent that BottomSheetBehavior.from is given.
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sheet, null);
        dialog.setContentView(contentView);
        // init the bottom sheet behavior
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        // set callback for changes
        mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);

        parentLayout = contentView.findViewById(R.id.coordinatorLayout);

        // Injection has to come before setPresenter and setView, since ratingPresenter is still
        // null until this call fills it.
        CricketApplication.inject(this);
        super.setPresenter(ratingPresenter);
        ratingPresenter.setView(this);
        happyFaceIcon = contentView.findViewById(R.id.happy_face_icon);
        happyfaceLayout = contentView.findViewById(R.id.happy_face_layout);

        initialOptions = contentView.findViewById(R.id.initial_menu_options);
        laterOptions = contentView.findViewById(R.id.later_menu_options);
        greetingText = contentView.findViewById(R.id.greeeting_message);
        informationalMessage = contentView.findViewById(R.id.friendly_message);

        listLayout = contentView.findViewById(R.id.list_layout);

        rateToStore = (CricketButton) contentView.findViewById(R.id.rate_to_store);

        final FragmentActivity activity = getActivity();

        rateToStore.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        // The main store button opens the store, stores DISABLED so the prompt stops showing on
        // its own, then closes the sheet.
        rateToStore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                rateToAppStore();
                // commit() writes synchronously, so the flag is saved before the dialog is
                // dismissed.
                getSharedPreferences(getActivity()).edit().putBoolean(DISABLED, true).commit();
                dismiss();
                trackRating();
            }
        });

        neverAsk = contentView.findViewById(R.id.neverAsk);
        neverAsk.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        // Turns off the automatic prompt without opening the store.
        neverAsk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                getSharedPreferences(getActivity()).edit().putBoolean(DISABLED, true).commit();
                dismiss();
                trackRating();
            }
        });


        askLater = contentView.findViewById(R.id.askLater);

        askLater.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        // Only dismisses and leaves DISABLED untouched, so a later show() call still opens the
        // prompt.
        askLater.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
                trackRating();
            }
        });

        close = contentView.findViewById(R.id.close_button);
        close.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
                trackRating();
            }
        });

        rateInStore = contentView.findViewById(R.id.rate_on_app_button);
        rateInStore.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        // Same store-and-disable sequence as the main store button, used by the second store
        // button.
        rateInStore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                rateToAppStore();
                getSharedPreferences(getActivity()).edit().putBoolean(DISABLED, true).commit();
                dismiss();
                trackRating();
            }
        });

        starIcon1 = contentView.findViewById(R.id.star_icon1);
        starIcon1.setOnClickListener(this);
        starIcon2 = contentView.findViewById(R.id.star_icon2);
        starIcon2.setOnClickListener(this);
        starIcon3 = contentView.findViewById(R.id.star_icon3);
        starIcon3.setOnClickListener(this);
        starIcon4 = contentView.findViewById(R.id.star_icon4);
        starIcon4.setOnClickListener(this);
        starIcon5 = contentView.findViewById(R.id.star_icon5);
        starIcon5.setOnClickListener(this);
        // Filled in the same order as the icons appear, since fillStars indexes this list by
        // position.
        starIcons = new ArrayList<>();
        starIcons.add(starIcon1);
        starIcons.add(starIcon2);
        starIcons.add(starIcon3);
        starIcons.add(starIcon4);
        starIcons.add(starIcon5);
        listRecyclerView = contentView.findViewById(R.id.list_items_view);
        listRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(activity);
        listRecyclerView.setLayoutManager(mLayoutManager);

        // change height of list of options with different screen sizes
        if (screenHeight < 1350) {
            // Thresholds apply in order: a 1200 px screen gets 400, while a 900 px screen first
            // gets 400 and then 200 from the next check; at 1350 px or more the layout's own
            // height stays.
            listRecyclerView.getLayoutParams().height = 400;
        }
        if (screenHeight < 1000) {
            listRecyclerView.getLayoutParams().height = 200;
        }

        return dialog;
    }

    /**
     * Default handling for bottom sheet states
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        // Only the collapsed state has an effect; the other cases change nothing.
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            switch (newState) {
                case BottomSheetBehavior.STATE_DRAGGING:
                    break;
                case BottomSheetBehavior.STATE_SETTLING:
                    break;
                case BottomSheetBehavior.STATE_EXPANDED:
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                    // A peek height of 0 means a collapsed sheet shows nothing on screen.
                    mBehavior.setPeekHeight(0);
                    break;
                case BottomSheetBehavior.STATE_HIDDEN:
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    /**
     * Populate all the star icons with the empty icon
     */
    private void emptyStars() {
        for (ImageView image : starIcons) {
            image.setImageDrawable(getResources().getDrawable(R.drawable.star_icon));
        }
    }

    /**
     * Fill the stars based upon user touch
     *
     * @param stars
     */
    private void fillStars(int stars) {
        // Every star is reset first so that tapping a lower star clears the higher ones;
        // fillStars(2) after fillStars(4) leaves stars 3 and 4 empty.
        emptyStars();
        // Fills stars 1 through the tapped count. The count and the presenter call sit inside the
        // loop, so a tap on star 3 sends 3 to the presenter three times; the count passed in must
        // be from 1 to 5 or get(i) goes past the list.
        for (int i = 0; i < stars; i++) {
            starIcons.get(i).setImageDrawable(getResources().getDrawable(R.drawable.star_full));
            ratingCount = stars;
            ratingPresenter.determineViewBasedUponRating(ratingCount);
            // Descriptions change only once the tapped count matches the value the view was given
            // through setRatingCountSelected.
            if (ratingCountSelected == stars) {
                 addCATOMsgForCurrentRating(ratingCountSelected);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Maps each star's id to its position; any other view id does nothing.
        switch (view.getId()) {
            case R.id.star_icon1:
                fillStars(1);
                break;
            case R.id.star_icon2:
                fillStars(2);
                break;
            case R.id.star_icon3:
                fillStars(3);
                break;
            case R.id.star_icon4:
                fillStars(4);
                break;
            case R.id.star_icon5:
                fillStars(5);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs the base class handling and then moves accessibility focus to the greeting text.
     */
    @Override
    public void finishedLoading() {
        super.finishedLoading();
        moveFocusToFirst();
    }

    /**
     * Handle showing the rating screen
     *
     * @param context
     * @param fragmentManager
     * @param showAlways
     */
    public static void show(Context context, FragmentManager fragmentManager, boolean showAlways) {
        // Opening the sheet needs both a context for preferences and a fragment manager to add the
        // dialog to.
        SharedPreferences prefs = getSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        // With DISABLED unset this is true. showAlways forces true, so with DISABLED true and
        // showAlways false nothing opens, but with showAlways true it opens anyway.
        boolean shouldShow = !(prefs.getBoolean(DISABLED, false));
        if (showAlways) {
            shouldShow = showAlways;
        }
        Log.d(TAG, "shouldShow:" + shouldShow + "fromMore:" + showAlways);
        if (shouldShow) {
            edit.commit();
            new RatingFragment().show(fragmentManager, null);
        } else {
            edit.commit();
        }
    }

    /**
     * MODE_PRIVATE keeps the file to this app; the same file is read by show() and written by the
     * button handlers.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void showHappyPathElements() {
        // Sets the happy icon and text and shows the initial option row instead of the later
        // options.
        happyFaceIcon.setImageDrawable(getResources().getDrawable(R.drawable.loveit_icon));
        happyfaceLayout.setVisibility(View.VISIBLE);
        greetingText.setText(R.string.thanksfeedbackmessage);
        informationalMessage.setText(R.string.happyMessage);
        laterOptions.setVisibility(View.GONE);
        initialOptions.setVisibility(View.VISIBLE);

        // Animates only when the rate button is hidden. If the link list is hidden too, the button
        // expands straight away; if the list is showing, the list collapses first and its end
        // listener then expands the button.
        if (rateToStore.getVisibility() != View.VISIBLE) {
            if (listRecyclerView.getVisibility() != View.VISIBLE) {
                expandRateButtonAnimation();
            } else {
                collapseSupportLinksAnimation();
            }
        }
    }

    @Override
    public void showSadPathElements() {
        happyFaceIcon.setImageDrawable(getResources().getDrawable(R.drawable.sad_face_icon));
        happyfaceLayout.setVisibility(View.VISIBLE);
        greetingText.setText(R.string.ohNoText);
        informationalMessage.setText(R.string.helpText);
        initialOptions.setVisibility(View.GONE);
        laterOptions.setVisibility(View.VISIBLE);

        // While the link list is visible nothing animates. Otherwise the rate button collapses,
        // and its end listener expands the link list.
        if (listRecyclerView.getVisibility() != View.VISIBLE) {
            collapseRateButtonAnimation();
        }
    }

    /**
     * Animation for the list of support links
     */
    public void expandSupportLinksAnimation() {
        //set Visible
        listRecyclerView.measure(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The measured height is the height the animation grows to; it is read before the height
        // is forced down.
        final int targetHeight = listRecyclerView.getMeasuredHeight();
        // Starts from 1 pixel and becomes visible, so the list grows from almost nothing instead
        // of appearing at full size.
        listRecyclerView.getLayoutParams().height = 1;
        listRecyclerView.setVisibility(View.VISIBLE);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // With the accelerate interpolator the fraction is the square of elapsed time.
                // Halfway through the 300 ms, 150 ms in, a 400 px target gives 400 × 0.25 = 100
                // px. At the end the height becomes WRAP_CONTENT so the list can resize with its
                // content later.
                listRecyclerView.getLayoutParams().height = interpolatedTime == 1
                        ? WindowManager.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                listRecyclerView.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setInterpolator(new AccelerateInterpolator());
        a.setDuration(300);
        listRecyclerView.startAnimation(a);
    }

    /**
     * Animation for the list of support links
     */
    public void collapseSupportLinksAnimation() {
        // Uses the height from the list's last measure pass as the starting height.
        final int initialHeight = listRecyclerView.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end the list is set to GONE rather than left at 0 height, so it takes no
                // space and the visibility checks in the show methods see it as hidden.
                if (interpolatedTime == 1) {
                    listRecyclerView.setVisibility(View.GONE);
                } else {
                    listRecyclerView.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    listRecyclerView.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setInterpolator(new AccelerateInterpolator());
        a.setDuration(300);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the rate button's expansion after the list has collapsed, so the two
                // never animate at once.
                expandRateButtonAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        listRecyclerView.startAnimation(a);
    }


    /**
     * Animation for the rate button
     */
    public void expandRateButtonAnimation() {
        //set Visible
        rateToStore.measure(View.MeasureSpec.makeMeasureSpec(((View) rateToStore.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The width is fixed to the parent's width and the height left unspecified, so the
        // measured height is the button's natural height at full width.
        final int targetHeight = rateToStore.getMeasuredHeight();
        rateToStore.getLayoutParams().height = 1;
        rateToStore.setVisibility(View.VISIBLE);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                rateToStore.getLayoutParams().height = interpolatedTime == 1
                        ? WindowManager.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                rateToStore.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setInterpolator(new AccelerateInterpolator());
        // The button animates over 100 ms, a third of the list's 300 ms.
        a.setDuration(100);
        rateToStore.startAnimation(a);
    }

    /**
     * Animation for the rate button
     */
    public void collapseRateButtonAnimation() {
        // Starts from the height of the button's last measure pass.
        final int initialHeight = rateToStore.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame hides the button with GONE instead of leaving it at 0 height.
                if (interpolatedTime == 1) {
                    rateToStore.setVisibility(View.GONE);
                } else {
                    rateToStore.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    rateToStore.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setInterpolator(new AccelerateInterpolator());
        a.setDuration(100);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The support-link list expands only after the rate button has fully collapsed.
                expandSupportLinksAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rateToStore.startAnimation(a);

    }


    /**
     * Open the app store
     */
    @Override
    public void rateToAppStore() {
        // Tries the market: scheme first, and falls back to the https store page when no installed
        // app handles that scheme.
        try {
            startActivity(rateIntentForUrl("market://details"));
        } catch (ActivityNotFoundException anfe) {
            startActivity(rateIntentForUrl("https://play.google.com/store/apps/details"));
        }
    }

    @Override
    public void setPlanList(List<SupportLink> planList) {
        // Each call replaces the adapter, so the new list is shown in full in place of the old
        // one; this fragment is passed as the row click listener.
        supportLinkAdapter = new SupportLinkAdapter(planList, this);
        listRecyclerView.setAdapter(supportLinkAdapter);
    }


    /**
     * Build an intent that opens this app's page at the given store URL
     *
     * @param url
     * @return
     */
    private Intent rateIntentForUrl(String url) {
        // Appends a query with id= and the app's package name to the base URL, so both store URLs
        // point at the same listing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, "com.cyvivik.acctmgt")));
        // NO_HISTORY keeps the store screen off the back stack after the user leaves it;
        // MULTIPLE_TASK together with NEW_DOCUMENT opens it as its own task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }

    @Override
    public void onSupportLinkItemClick(Object object) {
        // Adapter rows pass their item as an Object, so the cast assumes every row holds a
        // SupportLink.
        SupportLink supportLink = (SupportLink) object;
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(supportLink.getUrl()));
        // Goes through the two-argument startActivity overload, passing TransitionType.NO_CODE,
        // rather than the plain fragment method.
        startActivity(intent, BaseActivity.TransitionType.NO_CODE);
    }

    @Override
    public void setRatingCountSelected(int ratingCountSelected) {
        this.ratingCountSelected = ratingCountSelected;
    }

    @Override
    public void moveFocusToFirst() {
        // The Handler is tied to the calling thread's looper, so the focus change runs on that
        // thread half a second later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A TextView is not focusable by default, so it is made focusable before
                // requestFocus; the focus event then lets accessibility services announce the
                // greeting.
                greetingText.setFocusableInTouchMode(true);
                greetingText.setFocusable(true);
                greetingText.requestFocus();
                greetingText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, 500);
    }

    private void trackRating() {
        switch (ratingCount) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
        }

    }

    public void addCATOMsgForCurrentRating(int ratingCountSelected) {
        // Stars below the chosen count get "selected" descriptions, the chosen star gets "rating",
        // and higher stars get "button"; for 3, stars 1 and 2 are selected, star 3 reads as the
        // rating, and stars 4 and 5 stay as buttons. Values outside 1 to 5 change nothing.
        switch (ratingCountSelected) {
            case 1:
                starIcon1.setContentDescription(getString(R.string.onestarrating));
                starIcon2.setContentDescription(getString(R.string.twostarbutton));
                starIcon3.setContentDescription(getString(R.string.threestarbutton));
                starIcon4.setContentDescription(getString(R.string.fourstarbutton));
                starIcon5.setContentDescription(getString(R.string.fivestarbutton));
                moveFocusToFirst();
                break;
            case 2:
                starIcon1.setContentDescription(getString(R.string.onestarselected));
                starIcon2.setContentDescription(getString(R.string.twostarrating));
                starIcon3.setContentDescription(getString(R.string.threestarbutton));
                starIcon4.setContentDescription(getString(R.string.fourstarbutton));
                starIcon5.setContentDescription(getString(R.string.fivestarbutton));
                // finishedLoading ends by calling moveFocusToFirst, so focus still moves here,
                // after the base class's finishedLoading handling runs.
                finishedLoading();
                break;
            case 3:
                starIcon1.setContentDescription(getString(R.string.onestarselected));
                starIcon2.setContentDescription(getString(R.string.twostarselected));
                starIcon3.setContentDescription(getString(R.string.threestarrating));
                starIcon4.setContentDescription(getString(R.string.fourstarbutton));
                starIcon5.setContentDescription(getString(R.string.fivestarbutton));
                moveFocusToFirst();
                break;
            case 4:
                starIcon1.setContentDescription(getString(R.string.onestarselected));
                starIcon2.setContentDescription(getString(R.string.twostarselected));
                starIcon3.setContentDescription(getString(R.string.threestarselected));
                starIcon4.setContentDescription(getString(R.string.fourstarrating));
                starIcon5.setContentDescription(getString(R.string.fivestarbutton));
                moveFocusToFirst();
                break;
            case 5:
                starIcon1.setContentDescription(getString(R.string.onestarselected));
                starIcon2.setContentDescription(getString(R.string.twostarselected));
                starIcon3.setContentDescription(getString(R.string.threestarselected));
                starIcon4.setContentDescription(getString(R.string.fourstarselected));
                starIcon5.setContentDescription(getString(R.string.fivestarrating));
                moveFocusToFirst();
                break;
        }
    }
}
