package heli.appzone.font.fontforinsttagrambiocaption.floating.stylish;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.decoration.FloatingViewService;
import app.decoration.FontVariantGenerator;
import app.decoration.StyledTextAdapter;

import java.util.ArrayList;

/**
 * Rebuilds the styled list on every keystroke in inputField.
 */
public class FloatingStylishService extends FloatingViewService implements TextWatcher
{
    public FontVariantGenerator converter;

    public EditText inputField;
    public RecyclerView resultList;
    public StyledTextAdapter adapter;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Reads the field rather than s; both hold the same text here.
        applyText(inputField.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s)
    {

    }

    /**
     * Replaces every adapter item with the variants of text; converter and adapter must be set
     * before the first call.
     */
    public final void applyText(String text)
    {
        // Show a sample text while the input is empty
        String target = !text.isEmpty() ? text : "Fancy Text";

        ArrayList<String> convertedList = converter.convert(target);
        StyledTextAdapter listAdapter = adapter;
        listAdapter.items.clear();
        listAdapter.items.addAll(convertedList);
        // A full refresh because the whole list changes.
        listAdapter.notifyDataSetChanged();
    }
}
