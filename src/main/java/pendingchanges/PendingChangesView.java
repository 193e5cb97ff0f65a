package pendingchanges;

import pinentry.PinView;

/** The pending-changes PIN screen as its presenter knows it (the base callbacks do the talking). */
public interface PendingChangesView extends PinView {
}
