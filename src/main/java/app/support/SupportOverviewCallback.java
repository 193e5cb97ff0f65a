/*
 * Serves as either the error handler or the success handler of an Rx Action1, chosen by the action
 * code. Code 0 takes a Throwable and prints it. It shows the access-unavailable message only for
 * an HTTP error that BasePaymentPresenter.isForbidden accepts. Any other code takes the CMS
 * categories result and stores a non-empty category list both on the presenter and in its temp
 * data repository.
 */
package app.support;

import app.auth.BasePaymentPresenter;
import rx.functions.Action1;
import login.LoginSupportPresenter;

import com.cyvivik.acctmgt.data.model.response.util.CategoryList;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsCategoriesProperty;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;

import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

public final class SupportOverviewCallback implements Action1 {
    public final int action;
    public final LoginSupportPresenter activity;

    public SupportOverviewCallback(LoginSupportPresenter loginSupportPresenter, int action) {
        this.action = action;
        this.activity = loginSupportPresenter;
    }

    @Override
    public final void call(Object value) {
        switch (this.action) {
            case 0:
                Throwable th = (Throwable) value;
                th.printStackTrace();
                // Non-HTTP errors, such as connection failures, and HTTP errors that are not
                // judged forbidden are only printed.
                if (th instanceof HttpException) {
                    HttpException httpException = (HttpException) th;
                    LoginSupportPresenter presenter = this.activity;
                    presenter.getClass();
                    if (BasePaymentPresenter.isForbidden(httpException)) {
                        ((SupportOverviewActivity) presenter.view).showErrorMessage("Access to myAccount is unavailable. Please call Customer Care at 1-800-555-0100 for help.");
                        return;
                    }
                    return;
                }
                return;
            default:
                CloudCmsCategoriesProperty cloudCmsCategoriesProperty = (CloudCmsCategoriesProperty) value;
                // A null result, a null list or an empty list leaves the previously stored
                // categories untouched.
                if (cloudCmsCategoriesProperty != null && cloudCmsCategoriesProperty.getCategories().getCategoryLists() != null && !cloudCmsCategoriesProperty.getCategories().getCategoryLists().isEmpty()) {
                    List<CategoryList> categoryLists = cloudCmsCategoriesProperty.getCategories().getCategoryLists();
                    LoginSupportPresenter loginSupportPresenter = this.activity;
                    loginSupportPresenter.categoryLists = categoryLists;
                    loginSupportPresenter.tempDataRepository.setCmsCategories(categoryLists);
                    return;
                }
                return;
        }
    }
}
