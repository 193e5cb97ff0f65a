/*
 * Holds a table, indexed by ProjectId ordinal, that gives each of four known constants a case
 * number from 1 to 4. Every other constant is left at 0. Switching on this table's value ties each
 * case to a constant rather than to its position in the enum.
 */
package com.att.halox.common.utils;

import com.att.halox.common.beans.ProjectId;

/**
 * Maps ProjectId constants to switch case indices.
 */
abstract public class ProjectIdSwitchMap {
    /**
     * Sized from ProjectId.values() so that every ordinal has a slot, each starting at 0.
     */
    public static final int[] $SwitchMap$com$att$jallefen$common$beans$ProjectId = new int[ProjectId.values().length];

    static {
        // Each entry is filled in its own try, so a constant absent at run time throws
        // NoSuchFieldError only for that entry. That entry stays 0 while the others are still set.
        try {
            $SwitchMap$com$att$jallefen$common$beans$ProjectId[ProjectId.CCID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$att$jallefen$common$beans$ProjectId[ProjectId.MK_HALOFN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$att$jallefen$common$beans$ProjectId[ProjectId.MK_HALOE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$att$jallefen$common$beans$ProjectId[ProjectId.MK_HALOC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
