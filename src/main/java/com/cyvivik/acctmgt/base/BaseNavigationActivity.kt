/*
 * Base activity that installs a shared layout and prepares a container view, an analytics handle
 * and a blocking progress dialog for subclasses.
 */
package com.cyvivik.acctmgt.base

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyvivik.acctmgt.R

abstract class BaseNavigationActivity : AppCompatActivity() {
    /**
     * These three lateinit fields are set only in onCreate, so reading them before super.onCreate
     * returns throws UninitializedPropertyAccessException.
     */
    lateinit var surface: LinearLayoutCompat
    lateinit var progressDialog: ProgressDialog
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.base_layout)
        surface = findViewById<LinearLayoutCompat>(R.id.surface)!!
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.please_wait))
        // Because the dialog cannot be cancelled, the back button won't close it; the code that
        // shows it must dismiss it.
        progressDialog.setCancelable(false)
    }
}
