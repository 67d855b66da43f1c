/*
 * Gives a text field a symbol picker and shares finished text. show builds a dialog around a
 * five-column RecyclerView grid fed from the symbols string array, and SymbolInsertListener
 * receives each chosen symbol and appends it to the field. share passes the text on to
 * TextActionHelper.
 */
package app.decoration;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import heli.appzone.font.fontforinsttagrambiocaption.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Opens the symbol picker for a text field, and shares a styled text.
 */
public class FontShareHelper {

    /**
     * Shows R.array.symbols in a grid dialog; each tap appends the symbol to field.
     */
    public void show(Context context, EditText field) {
        Dialog dialog = new Dialog(context);
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 5));
        ArrayList<String> symbols = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.symbols)));
        grid.setAdapter(new SymbolAdapter(context, symbols, new SymbolInsertListener(field)));
        dialog.setContentView(grid);
        dialog.show();
    }

    public void share(Context context, String text) {
        new TextActionHelper(context).shareText(text);
    }

    public static class SymbolInsertListener implements ItemCallback {
        public final EditText field;

        public SymbolInsertListener(EditText field) {
            this.field = field;
        }

        @Override
        public void onValueChosen(int position, String symbol) {
            // Editable.append always adds at the end of the current text, so a symbol chosen while
            // the caret sits mid-text still lands last.
            field.getText().append(symbol);
        }
    }
}
