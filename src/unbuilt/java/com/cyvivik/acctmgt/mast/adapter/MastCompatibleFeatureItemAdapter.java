/*
 * Builds and shows the list of add-on features. mapFeaturesToList flattens a map of feature
 * groups, keyed by code, into one list in a fixed order: MUS, ILD/INT, CPR, GIG, DAT, MHO, CPM.
 * Most groups collapse into one entry, with its descriptions and rate rewritten and the current
 * and in-cart flags merged from every entry in the group. The adapter then binds each row: a name
 * from the CMS map or the SOC description, a status label, an icon or size label chosen by code,
 * and a price chosen by exact code. The static isChildExist flag links the two stages: mapping
 * sets it and binding reads it for the hotspot price, so mapping must run first.
 */
package com.cyvivik.acctmgt.mast.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.mast.pojo.LimitQuotaList;
import com.cyvivik.acctmgt.mast.pojo.PricePlanSocInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MastCompatibleFeatureItemAdapter extends MastAbstractAdapter {

    /**
     * Keyed by SOC code. It stays null when the two-argument constructor is used, and binding then
     * falls back to the SOC description.
     */
    private HashMap<String, CloudCmsFeatureProperty> featuresCms;
    private HashMap<String, CloudCmsPlanDetailsProperty> plansCms;
    /**
     * Static, so it is shared by every instance. Only mapFeaturesToList sets it, and only ever to
     * true; onBindViewHolder reads it to pick the hotspot price text.
     */
    static boolean isChildExist=false;

    /**
     * featuresMap must not be null. A missing key simply skips that group. The output order is
     * fixed by the sequence of checks below, not by the map's own order. The first element of a
     * group is changed in place and reused as the shown entry, so a key that maps to an empty list
     * throws from get(0).
     */
    public static List<PricePlanSocInfo> mapFeaturesToList(Map<String, List<PricePlanSocInfo>> featuresMap) {




        List<PricePlanSocInfo> features = new ArrayList<>();

        if (featuresMap.get("MUS") != null) {
            PricePlanSocInfo music = featuresMap.get("MUS").get(0);
            music.setSocDescription("Deezer Cricket Trial");
            music.setSocLongDescription("$6/mo. after free trial.");
            // Flags are only ever switched on, never cleared. For example, with MUS entries [A not
            // current, B current], A is shown and becomes current.
            for(PricePlanSocInfo pricePlanSocInfo : featuresMap.get("MUS"))
            {
                if(pricePlanSocInfo.isCurrent()==true)
                    music.setCurrent(pricePlanSocInfo.isCurrent());
                if(pricePlanSocInfo.isInCart()==true)
                    music.setInCart(pricePlanSocInfo.isInCart());

            }
            features.add(music);
        }

        if ((featuresMap.get("ILD") != null) || (featuresMap.get("INT") != null)) {

            // ILD and INT merge into one new entry with code ILD and rate 5. Binding turns that
            // into the international icon and the "Starting at $5" price. Its flags are the OR of
            // the flags in both lists.
            PricePlanSocInfo iddResponse = new PricePlanSocInfo();
            iddResponse.setSocDescription("International Calling");
            iddResponse.setPpRcRate(5);
            iddResponse.setSocCode("ILD");
            iddResponse.setSocLongDescription("Various countries available.");
            if (featuresMap.get("ILD") != null) {
                for (PricePlanSocInfo pricePlanSocInfo : featuresMap.get("ILD")) {
                    if (pricePlanSocInfo.isCurrent() == true)
                        iddResponse.setCurrent(pricePlanSocInfo.isCurrent());
                    if (pricePlanSocInfo.isInCart() == true)
                        iddResponse.setInCart(pricePlanSocInfo.isInCart());
                }
            }

            if (featuresMap.get("INT") != null) {
                for (PricePlanSocInfo pricePlanSocInfo : featuresMap.get("INT")) {
                    if (pricePlanSocInfo.isCurrent() == true)
                        iddResponse.setCurrent(pricePlanSocInfo.isCurrent());
                    if (pricePlanSocInfo.isInCart() == true)
                        iddResponse.setInCart(pricePlanSocInfo.isInCart());
                }
            }
            features.add(iddResponse);
        }

        if (featuresMap.get("CPR") != null) {
            PricePlanSocInfo cpr = featuresMap.get("CPR").get(0);
            cpr.setSocDescription("Cricket Protect");
            cpr.setPpRcRate(7);
            cpr.setSocLongDescription("Keep your phone protected.");
            // The entry is added before its flags are merged. This still works because the list
            // holds the same object, so later setCurrent and setInCart calls show in the row.
            features.add(cpr);
            for(PricePlanSocInfo pricePlanSocInfo : featuresMap.get("CPR"))
            {
                if(pricePlanSocInfo.isCurrent()==true)
                    cpr.setCurrent(pricePlanSocInfo.isCurrent());
                if(pricePlanSocInfo.isInCart()==true)
                    cpr.setInCart(pricePlanSocInfo.isInCart());

            }
        }

        if (featuresMap.get("GIG") != null) {
            PricePlanSocInfo gigData = featuresMap.get("GIG").get(0);
            gigData.setSocLongDescription("Add data quickly");
            features.add(gigData);
            for(PricePlanSocInfo pricePlanSocInfo : featuresMap.get("GIG"))
            {
                if(pricePlanSocInfo.isCurrent()==true)
                    gigData.setCurrent(pricePlanSocInfo.isCurrent());
                if(pricePlanSocInfo.isInCart()==true)
                    gigData.setInCart(pricePlanSocInfo.isInCart());

            }
        }
        if (featuresMap.get("DAT") != null) {
            // DAT entries are not merged: every one becomes its own row, with its long description
            // copied from the short one.
            for(PricePlanSocInfo dat : featuresMap.get("DAT")){
                dat.setSocLongDescription(dat.getSocDescription());
                features.add(dat);
            }



        }

        if (featuresMap.get("MHO") != null) {
            PricePlanSocInfo hotspot = featuresMap.get("MHO").get(0);
            // If the first MHO entry has children, it is relabelled with code MHOTSPOT and rate 10
            // and the static flag is set, so binding shows "$5-$10/mo". Otherwise it keeps its own
            // code and gets the default "$" plus rate price.
            if(hotspot.isChildExist()==true) {
                isChildExist = true;
                hotspot.setSocDescription("Mobile Hotspot & More Data");
                hotspot.setPpRcRate(10);
                hotspot.setSocCode("MHOTSPOT");
            }
            // An empty long description leaves the row's description text blank.
            hotspot.setSocLongDescription("");
            features.add(hotspot);

            for(PricePlanSocInfo pricePlanSocInfo : featuresMap.get("MHO"))
            {
                if(pricePlanSocInfo.isCurrent()==true)
                    hotspot.setCurrent(pricePlanSocInfo.isCurrent());
                if(pricePlanSocInfo.isInCart()==true)
                    hotspot.setInCart(pricePlanSocInfo.isInCart());

            }

        }

        if (featuresMap.get("CPM") != null) {
            PricePlanSocInfo cyberMonday = featuresMap.get("CPM").get(0);
            cyberMonday.setSocLongDescription("");
            features.add(cyberMonday);
            for(PricePlanSocInfo pricePlanSocInfo : featuresMap.get("CPM"))
            {
                if(pricePlanSocInfo.isCurrent()==true)
                    cyberMonday.setCurrent(pricePlanSocInfo.isCurrent());
                if(pricePlanSocInfo.isInCart()==true)
                    cyberMonday.setInCart(pricePlanSocInfo.isInCart());

            }
        }
        return features;
    }

    /**
     * Without a CMS map, featuresCms stays null and every row is named from its SOC description.
     */
    public MastCompatibleFeatureItemAdapter(List dataList, ViewHolder.OnMastItemClickListener listener) {
        super(dataList, listener);
    }

    public MastCompatibleFeatureItemAdapter(List dataList,
                                            ViewHolder.OnMastItemClickListener listener,
                                            HashMap<String, CloudCmsFeatureProperty> featuresCms) {
        super(dataList, listener);
        this.featuresCms = featuresCms;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because the base onCreateViewHolder creates every holder. The super call
        // attaches the click handler that reports this row.
        ViewHolder viewHolder = (MastAbstractAdapter.ViewHolder) holder;
        super.onBindViewHolder(viewHolder, position);

        PricePlanSocInfo socFeature = (PricePlanSocInfo) mDataList.get(position);
        CloudCmsFeatureProperty feature = featuresCms != null ? featuresCms.get(socFeature.getSocCode()) : null;

        // Holders are recycled, so each status view is reset here. Without this, a row could keep
        // the label or dot left over from the item it showed before.
        viewHolder.currentPlanText.setVisibility(View.INVISIBLE);
        viewHolder.description.setText(socFeature.getSocLongDescription());
        viewHolder.description.setVisibility(View.VISIBLE);
        viewHolder.currentPlanDot.setVisibility(View.INVISIBLE);

        if (feature != null) {
            viewHolder.data.setText(feature.getName());
        } else {
            viewHolder.data.setText(socFeature.getSocDescription());
        }

        // Priority: pending removal wins over current, and current wins over in cart. For example,
        // an item that is both current and pending removal shows "Pending Removal".
        if (socFeature.isPendingRemoval()) {
            viewHolder.currentPlanDot.setImageResource(R.drawable.mast_change_plan_item_current_circle);
            viewHolder.currentPlanDot.setVisibility(View.VISIBLE);
            viewHolder.currentPlanText.setText("Pending Removal");
            viewHolder.currentPlanText.setVisibility(View.VISIBLE);
        } else if (socFeature.isCurrent()) {
            viewHolder.currentPlanDot.setImageResource(R.drawable.mast_change_plan_item_current_circle);
            viewHolder.currentPlanDot.setVisibility(View.VISIBLE);
            viewHolder.currentPlanText.setText("Current Feature");
            viewHolder.currentPlanText.setVisibility(View.VISIBLE);
        } else if (socFeature.isInCart()) {
            viewHolder.currentPlanDot.setVisibility(View.VISIBLE);
            // In-cart rows use the check drawable, unlike the circle used for current and pending
            // rows.
            viewHolder.currentPlanDot.setImageResource(R.drawable.mast_plan_item_check);
            viewHolder.currentPlanText.setText("New Feature");
            viewHolder.currentPlanText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.currentPlanDot.setVisibility(View.INVISIBLE);
            viewHolder.currentPlanText.setVisibility(View.INVISIBLE);
        }

        // Most branches use contains, so any code holding MUS, for example MUSFREE, gets the music
        // icon. ILD needs an exact match. Branch order decides which one applies.
        if(socFeature.getSocCode().contains("MUS")) {
            viewHolder.middleImage.setImageResource(R.drawable.ic_dzr);
            viewHolder.planName.setVisibility(View.GONE);
            viewHolder.planName2.setVisibility(View.GONE);
            viewHolder.middleImage.setVisibility(View.VISIBLE);
        }
        else if(socFeature.getSocCode().equals("ILD")){
            viewHolder.middleImage.setImageResource(R.drawable.ic_intl_ild);
            viewHolder.middleImage.setVisibility(View.VISIBLE);
            viewHolder.planName.setVisibility(View.GONE);
            viewHolder.planName2.setVisibility(View.GONE);
        }
        else if(socFeature.getSocCode().contains("GIG")) {
            viewHolder.middleImage.setVisibility(View.GONE);
            viewHolder.planName.setVisibility(View.VISIBLE);
            viewHolder.planName2.setVisibility(View.VISIBLE);
            // GIG rows always show the fixed text "1" "GB", whatever the entry holds.
            viewHolder.planName.setText("1");
            viewHolder.planName2.setText("GB");
        }
        else if(socFeature.getSocCode().contains("DAT")) {
            viewHolder.middleImage.setVisibility(View.GONE);
            viewHolder.description.setVisibility(View.INVISIBLE);
            viewHolder.planName.setVisibility(View.VISIBLE);
            viewHolder.planName2.setVisibility(View.VISIBLE);
            // The amount comes from the first limit-quota element, turned into a string. For
            // example, an amount of 5 shows "5" then "GB". The description is hidden for these
            // rows.
            viewHolder.planName.setText(((LimitQuotaList) socFeature.getLimitQuotaList().get(0)).getAmtOfLimitQuota()+"");
            viewHolder.planName2.setText("GB");
        }
        else if(socFeature.getSocCode().contains("CPR")||socFeature.getSocCode().contains("CPM")) {
            viewHolder.middleImage.setImageResource(R.drawable.ic_cp);
            viewHolder.middleImage.setVisibility(View.VISIBLE);
            viewHolder.planName.setVisibility(View.GONE);
            viewHolder.planName2.setVisibility(View.GONE);
        }
        else if(socFeature.getSocCode().contains("MHO")) {
            viewHolder.middleImage.setImageResource(R.drawable.mobile_hotspot);
            viewHolder.middleImage.setVisibility(View.VISIBLE);
            viewHolder.planName.setVisibility(View.GONE);
            viewHolder.planName2.setVisibility(View.GONE);
        }
        else {
            // A code that matches none of the branches shows the two name labels and no image.
            viewHolder.middleImage.setVisibility(View.GONE);
            viewHolder.planName.setVisibility(View.VISIBLE);
            viewHolder.planName2.setVisibility(View.VISIBLE);
        }

        // The price is chosen by exact code; only the default branch uses the entry's rate. For
        // example, a CPR entry given rate 7 by mapping shows "$" followed by that rate. MHOTSPOT
        // instead depends on the static flag set during mapping.
        switch (socFeature.getSocCode()){
            case "MUSFREE":
                viewHolder.price.setText("Free 15 day trial");
                break;
            case "ILD":
                viewHolder.price.setText("Starting at $5");
                break;
            case "CPMYEXPRT":
                viewHolder.price.setText("$10");
                break;
            case "MHOTSPOT":
                if (MastCompatibleFeatureItemAdapter.isChildExist)
                    viewHolder.price.setText("$5-$10/mo");
                else
                    viewHolder.price.setText("$10/mo");
                break;
            default:
                viewHolder.price.setText("$"+socFeature.getPpRcRate());
        }
    }

}
