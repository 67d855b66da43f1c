/*
 * Adapter for a RecyclerView that shows one row per entry in items. Each row renders filterText's
 * digits in the digit style at that row's position in DigitStyles.styledDigits. The share, copy
 * and row-click actions each act on that styled text through a TextActionHelper. items is used
 * only for the row count, so row i reads digitStyles[i]; styledDigits needs at least items.length
 * rows, each with entries for 0 through 9.
 */
package app.decoration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import heli.appzone.font.fontforinsttagrambiocaption.R;

public class NumberAdapter extends RecyclerView.Adapter {
    public String filterText;
    public Context context;
    public String[] items;

    public NumberAdapter(Context context, String[] items, String filterText) {
        this.context = context;
        this.items = items;
        this.filterText = filterText;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new NumberViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.num_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        NumberViewHolder numberViewHolder = (NumberViewHolder) holder;
        final String[][] digitStyles = DigitStyles.styledDigits;
        // Row numbers start at 1, so position 0 shows "1".
        numberViewHolder.numberText.setText(String.valueOf(i + 1));
        TextActionHelper clipboardCopier = new TextActionHelper(this.context);
        // A filter of one space previews the style on all ten digits; the space itself is skipped
        // by mapDigits, so the text passed to the actions is empty.
        if (this.filterText.equalsIgnoreCase(" ")) {
            String digits = "0123456789";
            numberViewHolder.label.setText(mapDigits(digits.toCharArray(), digitStyles[i]));
            final String mappedText = mapDigits(this.filterText.toLowerCase().toCharArray(), digitStyles[i]);
            numberViewHolder.shareButton.setOnClickListener(new ShareClickListener(clipboardCopier, mappedText));

            numberViewHolder.copyButton.setOnClickListener(new CopyTextListener(clipboardCopier, mappedText));

            numberViewHolder.clickContainer.setOnClickListener(new ActionClickListener(clipboardCopier, mappedText));
        } else if (!this.filterText.isEmpty()) {
            // An empty filter leaves the label as it was, so a recycled row keeps its earlier
            // text.
            numberViewHolder.label.setText(mapDigits(this.filterText.toLowerCase().toCharArray(), digitStyles[i]));
        }
        // The listeners are set for every row, whichever branch ran above.
        final String mappedText = mapDigits(this.filterText.toLowerCase().toCharArray(), digitStyles[i]);
        numberViewHolder.shareButton.setOnClickListener(new ShareClickListener(clipboardCopier, mappedText));

        numberViewHolder.copyButton.setOnClickListener(new CopyTextListener(clipboardCopier, mappedText));

        numberViewHolder.clickContainer.setOnClickListener(new ActionClickListener(clipboardCopier, mappedText));
    }

    @Override
    public int getItemCount() {
        return this.items.length;
    }

    /**
     * Replaces each digit character with the styled string at its index in digits and drops all
     * other characters; for example, "5a2" becomes digits[5] followed by digits[2].
     */
    public final String mapDigits(char[] chars, String[] digits) {
        StringBuilder sb = new StringBuilder();
        for (char c : chars) {
            int i = c - '0';
            // The lower check drops characters below '0' and the upper check those above '9', so
            // ':' or 'a' is skipped and the index stays within the ten entries of digits.
            if (i >= 0 && c <= '9') {
                sb.append(digits[i]);
            }
        }
        return sb.toString();
    }

    public static class NumberViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public LinearLayout clickContainer;
        public TextView numberText;
        public ImageView shareButton;
        public ImageView copyButton;

        public NumberViewHolder(View view) {
            super(view);
            // The view ids come from the num_item layout inflated in onCreateViewHolder.
            clickContainer = view.findViewById(R.id.linearclick);
            label = view.findViewById(R.id.textView);
            numberText = view.findViewById(R.id.txt_number);
            shareButton = view.findViewById(R.id.share);
            copyButton = view.findViewById(R.id.Copy_stylish);
        }
    }
}
