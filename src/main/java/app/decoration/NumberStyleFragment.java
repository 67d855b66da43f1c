/*
 * Fragment where the user types text and sees it rendered in each digit style of a list, with a
 * banner ad above. onCreate stores the activity as the context. onCreateView builds the list
 * around a static NumberAdapter, and the text watcher pushes every edit into that adapter's
 * filterText before refreshing it. The clear button deletes one code point per tap and empties the
 * field on a long press.
 */
package app.decoration;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;

import app.ads.BannerAdLoader;

import heli.appzone.font.fontforinsttagrambiocaption.R;

public class NumberStyleFragment extends Fragment {
    public  EditText inputText;
    public  RecyclerView recyclerView;
    /**
     * Sample text handed to the adapter when the list is first built.
     */
    public static String digits = "0123456789";
    /**
     * Static, so the inner listeners reach the adapter through the class; it always points to the
     * adapter of the most recently created view.
     */
    public static NumberAdapter adapter;
    public Context context;
    public ImageView btnClear;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_number_style, viewGroup, false);

        // ---------- Ad Integration --------------
        NativeAdLayout bannerContainer = view.findViewById(R.id.banner_container);
        // The banner is requested before the rest of the view is wired and loads into the
        // banner_container layout.
        new BannerAdLoader().loadBannerAd(requireContext(), bannerContainer);
        // -------- Ad Integration End -------------


        inputText = view.findViewById(R.id.inputtext_stylish);
        this.recyclerView = view.findViewById(R.id.recycler_view);


        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // The static adapter is replaced each time the view is built. It relies on context having
        // been set by onCreate before this runs.
        NumberStyleFragment.adapter = new NumberAdapter(this.context, DigitStyles.numberLabels, digits);
        this.recyclerView.setAdapter(NumberStyleFragment.adapter);

        this.inputText.addTextChangedListener(new InputWatcher());
        btnClear = view.findViewById(R.id.closebtn);
        btnClear.setOnClickListener(new DeleteClickListener());
        btnClear.setOnLongClickListener(new LongClearListener());


        NumberStyleFragment.adapter.notifyDataSetChanged();

        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read by onCreateView for the layout manager and the adapter, so it must be set before
        // the view is created; the fragment lifecycle calls onCreate first.
        this.context = getActivity();
    }



    /**
     * Hands the typed text to the adapter; an empty field becomes " ", which the adapter shows as
     * the sample digits.
     */
    public class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = inputText.getText().toString();
            NumberStyleFragment.adapter.filterText = text.isEmpty() ? " " : text;
            NumberStyleFragment.adapter.notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public class DeleteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int length = inputText.getText().length();
            if (length > 0) {
                // Removes the last code point rather than the last char, so a surrogate pair goes
                // at once. For "a" followed by an emoji, the length is 3, offsetByCodePoints(text,
                // 3, -1) returns 1, and chars 1 to 3 are deleted.
                inputText.getText().delete(Character.offsetByCodePoints(inputText.getText(), length, -1), length);
            }
        }
    }

    public class LongClearListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View view) {
            inputText.getText().clear();
            // Returning false leaves the event unconsumed; if the click listener then fires, the
            // field is already empty and it deletes nothing.
            return false;
        }
    }
}
