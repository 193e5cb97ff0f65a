package date;

/**
 * A customer's date of birth in an account update.
 */
public class DateOfBirth {
}
