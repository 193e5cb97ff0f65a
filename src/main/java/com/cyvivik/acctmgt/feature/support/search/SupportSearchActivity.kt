/*
 * Runs the support search screen. onCreate shows a full-screen loading skeleton, builds a
 * ScreenInitializer presenter that carries a CmsService in its extra slot, and installs a custom
 * action bar with the search field. It also sets up the results list with a second skeleton and
 * starts a popular-topics request. When the search field is empty, onResume fills the list with up
 * to four support metadata entries from TempDataRepository, each tagged with a matching category,
 * then focuses the field and raises the keyboard. Text changes switch the clear button and hint
 * and log an event. updateLoadingState lifts the full-screen skeleton only when both isResumed and
 * isMetaLoaded are true.
 */
package com.cyvivik.acctmgt.feature.support.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.ActionBar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.form.EditorActionHandler
import ui.recycler.DividerItemDecoration
import app.screens.handlers.ScreenInitializer
import app.support.adapter.FeaturedArticleListener
import app.support.adapter.SearchResultsAdapter
import com.google.android.material.textfield.TextInputLayout
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.base.BaseActivity
import com.cyvivik.acctmgt.data.model.response.cms.popular.topics.FeaturedSupportArticle
import com.cyvivik.acctmgt.data.model.response.cms.search.CmsSupportMetaData
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.data.services.CmsService
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.support.articles.ArticlesActivity
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import java.util.ArrayList
import dependency.DependencyProvider
import app.support.search.SearchClickListener
import app.support.search.SubscriptionErrorHandler
import app.support.search.PopularTopicsConsumer

class SupportSearchActivity : BaseActivity(), TextWatcher, FeaturedArticleListener {

    lateinit var searchInput: EditText
    lateinit var resultsList: RecyclerView
    lateinit var loadingView: SkeletonLayout
    lateinit var suggestionsList: RecyclerView
    lateinit var emptyStateGroup: Group
    lateinit var searchInputLayout: TextInputLayout
    lateinit var clearButton: View
    lateinit var presenter: ScreenInitializer
    lateinit var resultsAdapter : SearchResultsAdapter
    lateinit var skeletonAdapter: Skeleton
    @JvmField var isMetaLoaded = false
    /**
     * This is the first gate in updateLoadingState; while it is false, the full-screen skeleton
     * stays up.
     */
    @JvmField var isResumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set and the skeleton shown before super.onCreate, so the loading state is
        // visible from the very start.
        setContentView(R.layout.activity_support_search)
        loadingView = findViewById<SkeletonLayout>(R.id.loadingView)!!
        loadingView.showSkeleton()
        super.onCreate(savedInstanceState)

        startFsPage("Support Search")


        CricketApplication.component.run {
            firebaseAnalytics = firebaseAnalyticsProvider.get()
            analyticsTracker = analyticsTrackerProvider.get()

            sharedPreferencesRepository = sharedPreferencesRepositoryProvider.get()
            encryptionService = encryptionServiceProvider.get()
            stringsProvider = DependencyProvider.lazy(stringsRepositoryProvider)

            DependencyProvider.lazy(tempDataRepositoryProvider)

            presenter = ScreenInitializer(
                onlineAuthenticationServiceProvider.get(),
                authServiceProvider.get(),
                encryptionServiceProvider.get(),
                sharedPreferencesRepositoryProvider.get(),
                sessionStoreProvider.get(),
                7).apply {
                // dataSource must hold a TempDataRepository, because onResume casts it to that
                // type.
                dataSource = tempDataRepositoryProvider.get()
                tempDataRepository = tempDataRepositoryProvider.get()
                cmsService = cmsServiceProvider.get()
                paymentsService = paymentsServiceProvider.get()
                onlinePaymentService = onlinePaymentServiceProvider.get()
                applicationIdentifierService = applicationIdentifierServiceProvider.get()
                applicationIdentifierV2Service = applicationIdentifierV2ServiceProvider.get()
                firebaseAnalytics = firebaseAnalyticsProvider.get()

                // extra holds the CmsService that the popular-topics request later casts back out
                // of it.
                extra = cmsServiceProvider.get()
            }
        }

        presenter.apply {
            // onResume casts target back to SupportSearchActivity, so target must stay this
            // activity.
            target = this@SupportSearchActivity
            view = this@SupportSearchActivity
        }

        presenter = presenter.also {
            // also hands the same presenter to setPaymentLifecycle and then assigns it back
            // unchanged.
            setPaymentLifecycle(it)
        }

