/*
 * Checks the amount and cost input filters and the share formatting without opening any screen.
 * field() makes a bare EditText with one filter. type() inserts the characters one at a time at
 * the cursor, so each keystroke passes through the filter separately, as it would when typing.
 */
package com.albeza.albeza_v2.agent;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import com.albeza.albeza_v2.AppTestBase;
import com.albeza.albeza_v2.util.CostInputFilter;
import com.albeza.albeza_v2.util.DecimalInputFilter;
import com.albeza.albeza_v2.util.RateFormatUtils;

import org.junit.Test;

/** The input filters of the agent screens' amount and cost fields, and how shares are shown. */
public class AmountInputAndRateFormatTest extends AppTestBase {

    private EditText field(InputFilter filter) {
        EditText field = new EditText(app);
        field.setFilters(new InputFilter[]{filter});
        return field;
    }

    /**
     * Inserting the whole string at once would be a single filter call, and the per-key refusals
     * checked below would not show up.
     */
    private static String type(EditText field, String keys) {
        for (char c : keys.toCharArray()) {
            field.getText().insert(field.getSelectionEnd(), String.valueOf(c));
        }
        return field.getText().toString();
    }

    @Test
    public void amountFieldTakesTwoDecimalsAndOnePoint() {
        EditText amount = field(new DecimalInputFilter());
        // The third decimal is refused, so "12.345" stops at "12.34".
        assertEquals("12.34", type(amount, "12.345"));
        // A second point is refused even when the decimals are not full.
        assertEquals("12.34", type(amount, "."));
        EditText other = field(new DecimalInputFilter());
        // A leading point becomes "0." before the 5 is added.
        assertEquals("0.5", type(other, ".5"));
        EditText letters = field(new DecimalInputFilter());
        // Letters and the minus sign are dropped, and only the digits stay.
        assertEquals("10", type(letters, "1a0-"));
    }

    @Test
    public void costFieldTakesFourDecimals() {
        EditText cost = field(new CostInputFilter());
        // Four decimals are kept and the fifth is refused.
        assertEquals("0.0052", type(cost, "0.00521"));
        // deleting is never refused
        cost.getText().delete(1, 2);
        // Removing the point leaves "00052", and the filter does not block the deletion.
        assertEquals("00052", cost.getText().toString());
    }

    @Test
    public void sharesAreShownWithoutTrailingZeros() {
        // Trailing zeros and a bare point are stripped: "80.00" gives "80" and "0.5500" gives
        // "0.55".
        assertEquals("80", RateFormatUtils.formatRate("80.00"));
        assertEquals("0.55", RateFormatUtils.formatRate("0.5500"));
        assertEquals("0", RateFormatUtils.formatRate("0.00"));
        // Empty input is shown as "0", while text that is not a number comes back unchanged.
        assertEquals("0", RateFormatUtils.formatRate(""));
        assertEquals("n/a", RateFormatUtils.formatRate("n/a"));
    }
}
