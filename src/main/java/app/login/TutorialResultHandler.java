/*
 * Acts as both the success and the error handler of the tutorial content request made after login,
 * with mode choosing the role. In mode 0 the value is a map, and if any slide in its "tutorial"
 * entry is typed NEW_FEATURE, the tour opens. Otherwise the user goes home and the login screen is
 * finished. Any other mode treats the value as a throwable, prints it, hides progress and also
 * goes home, so a failed fetch still ends at home.
 */
package app.login;

import android.content.Intent;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPersonalizationTutorialProperty;
import com.cyvivik.acctmgt.data.model.response.util.TutorialSlide;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;

import java.util.HashMap;
import java.util.Iterator;

import rx.functions.Action1;

public final class TutorialResultHandler implements Action1 {
    /**
     * 0 selects the success role; every other value selects the error role.
     */
    public final int mode;
    public final LoginPresenter presenter;

    public TutorialResultHandler(LoginPresenter loginPresenter, int mode) {
        this.mode = mode;
        this.presenter = loginPresenter;
    }

    @Override
    public final void call(Object value) {
        LoginPresenter loginPresenter;
        switch (this.mode) {
            case 0:
                HashMap hashMap = (HashMap) value;
                loginPresenter = this.presenter;
                // With no "tutorial" entry the user goes straight to home.
                if (hashMap.get("tutorial") != null) {
                    CloudCmsPersonalizationTutorialProperty cloudCmsPersonalizationTutorialProperty = (CloudCmsPersonalizationTutorialProperty) hashMap.get("tutorial");
                    // The first NEW_FEATURE slide ends the search; for example a slide of another
                    // type followed by a NEW_FEATURE one opens the tour, while an empty list goes
                    // home.
                    Iterator<TutorialSlide> it = cloudCmsPersonalizationTutorialProperty.getTutorialSlides().iterator();
                    while (it.hasNext()) {
                        if ("NEW_FEATURE".equals(it.next().getType())) {
                            loginPresenter.loginActivity.openTourAfterLogin();
                            return;
                        }
                    }
                    // No new-feature slide: go straight to home
                    BaseActivity activity = loginPresenter.loginActivity;
                    activity.startActivityWithTransition(6, new Intent(activity, HomeActivityNew.class));
                    activity.finish();
                    return;
                }
                // Reached only when the map has no tutorial entry; the success role does not hide
                // progress itself.
                BaseActivity homeActivity = loginPresenter.loginActivity;
                homeActivity.startActivityWithTransition(6, new Intent(homeActivity, HomeActivityNew.class));
                homeActivity.finish();
                return;
            default:
                Throwable th = (Throwable) value;
                loginPresenter = this.presenter;
                th.printStackTrace();
                // Errors are printed, then the user goes on to home.
                loginPresenter.loginActivity.hideProgress();
                loginPresenter.loginActivity.startActivityWithTransition(6, new Intent(loginPresenter.loginActivity, HomeActivityNew.class));
                loginPresenter.loginActivity.finish();
                return;
        }
    }
}
