/*
 * Builds the Compose screen where the user picks how to get an eSIM number: a new number, bringing
 * their own, or, when enabled, transferring the current line's number. ByodChooseNumberScreen owns
 * the selection, sheet and transfer-availability state and hands those state holders to helper
 * composables for the bottom bar and body. Content lays out the option cards from the current
 * selection and reports taps back through callbacks. PreferenceCard draws each option with its
 * selected styling and price, while BottomBar and BottomSheetContent wrap helper content in a
 * material3 app bar and modal sheet.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.analytics.EventLogger
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Scaffold
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.navigation.NavHostController
import com.fullstory.FS
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.customalert.shadowWithClipIntersect
import com.cyvivik.acctmgt.design.compose.utils.clickableWithoutRipple
import com.cyvivik.acctmgt.feature.esimactivation.view.CwModalBottomSheet
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

/**
 * Hosts the bottom action in a white material3 bottom app bar lifted 30dp off the bottom edge with
 * no inner padding. The button comes from BottomBarButtonContent, whose returned content is
 * invoked with the bar's RowScope as receiver so it can use row-scoped modifiers.
 */
@Composable
fun BottomBar(
    selectedOption: AddSingleLineSelectionType,
    onButtonClicked: () -> Unit,
) {
    BottomAppBar(
        modifier = Modifier.padding(bottom = 30.dp),
        containerColor = colorResource(R.color.white_FFFFFF),
        contentPadding = PaddingValues(0.dp),
    ) {
        BottomBarButtonContent(selectedOption, onButtonClicked)(this)
    }
}

/**
 * Shows a modal sheet padded clear of the system bars. Dismissing it by swipe or scrim tap calls
 * onDismiss, and the same scope, sheet state and onDismiss are passed to ModalBottomSheetContent
 * for the sheet body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetContent(
    sheetState: androidx.compose.material3.SheetState,
    onDismiss: () -> Unit,
    scope: kotlinx.coroutines.CoroutineScope,
    analyticsManager: EventLogger
) {
    CwModalBottomSheet(
        modifier = Modifier.systemBarsPadding(),
        sheetState = sheetState,
        onDismissRequest = onDismiss,
    ) {

            ModalBottomSheetContent(scope, sheetState, onDismiss)


    }
}

/**
 * Screen entry point holding all state for the choice. Plain remember survives recomposition but
 * not leaving the composition, so the selection resets to UNKNOWN when the screen is composed
 * again after navigating away.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ByodChooseNumberScreen(
    navController: NavHostController,
    viewModel: ByodViewModel,
    esimPrice:String = "",
    onBackClicked: () -> Unit,
) {
    val view = LocalView.current
    // Tags the root view with the FullStory class "fs-unmask" so session capture records this
    // screen's content unmasked; the call repeats on every recomposition of this function.
    FS.addClass(view, "fs-unmask")

    // Starts false so the transfer card stays hidden until EnableNativeTransferMyNumberEffect,
    // which receives this state holder, changes it.
    val enableNativeTransfer = remember { mutableStateOf(false) }
    // Keyed on Unit, so the effect starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        EnableNativeTransferMyNumberEffect(viewModel, enableNativeTransfer)
    }

    val interactionSource = remember { MutableInteractionSource() }
    // Starts as UNKNOWN, which matches no card, so nothing is highlighted until a choice is made.
    val selectedOption = remember { mutableStateOf(AddSingleLineSelectionType.UNKNOWN) }
    val showBottomSheet = remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet move straight between hidden and fully expanded, with
    // no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Tied to this composition, so coroutines launched from it are cancelled when the screen
    // leaves.
    val scope = rememberCoroutineScope()
    val analyticsManager = EventLogger.getInstance()
    val context = LocalContext.current

    // Uses the material Scaffold; the body receives the padding taken by the top and bottom bars
    // so its content is not drawn under them.
    Scaffold(
        topBar = {
            TopBarBackContent(onBackClicked = onBackClicked)
        },
        bottomBar = {
            ByodChooseNumberContent(
                context = context,
                selectedOption = selectedOption,
                navController = navController,
                viewModel = viewModel
            )()
        },
        content = { padding ->
            ByodChooseNumberContent2(
                sheetState,
                scope,
                analyticsManager,
                esimPrice,
                interactionSource,
                showBottomSheet,
                selectedOption,
                enableNativeTransfer,
                viewModel,
                context
            )(padding)
        }
    )
}

/**
 * Scrolling body with a heading, the new-number and bring-your-own cards, the transfer card only
 * when isTransferAvailable, and then the info link. Selection is not held here: each card compares
 * selectedOption with its own type and reports taps through onOptionSelected, so the caller must
 * write the new value back for the highlight to move.
 */
