/*
 * Shows the result of a device compatibility check, and lets the user change the zip code or phone
 * number and run the check again. CompatibilityStatusScreen holds the shown details, the typed and
 * committed zip and number, and the loading flag. It passes them to CompatibilityStatusContent,
 * which builds the banners, opens the edit sheet and lays out DeviceInfoSection and, for
 * BRING_YOUR_OWN_NUMBER, the transfer instructions. An edit runs from DeviceDetails through
 * onEditClicked and EditModalSheet to onUpdateClicked, which commits the typed value and calls
 * viewModel.checkCompatibility. The screen's collector of viewModel.checkResult then clears
 * loading and swaps in the new details, which rebuilds the banners and FAQ items.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.fullstory.FS
import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat
import com.google.android.gms.internal.mlkit_vision_barcode.ErrorAlertBox
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.customalert.TopAlertBanner
import com.cyvivik.acctmgt.feature.addsingleline.view.AddSingleLineSelectionType
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel
import com.cyvivik.acctmgt.feature.esimactivation.view.CwModalBottomSheet
import app.order.state.BannerContent
import app.order.state.ByodSingleLineState
import app.order.state.CompatibilityStatusDetails
import app.order.state.FaqItem
import app.singleton.SuccessState

/**
 * Root of the screen, and owner of every piece of state that must outlive the edit sheet: the
 * shown details, the typed zip and number, the committed zip and number, and the loading flag. The
 * children get values and callbacks only, except isLoading, which is handed down as a
 * MutableState. Continue goes to viewModel.onContinueClick with the details shown at that moment,
 * which may differ from the deviceDetails argument after an update.
 */
@Composable
fun CompatibilityStatusScreen(
    navController: NavHostController,
    viewModel: ByodViewModel,
    deviceDetails: CompatibilityStatusDetails?,
    onTopBarBackClicked: () -> Unit = {},
) {
    // The Android View hosting this composition, used only as the target of the FS call below.
    val uid = LocalView.current

    // This call sits in the composable body and not in an effect, so it runs again on every
    // recomposition of this function.
    FS.addClass(uid, "fs-unmask")
    // Seeded once from deviceDetails. The remember has no key, so a later deviceDetails passed in
    // does not replace what this state holds; an update's check result does.
    val state = remember { mutableStateOf(deviceDetails) }
    // Text currently typed into the sheet's zip field. It lives here and not in the sheet, so it
    // survives the sheet being dismissed and reopened.
    val zipInput: MutableState<String> = remember { mutableStateOf("") }
    // Text currently typed into the sheet's phone number field, kept at screen level for the same
    // reason as zipInput.
    val ctnInput: MutableState<String> = remember { mutableStateOf("") }
    // Phone number committed by an update. While it is empty the top bar has no subtitle, and the
    // check falls back to the number in the shown details.
    val ctn: MutableState<String> = remember { mutableStateOf("") }
    // Zip code committed by an update. While it is empty the check falls back to the zip code in
    // the shown details.
    val zip: MutableState<String> = remember { mutableStateOf("") }

    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = {
            TopBarComposable(
                title = stringResource(id = R.string.compatibility_status_title),
                backArrowClicked = onTopBarBackClicked,
                textColor = Color.White,
                tag = "Compatibility Status",
                subTitle = if (ctn.value.isNotEmpty()) {
                    // The subtitle shows only once an update has committed a number. The number is
                    // formatted by CtnFormat.toDisplay and placed after the localized heading and
                    // ": ".
                    stringResource(id = R.string.cs_your_compatibility_status_phone_number_heading) + ": " + CtnFormat.toDisplay(
                        ctn.value
                    )
                } else null
            )
        },
        bottomBar = {
            BottomBarComposable(
                primaryButtonText = stringResource(R.string.continue_text),
                isPrimaryEnabled = state.value?.let { !it.isExistingEsim && !it.isPortingNotEligible && it.isCompatible && !it.isSuspended } == true,
                onPrimaryClick = { viewModel.onContinueClick(navController, state.value) },
                contentColor = Color.White
            )
        }
    ) { padding ->
        val isLoading = remember { mutableStateOf(false) }
        // Each answer to an update's check ends the loading, and a success's details replace the
        // ones shown.
        LaunchedEffect(viewModel) {
            viewModel.checkResult.collect { result ->
                isLoading.value = false
                ((result as? SuccessState)?.data as? ByodSingleLineState)?.compatibilityStatusDetails?.let { state.value = it }
            }
        }
        // Gets state.value and not the deviceDetails parameter, so an update's result is what the
        // content lays out. Continue is enabled only when the details are non-null, compatible,
        // not an existing eSIM, not porting-not-eligible and not suspended. For example, details
        // with isCompatible true and isSuspended true leave it disabled, and null details give
        // null == true, which is false.
        CompatibilityStatusContent(
            viewModel = viewModel,
            padding = padding,
            deviceDetails = state.value,
            zipValue = zipInput.value,
            ctnValue = ctnInput.value,
            onUpdateClicked = { type ->
                if (type == "zip") zip.value = zipInput.value else ctn.value = ctnInput.value
                // The device is checked again with the committed zip and number, or the shown ones
                // where none is committed.
                state.value?.let { viewModel.checkCompatibility(it.imeiNumber.orEmpty(), zip.value.ifEmpty { it.zipCode.orEmpty() }, ctn.value.ifEmpty { it.currentPhoneNumber.orEmpty() }, it.selectionType.name) }
            },
            onZipCodeChange = { zipInput.value = it },
            onCtnChange = { ctnInput.value = it },
            isLoading = isLoading)
    }
}

