package validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvivik.acctmgt.design.compose.utils.ValidationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules of the Compose input fields (InputField) that the eSIM activation and add-a-line forms
 * rest on: each field type refuses what it does not take.
 */
@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {

    @Test
    public void digitsMustFillTheFieldSoAnImeiIsFifteen() {
        InputValidator imei = new InputValidator("digits", 15);
        assertFalse("14 digits are no IMEI", imei.validate("35332211000012").isValid());
        ValidationResult full = imei.validate("35-3322-1100-0012-3");
        assertTrue(full.isValid());
        assertEquals("353322110000123", full.getFormattedText());
        assertEquals("longer input is cut to the field", "353322110000123", imei.validate("3533221100001234").getFormattedText());
    }

    @Test
    public void eachTextTypeRefusesWhatItDoesNotTake() {
        assertFalse("a password under 8", new InputValidator("password", 64).validate("Secret7").isValid());
        assertTrue(new InputValidator("password", 64).validate("Secret#8").isValid());
        assertFalse("an address without domain", new InputValidator("email", 64).validate("pat.customer@example").isValid());
        assertTrue(new InputValidator("email", 64).validate("pat.customer@example.com").isValid());
        assertFalse("an address with other signs", new InputValidator("textAddress", 64).validate("1200 Peachtree St #4").isValid());
        assertTrue(new InputValidator("textAddress", 64).validate("1200 Peachtree St. NE-4").isValid());
        assertFalse("empty text", new InputValidator("text", 20).validate("").isValid());
        assertFalse("empty text in capitals", new InputValidator("textUpperCase", 20).validate("").isValid());
        assertEquals("GA", new InputValidator("textUpperCase", 2).validate("ga").getFormattedText());
        assertFalse("an unknown type", new InputValidator("phone", 10).validate("4045550123").isValid());
    }
}