        val customActionBar = supportActionBar
        // supportActionBar!! throws if the theme provides no action bar. Inside this block,
        // customView is the action bar's view, while bare findViewById calls resolve on the
        // activity layout.
        customActionBar!!.run {
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setCustomView(R.layout.action_bar_support_search)
            searchInput = customView.findViewById<EditText>(R.id.searchInput)!!

            resultsList = findViewById<RecyclerView>(R.id.resultsList)!!
            // Tells RecyclerView that adapter updates do not change the list's own size.
            resultsList.setHasFixedSize(true)

            suggestionsList = findViewById<RecyclerView>(R.id.popularSearchesList)!!

            val layoutManager = LinearLayoutManager(this@SupportSearchActivity)
            resultsList.layoutManager = layoutManager

            // The adapter starts empty; onResume swaps in real results.
            resultsAdapter = SearchResultsAdapter(ArrayList<CmsSupportMetaData>(), this@SupportSearchActivity)
            resultsList.adapter = resultsAdapter

            // The activity is its own TextWatcher, so every edit reaches onTextChanged below.
            searchInput.addTextChangedListener(this@SupportSearchActivity)

            resultsList.addItemDecoration(DividerItemDecoration(ContextCompat.getDrawable(this@SupportSearchActivity, R.drawable.list_search_divider)))


            emptyStateGroup = findViewById<Group>(R.id.group)!!

            // showProgress and hideProgress toggle this skeleton over resultsList, not loadingView;
            // the request below shows it as it starts, so it is made first.
            skeletonAdapter = resultsList.applySkeleton(R.layout.search_result_cell, 5, SkeletonConfig.default(resultsList.context))

            presenter.run {
                // Popular topics for categoryManageMyAccount are fetched through the CmsService
                // stored in extra and passed through defaultTransformer. The subscription goes
                // into the presenter's disposables, with items going to PopularTopicsConsumer and
                // errors to SubscriptionErrorHandler.
                disposables.add((extra as CmsService).getPopularTopics("categoryManageMyAccount")
                    .run { defaultTransformer.call(this) }
                    .subscribe(PopularTopicsConsumer(this), SubscriptionErrorHandler(this)))
            }


            clearButton = customView.findViewById<View>(R.id.ivClearSearch)!!
            // Index 0 marks the clear button and 1 the back button for the shared
            // SearchClickListener.
            clearButton.setOnClickListener(SearchClickListener(this@SupportSearchActivity, 0))

            customView.findViewById<View>(R.id.ivBack)!!.setOnClickListener(SearchClickListener(this@SupportSearchActivity, 1))

            searchInputLayout = customView.findViewById<TextInputLayout>(R.id.searchInputLayout)!!

        }


        // Attached after the action bar block because searchInput is only assigned inside it.
        searchInput.setOnEditorActionListener(EditorActionHandler(this@SupportSearchActivity, 1))
    }


    override fun onResume() {
        super.onResume()

        val searchText = searchInput.text.toString()
        // Cached results are shown only when the field is empty, so returning with a query typed
        // leaves the list alone.
        if (searchText.isEmpty()) {
            presenter.apply {
                (dataSource as TempDataRepository).run {
                    // With no cached metadata, nothing here changes and the list keeps what it
                    // had.
                    if (cmsSupportMetaData != null) {
                        val categoryList = cmsCategories
                        val metaDataList = cmsSupportMetaData

                        val newMetaDataList = ArrayList<CmsSupportMetaData>()
                        // Every entry is kept even when no category matches. The loop does not
                        // stop at a match, so if two categories contain the entry's
                        // categoryPageId, the later one wins. The assignment changes the objects
                        // in the repository's own list.
                        for (metaData in metaDataList) {
                            categoryList.forEach {
                                if(it.category != null &&
                                    it.category.categoryId != null &&
                                    metaData.categoryPageId != null &&
                                    it.category.categoryId!!.contains(metaData.categoryPageId!!)
                                )
                                    metaData.category = it.category
                            }
                            newMetaDataList.add(metaData)
                        }

                        // At most four entries are shown: 10 entries give the first 4, 2 give
                        // both, and 0 gives an empty list.
                        val excerpts = newMetaDataList.subList(0, minOf(4, newMetaDataList.size))


                        (target as SupportSearchActivity).setEmptyStateVisible(false)

                        (target as SupportSearchActivity).run {
                            isMetaLoaded = true
                            resultsAdapter.results = excerpts
                            resultsAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

        }

        searchInput.run {
            // Any failure while focusing or raising the keyboard is printed and ignored, so
            // onResume still finishes.
            try {
                requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT)
                window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // count is the number of characters just inserted, so any insertion shows the clear button
        // and clears the hint.
        if (count > 0) {
            clearButton.visibility = View.VISIBLE
            searchInputLayout.hint = ""
        }

        // An insert-nothing change at position 0 that leaves the field empty hides the clear
        // button and restores the hint.
        if (count == 0 && start == 0 && s.isNullOrEmpty()) {
            clearButton.visibility = View.INVISIBLE
            searchInputLayout.hint = "What can we help you find?"
        }

        // This fires on every text change, deletions included, so typing a five-letter word logs
        // five events.
        logEvent("customer_support_search_yext_intiated", null)
    }

    override fun afterTextChanged(s: Editable?) = Unit


    override fun showProgress() {
        // This toggles the results-list skeleton, while loadingView is handled by
        // updateLoadingState.
        skeletonAdapter.showSkeleton()
    }

    override fun hideProgress() {
        skeletonAdapter.showOriginal()
    }

    /**
     * The empty-state group and the results list are always shown one at a time, never together.
     */
    fun setEmptyStateVisible(show: Boolean) {
        if (show) {
            emptyStateGroup.visibility = View.VISIBLE
            resultsList.visibility = View.GONE
        } else {
            emptyStateGroup.visibility = View.GONE
            resultsList.visibility = View.VISIBLE
        }
    }

    /**
     * Worked case: with isResumed true but isMetaLoaded false, the skeleton stays up. Nothing here
     * shows it again once it has been lifted.
     */
    fun updateLoadingState() {
        if(!isResumed)
            return

        if(isMetaLoaded)
            loadingView.showOriginal()
    }

    override fun onArticleClick(item: FeaturedSupportArticle) {
        val bundle = Bundle()
        // The same pageID goes into the analytics bundle as article_id and into the intent as
        // articleId.
        bundle.putString("article_id",item.linkNodeReference.pageID)
        logEvent("customer_support_popular_topics",bundle)
        val intent = Intent(this@SupportSearchActivity, ArticlesActivity::class.java)
        intent.putExtra("articleId", item.linkNodeReference.pageID)
        intent.putExtra("articleTitle", item.linkNodeReference.articleTitle.header)
        intent.putExtra("categoryShortTitle", "")
        startActivity(intent)

    }
}
