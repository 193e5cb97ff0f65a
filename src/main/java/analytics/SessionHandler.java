/*
 * Handles the outcome of support-screen calls in one of two ways, chosen by kind. The first way is
 * an error on the support overview: it ends the loading indicators and shows a message only for a
 * forbidden HTTP response. The second way is a Yext support search response: each result's landing
 * page URL is matched against cached canonical metadata, a category is attached to each match, and
 * the matches are loaded into the search screen's adapter. An empty-state view is shown when
 * nothing matches.
 */
package analytics;

import app.support.adapter.SearchResultsAdapter;
import rx.functions.Action1;
import login.LoginSupportPresenter;
import app.auth.BasePaymentPresenter;
import app.screens.handlers.ScreenInitializer;

import com.cyvivik.acctmgt.data.model.response.cms.search.CmsSupportMetaData;
import com.cyvivik.acctmgt.data.model.response.cms.search.CmsSupportMetaDataObject;
import com.cyvivik.acctmgt.data.model.response.cms.support.yext.CmsSupportYextSearch;
import com.cyvivik.acctmgt.data.model.response.cms.support.yext.SupportSearchResults;
import com.cyvivik.acctmgt.data.model.response.util.CategoryList;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;
import com.cyvivik.acctmgt.feature.support.search.SupportSearchActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

/**
 * One class serves several callback roles. The kind field picks the branch in call(), and each
 * method casts target to the type it expects. Kind 2 expects the support overview's LoginSupportPresenter. Other kinds in
 * call() expect a ScreenInitializer.
 */
public final class SessionHandler implements Action1 {
    /**
     * Fixed at construction; only 2 has its own branch, and every other value runs the default
     * branch.
     */
    public final int kind;
    /**
     * Not final, so the object cast in call() is whatever target holds at the moment of the call.
     */
    public Object target;

    public SessionHandler(Object obj, int kind_) {
        kind = kind_;
        target = obj;
    }

    @Override
    public void call(Object value) {
        switch (kind) {
            case 2: {
                // In this branch value must be a Throwable, or the cast throws ClassCastException.
                Throwable throwable = (Throwable) value;
                LoginSupportPresenter handler = (LoginSupportPresenter) target;
                ((SupportOverviewActivity) handler.view).finishLoading();
                ((SupportOverviewActivity) handler.view).hideProgress();
                // Loading and progress are already ended above for every error, so the screen
                // never stays in a loading state whatever the error type.
                throwable.printStackTrace();
                // Only an HttpException that isForbidden accepts gets a user-visible message; any
                // other error just ends loading after printing the trace.
                if (throwable instanceof HttpException && BasePaymentPresenter.isForbidden((HttpException) throwable)) {
                    ((SupportOverviewActivity) handler.view).showErrorMessage("Access to the account portal is unavailable. Please call Customer Care at 1-800-555-0100 for help.");
                }
                return;
            }
            default: {
                // A null response is allowed here; it skips matching, logs an analytics event and
                // still reaches the loading and progress updates at the end.
                CmsSupportYextSearch cmsSupportYextSearch = (CmsSupportYextSearch) value;
                ScreenInitializer sh = (ScreenInitializer) target;
                if (cmsSupportYextSearch != null) {
                    ArrayList<CmsSupportMetaData> metaDataArr = new ArrayList<>();
                    // Categories are read once before the loop, while the metadata list is read
                    // again for each result further down.
                    TempDataRepository tempDataRepository = (TempDataRepository) sh.dataSource;
                    List<CategoryList> categoryLists = tempDataRepository.getCmsCategories();
                    List<SupportSearchResults> searchResults = cmsSupportYextSearch.getResponse().getmSearchResults();
                    // The label lets a match jump straight to the next search result from inside
                    // three nested loops.
                    resultLoop:
                    for (SupportSearchResults result : searchResults) {
                        String url = result.getmData().getLandingPageUrl();
                        // Strips the fixed host prefix so the URL can be compared with canonical
                        // paths; for example prefix plus "/support/billing" becomes
                        // "/support/billing", which a canonical value "/support/billing" then
                        // matches through contains.
                        if (url.contains("https://www.carrier.example")) {
                            url = url.replace("https://www.carrier.example", "");
                        }
                        // If this list is null, the break below stops the scan for all remaining
                        // results, keeping only the matches gathered so far.
                        List<CmsSupportMetaData> cmsSupportMetaData = tempDataRepository.getCmsSupportMetaData();
                        if (cmsSupportMetaData != null) {
                            for (CmsSupportMetaData cmsSupportMetaData2 : cmsSupportMetaData) {
                                for (CmsSupportMetaDataObject mdo : cmsSupportMetaData2.getMetadata()) {
                                    // A match needs a metadata type containing "canonical" whose
                                    // value is a substring of the URL; the first matching entry
                                    // wins for that result.
                                    if (mdo.getType().contains("canonical") && url.contains(mdo.getValue())) {
                                        for (CategoryList category : categoryLists) {
                                            // Entries with a null category, category id or page id
                                            // are skipped rather than compared.
                                            if (category.getCategory() != null && category.getCategory().getCategoryId() != null && cmsSupportMetaData2.getCategoryPageId() != null) {
                                                // Every category whose id contains the page id is
                                                // applied, so when several match, the last one in
                                                // categoryLists is the one left set.
                                                if (category.getCategory().getCategoryId().contains(cmsSupportMetaData2.getCategoryPageId())) {
                                                    cmsSupportMetaData2.setCategory(category.getCategory());
                                                }
                                            }
                                        }
                                        // The entry is added as it stands, so an entry matched by
                                        // two results appears twice.
                                        metaDataArr.add(cmsSupportMetaData2);
                                        // first match wins; move on to the next search result
                                        continue resultLoop;
                                    }
                                }
                            }
                        } else {
                            break;
                        }
                    }
                    // The list is empty either because no result matched or because the metadata
                    // list was null.
                    if (metaDataArr.size() == 0) {
                        ((SupportSearchActivity) sh.target).setEmptyStateVisible(true);
                    } else {
                        ((SupportSearchActivity) sh.target).setEmptyStateVisible(false);
                        ((SupportSearchActivity) sh.target).isMetaLoaded = true;
                        // The adapter's results are replaced wholesale by the new list, then
                        // notifyDataSetChanged redraws it.
                        final SearchResultsAdapter adapter = ((SupportSearchActivity) sh.target).resultsAdapter;
                        adapter.results = metaDataArr;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ((SupportSearchActivity) sh.target).logEvent("customer_support_search_yext_null", null);
                }
                ((SupportSearchActivity) sh.target).updateLoadingState();
                ((SupportSearchActivity) sh.target).hideProgress();
                // The loading state and progress are updated on every path of this branch,
                // including a null response.
                return;
                }
            }
    }

}
