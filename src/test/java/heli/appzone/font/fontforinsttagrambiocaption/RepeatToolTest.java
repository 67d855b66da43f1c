/*
 * Checks the repeat tool, card 6, where the button writes the text repeated the given number of
 * times, optionally one copy per line. Bad input leaves the last output in place.
 */
package heli.appzone.font.fontforinsttagrambiocaption;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.decoration.RepeatTextFragment;

@RunWith(RobolectricTestRunner.class)
public class RepeatToolTest {
    @Test
    public void repeatsTheTextWithCopyAndShare() {
        ShowActivity screen = Screens.show(6);
        RepeatTextFragment repeat = Screens.tool(screen);
        repeat.editText.setText("ab");
        repeat.number.setText("3");
        // The button builds the output, while toggling nLine below redraws it at once without
        // another press.
        screen.findViewById(R.id.button).performClick();
        assertEquals("ababab", repeat.output.getText().toString());
        repeat.nLine.setChecked(true);
        // Each copy, the last one included, is followed by a newline.
        assertEquals("ab\nab\nab\n", repeat.output.getText().toString());

        screen.findViewById(R.id.copy).performClick();
        assertEquals("ab\nab\nab\n", Screens.clipboard());
        screen.findViewById(R.id.share).performClick();
        assertEquals("ab\nab\nab\n", Screens.shared(screen));
    }

    @Test
    public void blankTextToastsAndKeepsThePreview() {
        ShowActivity screen = Screens.show(6);
        RepeatTextFragment repeat = Screens.tool(screen);
        repeat.editText.setText("ab");
        repeat.number.setText("2");
        screen.findViewById(R.id.button).performClick();
        repeat.editText.setText("  ");
        // Whitespace-only text counts as blank, so a toast appears and the output stays "abab".
        screen.findViewById(R.id.button).performClick();
        assertEquals(screen.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
        assertEquals("abab", repeat.output.getText().toString());

        repeat.editText.setText("xy");
        // An empty count and one past the int range both leave the output unchanged.
        repeat.number.setText("");
        screen.findViewById(R.id.button).performClick();
        assertEquals("abab", repeat.output.getText().toString());
        repeat.number.setText("99999999999");
        screen.findViewById(R.id.button).performClick();
        assertEquals("abab", repeat.output.getText().toString());
        repeat.close.performClick();
        // Close drops only the last character.
        assertEquals("x", repeat.editText.getText().toString());
    }
}
