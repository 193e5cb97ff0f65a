/*
 * Builds the devices shop screen. It inflates a vertical root, takes its services from the
 * application component and builds a ShopPresenter. It then adds two card groups, phones and
 * smartwatches first and bring-your-own phone and smartwatch second, into one container. Each card
 * gets a click listener that holds its group view and an index. The presenter is bound to the
 * fragment only after both groups exist. When the temp data's billRunInd flag is set, the phone
 * and smartwatch cards are greyed out and made unclickable.
 */
package com.cyvivik.acctmgt.feature.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.auth.ActivityCallbacks
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.base.BaseFragment
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
import com.cyvivik.acctmgt.data.repository.StringsRepository
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.shop.views.ShopBringYourOwnView
import com.cyvivik.acctmgt.feature.shop.views.ShopPhonesandDevicesView
import app.shop.presenter.ShopPresenter
import app.shop.listeners.ByodClickListener
import app.shop.listeners.PhonesDevicesClickListener
import dependency.DependencyProvider
import com.cyvivik.acctmgt.data.services.ShopService

/**
 * Both card groups keep a reference back to this fragment through devicesFragment, so their click
 * listeners can reach it.
 */
class ShopDevicesFragment : BaseFragment(), ActivityCallbacks {
    /**
     * Holds the layout root returned from onCreateView; reading any lateinit field here before
     * onCreateView runs throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: LinearLayoutCompat
    /**
     * Kept as a field so the billRunInd block at the end of onCreateView can reach the phone and
     * smartwatch cards.
     */
    lateinit var phonesAndDevicesView : ShopPhonesandDevicesView
    lateinit var shopPresenter: ShopPresenter
    lateinit var devicesContainer: LinearLayoutCompat
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository
    lateinit var stringsRepository: StringsRepository

    /**
     * Left empty, so this callback changes nothing on the screen once onCreateView has built it.
     */
    override fun refreshView() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, so the fragment framework attaches it. The cast needs
        // the layout's root to be a LinearLayoutCompat, or a ClassCastException is thrown.
        rootView = inflater.inflate(R.layout.fragment_shop_devices, container, false) as LinearLayoutCompat

        CricketApplication.component.run {
            tempDataRepository = tempDataRepositoryProvider.get()
            sharedPreferencesRepository = sharedPreferencesRepositoryProvider.get()
            firebaseAnalytics = firebaseAnalyticsProvider.get()
            dataHolder = analyticsTrackerProvider.get()
            strings = DependencyProvider.lazy(stringsRepositoryProvider)


            // The last argument is cast to ShopService, which throws if the provider returns
            // another type. The remaining services are set as properties after construction, not
            // passed to the constructor.
            shopPresenter = ShopPresenter(
                onlineAuthenticationServiceProvider.get(),
                authServiceProvider.get(),
                encryptionServiceProvider.get(),
                sharedPreferencesRepositoryProvider.get(),
                analyticsTrackerProvider.get(),
                stringsRepositoryProvider.get(),
                tempDataRepositoryProvider.get(),
                shopServiceProvider.get() as ShopService).apply {
                tempDataRepository = tempDataRepositoryProvider.get()
                cmsService = cmsServiceProvider.get()
                paymentsService = paymentsServiceProvider.get()
                onlinePaymentService = onlinePaymentServiceProvider.get()
                applicationIdentifierService = applicationIdentifierServiceProvider.get()
                applicationIdentifierV2Service = applicationIdentifierV2ServiceProvider.get()
                firebaseAnalytics = firebaseAnalyticsProvider.get()
            }

            sharedPreferencesRepository = sharedPreferencesRepositoryProvider.get()
            stringsRepository = stringsRepositoryProvider.get()
        }


        // The same presenter is also assigned to the inherited presenter property.
        presenter = shopPresenter

        // The !! makes a missing internetDevicesContainer id fail here with a
        // NullPointerException, not later.
        devicesContainer = rootView.findViewById<LinearLayoutCompat>(R.id.internetDevicesContainer)!!
        val byodContainer = rootView.findViewById<LinearLayoutCompat>(R.id.contentContainer)

        val phonesAndDevices =  layoutInflater.run {
            val view = ShopPhonesandDevicesView(activity)
            // Inflating with attach true places the layout's content inside the custom view, so
            // the findViewById calls below search that view's own children.
            inflate(R.layout.item_shop_phones_devices, view, true)
            view.devicesFragment = this@ShopDevicesFragment
            view.shopPhonesCardView = view.findViewById(R.id.shopPhonesCardView)
            view.shopPhones = view.findViewById(R.id.shopPhones)
            view.shopSmartwatchesCardView = view.findViewById(R.id.shopSmartwatchesCardView)
            view.shopSmartwatches = view.findViewById(R.id.shopSmartwatches)

            // Lookups can return null, so a card whose id is missing gets no listener instead of
            // crashing. Index 0 marks the phones card and 1 the smartwatches card.
            view.shopPhonesCardView?.setOnClickListener(PhonesDevicesClickListener(view, 0))

            view.shopSmartwatchesCardView?.setOnClickListener(PhonesDevicesClickListener(view, 1))

            view
        }

        phonesAndDevicesView = phonesAndDevices
        devicesContainer.addView(phonesAndDevices)

        val byod = layoutInflater.run {
            val view = ShopBringYourOwnView(activity)
            inflate(R.layout.item_shop_bring_your_device, view, true)
            view.devicesFragment = this@ShopDevicesFragment
            view.bringYourPhoneCardView = view.findViewById(R.id.bringYourPhoneCardView)
            view.bringYourSmartwatchCardView = view.findViewById(R.id.bringYourSmartwatchCardView)

            // The same indexing applies here: 0 is the phone card and 1 is the smartwatch card.
            view.bringYourPhoneCardView?.setOnClickListener(ByodClickListener(view, 0))

            view.bringYourSmartwatchCardView?.setOnClickListener(ByodClickListener(view, 1))

            view
        }
        devicesContainer.addView(byod)

        // The view and callbacks are wired only after both groups are added, so the presenter
        // never sees a half-built screen.
        shopPresenter.apply {
            view = this@ShopDevicesFragment
            callbacks = this@ShopDevicesFragment

            // Disable the device cards while the bill run indicator is set
            if(tempDataRepository.billRunInd){
                // This check runs once, during onCreateView, and covers only the phone and
                // smartwatch cards. The bring-your-own cards stay enabled, and a later change to
                // the flag does not re-enable anything.
                phonesAndDevicesView.apply {
                    shopPhonesCardView?.setEnabled(false)
                    shopPhonesCardView?.setClickable(false)
                    shopPhones?.setTextColor(resources.getColor(R.color.inactive_btn_title))
                    shopSmartwatchesCardView?.setEnabled(false)
                    shopSmartwatchesCardView?.setClickable(false)
                    shopSmartwatches?.setTextColor(resources.getColor(R.color.inactive_btn_title))
                }
            }
        }


        return rootView
    }

    /**
     * Adds nothing beyond the superclass; all setup happens in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
