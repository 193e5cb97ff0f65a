package task;

/**
 * What the usage cards ask of the usage screens (LineUsageFragment, UsageDetailsFragment), written
 * from those two implementers and UsageCardView: a card was closed, a line was picked in the
 * spinner, the days-left part was tapped, or a service-change action ("ADD_FEATURE",
 * "SERVICE_CHANGE_ADD_DATA", "CHANGE_PLAN") was chosen.
 */
public interface ComposeClickHandler {
    void onDismiss();

    void onLineSelected();

    void onDaysLeftClick();

    void onAction(String action);
}
