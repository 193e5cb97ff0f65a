package functions;

/**
 * A rule that maps an entered value to its answer (app/flags/ConfigAdapter's amount rule: the
 * amount typed as digits in cents gives whether it lies in (0, 999]).
 */
public interface ValueMapper {
    Object map(Object value);
}
