/*
 * Holds the single legal-text TextView of a row, looked up once per inflated view so
 * StringListAdapter can set text and padding on each bind.
 */
package overview.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

public final class LegalTextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public LegalTextViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.tv_legal_text);
    }

}
