package mastpin;

/** The service-change PIN screen as its presenter knows it (the base callbacks do the talking). */
public interface MastPinView {
}
