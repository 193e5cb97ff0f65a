package overview.adapters;

import android.view.View;

/**
 * Action button of an add-on row of AddonAdapter: kind 0 is the placeholder row, kind 1 a CMS
 * feature row. Both open the features of the overview's line, where add-ons are added or changed.
 */
public final class AddonActionListener implements View.OnClickListener {
    public final AddonAdapter adapter;
    public final int position;
    public final int kind;

    public AddonActionListener(AddonAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.fragment.openFeatures();
    }
}
