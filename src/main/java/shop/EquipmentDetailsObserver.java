package shop;

import com.cyvivik.acctmgt.data.model.response.byod.SimProductResponse;

import app.shop.presenter.ShopPresenter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of the equipment check that the shop tab's bring-your-own-phone card starts when the native
 * flow is on. The loading indicator goes away either way; a failed check shows the default error.
 */
public final class EquipmentDetailsObserver implements Callback<SimProductResponse> {
    public final ShopPresenter presenter;

    public EquipmentDetailsObserver(ShopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<SimProductResponse> call, Response<SimProductResponse> response) {
        presenter.view.hideProgress();
        if (!response.isSuccessful() || response.body() == null) {
            presenter.view.showDefaultError();
        }
    }

    @Override
    public void onFailure(Call<SimProductResponse> call, Throwable throwable) {
        presenter.view.hideProgress();
        presenter.view.showDefaultError();
    }
}
