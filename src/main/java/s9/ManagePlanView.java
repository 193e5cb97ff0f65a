package s9;

import app.auth.ActivityCallbacks;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsNotice;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;

import java.util.List;

/** The plan list screen as its presenter drives it. */
public interface ManagePlanView extends ActivityCallbacks {

    void showPlans(List<PricePlanSocInfo> plans);

    void showNotice(CloudCmsNotice cloudCmsNotice);

    void showError();

    void showModal(String title, String modal);

    void onChangesCancelled();
}
