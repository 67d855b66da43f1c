/*
 * Builds glitch text: each input character is followed by marks picked at random from
 * GlitchCharSet's upMarks, middleMarks and downMarks, for a number of rounds taken from a seek
 * bar. Any edit to the field, the seek bar or the three check boxes calls the static
 * updatePreview, which rebuilds the text and shows it through a string resource. The copy and
 * share buttons each rebuild the text and pass it to one shared TextActionHelper. Every build
 * draws new random marks, so copied or shared text can differ from the preview.
 */
package app.decoration;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import heli.appzone.font.fontforinsttagrambiocaption.R;

import java.util.Random;

public class GlitchFragment extends Fragment {
    public EditText inputText;
    public Activity activity;
    public ImageView closebtn;
    public TextView previewText;
    public SeekBar intensitySeekBar;

    public ImageButton copyButton;
    public ImageButton shareButton;
    public CheckBox upwardsCheck;
    public CheckBox middleCheck;
    public CheckBox downwardsCheck;
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.activity =  getActivity();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_glitch, container, false);

        inputText = view.findViewById(R.id.editText);
        closebtn =  view.findViewById(R.id.close33);
        previewText = view.findViewById(R.id.preview_text);
        intensitySeekBar = view.findViewById(R.id.seekBar);
        copyButton = view.findViewById(R.id.copy);
        shareButton = view.findViewById(R.id.share);
        upwardsCheck = view.findViewById(R.id.upwards);
        middleCheck = view.findViewById(R.id.middle);
        downwardsCheck = view.findViewById(R.id.downwards);

        // Up and down start checked and middle unchecked, so the first build uses two sets. These
        // calls come before the check listeners are attached, so they do not trigger
        // updatePreview.
        upwardsCheck.setChecked(true);
        downwardsCheck.setChecked(true);

        // One helper, made with the activity stored in onCreate, is shared by the copy and share
        // listeners.
        TextActionHelper textActionHelper =new TextActionHelper(activity);
        inputText.addTextChangedListener(new PreviewTextWatcher());
        intensitySeekBar.setOnSeekBarChangeListener(new IntensityChangeListener());

        copyButton.setOnClickListener(new CopyGlitchClickListener(textActionHelper));

        shareButton.setOnClickListener(new ShareGlitchClickListener(textActionHelper));

        upwardsCheck.setOnCheckedChangeListener(new UpwardsChangeListener());
        middleCheck.setOnCheckedChangeListener(new MiddleChangeListener());
        downwardsCheck.setOnCheckedChangeListener(new DownwardsChangeListener());

        closebtn.setOnClickListener(new BackspaceClickListener());
        closebtn.setOnLongClickListener(new ClearLongClickListener());
        return view;
    }

    /**
     * Removes the last code point from the end; an empty field is left alone. Either edit reaches
     * afterTextChanged and refreshes the preview.
     */
    public class BackspaceClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int length = inputText.getText().length();
            if (length > 0) {
                inputText.getText().delete(Character.offsetByCodePoints(inputText.getText(), length, -1), length);
            }
        }
    }

    public class ClearLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            // Clearing fires afterTextChanged, so the preview is rebuilt from an empty input.
            inputText.getText().clear();
            return false;
        }
    }

    /**
     * The three check listeners ignore isChecked and rebuild from scratch, because buildGlitchText
     * reads every box itself.
     */
    public class DownwardsChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            updatePreview(GlitchFragment.this);
        }
    }

    public class MiddleChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            updatePreview(GlitchFragment.this);
        }
    }

    public class UpwardsChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            updatePreview(GlitchFragment.this);
        }
    }

    public class ShareGlitchClickListener implements View.OnClickListener {

        public final TextActionHelper helper;

        public ShareGlitchClickListener(TextActionHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onClick(View v) {
            // Builds a new string at click time, so the shared text uses the current input and
            // settings but fresh random marks.
            helper.shareText(buildGlitchText());
        }
    }

    public class CopyGlitchClickListener implements View.OnClickListener {

        public final TextActionHelper helper;

        public CopyGlitchClickListener(TextActionHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onClick(View v) {
            // As with sharing, the text is rebuilt here, so its marks are drawn anew rather than
            // taken from the preview.
            helper.copyText(buildGlitchText());
        }
    }

    /**
     * Rebuilds on every progress change; fromUser is ignored, so changes set from code also
     * refresh the preview.
     */
    public class IntensityChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            GlitchFragment.updatePreview(GlitchFragment.this);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Static and given the fragment explicitly; the field, seek bar and check box listeners all
     * call it.
     */
    public static void updatePreview(GlitchFragment fragment) {
        String glitchedText = fragment.buildGlitchText();
        // The glitched text is passed as the format argument of R.string.preview_text.
        fragment.previewText.setText(fragment.getResources().getString(
                R.string.preview_text,
                glitchedText
        ));
    }

    public class PreviewTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after the Editable has changed, so buildGlitchText reads the new text.
            updatePreview(GlitchFragment.this);
        }
    }

    /**
     * Output is each kept char followed by intensity rounds of marks, one mark per checked set per
     * round. Example: input "ab", intensity 3, up and down checked gives 2 + 2×3×2 = 14 chars.
     * With intensity 0 or no box checked, the output is the input minus any existing marks.
     */
    public final String buildGlitchText() {
        String source = inputText.getText().toString();

        // Progress is the number of rounds added after each kept char; its range comes from the
        // seek bar's max.
        int intensity = intensitySeekBar.getProgress();
        boolean upwards = upwardsCheck.isChecked();
        boolean middle = middleCheck.isChecked();
        boolean downwards = downwardsCheck.isChecked();

        StringBuilder builder = new StringBuilder();
        // Seeded with the current time in milliseconds, so two builds within the same millisecond
        // pick the same marks.
        Random random = new Random(System.currentTimeMillis());

        // Walks UTF-16 chars, not code points, so each half of a surrogate pair is kept separately
        // and gets its own marks.
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);

            // characters that are already marks are dropped
            boolean isEmpty = true;
            // The flag stays true only if c matches no entry in any of the three sets. Running
            // glitched text through again therefore replaces old marks with new ones rather than
            // piling them up.
            for (char mark : GlitchCharSet.upMarks) {
                if (c == mark) {
                    isEmpty = false;
                    break;
                }
            }
            for (char mark : GlitchCharSet.middleMarks) {
                if (c == mark) {
                    isEmpty = false;
                    break;
                }
            }
            for (char mark : GlitchCharSet.downMarks) {
                if (c == mark) {
                    isEmpty = false;
                    break;
                }
            }
            if (!isEmpty) {
                continue;
            }
            builder.append(c);

            // Each round adds at most one mark per checked set, in the order up, middle, down.
            for (int n = 0; n < intensity; n++) {
                if (upwards) {
                    // nextInt(length) yields an index from 0 to length-1, so every entry of the
                    // set can be picked.
                    builder.append(GlitchCharSet.upMarks[random.nextInt(GlitchCharSet.upMarks.length)]);
                }
                if (middle) {
                    builder.append(GlitchCharSet.middleMarks[random.nextInt(GlitchCharSet.middleMarks.length)]);
                }
                if (downwards) {
                    builder.append(GlitchCharSet.downMarks[random.nextInt(GlitchCharSet.downMarks.length)]);
                }
            }
        }

        return builder.toString();
    }
}
