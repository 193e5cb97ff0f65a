package com.cyvivik.acctmgt.feature.raf;

import android.app.Activity;

import com.cyvivik.acctmgt.HomeDriver;
import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.R;

/**
 * Opens refer-a-friend the way a signed-in user does: the program's start (which loads the CMS
 * server-error texts), sign-in, Home, the More tab, its refer row. The row opens the
 * refer-a-friend screen for a new account and the referral status screen once more than 30 days
 * lie between the start of service and the bill cycle's end.
 */
public final class RafEntry {
    private RafEntry() {
    }

    public static Activity throughMore(ProgramDriver program) {
        Activity home = HomeDriver.signInToHome(program);
        program.click(home, home.findViewById(R.id.navigation_more));
        return program.click(home, home.findViewById(R.id.more_menu_fifth_item));
    }
}
