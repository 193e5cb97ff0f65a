package imeiui;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFaqs;

import java.util.HashMap;

import imeicheck.ImeiPresenter;
import rx.functions.Action1;

/** The IMEI FAQs call: 0 its answer (kept and shown), 1 its failure (the screen goes on without). */
public final class ImeiResponseHandler implements Action1<Object> {
    public final ImeiPresenter presenter;
    public final int action;

    public ImeiResponseHandler(ImeiPresenter presenter, int action) {
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object result) {
        if (action == 0) {
            presenter.storeFaqs((HashMap<String, CloudCmsFaqs>) result);
        }
    }
}