/**
 * Middle layer. It owns the UI-only state (menu open, which edit is open, and two flags for the
 * sheet), turns the details into banners, and decides whether the transfer instructions follow the
 * device section. The edit sheet is composed only while editType is non-null.
 */
@Composable
fun CompatibilityStatusContent(
    viewModel: ByodViewModel,
    padding: PaddingValues,
    deviceDetails: CompatibilityStatusDetails?,
    isLoading: MutableState<Boolean>,
    zipValue: String,
    ctnValue: String,
    onUpdateClicked: (String) -> Unit,
    onZipCodeChange: (String) -> Unit,
    onCtnChange: (String) -> Unit
) {
    // Drives the DropdownMenu in DeviceDetails. The BRING_YOUR_OWN_NUMBER icon sets it true, and
    // dismissing or choosing the menu item sets it false.
    val isMoreDetailsExpanded = remember { mutableStateOf(false) }
    // Which edit sheet is open, "zip" or "phone", or null for none. Setting it is the only way the
    // sheet appears, and the sheet's dismiss and update callbacks both set it back to null.
    val editType = remember { mutableStateOf<String?>(null) }
    val isBannerCloseEdit = remember { mutableStateOf(false) }
    // Set from the edit type when a sheet opens, so it starts true only for "zip". The sheet can
    // change it later through onZipEditableChange, and it is passed on as isLengthValid.
    val isZipEditable = remember { mutableStateOf(false) }
    // The sheet is composed before the Column but is shown as a modal, so this order does not
    // place it in the column. onUpdateClicked first hands the type to the screen, which commits
    // the value and starts the check, and only then clears editType to close the sheet.
    editType.value?.let { type ->
        EditModalSheet(
            editType = type,
            isBannerCloseEdit = isBannerCloseEdit.value,
            isLoading = isLoading,
            isZipEditable = isZipEditable.value,
            zipValue = zipValue,
            ctnValue = ctnValue,
            onDismiss = { editType.value = null },
            onZipCodeChanged = onZipCodeChange,
            onCtnChange = onCtnChange,
            onBannerCloseChange = { isBannerCloseEdit.value = it },
            onZipEditableChange = { isZipEditable.value = it },
            onUpdateClicked = {
                onUpdateClicked(it)
                editType.value = null
            }
        )
    }

    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
    ) {
        val context = LocalContext.current

        // Rebuilt only when one of the five flags changes, so other changes to the details keep
        // the old list. The strings are read from the context when the list is built. If
        // deviceDetails is null, every check below fails, the list is empty, and the success block
        // is shown.
        val errorBanners = remember(
            deviceDetails?.isLockedDevice,
            deviceDetails?.isEsimSupported,
            deviceDetails?.isBlockedDevice,
            deviceDetails?.isZipCodeValid,
            deviceDetails?.isPortingNotEligible
        ) {
            buildList {
                // Locked, blocked and invalid zip form one group, and any of them hides the eSIM
                // banner. For example, a locked device with no eSIM support yields only the locked
                // banner, while no eSIM support alone yields one type 2 blue banner.
                if (deviceDetails?.isLockedDevice == true || deviceDetails?.isBlockedDevice == true || deviceDetails?.isZipCodeValid == false) {
                    if (deviceDetails?.isLockedDevice == true) {
                        add(
                            BannerContent(
                                title = context.getString(R.string.error_banner_locked_title),
                                description = context.getString(R.string.error_banner_locked_descriptio),
                                type = 0,
                                errorColor = Color(0xFFD32F2F)
                            )
                        )
                    }
                    if (deviceDetails?.isBlockedDevice == true) {
                        add(
                            BannerContent(
                                title = context.getString(R.string.error_banner_blocked_title),
                                description = context.getString(R.string.error_banner_blocked_description),
                                type = 0,
                                errorColor = Color(0xFFD32F2F)
                            )
                        )
                    }
                    // Checks for false exactly, so a null isZipCodeValid adds no zip banner.
                    if (deviceDetails?.isZipCodeValid == false) {
                        add(
                            BannerContent(
                                title = context.getString(R.string.error_banner_zip_title),
                                description = context.getString(R.string.error_banner_zip_description),
                                type = 0,
                                errorColor = Color(0xFFD32F2F)
                            )
                        )
                    }
                } else if (deviceDetails?.isEsimSupported == false) {
                    add(
                        BannerContent(
                            title = context.getString(R.string.esim_banner_title),
                            description = context.getString(R.string.esim_banner_description),
                            type = 2,
                            errorColor = Color(0xFF1976D2)
                        )
                    )
                }

                // Outside the if/else above, so the porting banner is added last and can follow
                // any of the other banners. For example, a blocked device that is also
                // porting-not-eligible gives two banners, blocked then porting.
                if (deviceDetails?.isPortingNotEligible == true) {
                    add(
                        BannerContent(
                            title = context.getString(R.string.porting_banner_title),
                            description = context.getString(R.string.porting_banner_description),
                            type = 1,
                            errorColor = Color.Black
                        )
                    )
                }
            }
        }
        // Fixed top gap that separates the first heading or banner from the top bar.
        Spacer(modifier = Modifier.height(17.dp))

        // onEditClicked resets isBannerCloseEdit and decides whether zip starts editable before
        // setting editType, so the sheet's first composition already sees those values.
        // onErrorClose reports each banner to viewModel.onBannerShown together with the current
        // details.
        DeviceInfoSection(
            deviceDetails = deviceDetails,
            errorBanners = errorBanners,
            isExpanded = isMoreDetailsExpanded.value,
            onExpandChange = { isMoreDetailsExpanded.value = it },
            onEditClicked = { type ->
                isBannerCloseEdit.value = false
                isZipEditable.value = type == "zip"
                editType.value = type
            },
            onFaqItemClick = { item ->
                viewModel.onFaqItemClick(item)
            },
            onErrorClose = { bannerContent ->
                viewModel.onBannerShown(bannerContent, deviceDetails)
            }
        )

        // The transfer instructions appear only when there are no banners and the user is bringing
        // their own number, so any error or notice hides them.
        if (errorBanners.isEmpty() && deviceDetails?.selectionType == AddSingleLineSelectionType.BRING_YOUR_OWN_NUMBER) {
            NumberTransferInstructions()
        }
    }
}

