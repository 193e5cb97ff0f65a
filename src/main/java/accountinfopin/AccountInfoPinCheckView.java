package accountinfopin;

/** The account information PIN check as its presenter knows it: the message under the PIN field. */
public interface AccountInfoPinCheckView {

    void showPinMessage(String message);
}
