/*
 * Handles clicks for two unrelated screens, and the constructor that built the listener picks
 * which one: the collapsible-row constructor sets variant 0 and the activation constructor sets
 * variant 1. Every stored field is typed Any and is cast back in onClick according to variant, so
 * what a field holds depends on the constructor used. Variant 0 opens or closes one row of a
 * CricketViewCollapsableLinearLayout and, when the layout's expanded flag is set, collapses the
 * other rows. Variant 1 acts only while its state flag is false: it sets the flag, disables text
 * fields, logs analytics, updates the activation result state and enqueues the eSIM
 * activation-code request.
 */
package app.animation

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.MutableState
import app.singleton.AlternateSingleton
import app.layout.holder.LabelledLayoutHolder
import app.payment.analytics.PaymentEventTracker
import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.network.util.CallbackUtil
import com.cyvivik.acctmgt.design.button.CricketLoadingButton
import com.cyvivik.acctmgt.design.collapsable.CricketViewCollapsableLinearLayout
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationErrorHandler
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationResponseHandler
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel
import kotlinx.coroutines.flow.update

class ViewClickListener : View.OnClickListener {
    /**
     * Picks the onClick branch; only the constructors set it, to 0 for a collapsible row and 1 for
     * activation.
     */
    private val variant: Int
    /**
     * These fields hold different types depending on the constructor, and onClick casts them back,
     * so the casts only hold when variant matches what was stored.
     */
    private val target: Any
    private val panel: Any
    private val container: Any
    private val item: Any
    private val label: String
    private val extra: Any

    /**
     * Activation setup: target is a busy flag, panel is a callback that disables text fields,
     * label is the order id and extra is the ctn string.
     */
    constructor(
        target: MutableState<Boolean>,
        panel: Function1<Boolean, Unit>,
        container: ActivationViewModel,
        item: CricketLoadingButton,
        label: String,
        extra: String
    ) {
        variant = 1
        this.target = target
        this.panel = panel
        this.container = container
        this.item = item
        this.label = label
        this.extra = extra
    }

    /**
     * Row setup: target is the whole layout, panel is the row body that opens and closes,
     * container is the view whose contentDescription changes, label prefixes that description,
     * item is the row's holder and extra is its indicator icon.
     */
    constructor(
        target: CricketViewCollapsableLinearLayout,
        panel: LinearLayoutCompat,
        container: LinearLayoutCompat,
        label: String,
        item: LabelledLayoutHolder,
        extra: ImageView
    ) {
        variant = 0
        this.target = target
        this.panel = panel
        this.container = container
        this.label = label
        this.item = item
        this.extra = extra
    }

    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                val layout = target as CricketViewCollapsableLinearLayout
                val view = panel as LinearLayoutCompat
                // A shown body means this click collapses it.
                val open = view.visibility == View.VISIBLE
                val item = item as LabelledLayoutHolder
                val image = extra as ImageView
                if (open) {
                    (container as LinearLayoutCompat).contentDescription =
                        label.toString() + "Item Collapsed. " + item.label
                    // Animates the open body from its current measured height over 300 ms, while
                    // the indicator turns back to 0 degrees over 500 ms.
                    val animation =
                        ExpandCollapseAnimation(view.measuredHeight, view, 1)
                    animation.duration = 300L
                    view.startAnimation(animation)
                    image.animate().setDuration(500L).rotation(0.0f)
                } else {
                    // Expands the closed body through the layout's static helper and turns the
                    // indicator to 45 degrees.
                    CricketViewCollapsableLinearLayout.expandView(view)
                    image.animate().setDuration(500L).rotation(45.0f)
                }
                val items = layout.items
                // Records the open row: -1 after a collapse, otherwise this holder's index; for
                // example, opening the third row stores 2.
                layout.selectedIndex =
                    if (open) -1 else items.indexOf(item)
                // With expanded set, opening one row closes the others, so at most the tapped row
                // is left open.
                if (layout.expanded) {
                    items.iterator()
                        .forEachRemaining { holder ->
                            val row = layout.itemContainer
                                .getChildAt(items.indexOf(holder)) as LinearLayoutCompat
                            val subContainer = row.findViewById<LinearLayoutCompat>(R.id.collapsable_item_sub_container)!!
                            val img = row.findViewById<ImageView>(R.id.collapsable_item_indicator)!!
                            // The tapped row is skipped, and nothing runs after a collapse because
                            // selectedIndex is then -1; every other row gets the 300 ms animation
                            // whether or not it is shown.
                            if (layout.selectedIndex != -1 && layout.selectedIndex != items.indexOf(
                                    holder
                                )
                            ) {
                                val animation = ExpandCollapseAnimation(
                                    subContainer.measuredHeight,
                                    subContainer,
                                    1
                                )
                                animation.duration = 300L
                                subContainer.startAnimation(animation)
                                img.animate().setDuration(500L).rotation(0.0f)
                            }
                        }
                }
            }

            else -> {
                val state = target as MutableState<Boolean>
                val onDisableTextFields = panel as Function1<Boolean, Unit>
                val model = container as ActivationViewModel
                val button = item as CricketLoadingButton
                val orderId = label
                val ctn = extra as String
                // The flag stops repeat taps; it is set here and never cleared in this listener,
                // so later clicks do nothing until other code resets it.
                if (!state.value!!) {
                    state.value = true
                    onDisableTextFields.invoke(true)
                    // Logs an activate_device button-click event with the button's localized label
                    // and the order id.
                    model.eventSender.eventLogger.logEvent(
                        "activate_device", mapOf(
                            Pair(
                                "event_type",
                                "button-click"
                            ),
                            Pair(
                                "link_name",
                                button.context.getString(R.string.labeliru_activate_device_button)
                            ),
                            Pair(
                                "order_id",
                                orderId
                            )
                        )
                    )
                    // Reports the start of the order lookup with the order id, the raw ctn, a
                    // SUCCESS status map and fixed flow tags.
                    @Suppress("UNCHECKED_CAST")
                    model.eventSender.taggedCallback.invoke(
                        null,
                        hashMapOf<String, Any>(Pair("orderId", orderId), Pair("ctn", ctn)),
                        PaymentEventTracker.statusMap("SUCCESS") as HashMap<String, Any>,
                        "ESIM_ACTIVATION",
                        "FIND_MY_ORDER_START",
                        false,
                        false
                    )
                    // The request carries the value from CtnFormat.toTenDigits, not the raw ctn. The raw ctn
                    // appears only in the tagged log event above.
                    val hashCtn: String = CtnFormat.toTenDigits(ctn)
                    // Moves the result state to AlternateSingleton before the request is enqueued.
                    model.activationResultState.update { AlternateSingleton }
                    // The call runs asynchronously; the response goes to ActivationResponseHandler
                    // and failures go to ActivationErrorHandler, both built around the same model.
                    model.activationService.getEsimActivationCode(
                        orderId,
                        hashCtn
                    ).enqueue(
                        CallbackUtil.createCallback(
                            ActivationResponseHandler(model),
                            ActivationErrorHandler(model)
                        )
                    )
                }
            }
        }
    }
}
