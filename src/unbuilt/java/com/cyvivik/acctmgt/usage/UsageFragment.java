/*
 * Renders the usage screen as the view half of a presenter pair. onCreateView inflates the layout
 * and two cards, wires click listeners, and asks UsagePresenter to populateScreen, which calls
 * back into the display, add, clear and show methods below. The usage type held in
 * TempDataRepository ("Default", "D" or "T") decides which containers the show methods make
 * visible: the display methods draw content, and those checks hide or reveal it. Per-period usage
 * rows are built ahead of time into the timePeriods lists and swapped into the by-date card when
 * the spinner selection changes. A CacheStore flag keyed by the class's simple name lets a
 * retained rootView be returned without rebuilding.
 */
package com.cyvivik.acctmgt.usage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.models.view.UsageDetailsViewItem;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.mast.lineslist.LinesListActivity;
import com.cyvivik.acctmgt.modal.ModalActivity;
import com.cyvivik.acctmgt.ui.fragment.ProgressBarDaysLeftFragment;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.select.SelectCtnActivity;
import com.cyvivik.acctmgt.util.ui.HtmlTextView;
import com.cyvivik.acctmgt.util.ui.LineDetailsData;
import com.cyvivik.acctmgt.util.ui.LineDetailsInterTalkText;
import com.cyvivik.acctmgt.util.ui.LineDetailsUsageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("MissingLanguage")
public class UsageFragment extends BaseFragment implements UsageContract.View {
    private final String TAG = UsageFragment.class.getSimpleName() + "_TAG";
    /**
     * Kept across onCreateView calls and returned unchanged while the CacheStore flag for this
     * class stays true.
     */
    View rootView;
    @Inject
    UsagePresenter presenter;
    @Inject
    StringsRepository stringsRepository;
    @Inject
    TempDataRepository tempDataRepository;
    @Inject
    CacheStore cacheStore;

    private LinearLayout usageHeaderContainer;
    private LinearLayout currentUsageCardContainer;
    private LinearLayout usageDetailsContainer;

    private Spinner timePeriodSpinner;

    private ImageView phoneNumberChevron;

    /**
     * Three buckets, one per period index, each holding the row views and separator lines built by
     * addUsageDetailItem; a period index must be 0, 1 or 2 because only three lists are created in
     * onCreateView.
     */
    private List<List<View>> timePeriods;
    /**
     * Spinner labels; position i here lines up with timePeriods.get(i) because the selection
     * listener uses the same index for both.
     */
    private List<String> timePeriodHeaders;

    private Context context;
    private View usageByDateCard;
    private LinearLayout usageByDateCardContainer;

    private View currentUsageCard;

    private LinearLayout dataUsageContainer;
    private LinearLayout mobileHotspotDataUsageContainer;
    private LinearLayout clickableDataUsageContainer;
    private LinearLayout clickableMobileHotspotDataUsageContainer;
    private LinearLayout lineDetailsInternationalContainer;
    private TextView cricketWifiManager;
    private TextView howMHTTetheringWorks;
    private String dataType = "Default";

    /**
     * Records which itemPath values already have a header row in
     * lineDetailsInternationalContainer, so the talk and SMS methods add one header per path;
     * reset in onPause and reloadUsageFragment.
     */
    private HashMap<String, Boolean> hasIntlHeader = new HashMap<>();

    public UsageFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Injection must run first because presenter, tempDataRepository and cacheStore are all
        // used below; the presenter then gets this fragment as its view so its callbacks land in
        // the methods of this class.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        presenter.setView(this);

        // A null usage type would fail every show-method check, so it defaults to "Default", which
        // selects the clickable summary layout.
        if (tempDataRepository.getUsageType() == null) {
            tempDataRepository.setUsageType("Default");
        }

