/*
 * Opens emoticon categories from the grid the way a user would, and checks each category's list
 * size, numbering and row actions.
 */
package heli.appzone.font.fontforinsttagrambiocaption;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmoticonsTest {
    private static EmoticonsActivity openCategory(int category) {
        EmoticonGridActivity gridScreen = Robolectric.buildActivity(EmoticonGridActivity.class).setup().get();
        GridView grid = gridScreen.findViewById(R.id.grid);
        assertEquals(14, grid.getAdapter().getCount());
        // Gets a real cell view for the position so that the click reaches the grid's listener
        // with that position.
        grid.performItemClick(grid.getAdapter().getView(category, null, grid), category, 0);
        Intent open = shadowOf(gridScreen).getNextStartedActivity();
        // The category screen is built from the intent the grid started, so it reads the same
        // extra.
        return Robolectric.buildActivity(EmoticonsActivity.class, open).setup().get();
    }

    @Test
    public void firstCategoryListsItsHundredEmoticonsWithCopyAndShare() {
        EmoticonsActivity list = openCategory(0);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(100, rows.getAdapter().getItemCount());
        // Ids in the first category run from 1, so the hundredth row has id 100.
        assertEquals(100, list.emoticons.get(99).id);

        Screens.idle(100);
        View row = rows.getChildAt(1);
        // Rows are numbered from 1 on screen, so the row at index 1 reads 2.
        assertEquals("2", ((TextView) row.findViewById(R.id.numk)).getText().toString());
        String text = ((TextView) row.findViewById(R.id.text_designs)).getText().toString();
        assertEquals(list.emoticons.get(1).text, text);
        row.findViewById(R.id.btn_copy6).performClick();
        assertEquals(text, Screens.clipboard());
        row.findViewById(R.id.btn_share6).performClick();
        assertEquals(text, Screens.shared(list));
    }

    @Test
    public void categoryElevenListsThirty() {
        EmoticonsActivity list = openCategory(11);
        assertEquals(30, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Ids continue across categories: the twelfth category, at position 11, starts at 791.
        assertEquals(791, list.emoticons.get(0).id);
    }
}
