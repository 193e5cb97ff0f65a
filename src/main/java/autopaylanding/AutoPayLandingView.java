package autopaylanding;

import autopay.AutoPayPresenterView;

/** The AutoPay settings screen as its presenter knows it. */
public interface AutoPayLandingView extends AutoPayPresenterView {
}
