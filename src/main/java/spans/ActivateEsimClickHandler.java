package spans;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * The link span CricketHtmlTextView puts in place of each URLSpan of its HTML: it opens the same
 * URL, drawn in the link colour without an underline.
 */
public class ActivateEsimClickHandler extends URLSpan {

    public ActivateEsimClickHandler(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(false);
    }
}