/**
 * Lays out the status area: a heading with the banners, or the success block when there are none.
 * Below that come the device name and details, then the FAQ card when there are items for the
 * current flags.
 */
@Composable
private fun DeviceInfoSection(
    deviceDetails: CompatibilityStatusDetails?,
    errorBanners: List<BannerContent>,
    isExpanded: Boolean,
    onExpandChange: (Boolean) -> Unit,
    onEditClicked: (String) -> Unit,
    onFaqItemClick: (FaqItem) -> Unit,
    onErrorClose: (BannerContent) -> Unit
) {
    val context = LocalContext.current
    // Hanging indent for the bullet lines of the eSIM answer
    val bulletParagraphStyle = ParagraphStyle(textIndent = TextIndent(restLine = 12.sp))

    // Built from the same five flags as errorBanners, so it changes together with them. Items are
    // added in a fixed order: status, then zip, then the eSIM pair, then the porting pair. For
    // example, a locked device with an invalid zip gives the two status items and then the zip
    // item, three in all.
    val faqItems = remember(
        deviceDetails?.isLockedDevice,
        deviceDetails?.isBlockedDevice,
        deviceDetails?.isEsimSupported,
        deviceDetails?.isZipCodeValid,
        deviceDetails?.isPortingNotEligible
    ) {
        val loadedItems = mutableListOf<FaqItem>()
        // Locked and blocked share the same two status items, so a device that is both gets them
        // once, from this line.
        if (deviceDetails?.isLockedDevice == true) loadedItems.addAll(buildStatusItems(context))
        // Locked and blocked share the same two status items, so they are added once when either
        // applies.
        if (deviceDetails?.isBlockedDevice == true && deviceDetails.isLockedDevice != true) loadedItems.addAll(buildStatusItems(context))
        if (deviceDetails?.isZipCodeValid == false) {
            // The HTML answer comes first, with its URL links in primaryTeal and opened by an
            // ACTION_VIEW intent, and then a blank line and the plain follow-up text. Links that
            // are not LinkAnnotation.Url are ignored by the listener.
            val zipAnswer = buildAnnotatedString {
                append(
                    AnnotatedString.fromHtml(
                        context.getString(R.string.cs_faq_zip_answer),
                        linkStyles = TextLinkStyles(style = SpanStyle(color = Color(context.getColor(R.color.primaryTeal)))),
                        linkInteractionListener = LinkInteractionListener { link ->
                            (link as? LinkAnnotation.Url)?.let {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                            }
                        }
                    )
                )
                append("\n\n")
                append(context.getString(R.string.cs_faq_zip_answer_more))
            }
            loadedItems.addAll(
                listOf(
                    FaqItem(
                        question = context.getString(R.string.compatibility_zip_code_update_message),
                        annotatedString = zipAnswer
                    )
                )
            )
        }
        if (deviceDetails?.isEsimSupported == false) {
            // The eSIM pair is added only when locked and blocked are exactly false and the zip is
            // valid. A null locked or blocked flag therefore skips both items, even when eSIM is
            // unsupported.
            if (deviceDetails.isLockedDevice == false && deviceDetails.isBlockedDevice == false && deviceDetails.isZipCodeValid) {
                val esimItem = FaqItem(
                    question = context.getString(R.string.cs_faq_esim_title),
                    annotatedString = AnnotatedString.fromHtml(
                        context.getString(R.string.cs_faq_esim_answer),
                        linkStyles = TextLinkStyles(style = SpanStyle(color = Color(context.getColor(R.color.primaryTeal)))),
                        linkInteractionListener = LinkInteractionListener { link ->
                            (link as? LinkAnnotation.Url)?.let {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                            }
                        }
                    ),
                    annotatedStringUrl = "https://www.carrier.example/support/using-my-phone/esim?utm_source=myApp&utm_medium=buttonClick&utm_campaign=esim"
                )
                // The intro, then three bullet lines that each begin on a new line with a bullet
                // and a tab. The bullet lines are wrapped in bulletParagraphStyle, so wrapped text
                // lines up after the bullet. A trailing newline puts the terms text on its own
                // line.
                val compatibleAnswer = buildAnnotatedString {
                    append(context.getString(R.string.cs_faq_compatible_intro))
                    withStyle(bulletParagraphStyle) {
                        append("\n")
                        append("\u2022")
                        append("\t")
                        append(context.getString(R.string.cs_faq_compatible_point_1))
                        append("\n")
                        append("\u2022")
                        append("\t")
                        append(context.getString(R.string.cs_faq_compatible_point_2))
                        append("\n")
                        append("\u2022")
                        append("\t")
                        append(context.getString(R.string.cs_faq_compatible_point_3))
                        append("\n")
                    }
                    // Tags the terms text that follows with the "TERMS" annotation key and the
                    // "terms_and_conditions" value.
                    pushStringAnnotation("TERMS", "terms_and_conditions")
                    append(
                        AnnotatedString.fromHtml(
                            context.getString(R.string.cs_faq_compatible_terms),
                            linkStyles = TextLinkStyles(style = SpanStyle(color = Color(context.getColor(R.color.primaryTeal)))),
                            linkInteractionListener = LinkInteractionListener { link ->
                                (link as? LinkAnnotation.Url)?.let {
                                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                                }
                            }
                        )
                    )
                }
                loadedItems.addAll(
                    listOf(
                        esimItem,
                        FaqItem(
                            question = context.getString(R.string.cs_faq_compatible_title),
                            annotatedString = compatibleAnswer,
                            annotatedStringUrl = "www.carrier.example"
                        )
                    )
                )
            }
        }
        // The porting answer's links are styled bold. No link listener is passed here, unlike the
        // zip, eSIM and terms answers.
        if (deviceDetails?.isPortingNotEligible == true) {
            val portingItem = FaqItem(
                question = context.getString(R.string.cs_faq_porting_title),
                annotatedString = AnnotatedString.fromHtml(
                    context.getString(R.string.cs_faq_porting_answer),
                    linkStyles = TextLinkStyles(style = SpanStyle(fontWeight = FontWeight.Bold))
                )
            )
            // The second porting item uses a plain answer string instead of an AnnotatedString.
            loadedItems.addAll(
                listOf(
                    portingItem,
                    FaqItem(
                        question = context.getString(R.string.cs_faq_porting_next_title),
                        answer = context.getString(R.string.cs_faq_porting_next_answer)
                    )
                )
            )
        }
        loadedItems

    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading marked for accessibility and the banners appear only when there are banners.
        // Otherwise the success icon, heading, body and a divider take their place.
        if (errorBanners.isNotEmpty()) {
            Text(
                text = stringResource(id = R.string.cs_status_heading),
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .semantics {
                        heading()
                    },
                style = TextStyle(
                    fontSize = 21.sp,
                    lineHeight = 24.sp,
                    fontFamily = FontFamily(Font(R.font.akkuratbold)),
                    fontWeight = FontWeight(700),
                    color = Color(0xFF000000),
                )
            )
            Spacer(modifier = Modifier.height(18.dp))
            errorBanners.forEach { bannerContent ->
                TopAlertBanner(
                    alertTitle = bannerContent.title,
                    alertText = bannerContent.description,
                    alertType = bannerContent.type,
                    iconTint = bannerContent.errorColor,
                    modifier = Modifier.padding(vertical = 6.dp)
                )
                // Keyed on the banner title, so each banner is reported once when it enters the
                // composition. It is not reported again on recomposition, and is reported again
                // only if the title at that position changes.
                LaunchedEffect(bannerContent.title) {
                    onErrorClose(bannerContent)
                }
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp)
                    .background(Color.White)
            ) {
                SuccessIcon()
                Spacer(modifier = Modifier.height(10.dp))
                HeadingText(stringResource(id = R.string.cs_compatible_heading), 24, 33)
                Spacer(modifier = Modifier.height(12.dp))
                BodyText(stringResource(id = R.string.cs_compatible_body))
            }
            Spacer(modifier = Modifier.height(18.dp))
            HorizontalDivider(
                modifier = Modifier.padding(0.dp),
                thickness = 1.dp,
                color = colorResource(R.color.secondary_button_background)
            )
        }

        Row(modifier = Modifier.padding(24.dp)) {
            Column {
                // The label and name appear only for a non-empty device name, so null or "" shows
                // just the details row.
                if (deviceDetails?.deviceName?.isNotEmpty() == true) {
                    LabelText(stringResource(id = R.string.cs_device_name_label))
                    Spacer(modifier = Modifier.height(8.dp))
                    DeviceNameText(deviceDetails.deviceName)
                }
                DeviceDetails(
                    deviceDetails = deviceDetails,
                    isExpanded = isExpanded,
                    onExpandChange = onExpandChange,
                    onEditClicked = onEditClicked
                )
            }
        }

        // With no FAQ items, both the divider and the FAQ card are left out.
        if (faqItems.isNotEmpty()) {
            HorizontalDivider(
                modifier = Modifier.padding(0.dp),
                thickness = 1.dp,
                color = colorResource(R.color.secondary_button_background)
            )
            FaqSection(
                title = stringResource(id = R.string.cs_faq_heading),
                items = faqItems,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 14.dp),
                onFaqItemClicked = onFaqItemClick
            )
        }
    }
}


