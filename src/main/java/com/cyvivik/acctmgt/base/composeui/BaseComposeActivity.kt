package com.cyvivik.acctmgt.base.composeui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
import com.cyvivik.acctmgt.data.services.EncryptionService
import com.google.firebase.analytics.FirebaseAnalytics
import dependency.DependencyProvider
import transition.TransitionMapper

/**
 * Base of the Compose screens. CricketApplication.injectActivity (or the screen itself) fills the
 * fields from the graph; starts and finishes take the same transitions as BaseActivity.
 */
open class BaseComposeActivity : AppCompatActivity() {
    var firebaseAnalytics: FirebaseAnalytics? = null
    var sharedPreferencesRepository: SharedPreferencesRepository? = null
    var encryptionService: EncryptionService? = null
    var stringsProvider: DependencyProvider? = null

    fun startActivityWithTransition(transition: Int, intent: Intent) {
        when (TransitionMapper.ordinal(transition)) {
            0 -> {
                startActivityForResult(intent, 1)
                overridePendingTransition(R.anim.activity_browse_in, R.anim.activity_off)
            }
            1 -> {
                startActivityForResult(intent, 1)
                overridePendingTransition(R.anim.activity_modal_in, R.anim.activity_off)
            }
            2 -> {
                startActivityForResult(intent, 1)
                overridePendingTransition(R.anim.activity_face_in, R.anim.activity_off)
            }
            3 -> {
                startActivityForResult(intent, 1)
                overridePendingTransition(R.anim.activity_off, R.anim.activity_face_out)
            }
            4, 5 -> startActivity(intent)
            else -> startActivityForResult(intent, 1)
        }
    }

    fun finishWithTransition(transition: Int) {
        finish()
        when (TransitionMapper.ordinal(transition)) {
            0 -> overridePendingTransition(R.anim.activity_browse_in, R.anim.activity_off)
            1 -> overridePendingTransition(R.anim.activity_modal_in, R.anim.activity_off)
            2 -> overridePendingTransition(R.anim.activity_face_in, R.anim.activity_off)
            3 -> overridePendingTransition(R.anim.activity_off, R.anim.activity_face_out)
        }
    }
}
