package com.cyvivik.acctmgt.modal;

/**
 * This interface describes the view and actions that the user can perform on the
 * Dynamic Modal Contract.
 */
public interface DynamicModalContract {
    interface View {

    }

    interface Actions {

    }
    /**
     * Shared key names for the title and content values; senders and readers must use these
     * constants to match.
     */
    String TITLE = "title";
    String CONTENT = "content";
}
