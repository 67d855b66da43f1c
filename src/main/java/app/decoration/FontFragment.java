/*
 * Shows a list of styled renderings of the text typed in an edit field. Each edit runs the
 * generator over the text, or over "Fancy Text" when the field is empty, and refills the list
 * adapter in place. The field's text is saved to shared preferences on pause and restored when the
 * view is built. A banner ad is loaded into the layout. The symbols button passes the context and
 * field to FontShareHelper.show, and the close button deletes or clears text.
 */
package app.decoration;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BannerAdLoader;

import com.facebook.ads.NativeAdLayout;

import heli.appzone.font.fontforinsttagrambiocaption.R;

import java.util.ArrayList;

public class FontFragment extends Fragment implements TextWatcher {
    public Context context;
    public RecyclerView recyclerView;
    public EditText editText;
    public FontListAdapter fontAdapter;
    public FontVariantGenerator fontGenerator;
    public SharedPreferences prefs;
    public ImageView closebtn;
    public SharedPreferences.Editor editor;
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the whole field, not only the changed range, so every keystroke regenerates all
        // variants.
        String query = editText.getText().toString();
        // Clearing the field shows the variants of the sample "Fancy Text" rather than those of an
        // empty string.
        String input = query.isEmpty() ? "Fancy Text" : query;
        ArrayList<String> result = fontGenerator.transformAll(input);
        // The adapter's styledTexts list is refilled in place, so the adapter keeps the same list
        // object.
        fontAdapter.styledTexts.clear();
        fontAdapter.styledTexts.addAll(result);
        // The whole list changed, so every row is redrawn.
        fontAdapter.notifyDataSetChanged();

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.context =  getActivity();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_font, container, false);
        NativeAdLayout bannerContainer = view.findViewById(R.id.banner_container);
        BannerAdLoader bannerAdLoader = new BannerAdLoader();
        bannerAdLoader.loadBannerAd(requireContext(), bannerContainer);
        // Built with the context stored in onCreate.
        fontGenerator = new FontVariantGenerator(context);
        closebtn = view.findViewById(R.id.closebtn);
        ImageView symbolsButton = view.findViewById(R.id.symbols);
        symbolsButton.setOnClickListener(new SymbolsClickListener());

        recyclerView = view.findViewById(R.id.recycle_view_FF);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        editText = view.findViewById(R.id.edit_text_FF);
        recyclerView.setHasFixedSize(true);
        fontAdapter = new FontListAdapter(context);
        recyclerView.setAdapter(fontAdapter);
        // The watcher is attached before the setText call below, so a restored text fires
        // onTextChanged and fills the list when the screen opens.
        editText.addTextChangedListener(this);

        // The "MyPre" file and "FontFragment1" key must match what onPause writes.
        prefs =context.getSharedPreferences("MyPre", Context.MODE_PRIVATE);
        editor =prefs.edit();
        editor.apply();

        // A missing key yields "", the default given here.
        editText.setText(prefs.getString("FontFragment1", ""));

        closebtn.setOnClickListener(new BackspaceClickListener());
        closebtn.setOnLongClickListener(new ClearLongClickListener());

        return view;
    }

    /**
     * Saves the field's current text under "FontFragment1" whenever the screen pauses. It uses
     * this.context, set in onCreate; editText is assigned in onCreateView, which runs before it.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Looks the preferences up again from the stored context instead of relying on the field
        // set in onCreateView.
        prefs =this.context.getSharedPreferences("MyPre", Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.apply();

        // apply writes in the background; the key is the one read in onCreateView, so the next
        // open restores this text.
        editor.putString("FontFragment1", editText.getText().toString()).apply();
    }

    public class SymbolsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            FontShareHelper fontShareHelper = new FontShareHelper();
            fontShareHelper.show(context,editText);
        }
    }

    /**
     * Removes the last code point from the end; an empty field is left alone.
     */
    public class BackspaceClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int length = editText.getText().length();
            if (length > 0) {
                editText.getText().delete(Character.offsetByCodePoints(editText.getText(), length, -1), length);
            }
        }
    }

    public class ClearLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            // Clearing also fires onTextChanged, so the list switches to the variants of "Fancy
            // Text".
            editText.getText().clear();
            return false;
        }
    }
}
