package com.cyvivik.acctmgt.feature.settings.email.verification

// Piece of CheckYourEmailScreenHost: the requirements sheet's content that the built
// CheckYourEmailScreen leaves out (CometChatSheetContent is in no file; nothing expands the sheet),
// unedited. Not compiled (src/unbuilt).
        sheetContent = {
            CometChatSheetContent(
                onCheckRequirements = {
                    viewModel.resendVerificationEmail()
                },
                onGotItPress = {
                    scaffoldState.bottomSheetState.hide()
                }
            )
        },
