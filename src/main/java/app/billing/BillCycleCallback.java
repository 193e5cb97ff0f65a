/*
 * Handles the bill-cycle usage response for one line and, on success, builds the usage screen's
 * bar graph and bill-cycle history table. onResponse stores the response list in the presenter's
 * tempDataRepository5 and reads it back to find the cycles for ctn. It then appends both views to
 * the presenter's fragment contentLayout and records the table as fragment.usageTable. Subscriber,
 * usage summary and fragment are read from the presenter when the response arrives, so
 * UsagePresenter.onStart must have set subscriber by then. Both onResponse and onFailure end by
 * hiding the progress indicator that the presenter shows before enqueuing.
 */
package app.billing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.task.BillCycleClickListener;
import app.usage.BillCycleAdapter;

import com.fullstory.FS;
import com.google.android.gms.internal.mlkit_vision_barcode.DataAmounts;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.datausage.model.UsageBillCycle;
import com.cyvivik.acctmgt.data.network.datausage.model.UsageDetailsByCycle;
import com.cyvivik.acctmgt.data.network.datausage.model.UsageDetailsByCycleResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.usage.UsageDetailsFragment;
import com.cyvivik.acctmgt.feature.usage.views.UsageBarGraph;
import com.cyvivik.acctmgt.feature.usage.views.UsageTableHistoryView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Raw Retrofit callback, so onResponse casts the body to UsageDetailsByCycleResponse; onStart
 * creates a new instance for each request.
 */
public final class BillCycleCallback implements Callback {
    public final UsagePresenter presenter;
    /**
     * Line the response is drawn for, fixed when the request is enqueued. Matching and the usage
     * summary lookup use it rather than the presenter's sessionId, so a later onStart for another
     * line does not change which cycles this callback picks.
     */
    public final String ctn;

    public BillCycleCallback(final UsagePresenter presenter, final String ctn) {
        this.presenter = presenter;
        this.ctn = ctn;
    }

    /**
     * A call that fails outright shows the error message and hides the loading indicator. No
     * spacer is added.
     */
    @Override
    public final void onFailure(final Call call, final Throwable throwable) {
        throwable.getMessage();
        // Reported with placeholder code "0000" and the no-conversation-id marker, because a
        // failed call has no Response to read them from.
        presenter.handleApiError("0000", "/restservices/jwt-myaccount/datausage/v1/usage/daily/bill-cycle", "NO_CONVERSATION_ID");
        presenter.fragment.hideProgress();
    }

