package overview.adapters;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.feature.overview.views.CtnSpinnerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds a spinner of subscriber CTNs: the closed spinner shows a plain header item, and each
 * dropdown row adds a star for marking that CTN as the favorite.
 */
public class CtnSpinnerAdapter extends BaseAdapter {
    public List<SubscriberDetails> items = new ArrayList<>();
    public CtnSpinnerLayout layout;
    public LayoutInflater inflater;
    public SharedPreferencesRepository preferences;
    /** False for a one-line account: no row of the dropdown can be picked. */
    public boolean enabled = true;
    /**
     * Holds the raw CTN of the selected row as getView draws it; dropdown clicks compare against it so that
     * picking the line already shown sends no onCtnClick.
     */
    String currentCtn;

    public interface CtnSpinnerFavClick{
        void onFavClick(SubscriberDetails sub, int ctnPos);
        void onCtnClick(SubscriberDetails sub, int ctnPos);
    }

    /**
     * Constructor for the CtnSpinnerAdapter
     * Sets the layout inflater, CTN list, Shared preferences repository, and listener back to the layout this is used on
     * @param  context - Application's context to inflate layout
     * @param ctnList - List of Subscriber objects that have all the CTN info
     * @param sp - Shared Preferences Repository to store and get persisted values
     * @param listener - CtnSpinnerLayout that receives the onCtnClick and onFavClick callbacks
     */
    public CtnSpinnerAdapter(Context context, List<SubscriberDetails> ctnList, SharedPreferencesRepository sp, CtnSpinnerLayout listener) {
        this.inflater = LayoutInflater.from(context);
        this.layout = listener;
        this.items = ctnList;
        this.preferences = sp;
    }

    /** CtnSpinnerLayout sets the fields itself. */
    public CtnSpinnerAdapter() {
    }

    /**
     * The argument is not stored; rows re-read the favorite from the repository in
     * getDropDownView, so this call only forces a redraw.
     */
    public void setFavCtn(String val){
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isEnabled(int position) {
        return enabled;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Static method for returning the favorite position of the ctn if one is favorited, otherwise 0
     * @param subs - List of ctns
     * @param favCtn - String of the stored favorite CTN
     * @return pos - Position of the favorite ctn in the subs list
     */
    public static int getFavSubPos(List<SubscriberDetails> subs, String favCtn){
        // If several entries match, the last one wins. No match or an empty list gives 0, the same
        // as a match at the first entry. For subs [A, B, C], favCtn B gives 1 and favCtn Z gives
        // 0. favCtn must not be null.
        int pos = 0;
        for(int i=0; i<subs.size(); i++){
            if(favCtn.equals(subs.get(i).getCtn())){
                pos = i;
            }
        }
        return pos;
    }

    /**
     * Method for handling the layout inflation of the dropdown item.  It is separate from the original list item view because of the
     * dropdown having the star next to it to set it as the favorite
     * @param position - position of the ctn in the list
     * @param convertView - View recycled from the previous layout, not reused here
     * @param viewGroup - Viewgroup that this layout will be inflated in
     * @return View - view for the parent ctn selector token
     */
    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup viewGroup) {
        // inflate the layout for each list row
        final SubscriberDetails sub = items.get(position);
        final String ctnText = CtnFormat.toDisplay(sub.getCtn());
        // A new row is inflated on every call, so the listeners and star state are rebuilt each
        // time.
        convertView = inflater.inflate(R.layout.ctn_selector_dropdown, null);

        final TextView iv = convertView.findViewById(R.id.ctn_spinner_dropdown_textview);
        final ImageView fav = convertView.findViewById(R.id.ctn_selector_drop_star);
        iv.setText(ctnText);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(layout!=null){
                    //Dispatch a back key press to close the dropdown
                    View viewRoot =v.getRootView();
                    // A down and an up event together make one full back press, which closes the
                    // dropdown before the listener runs.
                    viewRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    viewRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    // This is a substring match on currentCtn, not an equality check.
                    if(!currentCtn.contains(sub.getCtn())) {
                        layout.onCtnClick(sub, position);
                    }
                }
            }
        });

        // Giving the text view a listener makes it take its own taps, so it repeats the row's
        // click handling.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(layout!=null){
                    //Dispatch a back key press to close the dropdown
                    View viewRoot =v.getRootView();
                    viewRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    viewRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    if(!currentCtn.contains(sub.getCtn())) {
                        layout.onCtnClick(sub, position);
                    }
                }
            }
        });
        //Clicking the star passes this ctn to the listener as the new favorite
        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(layout!=null){
                    //Dispatch a back key press to close the dropdown
                    View viewRoot =v.getRootView();
                    viewRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    viewRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

                    // Unlike a row click, this fires even for the CTN currently shown.
                    layout.onFavClick(sub, position);
                }
            }
        });
        String favCtn = preferences.getCtnSpinnerFav();
        // This is also a substring match against the stored favorite.
        if(favCtn.contains(sub.getCtn())){
            fav.setImageResource(R.drawable.star_full);
            fav.setTag("full");
            //Adjust the focus view and content descriptions
            fav.setFocusable(false);
            fav.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            iv.setContentDescription("Current Favorite: "+ctnText);
        }else{
            fav.setImageResource(R.drawable.star_icon);
            fav.setTag("empty");
            //Adjust the focus view and content descriptions
            fav.setFocusable(true);
            fav.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        return convertView;
    }

    /**
     * Method for handling the layout inflation of the current item.  It is separate from the dropdown item because of the
     * original list  item not having the star next to it to set it as the favorite
     * @param position - position of the ctn in the list
     * @param convertView - View recycled from the previous layout
     * @param viewGroup - Viewgroup that this layout will be inflated in
     * @return View - view for the parent ctn selector token
     */
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // inflate the layout for each list row
        final String ctnText = CtnFormat.toDisplay(items.get(position).getCtn());
        if (layout == null || position == layout.getmCTNSpinner().getSelectedItemPosition()) {
            currentCtn = items.get(position).getCtn();
        }
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.ctn_spinner_header_item, null);
            // get the reference of textView and set the formatted CTN
            TextView iv = convertView.findViewById(R.id.ctn_spinner_header_textview);
            iv.setText(ctnText);
        }
        return convertView;
    }
}
