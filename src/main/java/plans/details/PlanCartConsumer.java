/*
 * RxJava consumer for the add path of CartActionClickListener. Mode 0 forwards the emitted count
 * to fragment.addToCart; any other mode takes its input as the failure and still calls addToCart.
 */
package plans.details;

import io.reactivex.functions.Consumer;

import com.cyvivik.acctmgt.feature.servicechange.plan.details.PlanDetailsFragment;


public final class PlanCartConsumer implements Consumer {

  public final int action;
  public final PlanDetailsFragment fragment;

  public PlanCartConsumer(PlanDetailsFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void accept(Object object) {
    switch (action) {
      case 0:
        // Mode 0 expects the Integer emitted by the cart query.
        Integer count = (Integer) object;
        fragment.addToCart(count);
        break;
      default:
        Throwable e = (Throwable) object;
        // on error, add to cart with a count of 0
        fragment.addToCart(0);
        break;
    }
  }
}