/**
 * Returns a new list of the two status items on each call. They are used for both locked and
 * blocked devices.
 */
private fun buildStatusItems(context: Context): List<FaqItem> {
    return listOf(
        FaqItem(
            question = context.getString(R.string.cs_faq_status_title),
            answer = context.getString(R.string.cs_faq_status_answer)
        ),
        FaqItem(
            question = context.getString(R.string.cs_faq_status_unlock_title),
            answer = context.getString(R.string.cs_faq_status_unlock_answer)
        )
    )
}

/**
 * Shows the phone number and zip code for BRING_YOUR_OWN_NUMBER, and only the zip code otherwise,
 * with the edit control on the right. For BRING_YOUR_OWN_NUMBER, editing takes two steps: the icon
 * opens the menu, and the menu item opens the phone sheet. For other types, Edit opens the zip
 * sheet directly.
 */
@Composable
private fun DeviceDetails(
    deviceDetails: CompatibilityStatusDetails?,
    isExpanded: Boolean,
    onExpandChange: (Boolean) -> Unit,
    onEditClicked: (String) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            if (deviceDetails?.selectionType == AddSingleLineSelectionType.BRING_YOUR_OWN_NUMBER) {
                BodyText("Phone Number: " + CtnFormat.toDisplay(deviceDetails.currentPhoneNumber))
                BodyText("Zip Code: " + deviceDetails.zipCode)

            } else {
                // A null zip code or null details shows an empty value after the label.
                BodyText("Zip Code: " + (deviceDetails?.zipCode ?: ""))
            }
        }
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            if (deviceDetails?.selectionType == AddSingleLineSelectionType.BRING_YOUR_OWN_NUMBER) {
                // Only opens the dropdown. The phone edit starts from the menu item below.
                IconButton(onClick = { onExpandChange(true) }) {
                    ChangeDeviceEditIcon()
                }
            } else {
                Box(
                    modifier = Modifier.clickable {
                        onExpandChange(false)
                        onEditClicked("zip")
                    },
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        text = stringResource(id = R.string.edit),
                        style = TextStyle(
                            fontSize = 11.sp,
                            lineHeight = 16.sp,
                            fontFamily = FontFamily(Font(R.font.font_bold)),
                            fontWeight = FontWeight(600),
                            color = colorResource(R.color.primaryTeal),
                        ),
                        modifier = Modifier.height(24.dp)
                    )
                }
            }

            // Composed for every selection type, but only the BRING_YOUR_OWN_NUMBER icon can set
            // isExpanded to true.
            DropdownMenu(
                expanded = isExpanded,
                onDismissRequest = { onExpandChange(false) },
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(4.dp))
            ) {
                val context = LocalContext.current
                DropdownMenuItem(
                    text = {
                        Text(
                            text = context.getString(R.string.compatibility_device_info_change_device),
                            style = TextStyle(
                                fontFamily = FontFamily(
                                    Font(R.font.akkuratmedium)
                                ),
                                fontWeight = FontWeight(500),
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                color = Color(0xFF050505),
                            )
                        )
                    },
                    leadingIcon = {
                        EditIcon()
                    },
                    onClick = {
                        onExpandChange(false)
                        onEditClicked("phone")
                    }
                )
            }
        }
    }
}