@Composable
fun Content(
    padding: PaddingValues,
    selectedOption: AddSingleLineSelectionType,
    isTransferAvailable: Boolean,
    esimPrice: String,
    onOptionSelected: (AddSingleLineSelectionType) -> Unit,
    onInfoClicked: () -> Unit,
    interactionSource: MutableInteractionSource,
) {
    // Scaffold padding is applied before verticalScroll, so the insets stay fixed while the
    // content scrolls inside them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(Modifier.height(16.dp))

        Text(
            modifier = Modifier.padding(start = 24.dp),
            text = stringResource(R.string.how_do_you_want_your_eSIM_number),
            style = TextStyle(
                fontSize = 24.sp,
                lineHeight = 32.sp,
                fontFamily = FontFamily(Font(R.font.apercu_bold)),
                fontWeight = FontWeight(700),
                color = colorResource(R.color.black_1E1B17),
            )
        )

        Spacer(Modifier.height(40.dp))

        // Both standard cards share the same subtitle text and price; the price appears only
        // because the subtitle is non-empty.
        PreferenceCard(
            iconRes = R.drawable.get_new_e_sim,
            title = stringResource(R.string.deny_get_new_number),
            subtitle = stringResource(R.string.new_number_eligibility_no_text),
            esimPrice,
            selected = selectedOption == AddSingleLineSelectionType.GET_NEW_NUMBER,
            onClick = { onOptionSelected(AddSingleLineSelectionType.GET_NEW_NUMBER) },
            interactionSource = interactionSource
        )

        Spacer(Modifier.height(32.dp))

        PreferenceCard(
            iconRes = R.drawable.bring_your_own_esim,
            title = stringResource(R.string.bring_your_own_eSIM),
            subtitle = stringResource(R.string.new_number_eligibility_no_text),
            esimPrice = esimPrice,
            selected = selectedOption == AddSingleLineSelectionType.BRING_YOUR_OWN_NUMBER,
            onClick = { onOptionSelected(AddSingleLineSelectionType.BRING_YOUR_OWN_NUMBER) },
            interactionSource = interactionSource
        )

        // The empty subtitle and price make PreferenceCard drop the subtitle row and use the
        // narrower 30dp title end padding.
        if (isTransferAvailable) {
            Spacer(Modifier.height(32.dp))

            PreferenceCard(
                iconRes = R.drawable.transfer_my_number,
                title = stringResource(R.string.transfer_your_current_line_number),
                subtitle = "",
                esimPrice = "",
                selected = selectedOption == AddSingleLineSelectionType.TRANSFER_MY_NUMBER,
                onClick = { onOptionSelected(AddSingleLineSelectionType.TRANSFER_MY_NUMBER) },
                interactionSource = interactionSource
            )
        }

        Spacer(Modifier.height(33.dp))

        // The info row reuses the single MutableInteractionSource that every card on this screen
        // also receives.
        InfoRow(onInfoClicked = onInfoClicked, interactionSource)
    }
}

/**
 * Draws the eSIM image overlapping a tinted banner. The image Box and the Column are emitted as
 * siblings into the caller's layout, and zIndex(1f) draws the image above the Column, which is
 * pulled 50dp upward under it.
 */
@Composable
fun EsimIllustration() {
    Box (
        modifier = Modifier.fillMaxWidth().zIndex(1f),
        contentAlignment = Alignment.Center){
        Image(
            painter = painterResource(R.drawable.esim),
            contentDescription = null,
        )
    }

    // The offset moves only where the column is drawn, not the space its parent reserves for it,
    // so the 50dp shift remains as empty space below it.
    Column(
        modifier = Modifier.offset(y = (-50).dp)
    ) {
        // The background is applied before the padding, so the tint also covers the 24dp above and
        // below the text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .background(Color(0xFFF7FBF5))
                .padding(vertical = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier.padding(start = 23.dp),
                text = stringResource(R.string.no_physical_sim),
                style =TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontFamily = FontFamily(Font(R.font.apercumobmedium)),
                    fontWeight = FontWeight(500),
                    color =  Color(0xFF000000),
                )
            )
        }
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.no_waiting_time),
            style =TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.apercumobreg)),
                fontWeight = FontWeight(400),
                color =  Color(0xFF000000),
            )
        )
    }
}

/**
 * Tappable link row. width(IntrinsicSize.Max) sizes it to its icon, label and arrow instead of the
 * full width, so the tap area, applied after the padding, covers only that content. weight(1f) on
 * the label fills just that intrinsic width, and the images have no description, so only the label
 * is read aloud.
 */
