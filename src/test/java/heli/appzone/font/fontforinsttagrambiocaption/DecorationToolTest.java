/*
 * Checks the decoration tool reached through card 2. Its rows follow the text field, offer copy
 * and share, and take symbols from the picker.
 */
package heli.appzone.font.fontforinsttagrambiocaption;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.decoration.DecorationFragment;
import app.decoration.DecorationItem;

@RunWith(RobolectricTestRunner.class)
public class DecorationToolTest {
    @Test
    public void typingFillsEveryRowWithCopyAndShare() {
        ShowActivity screen = Screens.show(2);
        DecorationFragment decoration = Screens.tool(screen);
        decoration.textField.setText("hi");
        // Typing refills all 99 rows, and each item holds the typed text itself.
        assertEquals(99, decoration.decorations.size());
        for (DecorationItem item : decoration.decorations) assertEquals("hi", item.text);

        // Idling gives the RecyclerView a chance to lay out its rows so that their views can be
        // clicked.
        Screens.idle(100);
        View row = decoration.recyclerView.getChildAt(0);
        assertEquals("hi", ((TextView) row.findViewById(R.id.text_designs)).getText().toString());
        row.findViewById(R.id.btn_copy6).performClick();
        assertEquals("hi", Screens.clipboard());
        row.findViewById(R.id.btn_share6).performClick();
        assertEquals("hi", Screens.shared(screen));

        // Clearing the field puts the placeholder Preview text back into every item.
        decoration.textField.setText("");
        for (DecorationItem item : decoration.decorations) assertEquals("Preview text", item.text);
    }

    @Test
    public void symbolsButtonOpensThePicker() {
        ShowActivity screen = Screens.show(2);
        DecorationFragment decoration = Screens.tool(screen);
        screen.findViewById(R.id.symbolsdec).performClick();
        // Taps the third symbol cell. The field was empty, so afterwards it holds just that
        // symbol.
        Screens.picker().getChildAt(2).performClick();
        assertEquals(screen.getResources().getStringArray(R.array.symbols)[2], decoration.textField.getText().toString());
        // The last of the 99 items, at index 98, must already show the new field text.
        assertEquals(decoration.textField.getText().toString(), decoration.decorations.get(98).text);
    }
}
