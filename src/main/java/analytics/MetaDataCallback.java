package analytics;

import com.cyvivik.acctmgt.data.model.response.cms.search.CmsSupportMetaData;

import java.util.List;

import login.LoginSupportPresenter;
import rx.functions.Action1;

/**
 * Answer to the support metadata request of the support overview (written from its caller,
 * SupportOverviewActivity): the list is kept in the presenter's TempDataRepository, where the
 * support search reads it to label its results (SessionHandler).
 */
public final class MetaDataCallback implements Action1<List<CmsSupportMetaData>> {
    public final LoginSupportPresenter presenter;

    public MetaDataCallback(LoginSupportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(List<CmsSupportMetaData> metaData) {
        if (metaData != null) {
            presenter.tempDataRepository.setCmsSupportMetaData(metaData);
        }
    }
}
