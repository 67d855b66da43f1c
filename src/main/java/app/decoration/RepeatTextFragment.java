package app.decoration;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import app.ads.BannerAdLoader;

import com.facebook.ads.NativeAdLayout;

import heli.appzone.font.fontforinsttagrambiocaption.R;

/**
 * Repeats the typed text count times, optionally one per line, into the preview that the copy and
 * share buttons read.
 */
public class RepeatTextFragment extends Fragment {

    public EditText editText, number;
    public ImageView close;
    public String repeatedText = "";
    public SwitchCompat nLine;
    public Activity activity;
    public TextView output;

    /**
     * Append the typed text the user-selected number of times
     * and show it in the preview; toasts when the input is blank.
     */
    public static void buildRepeatedText(RepeatTextFragment self) {
        String typed = self.editText.getText().toString();
        String timesStr = self.number.getText().toString();
        // Whitespace-only input counts as blank. Blank input returns before the preview is touched.
        if (typed.trim().isEmpty()) {
            Toast.makeText(self.activity, R.string.toast, Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty count skips the rebuild, so repeatedText and the preview keep the last result.
        if (!timesStr.equals("")) {
            // A count of 0 or below gives an empty result. A count past the int range is left like
            // an empty count.
            int times;
            try {
                times = Integer.parseInt(timesStr);
            } catch (NumberFormatException e) {
                return;
            }
            // Reset so pressing generate again doesn't append onto the previous result.
            self.repeatedText = "";
            for (int i = 0; i < times; i++) {
                // With the switch on, every copy ends in a newline, the last one too: "ab" x3
                // gives "ab\nab\nab\n", while off gives "ababab".
                self.repeatedText = self.nLine.isChecked()
                        ? self.repeatedText + typed + "\n"
                        : self.repeatedText + typed;
            }
        }
        self.output.setText(self.repeatedText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because onCreate runs before onCreateView, which passes it to TextActionHelper.
        // The toast uses it too.
        activity = getActivity();
    }

    // Taps the close icon backspace-style: removes the last
    // char of the input; long-press wipes the whole input.
    public class BackspaceListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int editLen = editText.getText().length();
            if (editLen > 0) {
                // The guard keeps the delete start from reaching -1 on empty input.
                editText.getText().delete(Character.offsetByCodePoints(editText.getText(), editLen, -1), editLen);
            }
        }
    }

    public class ClearInputListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            // Long-press the backspace close icon to wipe the whole input
            editText.getText().clear();
            // Returning false leaves the long-press unconsumed, so the release can still deliver a
            // click. BackspaceListener then finds the input empty and does nothing.
            return false;
        }
    }

    public class LineBreakToggleListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Rebuilds at once so the preview follows the switch without pressing generate.
            buildRepeatedText(RepeatTextFragment.this);
        }
    }

    public class CopyOutputListener implements View.OnClickListener {
        public final TextActionHelper textActions;

        public CopyOutputListener(TextActionHelper textActions) {
            this.textActions = textActions;
        }

        @Override
        public void onClick(View v) {
            // Copies whatever the preview shows; nothing is rebuilt first.
            textActions.copyText(output.getText().toString());
        }
    }

    public class ShareOutputListener implements View.OnClickListener {
        public final TextActionHelper textActions;

        public ShareOutputListener(TextActionHelper textActions) {
            this.textActions = textActions;
        }

        @Override
        public void onClick(View v) {
            textActions.shareText(output.getText().toString());
        }
    }

    public class GenerateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            buildRepeatedText(RepeatTextFragment.this);
            // On blank input buildRepeatedText returns early, so this line shows repeatedText as
            // last built.
            output.setText(repeatedText);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_repeat, container, false);
        NativeAdLayout adContainer = view.findViewById(R.id.banner_container);
		BannerAdLoader bannerAdLoader = new BannerAdLoader();
        bannerAdLoader.loadBannerAd(getContext(), adContainer);
        close = view.findViewById(R.id.close22);
        editText = view.findViewById(R.id.editText);
        number = view.findViewById(R.id.number);
        nLine = view.findViewById(R.id.nLine);
        output = view.findViewById(R.id.preview_text);
        TextActionHelper textActions = new TextActionHelper(activity);
        Button button = view.findViewById(R.id.button);
        button.setOnClickListener(new GenerateClickListener());
        ImageButton copyButton = view.findViewById(R.id.copy);
        copyButton.setOnClickListener(new CopyOutputListener(textActions));
        ImageButton shareButton = view.findViewById(R.id.share);
        shareButton.setOnClickListener(new ShareOutputListener(textActions));
        //---------NLine---------------//


        nLine.setOnCheckedChangeListener(new LineBreakToggleListener());

        //----------Close--------------//
        close.setOnClickListener(new BackspaceListener());

        close.setOnLongClickListener(new ClearInputListener());
        return view;
    }

}
