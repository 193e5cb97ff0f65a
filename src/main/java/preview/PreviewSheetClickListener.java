/*
 * Handles the buttons of the preview bottom sheet. Action 0 only dismisses the sheet. Any other
 * action logs a change_bill_cycle_date_remind_me screen event, tagged with the sheet's selected
 * number, before dismissing.
 */
package preview;

import android.os.Bundle;
import android.view.View;

import com.cyvivik.acctmgt.feature.modal.preview.PreviewBottomSheetFragment;

public final class PreviewSheetClickListener implements View.OnClickListener {
    /**
     * 0 means plain dismiss; every other value takes the logging path in onClick.
     */
    public final int action;
    public final PreviewBottomSheetFragment fragment;

    public PreviewSheetClickListener(PreviewBottomSheetFragment previewBottomSheetFragment, int action) {
        this.action = action;
        this.fragment = previewBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                // Logs the remind-me event before closing the sheet
                PreviewBottomSheetFragment previewBottomSheetFragment = this.fragment;
                previewBottomSheetFragment.getClass();
                Bundle bundle = new Bundle();
                // The number is read from the fragment when the button is clicked and goes into
                // the event bundle under ctn.
                bundle.putString("ctn", previewBottomSheetFragment.selectedCtn);
                previewBottomSheetFragment.logScreenEvent(bundle, "change_bill_cycle_date_remind_me", "Overview");
                previewBottomSheetFragment.dismiss();
                return;
        }
    }
}
