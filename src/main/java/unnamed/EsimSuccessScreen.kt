/*
 * Shows the screen that follows a finished eSIM activation and turns the view model's status flow
 * into UI state and navigation. EsimSuccessScreen keeps two remembered states, a loading flag and
 * an error code and message pair, which one long-running collector updates and the top bar and
 * content read. A success status logs analytics, opens the verification code activity and resets
 * the view model, while an error status logs a failure and fills the error pair. The other
 * composables build the heading, the fixed bottom card and the top bar with its optional error
 * alert.
 */
package unnamed

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fullstory.FS
import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.theme.CricketTheme
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar
import com.cyvivik.acctmgt.feature.createaccount.verify.CreateAccountVerificationCodeActivity
import com.cyvivik.acctmgt.feature.esimactivation.view.ErrorAlertContent
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel
import com.att.jallefen.common.utils.TaggedCallback
import android.content.Intent
import app.singleton.AlternateSingleton
import app.singleton.DefaultSingleton
import app.singleton.ErrorState
import app.singleton.SuccessState

@Composable
fun ErrorAlert(title:String, message: String, show:Boolean){
    // When show is false this emits nothing, so callers can always call it and let the flag
    // decide.
    if(show)
        CricketTheme {
            // ErrorAlertContent returns a composable function, and the trailing call invokes it at
            // once inside the theme.
            ErrorAlertContent(title, message)()
        }
}

@Composable
fun EsimSuccessScreen(esimViewModel: ActivationViewModel, ctn: String?) {
    // Tags the hosting view with the class fs-unmask through the FullStory SDK, and does so on
    // every recomposition.
    FS.addClass(LocalView.current,"fs-unmask")
    val activity = LocalActivity.current
    // Remembered so it survives recomposition; the collector writes it and the bottom card reads
    // it to show or hide its loader.
    val isLoading = remember { mutableStateOf(false) }
    // Holds an error code and its message; a pair with an empty first part means no error, which
    // TopBar checks with isNotBlank.
    val errorMessage = remember { mutableStateOf(Pair("","")) }


    // System back closes the whole activity instead of going back a step; if there is no activity,
    // back does nothing.
    BackHandler(enabled = true) {
        activity?.finish()
    }

    // React to activation status updates
    LaunchedEffect(esimViewModel.statusFlow) {
        // The effect is keyed on the flow, so collection restarts only if a different flow
        // instance is passed, and stops when the screen leaves composition.
        esimViewModel.statusFlow.collect { status ->
            when(status){
                is AlternateSingleton ->{
                    // While the passcode request runs, the button shows its loader and any earlier
                    // error is cleared.
                    isLoading.value = true
                    // Clearing the pair here hides a stale alert as soon as a new request starts.
                    errorMessage.value = Pair("","")
                }
                is ErrorState ->{
                    // Ending loading on error enables the button again so the user can retry. The
                    // state is reset first, so the message shown comes from this event.
                    isLoading.value =false
                    esimViewModel.resetStates()
                    errorMessage.value = Pair("ERROR_CREATE_PASSWORD",status.message)
                    val eventSender = esimViewModel.eventSender
                    // The server message goes into both the analytics event and the tagged failure
                    // record, so an empty message is logged as it stands.
                    eventSender.eventLogger.logEvent("error_cw", mapOf("error_type" to "create-password", "error_message" to status.message, "event_status" to "FAILURE"))
                    eventSender.taggedCallback.track(
                        desc = mapOf("error_message" to status.message),
                        status = TaggedCallback.status("FAILURE"),
                        stack = "ESIM_ACTIVATION_ACCOUNT_REGISTRATION", screen = "REGISTRATION_FAIL"
                    )
                }
                is DefaultSingleton ->{
                    // Only the loader is cleared here; any error already shown stays until the
                    // next request or success.
                    isLoading.value = false
                }
                is SuccessState ->{
                    // The passcode was sent: the verification screen opens with the formatted
                    // number, and the state is reset for a later visit.
                    isLoading.value = false
                    errorMessage.value = Pair("","")
                    val eventSender = esimViewModel.eventSender
                    // Logged before navigation, so the event is recorded even when the activity is
                    // null and nothing is opened.
                    eventSender.eventLogger.logEvent("create_password", mapOf("event_type" to "create-password", "event_status" to "SUCCESS"))
                    eventSender.taggedCallback.track(
                        status = TaggedCallback.status("SUCCESS"),
                        stack = "ESIM_ACTIVATION_ACCOUNT_REGISTRATION", screen = "REGISTRATION_SUCCESS",
                        isSuccess = true
                    )
                    // A null number becomes an empty string before formatting, so the extra is
                    // never null.
                    val phoneNumber = CtnFormat.toDisplay(ctn ?: "")
                    // Without a hosting activity, no screen opens but the state is still reset
                    // below.
                    if (activity != null) {
                        val intent = Intent(activity, CreateAccountVerificationCodeActivity::class.java)
                        intent.putExtra("phoneNumber", phoneNumber)
                        activity.startActivity(intent)
                    }
                    esimViewModel.resetStates()
                }
            }

        }
    }

    // The error pair goes to the top bar slot; the content call returns a function that receives
    // the scaffold padding.
    Scaffold(
        topBar = {
            EsimSuccessContent(esimViewModel, activity, errorMessage)
        },
        content = { padding ->
            EsimSuccessContent2(ctn, isLoading, esimViewModel)(padding)
        }
    )


}

