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
import com.google.android.gms.internal.mlkit_vision_barcode.y6_2
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.topbar.TopAppBar
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

@Composable
fun ErrorAlert(title:String, message: String, show:Boolean){
    // Nothing is composed when show is false, so the alert takes no space.
    if(show)
        y6_2.a {
            Column {
                Text(text = title)
                Text(text = message)
            }
        }
}

@Composable
fun EsimSuccessScreen(esimViewModel: ActivationViewModel, password: String?) {
    // This call runs again on every recomposition of the screen.
    FS.addClass(LocalView.current,"fs-unmask")
    val activity = LocalActivity.current
    val isLoading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf(Pair("","")) }


    // Back finishes the whole activity, the same as the top bar back click.
    BackHandler(enabled = true) {
        activity?.finish()
    }

    // React to activation status updates
    LaunchedEffect(esimViewModel.statusFlow) {
        // Collection runs for the life of the effect; recomposition keeps it, and only a new
        // statusFlow instance cancels it and restarts on the new flow.
        esimViewModel.statusFlow.collect { status ->
            errorMessage.value = Pair("","")
            when(status){
                is ActivationStatus.Idle ->{
                    // A missing activity or intent extra becomes an empty string, so the request
                    // is still sent, with blank fields.
                    val phoneNumber = activity?.intent?.getStringExtra(ADD_LINE_MSISDN_KEY) ?: ""
                    val imei = activity?.intent?.getStringExtra(ADD_LINE_IMEI_NUMBER_KEY) ?: ""
                    val eId = activity?.intent?.getStringExtra(EID_KEY) ?: ""
                    val lpc = activity?.intent?.getStringExtra(LPC_KEY) ?: ""
                    // A null password is sent as an empty string, and the LPC_KEY extra is passed
                    // as iccId.
                    esimViewModel.submitEsimActivationRequest(
                        iccId = lpc,
                        msisdn = phoneNumber,
                        eId = eId,
                        password = password ?: "",
                        imei = imei,
                        iseSimCompatible = true
                    )
                }
                is ActivationStatus.Error ->{
                    // Ending loading on error enables the continue button again so the user can
                    // retry.
                    isLoading.value =false
                    // A code-less error puts the message in both halves, so TopBar still shows the
                    // alert, because it tests only the first half.
                    if(status.code.isNullOrBlank()){
                        errorMessage.value = Pair(status.message,status.message)
                    }
                    else{
                        errorMessage.value = Pair(status.code,status.message)
                    }
                }
                is ActivationStatus.Loading ->{
                    // While loading, the continue button is disabled and the loader is shown over
                    // it.
                    isLoading.value = true

                }
                is ActivationStatus.Success ->{
                    onSuccessEvent()
                    // The size is read once, so indices 0 to count-1 are marked loaded; an empty
                    // list makes no call.
                    val count = esimViewModel.componentLoaderList.size
                    repeat(count) { index ->
                        esimViewModel.onCardLoaded(index)
                    }
                }
            }

        }
    }

    Scaffold(
        topBar = {
            TopBar(
                onBackClick = { activity?.finish() },
                errorMessage = errorMessage.value
            )
        },
        content = { padding ->

            SuccessContent(
                password,
                isLoading,
                onCreatePasswordClick = { newPassword ->
                    esimViewModel.onCreatePasswordClick(newPassword)
                },
                padding = padding)
        }
    )


}

@Composable
fun SetUpAccountCardBottom( isLoading: MutableState<Boolean>,modifier: Modifier = Modifier,onCreatePasswordClick: (String) -> Unit) {
    // The height is fixed at 320dp, and taller content scrolls inside the card.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(320.dp)
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .verticalScroll(rememberScrollState()),
        color = Color.Black,
        elevation = 8.dp
    ) {
        // Merged semantics make the whole card one heading node for accessibility services.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .padding(24.dp, 16.dp, 24.dp, 24.dp)
                .semantics(mergeDescendants = true) {
                    heading()
                },
        ) {
            com.cyvivik.acctmgt.other.composables.Text(
                text = stringResource(R.string.set_up_your_account),
                style = MaterialTheme.typography.displayLarge,
                fontSize = 32.sp,
                modifier = Modifier.fillMaxWidth(),

                )


            Spacer(modifier = Modifier.height(16.dp))

            androidx.compose.foundation.layout.Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween

            ) {
                com.cyvivik.acctmgt.other.composables.Text(
                    text = stringResource(R.string.create_a_password_for_mymint_paired),
                    style = MaterialTheme.typography.titleLarge,
                    fontSize = 20.sp, color = Color.White,
                    modifier = Modifier.weight(1f)
                )

                Spacer(modifier = Modifier.width(16.dp))

                com.cyvivik.acctmgt.other.composables.BasicTextInputField(value = "",
                    onValueChange = { /* handled internally by the component */ },
                    keyboardType = KeyboardType.NumberPassword,
                    isSecureMode = true,
                    isSensitive = true,
                    modifier = Modifier.weight(1f),
                    showError = { value -> value.isBlank() || (value.length < 6 || value.length > 11) },
                    errorText = stringResource(R.string.password_blank_error),
                    enableClearIcon = true)

            }
            Box(modifier = Modifier.fillMaxWidth()) {
                com.cyvivik.acctmgt.other.composables.BasicButton(
                    textId = com.cyvivik.acctmgt.design.R.string.continue_text,
                    onClick = { password ->
                        onCreatePasswordClick(password)
                    },
                    enabled = isLoading.value?.not()?:true,
                    customTextColor = Color.White,
                    textModifier = Modifier,
                    testTag = "continueButton",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                )
                // The loader sits in the same Box as the button, so it is drawn on top of it.
                if (isLoading.value) {
                    CircularLoader()

                }


            }
        }
    }
}

@Composable
fun SuccessContent(password: String?, isLoading: MutableState<Boolean>, onCreatePasswordClick: (String) -> Unit, padding: PaddingValues) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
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
                        heading()
                    },
            ) {
                Text(
                    text = stringResource(R.string.congratulations),
                    modifier = Modifier.padding(start = 16.dp),
                    style = TextStyle(
                        color = Color(0xFF000000),
                        fontSize = 28.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(2131296257)),
                        lineHeight = 34.sp
                    ),
                )
                Text(
                    text = stringResource(R.string.on_your_new_esim),
                    modifier = Modifier.padding(start = 16.dp),
                    style = TextStyle(
                        color = colorResource(2131099722),
                        fontSize = 28.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(2131296257)),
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
fun TopBar(onBackClick: () -> Unit, errorMessage: Pair<String, String>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        TopAppBar(
            onBackClick = onBackClick,
            showDivider = false,
            showBackButton = true
        )
        // Only the first half decides whether the alert appears, and only the second half is shown
        // as its text.
        if (errorMessage.first.isNotBlank()) {
            Spacer(Modifier.height(10.dp))
            ErrorAlert("",errorMessage.second,true)
        }
        else{
            ErrorAlert("","",false)
        }
    }
}
