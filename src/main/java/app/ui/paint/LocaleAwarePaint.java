/*
 * A Paint whose stabilityBits value decides whether text locale changes reach the base Paint: with
 * 0 they are dropped, and any other value forwards them. The mode constructor also turns on
 * anti-aliasing and installs a Porter-Duff transfer mode.
 */
package app.ui.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public final class LocaleAwarePaint extends Paint {
    public final int stabilityBits;

    public LocaleAwarePaint(PorterDuff.Mode mode) {
        // The given mode becomes the transfer mode.
        super(Paint.ANTI_ALIAS_FLAG);
        this.stabilityBits = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    public LocaleAwarePaint() {
        this.stabilityBits = 0;
    }

    /**
     * Only this constructor can set a nonzero value, and a nonzero value turns on locale
     * forwarding.
     */
    public LocaleAwarePaint(int flags, int stabilityBits) {
        super(flags);
        this.stabilityBits = stabilityBits;
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        int variant = this.stabilityBits;
        switch (variant) {
            case 0:
                // variant 0 ignores text locale changes
                break;
            default:
                super.setTextLocales(localeList);
                break;
        }
    }

    private final void applyLocales(LocaleList localeList) {
    }
}
