package m9;

import app.auth.ActivityCallbacks;

import com.cyvivik.acctmgt.feature.mast.pojo.MobileHotspotGroupedTypeFeature;

import java.util.List;

/** The hotspot screen of a line (the hotspot feature and its data add-ons) as its presenter knows it. */
public interface MobileHotspotDynamicView extends ActivityCallbacks {
    void addFeatureRow(boolean pendingRemoval, boolean isNewFeature, boolean isCurrentFeature, String socCode, int price);

    void showEmptyState();

    void hideEmptyState();

    void showGroupedFeatures(List<MobileHotspotGroupedTypeFeature> mobileHotspotGroupedTypeFeatures, String currentHotspot, boolean pendingRemoval);
}