        // Rebuilds only when there is no rootView yet or the CacheStore flag for this class name
        // is false; otherwise the earlier rootView, with its filled cards, is returned as is.
        // Example: coming back with rootView kept and the flag still true skips populateScreen
        // entirely.
        if (rootView == null || !cacheStore.getCacheStates().get(this.getClass().getSimpleName())) {

            this.rootView = inflater.inflate(R.layout.fragment_usage, container, false);

            context = getContext();

            if (getActivity().getIntent().getExtras() != null) {
                Bundle bundle = getActivity().getIntent().getExtras();
                // Reads the onUp extra from the hosting activity's intent and casts it to a Class.
                onUp = (Class) bundle.get("onUp");
            }

            timePeriods = new ArrayList<>();
            // Exactly three period buckets; addUsageDetailItem and updateSpinner index into these,
            // so an index outside 0 to 2 throws IndexOutOfBoundsException.
            for (int fillIndex = 0; fillIndex < 3; fillIndex++) {
                timePeriods.add(new ArrayList<View>());
            }

            timePeriodHeaders = new ArrayList<>();

            usageHeaderContainer = rootView.findViewById(R.id.usage_header_container);
            phoneNumberChevron = rootView.findViewById(R.id.phone_number_chevron);

            phoneNumberTextView = rootView.findViewById(R.id.phone_number_text);

            // Marks the view as built so later onCreateView calls reuse it until the flag is set
            // to false.
            cacheStore.getCacheStates().put(this.getClass().getSimpleName(), true);

            // Inflated with no parent so showCurrentUsageCard can attach it later; its children
            // are looked up on the card, not on rootView, because it is not in the tree yet.
            currentUsageCard = inflater.inflate(R.layout.view_usage_current_usage_card, null);
            currentUsageCardContainer = rootView.findViewById(R.id.usage_current_usage_card_container);

            dataUsageContainer = currentUsageCard.findViewById(R.id.line_details_data);
            mobileHotspotDataUsageContainer = currentUsageCard.findViewById(R.id.line_details_mobile_hotspot_data);
            clickableDataUsageContainer = currentUsageCard.findViewById(R.id.clickable_line_details_data);
            clickableMobileHotspotDataUsageContainer = currentUsageCard.findViewById(R.id.clickable_line_details_mobile_hotspot_data);
            lineDetailsInternationalContainer = currentUsageCard.findViewById(R.id.line_details_international);

            HtmlTextView howDataWorks = currentUsageCard.findViewById(R.id.how_data_usage_works);
            howDataWorks.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            howDataWorks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.startDataUsageModal();
                }
            });

            howMHTTetheringWorks = currentUsageCard.findViewById(R.id.how_mht_t_works);
            howMHTTetheringWorks.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            howMHTTetheringWorks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchHowMobilHotspotTetheringWorksModal();
                }
            });


            // Also inflated detached; loadUsageByDateCard attaches it, and the spinner and item
            // container are found on the card itself.
            usageByDateCard = inflater.inflate(R.layout.view_usage_by_date_card, null);
            usageByDateCardContainer = rootView.findViewById(R.id.usage_by_date_card_container);
            usageDetailsContainer = usageByDateCard.findViewById(R.id.usage_items_container);

            timePeriodSpinner = usageByDateCard.findViewById(R.id.usage_spinner);

            // Starts from an empty data container before the presenter fills it through
            // displayDataUsage.
            dataUsageContainer.removeAllViews();
            // Drives the whole fill: the presenter calls back into the display, add and show
            // methods, so the containers and spinner those methods use are assigned above this
            // line.
            presenter.populateScreen();

            // Resets the spinner to the first period once the fill has run.
            timePeriodSpinner.setSelection(0);
            cricketWifiManager = currentUsageCard.findViewById(R.id.usage_cricket_wifi_manager);
            View wifiManagerView = currentUsageCard.findViewById(R.id.usage_cricket_wifi_manager_item);
            wifiManagerView.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            wifiManagerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkWiFiSDKPermissions();

                }
            });
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A new days-left child fragment is made each time the view is created; replace swaps out
        // any one already in the container instead of stacking another.
        ProgressBarDaysLeftFragment frag = new ProgressBarDaysLeftFragment();

        getChildFragmentManager().beginTransaction()
                .replace(R.id.days_left_frag_container, frag)
                .commit();

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // With the map cleared, the next talk or SMS call for a path adds a header row again.
        hasIntlHeader = new HashMap<>();
    }

    // Wired from UsagePresenter
    @Override
    public void displayDataUsage(boolean isSharedLine, boolean isSmartPhone, float used, float total, String outputFormat, String label, String itemPath, String ctn) {
        // Replaces rather than appends: both data containers are cleared first, so repeated calls
        // show one bar and one clickable item. The trailing show calls each check the usage type,
        // so with "Default" the clickable item and features appear and the by-date card is hidden.
        dataUsageContainer.removeAllViews();
        LineDetailsData frag =
                new LineDetailsData(context, isSharedLine, isSmartPhone, used, total, false, outputFormat, label, itemPath, ctn);

        dataUsageContainer.addView(frag);

        clickableDataUsageContainer.removeAllViews();
        LineDetailsUsageItem clickableFrag = new LineDetailsUsageItem(context,
                outputFormat, "Data", used, total, ctn, isSharedLine, isSmartPhone);
        clickableDataUsageContainer.addView(clickableFrag);
        showClickableDataUsage();
        showFeaturesUsage();
        showUsageByDate();
    }

    @Override
    public void displayMobileHotspotDataUsage(boolean isSharedLine, boolean isSmartPhone, float used, float total, String outputFormat, String label, String itemPath, String ctn) {
        Log.d(TAG, "displayMobileHotspotDataUsage: yes");
        // Unlike displayDataUsage this appends without clearing, so each call adds another row to
        // both hotspot containers; reloadUsageFragment clears them before refilling. The
        // shared-line flag is forced to false for hotspot rows.
        LineDetailsData frag =
                new LineDetailsData(context, false, isSmartPhone, used, total, false, outputFormat, label, itemPath, ctn);

        mobileHotspotDataUsageContainer.addView(frag);

        LineDetailsUsageItem clickableFrag = new LineDetailsUsageItem(context,
                outputFormat, "Mobile Hotspot Data", used, total, ctn, false, isSmartPhone);

        clickableMobileHotspotDataUsageContainer.addView(clickableFrag);
        showMobileHotspotDataUsage();
        showClickableMobileHotspotDataUsage();
    }

    @Override
    public void displayIntlTalkUsage(int intlTotal, int intlLimit, String itemPath, boolean isFirstCall) {
        LineDetailsInterTalkText intlDataContainer;

        // The first call for an itemPath adds a header row; a missing key and a false value both
        // count as no header yet. Example: two talk calls with the same path give header, row,
        // row.
        if (!hasIntlHeader.containsKey(itemPath) || !hasIntlHeader.get(itemPath)) {
            intlDataContainer = new LineDetailsInterTalkText(context, true, itemPath);
            lineDetailsInternationalContainer.addView(intlDataContainer);
            hasIntlHeader.put(itemPath, true);
        }
        // Talk values go in the first pair of numeric arguments with the second pair zero;
        // displayIntlSmsUsage uses the opposite layout.
        intlDataContainer = new LineDetailsInterTalkText(context, intlTotal, intlLimit, 0f, 0f, isFirstCall);
        lineDetailsInternationalContainer.addView(intlDataContainer);
    }

    @Override
    public void displayIntlSmsUsage(int intlTotal, int intlLimit, String itemPath, boolean isFirstCall) {
        LineDetailsInterTalkText intlDataContainer;

        if (!hasIntlHeader.containsKey(itemPath) || !hasIntlHeader.get(itemPath)) {
            intlDataContainer = new LineDetailsInterTalkText(context, true, itemPath);
            lineDetailsInternationalContainer.addView(intlDataContainer);
            hasIntlHeader.put(itemPath, true);
        }

        // SMS values take the second pair of numeric arguments with the first pair zeroed,
        // mirroring displayIntlTalkUsage.
        intlDataContainer = new LineDetailsInterTalkText(context, 0f, 0f, intlTotal, intlLimit, isFirstCall);

        lineDetailsInternationalContainer.addView(intlDataContainer);
    }

    @Override
    public void checkWiFiSDKPermissions() {
    }

    @Override
    public void displayBridgePayMessage() {
        this.displayPageError(stringsRepository.getStringById(R.string.accountHomeBridgePayMessage));
    }

    @Override
    public void showMHTLink(boolean shouldShow) {
        if (shouldShow) {
            howMHTTetheringWorks.setVisibility(View.VISIBLE);
        } else {
            howMHTTetheringWorks.setVisibility(View.GONE);
        }
    }

    @Override
    public void addUsageDetailItem(UsageDetailsViewItem item) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with a null parent, so layout attributes on the row's root are not applied; the
        // row stays detached until updateSpinner adds it.
        LinearLayout usageItem = (LinearLayout) inflater.inflate(R.layout.usage_detail_item, null);

        TextView date = usageItem.findViewById(R.id.date);
        TextView time = usageItem.findViewById(R.id.time);
        TextView quantity = usageItem.findViewById(R.id.quantity);
        TextView ctn = usageItem.findViewById(R.id.ctn);

        date.setText(item.getDate());
        time.setText(item.getTime());
        quantity.setText(item.getAmount());

        ctn.setText(item.getFormattedCtn());

        // Rows are grouped by the item's period index, and the same index later selects them in
        // updateSpinner.
        timePeriods.get(item.getIndex()).add(usageItem);

        // One combined description lets a screen reader read date, time, amount and line as a
        // single phrase.
        usageItem.setContentDescription(item.getDate() + ", " + item.getTime() + ", " + item.getAmount() + ", " + item.getFormattedCtn());

        // Add a line after each time period item
        View line = new View(context);
        // The separator goes into the same bucket right after its row, so each bucket alternates
        // row, line, row, line.
        int lineHeight = getResources().getDimensionPixelSize(R.dimen.separator_height);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineHeight);
        line.setLayoutParams(params);
        line.setBackgroundColor(getResources().getColor(R.color.gray));
        timePeriods.get(item.getIndex()).add(line);
    }

    @Override
    public void clearUsageDetailItems(int index) {
        // Empties one bucket only; the other periods keep their rows.
        timePeriods.get(index).clear();
    }

    @Override
    public void displayUsageDetailItems() {
    }

    @Override
    public void addTimePeriod(String description, String dates) {
        // Example: description "Current" with dates "A to B" gives the label "Current - A to B".
        timePeriodHeaders.add(description + " - " + dates);
    }

    @Override
    public void clearTimePeriods() {
        // Clears labels only; the row buckets are cleared separately through
        // clearUsageDetailItems.
        timePeriodHeaders.clear();
    }

    @Override
    public void populateCtn(String ctn) {
        phoneNumberTextView.setText(ctn);
    }

    @Override
    public void populateSpinner() {
        // The adapter is built over timePeriodHeaders as it stands, so the headers should be added
        // before this call.
        ArrayAdapter<String> usageSpinnerAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, timePeriodHeaders);
        usageSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timePeriodSpinner.setAdapter(usageSpinnerAdapter);
    }

    @Override
    public void updateSpinner(int position) {
        // Clears the by-date list and moves in the rows for the chosen period; rows stay in
        // timePeriods, so switching back re-adds the same view objects.
        usageDetailsContainer.removeAllViews();
        for (View item : timePeriods.get(position)) {
            usageDetailsContainer.addView(item);
        }
    }

    @Override
    public void setSpinnerOnChangeEvent() {
        // Every selection, whether by the user or by setSelection, then redraws the list through
        // updateSpinner with the selected position.
        timePeriodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                updateSpinner(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
    }

    @Override
    public void launchHowDataUsageWorksModal(String lineListText) {
        Intent intent = new Intent(context, ModalActivity.class);
        // ModalActivity reads these extras by key; the class extra travels as a Serializable.
        intent.putExtra("phoneNumber", lineListText);
        intent.putExtra("title", stringsRepository.getStringById(R.string.howDataUsageWorks));
        intent.putExtra("content", stringsRepository.getStringById(R.string.howDataUsageWorksContent));
        intent.putExtra("appLinkText", stringsRepository.getStringById(R.string.viewDataOptions));
        intent.putExtra("appLinkClass", LinesListActivity.class);
        intent.putExtra("contentFooter", stringsRepository.getStringById(R.string.howDataUsageWorksTip));
        intent.putExtra("displayCharacter", true);
        startActivity(intent, BaseActivity.TransitionType.START);
    }

    @Override
    public void launchWifiManagerActivity() {
    }

    @Override
    public void launchHowMobilHotspotTetheringWorksModal() {
        // Same modal as the data usage one, but with only title, content and the display flag set.
        Intent intent = new Intent(context, ModalActivity.class);
        intent.putExtra("title", stringsRepository.getStringById(R.string.howMobileHotspotTetheringWorksTitle));
        intent.putExtra("content", stringsRepository.getStringById(R.string.howMobileHotspotTetheringWorksContent));
        intent.putExtra("displayCharacter", true);
        startActivity(intent, BaseActivity.TransitionType.START);
    }

    /**
     * Enables the line select activity if there is more than 1 line
     * @param ctnCount Number of CTNs to be displayed by the line select activity
     */
    @Override
    public void enableLineSelect(int ctnCount) {
        // With one line or none nothing changes, so the header stays non-clickable.
        if (ctnCount > 1) {
            phoneNumberChevron.setVisibility(View.VISIBLE);

            // Focus moves to the header container and the number text is hidden from
            // accessibility, so a screen reader announces the header once, as one clickable
            // target.
            usageHeaderContainer.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            usageHeaderContainer.setFocusable(true);
            usageHeaderContainer.setFocusableInTouchMode(true);

            phoneNumberTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            phoneNumberTextView.setFocusableInTouchMode(false);
            phoneNumberTextView.setFocusable(false);

            usageHeaderContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // nextClass tells the line picker which screen to open after a choice.
                    Intent selectCtnIntent = new Intent(context, SelectCtnActivity.class);
                    selectCtnIntent.putExtra("nextClass", HomeActivityNew.class);
                    ((BaseActivity) getActivity()).startActivity(selectCtnIntent, BaseActivity.TransitionType.FORWARD);
                }
            });
        }
    }

    @Override
    public void showCurrentUsageCard() {
        // The card is inflated once and a view can have only one parent, so the container is
        // emptied before adding it; adding a view that already sits in the container would throw
        // IllegalStateException.
        currentUsageCardContainer.removeAllViews();
        currentUsageCardContainer.addView(currentUsageCard);
    }

    @Override
    public void loadUsageByDateCard() {
        // Same remove-then-add pattern as showCurrentUsageCard, for the by-date card.
        usageByDateCardContainer.removeAllViews();
        usageByDateCardContainer.addView(usageByDateCard);
    }

    @Override
    public void showDataUsage() {
        // "D" shows the plain data bar alone: hotspot, tethering link, clickable items and the
        // international rows are all hidden.
        if (tempDataRepository.getUsageType() != null && tempDataRepository.getUsageType().equals("D")) {
            mobileHotspotDataUsageContainer.setVisibility(View.GONE);
            howMHTTetheringWorks.setVisibility(View.GONE);
            clickableDataUsageContainer.setVisibility(View.GONE);
            clickableMobileHotspotDataUsageContainer.setVisibility(View.GONE);
            lineDetailsInternationalContainer.setVisibility(View.GONE);
            dataUsageContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMobileHotspotDataUsage() {
        // "T" shows only the hotspot bar and its tethering link.
        if (tempDataRepository.getUsageType() != null && tempDataRepository.getUsageType().equals("T")) {
            dataUsageContainer.setVisibility(View.GONE);
            clickableDataUsageContainer.setVisibility(View.GONE);
            clickableMobileHotspotDataUsageContainer.setVisibility(View.GONE);
            lineDetailsInternationalContainer.setVisibility(View.GONE);
            mobileHotspotDataUsageContainer.setVisibility(View.VISIBLE);
            // show the link to the tethering modal
            howMHTTetheringWorks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showClickableDataUsage() {
        // "Default" swaps the plain bars for the clickable summary item and shows the
        // international rows.
        if (tempDataRepository.getUsageType() != null && tempDataRepository.getUsageType().equals("Default")) {
            mobileHotspotDataUsageContainer.setVisibility(View.GONE);
            dataUsageContainer.setVisibility(View.GONE);
            clickableDataUsageContainer.setVisibility(View.VISIBLE);
            lineDetailsInternationalContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showClickableMobileHotspotDataUsage() {
        // Leaves clickableDataUsageContainer as it is, so in "Default" both clickable items can be
        // visible together.
        if (tempDataRepository.getUsageType() != null && tempDataRepository.getUsageType().equals("Default")) {
            mobileHotspotDataUsageContainer.setVisibility(View.GONE);
            dataUsageContainer.setVisibility(View.GONE);
            clickableMobileHotspotDataUsageContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showFeaturesUsage() {
        Log.d(TAG, "showFeaturesUsage: " + tempDataRepository.getUsageType());
        // Only "Default" reveals the international container; other types leave it as the last
        // show call set it.
        if (tempDataRepository.getUsageType() != null && tempDataRepository.getUsageType().equals("Default")) {
            lineDetailsInternationalContainer.setVisibility(View.VISIBLE);
        }
        Log.d(TAG, "showFeaturesUsage: " + lineDetailsInternationalContainer.getVisibility());
    }

    @Override
    public void showUsageByDate() {
        // Any non-null type other than "Default" shows the by-date card; null and "Default" both
        // hide it.
        if (tempDataRepository.getUsageType() != null && !tempDataRepository.getUsageType().equals("Default")) {
            usageByDateCardContainer.setVisibility(View.VISIBLE);
        } else {
            usageByDateCardContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setWifiManagerState(boolean isWifiManagerEnabled) {
        Log.d(TAG, "setWifiManagerState: " + isWifiManagerEnabled);
        // getResources throws once the fragment is detached, so presenter callbacks that arrive
        // then are ignored.
        if (isAdded()) {
            if (isWifiManagerEnabled == true) {
                cricketWifiManager.setText(getResources().getText(R.string.ON));
            } else {
                cricketWifiManager.setText(getResources().getText(R.string.off));
            }
        }
    }

    @Override
    public void reloadUsageFragment() {
        // Reuses the initial fill path. Views added by the append-only display methods are
        // cleared first so the reload does not repeat them.
        mobileHotspotDataUsageContainer.removeAllViews();
        clickableMobileHotspotDataUsageContainer.removeAllViews();
        lineDetailsInternationalContainer.removeAllViews();
        hasIntlHeader = new HashMap<>();
        // Runs the same presenter fill as onCreateView; displayDataUsage clears its own
        // containers, so they need no clearing here.
        presenter.populateScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