/**
 * Shared 14sp medium black body style. It is internal, so it can be used outside this file within
 * the module.
 */
@Composable
internal fun BodyText(text: String) {
    Text(
        text = text,
        style = TextStyle(
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = FontFamily(Font(R.font.akkuratmedium)),
            fontWeight = FontWeight(500),
            color = Color(0xFF000000),
        )
    )
}

/**
 * Bullet row for styled or linked text. The bullet is set 18sp, and the text 12sp regular with no
 * fixed line height.
 */
@Composable
fun BulletText(text: AnnotatedString) {
    Row(
        modifier = Modifier.padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "\u2022",
            modifier = Modifier.padding(end = 8.dp),
            fontSize = 18.sp
        )
        Text(
            text = text,
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.font_regular)),
                fontWeight = FontWeight(400),
                color = Color(0xFF000000),
            )
        )
    }
}

/**
 * Same layout as the AnnotatedString overload, for plain strings.
 */
@Composable
fun BulletText(text: String) {
    Row(
        modifier = Modifier.padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "\u2022",
            modifier = Modifier.padding(end = 8.dp),
            fontSize = 18.sp
        )
        Text(
            text = text,
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.font_regular)),
                fontWeight = FontWeight(400),
                color = Color(0xFF000000),
            )
        )
    }
}

