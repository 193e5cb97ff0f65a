package m9;

import app.auth.ActivityCallbacks;

import com.cyvivik.acctmgt.feature.mast.pojo.SocRelationInfo;

import java.util.List;

/** The hotspot feature screen of a line (the feature and its two data cards) as its presenter knows it. */
public interface MobileHotspotAddonView extends ActivityCallbacks {
    void showPrice(int price, String description);

    void showActiveCards();

    void hideFeatureDetails();

    void showNewFeature(boolean isNew);

    void showFirstBadge();

    void showSecondBadge();

    void hideFirstBadge();

    void hideSecondBadge();

    void showPendingState(boolean pending);

    void enableManageButton();

    void disableManageButton();

    void applySocRelations(List<SocRelationInfo> socRelationInfoList, boolean hasLimitedData);
}
