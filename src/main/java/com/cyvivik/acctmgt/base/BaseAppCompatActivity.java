/*
 * Base activity that sends every activity start and finish through transition-aware helpers: the
 * final startActivity and finish overrides pass id 5 to startActivityWithAnimation and
 * finishWithAnimation. Those helpers ask TransitionMapper for a transition type and call
 * overridePendingTransition with the matching animation pair. onCreate gives every subclass a
 * shared base layout, and onResume tags the root of the content view with the FullStory class
 * "fs-unmask".
 */
package com.cyvivik.acctmgt.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvivik.acctmgt.R;
import com.fullstory.FS;

import transition.TransitionMapper;

public class BaseAppCompatActivity extends AppCompatActivity {

    // Each transition type maps to an enter/exit animation pair; other types finish without one.
    public final void finishWithAnimation(int transitionId) {
        switch (TransitionMapper.getTransitionType(transitionId)) {
            case 0:
                super.finish();
                overridePendingTransition(R.anim.activity_browse_in, R.anim.activity_off);
                break;
            case 1:
                super.finish();
                overridePendingTransition(R.anim.activity_modal_in, R.anim.activity_off);
                break;

            case 2:
                super.finish();
                overridePendingTransition(R.anim.activity_face_in, R.anim.activity_off);
                break;

            case 3:
                super.finish();
                // Type 3 reverses the pair: the incoming screen holds still (activity_off) while
                // this one plays activity_face_out.
                overridePendingTransition(R.anim.activity_off, R.anim.activity_face_out);
                break;
            default:
                super.finish();
        }
    }

    /**
     * Every branch launches with startActivityForResult and request code 1, so a screen started
     * even by plain startActivity reports back to onActivityResult with code 1.
     * overridePendingTransition is called right after the launch so that the pair applies to this
     * transition.
     */
    public final void startActivityWithAnimation(int transitionId, Intent intent) {
        switch (TransitionMapper.getTransitionType(transitionId)) {
            case 0:
                super.startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.activity_browse_in, R.anim.activity_off);
                break;
            case 1:
                super.startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.activity_modal_in, R.anim.activity_off);
                break;
            case 2:
                super.startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.activity_face_in, R.anim.activity_off);
                break;

            case 3:
                super.startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.activity_off, R.anim.activity_face_out);
                break;

            default:
                super.startActivityForResult(intent, 1);
        }

    }

    @Override
    public final void startActivity(Intent intent) {
        // Final, so subclasses cannot skip the transition path; id 5 is resolved by
        // TransitionMapper like any other id, and the type it maps to picks the animation.
        startActivityWithAnimation(5, intent);
    }

    @Override
    public final void finish() {
        // Every branch of finishWithAnimation calls super.finish, so the activity finishes
        // whatever type id 5 maps to.
        finishWithAnimation(5);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses that call setContentView again after super.onCreate replace this layout.
        setContentView(R.layout.activity_base_app_compat);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Child 0 of android.R.id.content is the root of whatever layout was last set, so tagging
        // it on each resume also covers a layout a subclass set in its own onCreate.
        FS.addClass((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "fs-unmask");
    }
}