/**
 * Small 11sp bold label placed above a value, as above the device name.
 */
@Composable
private fun LabelText(text: String) {
    Text(
        text = text,
        style = TextStyle(
            fontSize = 11.sp,
            lineHeight = 16.sp,
            fontFamily = FontFamily(Font(R.font.font_bold)),
            fontWeight = FontWeight(600),
            color = Color(0xFF000000),
        )
    )
}

/**
 * Text marked as a heading for accessibility, with the size and line height given in sp. For
 * example, the success heading uses 24 and 33.
 */
@Composable
internal fun HeadingText(text: String, fontSize: Int, lineHeight: Int) {
    Text(
        text = text,
        modifier = Modifier.semantics {
            heading()
        },
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.akkuratbold)),
            fontWeight = FontWeight(700),
            fontSize = fontSize.sp,
            lineHeight = lineHeight.sp,
            color = Color(0xFF000000),
        )
    )
}

/**
 * Device name in the title_heading colour at 20sp over a 30sp line.
 */
@Composable
private fun DeviceNameText(text: String) {
    Text(
        text = text,
        style = TextStyle(
            fontFamily = FontFamily(
                Font(R.font.akkuratbold)
            ),
            fontWeight = FontWeight(700),
            fontSize = 20.sp,
            lineHeight = 30.sp,
            color = colorResource(R.color.title_heading)
        )
    )
}