    @Override
    public final void onResponse(final Call call, final Response response) {
        if (response.isSuccessful()){
            // The body is read only on a successful response; the list is stored in the
            // repository, and the loop below reads it back from there.
            UsageDetailsByCycleResponse responseData = (UsageDetailsByCycleResponse) response.body();
            presenter.tempDataRepository5.setUsageDetailsByCycleList(responseData.getData());

            // Without a subscriber, no views are built and the error is reported instead, but the
            // spacer and hideProgress below still run.
            if(presenter.subscriber != null){
                // Case-insensitive match, so "SUSPENDED" and "Suspended" both give the highlighted
                // bar the suspended drawable.
                boolean suspended = "suspended".equalsIgnoreCase(presenter.subscriber.getCtnStatus());

                final UsageDetailsFragment fragment = presenter.fragment;
                // Stays empty when no entry matches ctn, which skips all drawing below; only the
                // first matching entry is used.
                List<UsageBillCycle> usageBillCycles = new ArrayList<>();
                for (final UsageDetailsByCycle details : presenter.tempDataRepository5.getUsageDetailsByCycleList()) {
                    if (details.getCtn().equals(ctn)) {
                        usageBillCycles = details.getBillCycles();
                        break;
                    }
                }

                // Total allowance truncated to int, or 0 when the line has no usage summary; it
                // becomes the graph's scaleType and the input to the GB scale.
                int allowance = presenter.tempDataRepository5.getUsageSummary(ctn) != null ? (int) presenter.tempDataRepository5.getUsageSummary(ctn).getTotalAllowance() : 0;
                boolean isDaaSAccount = presenter.subscriber.getDeviceDetails() != null && presenter.subscriber.getDeviceDetails().isDataOnlyDevice();

                // Both views need an attached activity and at least one cycle; if either is
                // missing, nothing is drawn, yet the spacer is still added.
                if(fragment.getActivity() != null && !usageBillCycles.isEmpty()){
                    // Bar graph of the recent bill cycles
                    Context activity = fragment.getActivity();
                    UsageBarGraph graphView = new UsageBarGraph(activity);
                    // barScale and maxBarHeight start at zero; barScale is later taken from the
                    // third bar's layout height once the views are found.
                    graphView.barScale = 0;
                    graphView.maxBarHeight = 0;
                    graphView.scaleType = allowance;
                    graphView.usageDetailsFragment = fragment;
                    graphView.billCycles = usageBillCycles;
                    // Inflates into graphView itself (attachToRoot true), so each findViewById
                    // below searches the inflated layout.
                    LayoutInflater.from(activity).inflate(R.layout.view_usage_bar_graph, graphView, true);
                    graphView.constraintLayout = (ConstraintLayout) graphView.findViewById(R.id.usage_graph_layout);
                    graphView.firstBarImage = (ImageView) graphView.findViewById(R.id.usage_graph_first_bar);
                    graphView.secondBarImage = (ImageView) graphView.findViewById(R.id.usage_graph_second_bar);
                    graphView.thirdBarImage = (ImageView) graphView.findViewById(R.id.usage_graph_third_bar);
                    graphView.firstBarValue = (TextView) graphView.findViewById(R.id.usage_graph_first_value);
                    graphView.secondBarValue = (TextView) graphView.findViewById(R.id.usage_graph_second_value);
                    graphView.thirdBarValue = (TextView) graphView.findViewById(R.id.usage_graph_third_value);
                    graphView.firstBarLabel = (TextView) graphView.findViewById(R.id.usage_graph_first_label);
                    graphView.secondBarLabel = (TextView) graphView.findViewById(R.id.usage_graph_second_label);
                    graphView.thirdBarLabel = (TextView) graphView.findViewById(R.id.usage_graph_third_label);
                    graphView.thirdBarLabelUnused = (TextView) graphView.findViewById(R.id.usage_graph_max_label);
                    graphView.firstBarContent = graphView.findViewById(R.id.usage_graph_first_bar_content);
                    // Listener indices 0 to 2 identify the three bars; index 3 is used for the
                    // scale info view below.
                    graphView.firstBarContent.setOnClickListener(new BillCycleClickListener(graphView, 0));
                    graphView.secondBarContent = graphView.findViewById(R.id.usage_graph_second_bar_content);
                    graphView.secondBarContent.setOnClickListener(new BillCycleClickListener(graphView, 1));
                    graphView.thirdBarContent = graphView.findViewById(R.id.usage_graph_third_bar_content);
                    graphView.thirdBarContent.setOnClickListener(new BillCycleClickListener(graphView, 2));
                    // Converted with DataAmounts.toGigabytes and truncated to whole GB before the
                    // 22 GB rule below picks the max label.
                    int maxUsage = (int) DataAmounts.toGigabytes(2, allowance);
                    graphView.findViewById(R.id.usage_graph_scale_info).setOnClickListener(new BillCycleClickListener(graphView, 3));
                    // the scale label is capped at 22 GB and hidden below that or for data-only devices
                    if (isDaaSAccount) {
                        graphView.findViewById(R.id.usage_graph_scale_info).setVisibility(View.INVISIBLE);
                        // Example: a converted allowance of 30 on a data-only device gives 22, and
                        // 10 gives 10; the scale info is hidden in both cases.
                        maxUsage = Math.min(maxUsage, 22);
                    } else if (maxUsage < 22) {
                        // Example: 10 on a regular line keeps "10 GB" and hides the scale info.
                        graphView.findViewById(R.id.usage_graph_scale_info).setVisibility(View.INVISIBLE);
                    } else {
                        // A regular line at 22 GB or more is fixed at "22 GB" with the scale info
                        // left visible; for example, 50 shows "22 GB".
                        maxUsage = 22;
                    }
                    graphView.thirdBarLabelUnused.setText(maxUsage + " GB");
                    // Read after inflation, so the height from the inflated layout is present; the
                    // constraint step below compares it with maxBarHeight.
                    graphView.barScale = graphView.thirdBarImage.getLayoutParams().height;
                    if (!usageBillCycles.isEmpty()) {
                        // List element 0 always goes to the highest-numbered visible bar, and that
                        // bar is highlighted (highlightBar takes 0-based indices, bindBillCycle
                        // 1-based positions); cycles beyond the third are not drawn.
                        if (usageBillCycles.size() == 1) {
                            graphView.setBarVisibility(1, Boolean.TRUE);
                            graphView.setBarVisibility(2, Boolean.FALSE);
                            graphView.setBarVisibility(3, Boolean.FALSE);
                            try {
                                // A ParseException only prints its trace; the highlight and
                                // suspended steps still run.
                                graphView.bindBillCycle(usageBillCycles.get(0), 1);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            graphView.highlightBar(0);
                            if (suspended) {
                                FS.Resources_setImageResource(graphView.firstBarImage, R.drawable.usage_bar_suspended);
                            }
                        } else if (usageBillCycles.size() == 2) {
                            graphView.setBarVisibility(1, Boolean.TRUE);
                            graphView.setBarVisibility(2, Boolean.TRUE);
                            graphView.setBarVisibility(3, Boolean.FALSE);
                            try {
                                // Both binds share one try, so if the first throws, the second is
                                // skipped.
                                graphView.bindBillCycle(usageBillCycles.get(0), 2);
                                // With two cycles, element 0 fills bar 2 and element 1 fills bar
                                // 1, and index 1 (the second bar) is highlighted.
                                graphView.bindBillCycle(usageBillCycles.get(1), 1);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            graphView.highlightBar(1);
                            if (suspended) {
                                FS.Resources_setImageResource(graphView.secondBarImage, R.drawable.usage_bar_suspended);
                            }
                        } else {
                            graphView.setBarVisibility(1, Boolean.TRUE);
                            graphView.setBarVisibility(2, Boolean.TRUE);
                            graphView.setBarVisibility(3, Boolean.TRUE);
                            try {
                                graphView.bindBillCycle(usageBillCycles.get(0), 3);
                                graphView.bindBillCycle(usageBillCycles.get(1), 2);
                                graphView.bindBillCycle(usageBillCycles.get(2), 1);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            graphView.highlightBar(2);
                            if (suspended) {
                                // The suspended drawable goes on the third bar, the one
                                // highlighted for three cycles.
                                FS.Resources_setImageResource(graphView.thirdBarImage, R.drawable.usage_bar_suspended);
                            }
                        }
                        // The ConstraintSet is cloned from the current layout, so only the link
                        // from the bars' top to the max label's bottom changes.
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(graphView.constraintLayout);
                        int maxBarHeight = graphView.maxBarHeight;
                        int barHeight = graphView.barScale;
                        if (maxBarHeight > barHeight) {
                            // Example: maxBarHeight 180 and barScale 120 give an 80 px gap (60 +
                            // 20). Because maxBarHeight is zeroed above, the plain 20 px gap
                            // applies unless it has grown by this point.
                            constraintSet.connect(R.id.usage_graph_bars_top, ConstraintSet.TOP, R.id.usage_graph_max_label, ConstraintSet.BOTTOM, maxBarHeight - barHeight + 20);
                            constraintSet.applyTo(graphView.constraintLayout);
                        } else {
                            constraintSet.connect(R.id.usage_graph_bars_top, ConstraintSet.TOP, R.id.usage_graph_max_label, ConstraintSet.BOTTOM, 20);
                            constraintSet.applyTo(graphView.constraintLayout);
                        }
                    }
                    // Full width, wrapped height and card_margin rounded to whole pixels on all
                    // four sides; the history card repeats the same setup.
                    ViewGroup.MarginLayoutParams graphParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int graphMargin = Math.round(activity.getResources().getDimension(R.dimen.card_margin));
                    graphParams.setMargins(graphMargin, graphMargin, graphMargin, graphMargin);
                    graphView.setLayoutParams(graphParams);
                    graphView.setCardElevation(Math.round(activity.getResources().getDimension(R.dimen.card_elevation)));
                    // Appended at the end of contentLayout, after any cards already there and
                    // before the history card added next.
                    fragment.contentLayout.addView(graphView);

                    // Bill cycle history
                    UsageBillCycle currentBillCycle = usageBillCycles.get(0);
                    // The table shows list element 0, the same cycle bound to the highlighted bar;
                    // its context comes from fragment.getContext(), while the graph used the
                    // activity.
                    Context context = fragment.getContext();
                    UsageTableHistoryView historyView = new UsageTableHistoryView(context);
                    historyView.billCycle = currentBillCycle;
                    LayoutInflater.from(context).inflate(R.layout.view_usage_table_history, historyView, true);
                    historyView.recyclerView = (RecyclerView) historyView.findViewById(R.id.usage_table_list);
                    TextView labelText = (TextView) historyView.findViewById(R.id.usage_table_label);
                    historyView.dateRangeText = (TextView) historyView.findViewById(R.id.usage_table_date_range);
                    BillCycleAdapter historyAdapter = new BillCycleAdapter();
                    // View and adapter share one cycle object, and the adapter has it before being
                    // attached to the RecyclerView.
                    historyAdapter.billCycle = historyView.billCycle;
                    historyView.adapter = historyAdapter;
                    historyView.recyclerView.setAdapter(historyAdapter);
                    historyView.layoutManager = new LinearLayoutManager(historyView.getContext());
                    // Nested scrolling is off, so the list moves with the surrounding content
                    // instead of scrolling on its own; the size is not fixed, since the row count
                    // follows the cycle.
                    historyView.recyclerView.setHasFixedSize(false);
                    historyView.recyclerView.setNestedScrollingEnabled(false);
                    historyView.recyclerView.setLayoutManager(historyView.layoutManager);
                    // Kept after the assignments of billCycle and dateRangeText.
                    historyView.updateDateRange();
                    ViewGroup.MarginLayoutParams historyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int historyMargin = Math.round(context.getResources().getDimension(R.dimen.card_margin));
                    historyParams.setMargins(historyMargin, historyMargin, historyMargin, historyMargin);
                    historyView.setLayoutParams(historyParams);
                    historyView.setCardElevation(Math.round(context.getResources().getDimension(R.dimen.card_elevation)));
                    // Stored on the fragment so that code holding the fragment can reach the table
                    // through usageTable.
                    fragment.usageTable = historyView;
                    fragment.contentLayout.addView(historyView);

                    // Inform the table about the bill cycle when it changes
                    UsageTableHistoryView usageTableHistoryView = fragment.usageTable;
                    // Re-sets the same cycle through fragment.usageTable and forces the adapter to
                    // rebind with notifyDataSetChanged before the date range is refreshed.
                    usageTableHistoryView.billCycle = currentBillCycle;
                    BillCycleAdapter tableAdapter = usageTableHistoryView.adapter;
                    tableAdapter.billCycle = currentBillCycle;
                    tableAdapter.notifyDataSetChanged();
                    usageTableHistoryView.updateDateRange();
                }
            }else{
                // The subscriber was not found in onStart, so the error is reported with the
                // placeholder code and no conversation id.
                presenter.handleApiError("0000", "/restservices/jwt-myaccount/datausage/v1/usage/daily/bill-cycle", "NO_CONVERSATION_ID");
            }

            // Added on every successful response, whether or not views were drawn; the error
            // branch adds none.
            presenter.fragment.addSpacer();
        }else{
            // The error body is parsed as a microservice error; its code goes to handleApiError,
            // and its conversation id is used only when it is neither null nor empty.
            final NetworkError error = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            String cnvId = "NO_CONVERSATION_ID";
            if (error.getConversationId() != null && !error.getConversationId().isEmpty()) {
                cnvId = error.getConversationId();
            }
            presenter.handleApiError(error.getCode(), "/restservices/jwt-myaccount/datausage/v1/usage/daily/bill-cycle", cnvId);
        }
        // Runs after both branches, so the indicator shown before enqueue is hidden on any HTTP
        // response.
        presenter.fragment.hideProgress();
    }
}
