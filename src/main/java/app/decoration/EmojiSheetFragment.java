/*
 * Builds a symbol picker: a five-column grid is filled from a string-array resource, and each
 * ItemCallback given to the grid's adapter appends the chosen string to an edit field. Selecting a
 * tab swaps both the array and the adapter. The copy button puts the field's text on the
 * clipboard. The close button deletes from the end of the field, and a long press on it empties
 * the field. The fields symbols, adapter and emojiDisplay are shared by these listeners, and
 * context is read from onCreate onward.
 */
package app.decoration;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import heli.appzone.font.fontforinsttagrambiocaption.R;

/**
 * The fragment itself serves as the callback for the first adapter, which is built before any tab
 * event; its onValueChosen appends the same way the tab listeners do.
 */
public class EmojiSheetFragment extends Fragment implements ItemCallback
{
    public TabLayout tabLayout;
    public ImageView closeButton;
    public FloatingActionButton copyButton;
    public RecyclerView symbolList;
    public EditText emojiDisplay;
    /**
     * Holds the array behind the grid now shown; onCreateView loads the first tab's array, and
     * each tab change replaces the reference.
     */
    public String[] symbols;
    /**
     * Set in onCreate and read by the grid's layout manager and the copy listener, so it must be non-null
     * before either is used.
     */
    public Context context;
    /**
     * Replaced by a new instance on each tab change rather than refilled.
     */
    public SymbolListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Stored as the activity; the grid's layout manager and the copy listener's toasts and
        // clipboard lookup use it.
        this.context =  getActivity();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params and the returned
        // view is added by the fragment manager.
        View view = inflater.inflate(R.layout.fragment_emoji_sheet, container, false);

        symbolList = view.findViewById(R.id.rv_styles);
        emojiDisplay = view.findViewById(R.id.edittx);
        tabLayout =view.findViewById(R.id.tabScrollable);
        closeButton = view.findViewById(R.id.close22);
        copyButton=view.findViewById(R.id.copy);


        // The starting array is the same one tab 0 loads, so the grid shows the first tab's
        // content before any tab event fires.
        symbols = getResources().getStringArray(R.array.emoji_activity);

        symbolList.setLayoutManager(new GridLayoutManager(context, 5));
        // Passing this routes taps to the fragment's own onValueChosen until a tab is selected and
        // a new adapter with a tab listener replaces this one.
        adapter = new SymbolListAdapter(symbols, this);
        symbolList.setAdapter(adapter);
        // Only onTabSelected does any work; the other two are left empty.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each index is tested separately on every selection; only the selected tab
                // matches, so one block swaps the grid. The order is 0 activity, 1 animals, 2
                // characters, 3 food, 4 objects, 5 people, 6 symbols, 7 travel, 8 flags. All nine
                // getTabAt calls run each time, so requireNonNull throws if any index from 0 to 8
                // has no tab.
                if (Objects.requireNonNull(tabLayout.getTabAt(0)).isSelected()) {
                    symbols = getResources().getStringArray(R.array.emoji_activity);
                    ActivityInsertListener listener = new ActivityInsertListener();
                    adapter = new SymbolListAdapter(symbols, listener);
                    // A new adapter rebuilds the grid, but the field's text is untouched, so
                    // symbols from several tabs can be mixed in one string.
                    symbolList.setAdapter(adapter);
                }
                if (Objects.requireNonNull(tabLayout.getTabAt(1)).isSelected()) {
                    symbols = getResources().getStringArray(R.array.emoji_animals);
                    AnimalsInsertListener listener = new AnimalsInsertListener();
                    adapter = new SymbolListAdapter(symbols, listener);
                    symbolList.setAdapter(adapter);
                }
                if (Objects.requireNonNull(tabLayout.getTabAt(2)).isSelected()) {
                    symbols = getResources().getStringArray(R.array.characters);
                    CharactersInsertListener listener = new CharactersInsertListener();
                    adapter = new SymbolListAdapter(symbols, listener);
                    symbolList.setAdapter(adapter);
                }
                if (Objects.requireNonNull(tabLayout.getTabAt(3)).isSelected()) {
                    symbols = getResources().getStringArray(R.array.emoji_food);
                    FoodInsertListener listener = new FoodInsertListener();
                    adapter = new SymbolListAdapter(symbols, listener);
                    symbolList.setAdapter(adapter);
                }
                if (Objects.requireNonNull(tabLayout.getTabAt(4)).isSelected()) {
                    symbols = getResources().getStringArray(R.array.emoji_object);
                    ObjectInsertListener listener = new ObjectInsertListener();
                    adapter = new SymbolListAdapter(symbols, listener);
                    symbolList.setAdapter(adapter);
                }
                if (Objects.requireNonNull(tabLayout.getTabAt(5)).isSelected()) {
                    symbols = getResources().getStringArray(R.array.emoji_people);
                    PeopleInsertListener listener = new PeopleInsertListener();
                    adapter = new SymbolListAdapter(symbols, listener);
                    symbolList.setAdapter(adapter);
                }
                if (Objects.requireNonNull(tabLayout.getTabAt(6)).isSelected()) {
                    symbols = getResources().getStringArray(R.array.symbols);
                    SymbolsInsertListener listener = new SymbolsInsertListener();
                    adapter = new SymbolListAdapter(symbols, listener);
                    symbolList.setAdapter(adapter);
                }
                if (Objects.requireNonNull(tabLayout.getTabAt(7)).isSelected()) {
                    symbols = getResources().getStringArray(R.array.emoji_travel);
                    TravelInsertListener listener = new TravelInsertListener();
                    adapter = new SymbolListAdapter(symbols, listener);
                    symbolList.setAdapter(adapter);
                }
                if (Objects.requireNonNull(tabLayout.getTabAt(8)).isSelected()) {
                    symbols = getResources().getStringArray(R.array.emoji_flag);
                    FlagInsertListener listener = new FlagInsertListener();
                    adapter = new SymbolListAdapter(symbols, listener);
                    symbolList.setAdapter(adapter);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        copyButton.setOnClickListener(new CopyEmojiClickListener());


        closeButton.setOnClickListener(new BackspaceClickListener());
        closeButton.setOnLongClickListener(new ClearLongClickListener());

        return view;
    }

