package emailpin;

/** The update email PIN check screen as its presenter knows it (the base callbacks do the talking). */
public interface UpdateEmailPinCheckView {
}
