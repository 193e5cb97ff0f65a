package g9;

/** What the plan list tells its screen: the plan a row stands for, once the row is clicked. */
public interface PricePlanContract {

    interface Listener {

        interface OnPlanClickListener {
            void onPlanSelected(Object plan);
        }
    }
}