@Composable
fun InfoRow(
    onInfoClicked: () -> Unit,
    interactionSource: MutableInteractionSource,
) {
    Row(
        modifier = Modifier
            .padding(start = 24.dp, end = 12.dp)
            .width(IntrinsicSize.Max)
            .clickableWithoutRipple(interactionSource) { onInfoClicked() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_info_blue),
            contentDescription = null,
            modifier = Modifier.width(14.dp).height(14.dp)
        )

        Text(
            text = stringResource(R.string.how_does_byod_work),
            modifier = Modifier
                .padding(7.dp)
                .weight(1f),
            style = TextStyle(
                fontSize = 12.sp,
                lineHeight = 16.sp,
                fontFamily = FontFamily(Font(R.font.apercu_regular)),
                fontWeight = FontWeight(600),
                color = Color(0xFF3170B7),
                letterSpacing = 0.2.sp,
            )
        )

        Image(
            painter = painterResource(id = R.drawable.arrow),
            contentDescription = null,
        )
    }
}

/**
 * Draws one selectable option card. The selected flag switches the border and fill colour and
 * shows the check icon, and merged semantics make the card a single accessibility node announced
 * by its title with its selected state.
 */
@Composable
fun PreferenceCard(
    iconRes: Int,
    title: String,
    subtitle: String,
    esimPrice: String,
    selected: Boolean,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
) {
    val borderColor = if (selected) colorResource(R.color.card_border_selected) else colorResource(R.color.card_border_unselected)
    val cardColor = if (selected) Color(0xFFF1F8E9) else Color.White

    // Modifier order matters here. Padding comes first, so the shadow, border, fill and tap area
    // stay inside the 24dp side margins. The border sits before the background, so it is drawn
    // over the fill.
    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .shadowWithClipIntersect(
                elevation = 10.dp,
                shape = RoundedCornerShape(10.dp)
            )
            .border(
                width = 1.5.dp, color = borderColor, shape = RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(
                color = cardColor,
                shape = RoundedCornerShape(10.dp)
            )
            .clickableWithoutRipple(interactionSource) { onClick() }
            .semantics(mergeDescendants = true) {
                contentDescription = title
                this.selected = selected
            }
    ) {
        // height(IntrinsicSize.Min) on the card gives it its content's height, which lets
        // fillMaxHeight here stretch the row to that height instead of to an unbounded one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = 14.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.width(50.dp).height(50.dp)
                )
            }

            Column {
                Row(
                    modifier = Modifier.padding(start = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // End padding grows from 30dp to 60dp when a price is supplied; the transfer
                    // card passes an empty price, so it gets 30dp.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = (if (esimPrice.isEmpty()) 30 else 60).dp),
                        text = title,
                        style = TextStyle(
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            fontFamily = FontFamily(Font(R.font.apercumobmedium)),
                            fontWeight = FontWeight(500),
                            color = Color(0xFF000000),
                        )
                    )

                    // The 15dp box is kept even when the card is unselected, so toggling selection
                    // never changes the title's width.
                    Box(
                        modifier = Modifier.size(15.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        if (selected) {
                            Icon(
                                painter = painterResource(
                                    id = R.drawable.checked_blue_circle
                                ),
                                contentDescription = "Selected",
                                modifier = Modifier.size(15.dp),
                                tint = colorResource(R.color.primary_700)
                            )
                        }
                    }
                }

                // The subtitle and the price are shown together only when the subtitle is
                // non-empty; the price never appears on its own.
                if (subtitle.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(9.dp))
                    Row(
                        modifier = Modifier.padding(start = 16.dp),
                        verticalAlignment = Alignment.Top
                    ) {

                        // alignByBaseline on both texts lines up their first baselines despite the
                        // 11sp and 14sp sizes, overriding the row's Top alignment for these
                        // children.
                        Text(
                            modifier = Modifier
                                .alignByBaseline()
                                .weight(1f),
                            text =  subtitle,
                            style = TextStyle(
                                fontSize = 11.sp,
                                lineHeight = 20.sp,
                                fontFamily = FontFamily(Font(R.font.apercu_regular)),
                                fontWeight = FontWeight(600),
                                color = colorResource(R.color.black_1E1B17),
                            )
                        )

                        // Only the exact string "0.0" maps to the free label; any other value gets
                        // a dollar-sign prefix, so "4.99" shows "$4.99".
                        Text(
                            modifier = Modifier.alignByBaseline(),
                            text = if (esimPrice == "0.0") stringResource(R.string.free) else "$"+esimPrice,
                            style = TextStyle(
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                fontFamily = FontFamily(Font(R.font.apercu_regular)),
                                fontWeight = FontWeight(600),
                                color = colorResource(R.color.accent_700),
                            )
                        )
                    }

                }
            }
        }
    }
}
