package media.source;

import media.model.Source_Type;

/**
 * Ordinal 1 maps to case 1 and ordinal 0 to case 2; other ordinals stay 0, matching no case.
 */
public abstract class SourceTypeSwitchMap {
    // Maps Source_Type ordinals to switch case labels
    public static final int[] $SwitchMap$media$model$Source_Type = new int[Source_Type.values().length];

    static {
        try {
            $SwitchMap$media$model$Source_Type[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$media$model$Source_Type[0] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
