/*
 * Tests the emoji sheet reached through card 7. Its tabs load symbol arrays into a five-column
 * grid, taps append symbols to the display, and the copy and close buttons act on that text.
 */
package heli.appzone.font.fontforinsttagrambiocaption;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.decoration.EmojiSheetFragment;

@RunWith(RobolectricTestRunner.class)
public class EmojiToolTest {
    @Test
    public void tappedSymbolsAreAppendedAndCopied() {
        ShowActivity screen = Screens.show(7);
        EmojiSheetFragment emoji = Screens.tool(screen);
        String[] activity = screen.getResources().getStringArray(R.array.emoji_activity);
        // The first tab is selected on opening, so the adapter starts with the activity array.
        assertArrayEquals(activity, emoji.adapter.symbols);
        assertEquals(5, ((GridLayoutManager) emoji.symbolList.getLayoutManager()).getSpanCount());

        Screens.idle(100);
        emoji.symbolList.getChildAt(0).performClick();
        emoji.symbolList.getChildAt(1).performClick();
        // Each tap appends, so two taps give the two symbols in the order they were tapped.
        assertEquals(activity[0] + activity[1], emoji.emojiDisplay.getText().toString());

        screen.findViewById(R.id.copy).performClick();
        assertEquals(activity[0] + activity[1], Screens.clipboard());
        // A successful copy names the copied text in its toast.
        assertEquals("Copied to clipboard! Your copied text is " + activity[0] + activity[1], ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachTabLoadsItsArray() {
        ShowActivity screen = Screens.show(7);
        EmojiSheetFragment emoji = Screens.tool(screen);
        int[] arrays = { R.array.emoji_activity, R.array.emoji_animals, R.array.characters, R.array.emoji_food,
                R.array.emoji_object, R.array.emoji_people, R.array.symbols, R.array.emoji_travel, R.array.emoji_flag };
        // Going from the last tab to the first means each select changes the tab, and the loop
        // ends back on the first tab.
        for (int i = arrays.length - 1; i >= 0; i--) {
            emoji.tabLayout.getTabAt(i).select();
            assertArrayEquals(screen.getResources().getStringArray(arrays[i]), emoji.adapter.symbols);
        }
        Screens.idle(100);
        emoji.symbolList.getChildAt(0).performClick();
        // After the round trip through the tabs, taps still append from the array of the selected
        // tab.
        assertEquals(screen.getResources().getStringArray(arrays[0])[0], emoji.emojiDisplay.getText().toString());
    }

    @Test
    public void emptyFieldOnlyHintsAndCloseEdits() {
        ShowActivity screen = Screens.show(7);
        EmojiSheetFragment emoji = Screens.tool(screen);
        screen.findViewById(R.id.copy).performClick();
        assertEquals("Enter some text", ShadowToast.getTextOfLatestToast());
        // An empty display only shows a hint in a toast and leaves the clipboard untouched, so it
        // stays null.
        assertNull(Screens.clipboard());

        emoji.emojiDisplay.setText("abc");
        emoji.closeButton.performClick();
        // A click removes one character from the end: abc becomes ab.
        assertEquals("ab", emoji.emojiDisplay.getText().toString());
        // A long click followed by a click must leave the display empty.
        emoji.closeButton.performLongClick();
        emoji.closeButton.performClick();
        assertEquals("", emoji.emojiDisplay.getText().toString());
    }
}
