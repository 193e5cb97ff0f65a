package shop;

import android.content.Intent;

import com.cyvivik.acctmgt.data.model.response.byod.SimProduct;
import com.cyvivik.acctmgt.data.model.response.byod.SimProductResponse;
import com.cyvivik.acctmgt.feature.addsingleline.AddSingleLineActivity;

import app.shop.presenter.ShopPresenter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of the equipment check that the shop tab's bring-your-own-phone card starts when the native
 * flow is on. The loading indicator goes away either way; a failed check shows the default error, a
 * good one opens the add-a-line flow with the eSIM's price (empty when the catalog has no eSIM).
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
            return;
        }
        String esimPrice = "";
        if (response.body().getData() != null) {
            for (SimProduct product : response.body().getData()) {
                if (Boolean.TRUE.equals(product.getEsim()) && product.getPrice() != null) {
                    esimPrice = String.valueOf(product.getPrice());
                }
            }
        }
        Intent intent = new Intent(presenter.view.requireActivity(), AddSingleLineActivity.class);
        intent.putExtra("extra_esim_price", esimPrice);
        presenter.view.startActivity(intent);
    }

    @Override
    public void onFailure(Call<SimProductResponse> call, Throwable throwable) {
        presenter.view.hideProgress();
        presenter.view.showDefaultError();
    }
}
