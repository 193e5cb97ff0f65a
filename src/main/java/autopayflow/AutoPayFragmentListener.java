package autopayflow;

/** A step of the AutoPay host told when the data it waits for has loaded. */
public interface AutoPayFragmentListener {
    void onDataLoaded();
}
