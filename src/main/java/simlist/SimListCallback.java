package simlist;

/** Told which SIM row was picked. */
public interface SimListCallback {
    void onSimSelected(int position);
}
