package paymentview;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddress;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddressRequest;
import com.cyvivik.acctmgt.feature.shop.cart.CartDetailsActivity;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingCustomerInfoActivity;

/**
 * The customer details screen's clicks: 0 the toolbar back, 1 the toolbar cart, 2 the privacy
 * policy, 3 the terms, 4 continue (the details, with the state picked, go to the address check).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final ShoppingCustomerInfoActivity activity;
    public final int action;

    public ButtonClickListener(ShoppingCustomerInfoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1: {
                Intent cart = new Intent(activity, CartDetailsActivity.class);
                cart.putExtra("paymentType", activity.paymentType);
                activity.startActivity(cart);
                break;
            }
            case 2:
                activity.openInfoScreen(null, "Privacy Policy", "");
                break;
            case 3:
                activity.openInfoScreen(null, "Terms and Conditions", "");
                break;
            default:
                submit();
                break;
        }
    }

    private void submit() {
        if (activity.stateSpinner.getSelectedItemPosition() >= activity.stateSpinner.getAdapter().getCount()) {
            activity.displayErrorMessage("Please select a state");
            return;
        }
        ShipmentAddress address = new ShipmentAddress();
        address.setLine1(activity.streetField.getText().toString().trim());
        address.setLine2(activity.unitField.getText().toString().trim());
        address.setCity(activity.cityField.getText().toString().trim());
        address.setState(activity.stateSpinner.getSelectedItem().toString());
        address.setZipCode(activity.zipCodeField.getText().toString().trim());
        address.setCountryCode("US");
        ShipmentAddressRequest request = new ShipmentAddressRequest();
        request.setFirstName(activity.firstNameField.getText().toString().trim());
        request.setLastName(activity.lastNameField.getText().toString().trim());
        request.setEmailAddress(activity.emailField.getText().toString().trim());
        request.setContactNumber(activity.phoneNumberField.getText().toString().replaceAll("[^0-9]", ""));
        request.setAddress(address);
        activity.presenter.validateAddress(request);
    }
}