/**
 * Wraps the edit form in CwModalBottomSheet. isLoading.value is read here, so the form's fields
 * are disabled while a check is running. EditModalSheetContent returns a function, which is
 * applied to the sheet content's receiver.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EditModalSheet(
    editType: String,
    isBannerCloseEdit: Boolean,
    isLoading: MutableState<Boolean>,
    isZipEditable: Boolean,
    zipValue: String,
    ctnValue: String,
    onDismiss: () -> Unit,
    onZipCodeChanged: (String) -> Unit,
    onCtnChange: (String) -> Unit,
    onBannerCloseChange: (Boolean) -> Unit,
    onZipEditableChange: (Boolean) -> Unit,
    onUpdateClicked: (String) -> Unit
) {
    // skipPartiallyExpanded makes the sheet open fully expanded, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    CwModalBottomSheet(
        modifier = Modifier.systemBarsPadding(),
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        content = {
            EditModalSheetContent(
                showEditModal = editType,
                onDismiss = onDismiss,
                onValidStateChanged = onZipEditableChange,
                onZipCodeChange = onZipCodeChanged,
                disableTextFields = isLoading.value,
                zipValue = zipValue,
                onPhoneNumberChange = onCtnChange,
                ctnValue = ctnValue,
                isLoading = isLoading,
                isLengthValid = isZipEditable,
                onUpdateClicked = onUpdateClicked
            )(this)
        }
    )
}

/**
 * The title follows the edit type: "zip" or "phone" picks a string resource, and any other value
 * leaves the title empty. The close button calls onDismiss, the same path as dismissing the sheet.
 */
