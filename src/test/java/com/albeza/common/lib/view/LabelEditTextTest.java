/*
 * The limits come from constructor attributes, so the test builds the view from a Robolectric
 * AttributeSet. It then sets text through the view's own methods and reads back what the filters
 * let through.
 */
package com.albeza.common.lib.view;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;

import com.albeza.common.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** LabelEditText's digits and maxLength attributes limit what the field takes, typed or set. */
@RunWith(RobolectricTestRunner.class)
public class LabelEditTextTest {

    /**
     * Turns a styleable index into the attribute resource id that buildAttributeSet expects.
     */
    private static int attr(int index) {
        return R.styleable.LabelEditText[index];
    }

    @Test
    public void digitsAreFilteredBeforeTheLengthLimit() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(attr(R.styleable.LabelEditText_digits), "0123456789")
                .addAttribute(attr(R.styleable.LabelEditText_maxLength), "6")
                .build();
        LabelEditText view = new LabelEditText(RuntimeEnvironment.getApplication(), attrs);

        // Letters go first, leaving 12345678, and the six-character limit then cuts that to
        // 123456. The other order would cut "12ab34" and keep only 1234.
        view.setEditContent("12ab345678");
        assertEquals("123456", view.getEditContent());

        view.setFilter(0); // no length limit; the digits stay
        // With the length limit removed, dropping x leaves all nine digits.
        view.setEditContent("9x87654321");
        assertEquals("987654321", view.getEditContent());

        view.clearText();
        assertEquals("", view.getEditContent());
    }
}