@Composable
fun SetUpAccountCardBottom( isLoading: MutableState<Boolean>,modifier: Modifier = Modifier,onCreatePasswordClick: (String) -> Unit) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(320.dp)
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .verticalScroll(rememberScrollState()),
        color = Color.Black,
        elevation = 8.dp
    ) {
        // The content builder returns a composable that is invoked immediately with the shared
        // loading state and click handler.
        SetUpAccountCardBottomContent(isLoading, onCreatePasswordClick)()
    }
}

@Composable
fun SuccessContent(ctn: String?, isLoading: MutableState<Boolean>, onCreatePasswordClick: (String) -> Unit, padding: PaddingValues) {
    // The Box stacks its children, so the bottom card drawn last overlays the scrolling column
    // rather than following it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The 350 dp bottom padding is larger than the 320 dp card, so the end of the scrolled
        // content can move above the card with 30 dp to spare.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 350.dp)
        ) {

            // Heading
            Column(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {
                        // Merging descendants makes screen readers announce both lines as one
                        // heading.
                        heading()
                    },
            ) {
                // First line is black text on the fixed heavy font.
                Text(
                    text = stringResource(R.string.congratulations),
                    modifier = Modifier.padding(start = 16.dp),
                    style = TextStyle(
                        color = Color(0xFF000000),
                        fontSize = 28.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.font_heavy)),
                        lineHeight = 34.sp
                    ),
                )
                // Second line uses the same style but takes its color from a resource, so the two
                // lines can differ in color.
                Text(
                    text = stringResource(R.string.on_your_new_esim),
                    modifier = Modifier.padding(start = 16.dp),
                    style = TextStyle(
                        color = colorResource(R.color.raf_card_background),
                        fontSize = 28.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.font_heavy)),
                        lineHeight = 34.sp
                    ),
                )
            }

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(350.dp)
            ) {
                val content = createRef()
                Box(
                    modifier = Modifier.constrainAs(content) {
                        centerTo(parent)
                    }
                )
            }
        }

        // Bottom card
        SetUpAccountCardBottom(
            isLoading = isLoading,
            modifier = Modifier.align(Alignment.BottomCenter),
            onCreatePasswordClick = onCreatePasswordClick
        )
    }
}

@Composable
fun TopBar(onClick: () -> Unit, errorCode: Pair<String, String>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The back arrow always shows; its action is the caller's onClick.
        TopAppBar(
            onBackClicked = onClick,
            showBack = true
        )
        // Only the code decides visibility; the alert shows the message with an empty title, even
        // if the message itself is blank.
        if (errorCode.first.isNotBlank()) {
            Spacer(Modifier.height(10.dp))
            ErrorAlert("",errorCode.second,true)
        }
        else{
            // With show false ErrorAlert emits nothing, so this branch clears any alert from the
            // layout.
            ErrorAlert("","",false)
        }
    }
}
