package callbacks;

/** A dialog shown by a screen (the rating sheet). */
public interface DialogCallback {
}