    @Override
    public void onValueChosen(int position,String emoji )
    {
        // getEditableText().append adds at the end of the field whatever the cursor position;
        // position is not used.
        emojiDisplay.getEditableText().append(emoji);
    }

    public class CopyEmojiClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Uses the fragment's stored activity, not the clicked view's context.
            Context context = EmojiSheetFragment.this.context;
            String text = emojiDisplay.getText().toString();
            // An empty field only shows a toast, and the clipboard keeps whatever it held.
            if (text.isEmpty()) {
                Toast.makeText(context, "Enter some text", Toast.LENGTH_SHORT).show();
            } else {
                ClipboardManager clipboardManager =
                        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                e.a.a.a.a(context, "Copied to clipboard! Your copied text is " + text, Toast.LENGTH_SHORT, true).show();
                // "simple text" is the clip's label; the content is the field's text.
                ClipData clipData = ClipData.newPlainText("simple text", text);
                // The clip is set only when the service lookup returned non-null; the confirmation
                // toast above is shown in both cases.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);

                }
            }
        }
    }
    /**
     * All nine InsertListener classes have identical bodies: each appends the chosen string to
     * emojiDisplay and ignores position. Only the tab handler chooses among them.
     */
    public class FlagInsertListener implements ItemCallback {
        @Override
        public void onValueChosen(int position, String emoji) {
            emojiDisplay.getEditableText().append(emoji);

        }
    }
    public class TravelInsertListener implements ItemCallback {
        @Override
        public void onValueChosen(int position, String emoji) {
            emojiDisplay.getEditableText().append(emoji);

        }
    }
    public class SymbolsInsertListener implements ItemCallback {
        @Override
        public void onValueChosen(int position, String emoji) {
            emojiDisplay.getEditableText().append(emoji);

        }
    }
    public class PeopleInsertListener implements ItemCallback {
        @Override
        public void onValueChosen(int position, String emoji) {
            emojiDisplay.getEditableText().append(emoji);

        }
    }
    public class ObjectInsertListener implements ItemCallback {
        @Override
        public void onValueChosen(int position, String emoji) {
            emojiDisplay.getEditableText().append(emoji);

        }
    }

    public class FoodInsertListener implements ItemCallback {
        @Override
        public void onValueChosen(int position, String emoji) {
            emojiDisplay.getEditableText().append(emoji);

        }
    }
    public class CharactersInsertListener implements ItemCallback {
        @Override
        public void onValueChosen(int position, String emoji) {
            emojiDisplay.getEditableText().append(emoji);

        }
    }
    public class AnimalsInsertListener implements ItemCallback {
        @Override
        public void onValueChosen(int position, String emoji) {
            emojiDisplay.getEditableText().append(emoji);

        }
    }
    public class ActivityInsertListener implements ItemCallback {
        @Override
        public void onValueChosen(int position, String emoji) {
            emojiDisplay.getEditableText().append(emoji);

        }
    }

    /**
     * Each tap removes the last code point, so an emoji made of a surrogate pair goes whole.
     */
    public class BackspaceClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Example: "a" followed by an emoji stored as a surrogate pair has length 3;
            // offsetByCodePoints(text, 3, -1) gives 1, so delete(1, 3) removes both chars of the
            // emoji.
            int length = emojiDisplay.getText().length();
            if (length > 0) {
                emojiDisplay.getText().delete(Character.offsetByCodePoints(emojiDisplay.getText(), length, -1), length);
            }
        }
    }

    public class ClearLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            // Empties the whole field; returning false reports the long press as not consumed.
            emojiDisplay.getText().clear();
            return false;
        }
    }
}
