package media.source;

import sensor.SourceType;

/**
 * The case numbers PluginHost.create switches on, one per SourceType: FILE is 1, TASK 2.
 */
public final class SourceTypeSwitchMap {
    public static final int[] $SwitchMap$sensor$SourceType = new int[SourceType.values().length];

    static {
        $SwitchMap$sensor$SourceType[SourceType.FILE.ordinal()] = 1;
        $SwitchMap$sensor$SourceType[SourceType.TASK.ordinal()] = 2;
    }

    private SourceTypeSwitchMap() {
    }
}
