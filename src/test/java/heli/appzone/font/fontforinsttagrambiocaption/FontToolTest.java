/*
 * Drives the font tool screen, opened as card 1, through Robolectric. Typing into its field
 * regenerates one styled string per style the generator holds, and each row can be copied or
 * shared. A symbol picker and a close button edit the field, the typed text survives a restart of
 * the activity, and style order is kept in shared preferences keyed by a style's hash code.
 */
package heli.appzone.font.fontforinsttagrambiocaption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.decoration.FontFragment;
import app.decoration.FontVariantGenerator;
import app.decoration.RegionalIndicatorStyle;
import app.decoration.TextStyle;

@RunWith(RobolectricTestRunner.class)
public class FontToolTest {
    @Test
    public void listsTheTextInEveryStyleWithCopyAndShare() {
        ShowActivity screen = Screens.show(1);
        FontFragment fonts = Screens.tool(screen);
        // The adapter must hold exactly one row per style, so its count tracks the size of the
        // generator's list.
        int styles = fonts.fontGenerator.styles.size();
        assertEquals(styles, fonts.recyclerView.getAdapter().getItemCount());
        assertTrue(fonts.fontAdapter.styledTexts.contains("\uD835\uDC05\uD835\uDC1A\uD835\uDC27\uD835\uDC1C\uD835\uDC32 \uD835\uDC13\uD835\uDC1E\uD835\uDC31\uD835\uDC2D"));

        fonts.editText.setText("Hi 2");
        assertEquals(styles, fonts.fontAdapter.styledTexts.size());
        // Only the two letters become surrogate pairs; the space and the digit in " 2" pass
        // through unchanged.
        assertTrue(fonts.fontAdapter.styledTexts.contains("\uD835\uDC07\uD835\uDC22 2"));

        // Rows exist only after the looper runs a layout pass, and with nothing scrolled, child 1
        // is the row bound to styledTexts index 1.
        Screens.idle(100);
        View row = fonts.recyclerView.getChildAt(1);
        String text = ((TextView) row.findViewById(R.id.descriptionTV)).getText().toString();
        assertEquals(fonts.fontAdapter.styledTexts.get(1), text);
        row.findViewById(R.id.btn_copy).performClick();
        assertEquals(text, Screens.clipboard());
        row.findViewById(R.id.btn_share).performClick();
        // Screens.shared pops the last started intent, so each share is checked before the next
        // click; tapping the row itself shares as well.
        assertEquals(text, Screens.shared(screen));
        row.findViewById(R.id.linearclick).performClick();
        assertEquals(text, Screens.shared(screen));
    }

    @Test
    public void symbolPickerAndCloseButtonEditTheField() {
        ShowActivity screen = Screens.show(1);
        FontFragment fonts = Screens.tool(screen);
        fonts.editText.setText("ab");
        screen.findViewById(R.id.symbols).performClick();
        Screens.picker().getChildAt(0).performClick();
        String first = screen.getResources().getStringArray(R.array.symbols)[0];
        // The chosen symbol lands after the existing "ab".
        assertEquals("ab" + first, fonts.editText.getText().toString());

        fonts.closebtn.performClick();
        // One tap removes the whole inserted symbol, a long press clears the field, and a tap on
        // an empty field leaves it empty.
        assertEquals("ab", fonts.editText.getText().toString());
        fonts.closebtn.performLongClick();
        assertEquals("", fonts.editText.getText().toString());
        fonts.closebtn.performClick();
        assertEquals("", fonts.editText.getText().toString());
    }

    @Test
    public void typedTextIsKeptForTheNextVisit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowActivity.class).putExtra("Home", 1);
        // The controller is kept so this activity can be destroyed before a second screen reads
        // back the saved text.
        ActivityController<ShowActivity> visit = Robolectric.buildActivity(ShowActivity.class, intent).setup();
        Screens.<FontFragment>tool(visit.get()).editText.setText("Hi 2");
        visit.pause().stop().destroy();
        assertEquals("Hi 2", Screens.<FontFragment>tool(Screens.show(1)).editText.getText().toString());
    }

    @Test
    public void styleOrderIsSavedOnFirstRunAndReadBack() {
        ShowActivity screen = Screens.show(1);
        SharedPreferences prefs = screen.getSharedPreferences("stylish_position.xml", Context.MODE_PRIVATE);
        // The key is the style's hash code in hex, so it matches only if every instance of the
        // style has the same hash.
        String regionalKey = Integer.toHexString(new RegionalIndicatorStyle().hashCode());
        assertEquals(0, prefs.getInt(regionalKey, -1));

        // commit writes at once, so the generator built next sees 100000, sorts this style last
        // and must not overwrite the stored value.
        prefs.edit().putInt(regionalKey, 100000).commit();
        FontVariantGenerator generator = new FontVariantGenerator(screen);
        TextStyle last = generator.styles.get(generator.styles.size() - 1);
        assertTrue(last instanceof RegionalIndicatorStyle);
        assertEquals(100000, prefs.getInt(regionalKey, -1));
    }
}