@Composable
internal fun EditModalHeader(editType: String, onDismiss: () -> Unit) {
    val title = when (editType) {
        "zip" -> stringResource(id = R.string.zip_code_label)
        "phone" -> stringResource(id = R.string.transfer_your_phone_number_title)
        else -> ""
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) lets the title take the row's free width, which keeps the close button at the
        // right edge.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .semantics {
                    heading()
                },
            style = TextStyle(
                fontFamily = FontFamily(
                    Font(R.font.akkuratbold)
                ),
                fontWeight = FontWeight(700),
                fontSize = 20.sp,
                lineHeight = 30.sp,
                color = colorResource(R.color.light_black)
            )
        )
        IconButton(onClick = onDismiss) {
            CloseIcon()
        }
    }
}

/**
 * The title and a single card with the items inside. expandedIndex starts null and, like the one
 * shared interaction source, is passed to FaqListContent.
 */
@Composable
fun FaqSection(title: String, items: List<FaqItem>, modifier: Modifier = Modifier, onFaqItemClicked: (FaqItem) -> Unit) {
    val expandedIndex = remember { mutableStateOf<Int?>(null) }
    val pressedItem = remember { MutableInteractionSource() }
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        Text(
            text = title,
            style = TextStyle(
                fontFamily = FontFamily(
                    Font(R.font.akkuratbold)
                ),
                fontWeight = FontWeight(700),
                fontSize = 22.sp,
                lineHeight = 30.sp,
                color = Color(0xff000000)
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        Card(
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        ) {
            // FaqListContent reports a click by question text, which is mapped back to an item
            // here. With two items sharing a question the first one wins, and a text with no match
            // calls nothing.
            FaqListContent(items, expandedIndex, pressedItem) { title -> items.firstOrNull { it.question == title }?.let(onFaqItemClicked) }

        }
    }
}

/**
 * Fills the rest of the scrolling column with a light grey surface and passes the context on to
 * NumberTransferContent.
 */
@Composable
private fun NumberTransferInstructions() {
    val context = LocalContext.current
    val lightGray = Color(0xFFF5F5F7)

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = lightGray
    ) {
        NumberTransferContent(
            context = context)
    }
}

/**
 * A 45dp green circle with a 34dp white check. contentDescription is null, so the heading beside
 * it carries the meaning for screen readers.
 */
@Composable
private fun SuccessIcon() {
    Box(
        modifier = Modifier
            .size(45.dp)
            .background(
                Color(0xFF43B02A),
                CircleShape
            ),
        contentAlignment = Alignment.Center,

        ) {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            modifier = Modifier.size(34.dp),
            tint = Color.White
        )
    }
}
