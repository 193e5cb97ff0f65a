package com.cyvivik.acctmgt.modal;

import com.cyvivik.acctmgt.base.BaseContract;

/**
 * This interface describes the view and actions that the user can perform on the
 * Modal Contract.
 */
public interface ModalContract extends BaseContract {
    /**
     * Does not extend BaseContract.View, so a view must implement both for
     * ModalPresenter.setView's cast to succeed.
     */
    interface View {
        void setTitle(String title);

        void setContent(String content);

        /**
         * Takes a raw Class, so the compiler does not check which type is passed.
         */
        void setCancelButtonAction(Class action);
    }

    interface Actions {

    }
}
