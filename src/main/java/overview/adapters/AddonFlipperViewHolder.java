package overview.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of AddonAdapter whose card flips between its sides: the decrease and increase buttons
 * (AddonAdapter sets this holder as their click listener) show the previous or the next side.
 */
public final class AddonFlipperViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView decreaseButton;
    public ImageView increaseButton;
    public ViewFlipper flipper;

    public AddonFlipperViewHolder(View view) {
        super(view);
    }

    @Override
    public void onClick(View view) {
        if (view == decreaseButton) {
            flipper.showPrevious();
        } else {
            flipper.showNext();
        }
    }
}
