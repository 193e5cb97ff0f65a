package overlay;

import app.settings.videopt.VideoOptimizationPresenter;

import com.cyvivik.acctmgt.data.model.swagger.VideoOptimizationPreferenceResponseInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of a video management opt-in or opt-out. On success the presenter's mode follows the
 * switch ("I" in, "O" out) and the account is marked changed so other screens reload it; either
 * way the screen is drawn again from the mode, which puts the switch back after a failure.
 */
public final class OverlayViewFactory implements Callback<VideoOptimizationPreferenceResponseInfo> {
    public final VideoOptimizationPresenter presenter;
    public final boolean checked;

    public OverlayViewFactory(VideoOptimizationPresenter presenter, boolean checked) {
        this.presenter = presenter;
        this.checked = checked;
    }

    @Override
    public final void onResponse(Call<VideoOptimizationPreferenceResponseInfo> call, Response<VideoOptimizationPreferenceResponseInfo> response) {
        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
            presenter.mode = checked ? "I" : "O";
            presenter.tempDataRepository.setAccountSettingsChanged(true);
        } else {
            presenter.handleEndpointError(String.valueOf(response.code()), "/restservices/jwt-myaccount/videooptimizationpreference/v1/accounts/ctns/abr-opt-status");
        }
        presenter.onStart();
        presenter.activity.hideProgress();
    }

    @Override
    public final void onFailure(Call<VideoOptimizationPreferenceResponseInfo> call, Throwable t) {
        presenter.handleEndpointError("0000", "");
        presenter.onStart();
        presenter.activity.hideProgress();
    }
}
