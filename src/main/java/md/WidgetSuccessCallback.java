package md;

import android.util.Pair;

import com.cyvivik.acctmgt.data.model.response.WidgetLineUsageItem;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsWidgetUsageProperty;

import java.util.ArrayList;
import java.util.List;

import nd.WidgetState;

import rx.functions.Action1;

/**
 * The widget's usage arrived: the lines (and, when a line is unlimited, the legal row after them)
 * go to WidgetState with the saved favourite first, and the list is shown. A saved favourite that
 * is no line of the account any more is cleared.
 */
public final class WidgetSuccessCallback implements Action1<Pair<CloudCmsWidgetUsageProperty, List<WidgetLineUsageItem>>> {
    public final WidgetPresenter presenter;

    public WidgetSuccessCallback(WidgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Pair<CloudCmsWidgetUsageProperty, List<WidgetLineUsageItem>> usage) {
        List<WidgetLineUsageItem> lines = new ArrayList<>(usage.second);
        String favorite = presenter.preferencesRepository.getWidgetFavoriteCtn();
        boolean favoriteFound = false;
        boolean unlimited = false;
        for (WidgetLineUsageItem line : usage.second) {
            favoriteFound |= line.getCtn().equals(favorite);
            unlimited |= line.getTotalAllowance() > 100000000;
        }
        if (unlimited && !lines.isEmpty()) {
            WidgetLineUsageItem last = lines.get(lines.size() - 1);
            lines.add(new WidgetLineUsageItem(last.getCtn(), "", 0, 0, 0, last.getDaysLeft(), "itemTypeLegal", false, false));
        }
        WidgetState.instance.init(lines, usage.first);
        if (favoriteFound) {
            WidgetState.instance.selectFavoriteCtn(favorite);
        } else {
            presenter.preferencesRepository.setWidgetFavoriteCtn(null);
        }
        presenter.widgetView.hideProgress();
        presenter.widgetView.showLineList();
    }
}
