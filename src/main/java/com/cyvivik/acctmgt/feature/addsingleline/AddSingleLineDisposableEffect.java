/*
 * Undoes one side effect of AddSingleLineActivity when its Compose disposable effect leaves
 * composition, and kind chooses which one. Kind 0 clears the activity's viewModel, kind 1 clears
 * its navController, and any other value removes target from owner's lifecycle as an observer.
 */
package com.cyvivik.acctmgt.feature.addsingleline;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavHostController;

import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel;

public final class AddSingleLineDisposableEffect implements DisposableEffectResult {
    public final int kind;
    public final LifecycleOwner owner;
    public final Object target;

    public AddSingleLineDisposableEffect(LifecycleOwner lifecycleOwner, Object target, int kind) {
        this.kind = kind;
        this.owner = lifecycleOwner;
        this.target = target;
    }

    @Override
    public final void dispose() {
        // A field is cleared only if it still holds this exact instance (a reference comparison),
        // so a newer view model or controller stored after this effect began is left intact. Kinds
        // 0 and 1 require owner to be an AddSingleLineActivity, or the cast throws.
        switch (this.kind) {
            case 0:
                AddSingleLineActivity addSingleLineActivity = (AddSingleLineActivity) this.owner;
                if (addSingleLineActivity.viewModel == ((AddSingleLineViewModel) this.target)) {
                    addSingleLineActivity.viewModel = null;
                    break;
                } else {
                    break;
                }
            case 1:
                AddSingleLineActivity addSingleLineActivity2 = (AddSingleLineActivity) this.owner;
                if (addSingleLineActivity2.navController == ((NavHostController) this.target)) {
                    addSingleLineActivity2.navController = null;
                    break;
                } else {
                    break;
                }
            default:
                // target must be a LifecycleObserver here, or the cast throws ClassCastException.
                this.owner.getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) this.target);
                break;
        }
    }
}
