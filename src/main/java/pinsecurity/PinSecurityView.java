package pinsecurity;

/**
 * What PinSecurityPresenter reaches on its screen besides the base callbacks: the panel switches.
 */
public interface PinSecurityView {

    void scrollContent();

    void showSetupState();

    void showCheckState();

    /** True shows the confirm panel, false the initial one. */
    void updateState(Boolean showConfirm);
}
