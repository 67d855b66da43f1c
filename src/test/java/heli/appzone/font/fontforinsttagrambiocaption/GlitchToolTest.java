/*
 * Checks the glitch tool, card 4, whose preview strips marks already in the input and then puts
 * marks from GlitchCharSet's up, middle and down arrays after each letter. Intensity sets how many
 * marks each checked set adds.
 */
package heli.appzone.font.fontforinsttagrambiocaption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.decoration.GlitchCharSet;
import app.decoration.GlitchFragment;

@RunWith(RobolectricTestRunner.class)
public class GlitchToolTest {
    /**
     * Linear scan that is true when c equals any entry of marks.
     */
    private static boolean in(char[] marks, char c) {
        for (char mark : marks) if (mark == c) return true;
        return false;
    }

    @Test
    public void previewAddsMarksOfTheCheckedSetsWithCopyAndShare() {
        ShowActivity screen = Screens.show(4);
        GlitchFragment glitch = Screens.tool(screen);
        glitch.inputText.setText("ab");
        glitch.intensitySeekBar.setProgress(3);
        String preview = glitch.previewText.getText().toString();
        // The preview view holds exactly what preview_text formats from it, so that format adds
        // nothing around the text.
        assertEquals(screen.getString(R.string.preview_text, preview), preview);
        // With the default sets, up and down as the checks below show, and intensity 3, each
        // letter gets 3 + 3 marks: 2 + 2 × 6 = 14, so 'b' sits at index 7.
        assertEquals(14, preview.length());
        assertEquals('a', preview.charAt(0));
        assertEquals('b', preview.charAt(7));
        assertTrue(in(GlitchCharSet.upMarks, preview.charAt(1)));
        assertTrue(in(GlitchCharSet.downMarks, preview.charAt(2)));

        screen.findViewById(R.id.copy).performClick();
        assertEquals(14, Screens.clipboard().length());
        screen.findViewById(R.id.share).performClick();
        assertEquals('b', Screens.shared(screen).charAt(7));
    }

    @Test
    public void checkboxesIntensityAndOldMarksShapeTheOutput() {
        GlitchFragment glitch = Screens.tool(Screens.show(4));
        glitch.intensitySeekBar.setProgress(3);
        glitch.middleCheck.setChecked(true);
        glitch.inputText.setText("a" + GlitchCharSet.upMarks[0] + GlitchCharSet.downMarks[0] + "b");
        String preview = glitch.previewText.getText().toString();
        // The old marks in the input are dropped first; three sets at intensity 3 then give 2 + 2
        // × 3 × 3 = 20 characters, with 'b' at 1 + 9 = 10.
        assertEquals(2 + 2 * 3 * 3, preview.length());
        assertEquals('b', preview.charAt(10));
        assertTrue(in(GlitchCharSet.middleMarks, preview.charAt(2)));

        glitch.upwardsCheck.setChecked(false);
        glitch.middleCheck.setChecked(false);
        glitch.downwardsCheck.setChecked(false);
        // With no set checked, or with intensity 0, the preview is just the bare letters.
        assertEquals("ab", glitch.previewText.getText().toString());
        glitch.downwardsCheck.setChecked(true);
        glitch.intensitySeekBar.setProgress(0);
        assertEquals("ab", glitch.previewText.getText().toString());

        glitch.closebtn.performClick();
        // Close removes only the last character of the input, so the typed marks stay in the field
        // even though the preview strips them.
        assertEquals("a" + GlitchCharSet.upMarks[0] + GlitchCharSet.downMarks[0], glitch.inputText.getText().toString());
        glitch.closebtn.performLongClick();
        assertEquals("", glitch.previewText.getText().toString());
    }
}
