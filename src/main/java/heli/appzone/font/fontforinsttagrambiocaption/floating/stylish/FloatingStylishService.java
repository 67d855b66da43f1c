/*
 * Runs a floating overlay that holds an input field and a list of styled variants of the typed
 * text. The views are looked up in the inherited overlayView after super.onCreate has run. Each
 * text change converts the whole input again with FontVariantGenerator.transformAll and replaces
 * the adapter's items with the result.
 */
package heli.appzone.font.fontforinsttagrambiocaption.floating.stylish;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.FloatingService;
import app.decoration.FontVariantGenerator;
import app.decoration.ResultAdapter;

import heli.appzone.font.fontforinsttagrambiocaption.R;

import java.util.ArrayList;

public class FloatingStylishService extends FloatingService implements TextWatcher
{
    public FontVariantGenerator converter;

    public EditText inputField;
    public RecyclerView resultList;
    public ResultAdapter adapter;

    @Override
    public void onCreate()
    {
        super.onCreate();
        converter = new FontVariantGenerator(this);
        inputField = overlayView.findViewById(R.id.inputtext_floating);
        resultList = overlayView.findViewById(R.id.floating_list);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ResultAdapter(this);
        resultList.setAdapter(adapter);
        inputField.addTextChangedListener(this);
        // Fills the list from the sample text before anything is typed.
        applyText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Reads the full field text, so every keystroke converts the whole string and not just the
        // edited span.
        applyText(inputField.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s)
    {

    }

    public final void applyText(String text)
    {
        // Show a sample text while the input is empty
        String target = !text.isEmpty() ? text : "Fancy Text";

        ArrayList<String> convertedList = converter.transformAll(target);
        // The list is cleared and refilled in place, and notifyDataSetChanged redraws every row
        // because no per-item changes are tracked.
        adapter.items.clear();
        adapter.items.addAll(convertedList);
        adapter.notifyDataSetChanged();
    }
}
