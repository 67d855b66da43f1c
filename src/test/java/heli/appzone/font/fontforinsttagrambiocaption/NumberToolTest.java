/*
 * Checks the number style tool, card 5, whose fifteen style rows each rewrite the typed digits and
 * skip all other characters. When the filter is blank the rows show sample digits instead.
 */
package heli.appzone.font.fontforinsttagrambiocaption;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.decoration.NumberStyleFragment;

@RunWith(RobolectricTestRunner.class)
public class NumberToolTest {
    private static final String CIRCLED_DIGITS = "\u24ea\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468";

    private static String label(NumberStyleFragment numbers, int row) {
        // Rows rebind only after the looper runs, so this wait must come before any row is read.
        Screens.idle(100);
        return ((TextView) numbers.recyclerView.getChildAt(row).findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void showsTypedDigitsInEveryStyleWithCopyAndShare() {
        ShowActivity screen = Screens.show(5);
        NumberStyleFragment numbers = Screens.tool(screen);
        assertEquals(15, numbers.recyclerView.getAdapter().getItemCount());
        assertEquals(CIRCLED_DIGITS, label(numbers, 0));

        numbers.inputText.setText("2024");
        // Row 0 maps each digit d to CIRCLED_DIGITS.charAt(d), so "2024" gives indexes 2, 0, 2 and
        // 4.
        assertEquals("\u2461\u24ea\u2461\u2463", label(numbers, 0));
        assertEquals("\u278b\u24ff\u278b\u278d", label(numbers, 2));
        View row = numbers.recyclerView.getChildAt(0);
        row.findViewById(R.id.Copy_stylish).performClick();
        assertEquals("\u2461\u24ea\u2461\u2463", Screens.clipboard());
        row.findViewById(R.id.share).performClick();
        assertEquals("\u2461\u24ea\u2461\u2463", Screens.shared(screen));
        row.findViewById(R.id.linearclick).performClick();
        assertEquals("\u2461\u24ea\u2461\u2463", Screens.shared(screen));
    }

    @Test
    public void emptyFieldShowsSampleDigitsAndOtherCharactersAreSkipped() {
        NumberStyleFragment numbers = Screens.tool(Screens.show(5));
        numbers.inputText.setText("1:A2 z9");
        // Only the digits 1, 2 and 9 survive, giving indexes 1, 2 and 9; the colon, letters and
        // space are dropped.
        assertEquals("\u2460\u2461\u2468", label(numbers, 0));
        numbers.btnClear.performClick();
        // A tap removes one trailing character.
        assertEquals("1:A2 z", numbers.inputText.getText().toString());
        numbers.btnClear.performLongClick();
        // A long press leaves a single space as the filter, which counts as blank and brings back
        // all ten sample digits in order.
        assertEquals(" ", NumberStyleFragment.adapter.filterText);
        assertEquals(CIRCLED_DIGITS, label(numbers, 0));
    }
}
