package D5;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsShopSims;

import java.util.HashMap;

import rx.functions.Action1;

/** The SIM products call: 0 its answer (kept), 1 its failure (the screen shows its fixed rows). */
public final class SimResultHandler implements Action1<Object> {
    public final SimPresenter presenter;
    public final int action;

    public SimResultHandler(SimPresenter presenter, int action) {
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object result) {
        if (action == 0) {
            presenter.storeShopSims((HashMap<String, CloudCmsShopSims>) result);
        }
    }
}
