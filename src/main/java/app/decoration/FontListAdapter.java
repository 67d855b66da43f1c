/*
 * Fills each RecyclerView row with one entry of styledTexts, numbered from 1, and attaches three
 * click listeners per row. Copy and share go through a TextActionHelper. Tapping the row area
 * passes the text to FontShareListener along with this adapter, whose context it uses.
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

import java.util.ArrayList;

/**
 * Backs the fonts RecyclerView. Each row shows the styled text and its
 * 1-based position, with copy and share buttons and a clickable row area.
 */
public class FontListAdapter extends RecyclerView.Adapter {
    /**
     * Only read here, never changed; getItemCount returns its size, so a caller that edits the
     * list must notify the adapter itself.
     */
    public ArrayList<String> styledTexts = new ArrayList<>();
    public Context context;

    public FontListAdapter(Context context) {
        this.context = context;
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout clickArea;
        public ImageView copyButton;
        public TextView descriptionView;
        public TextView numberView;
        public ImageView shareButton;

        public FontViewHolder(View itemView) {
            super(itemView);
            this.descriptionView = itemView.findViewById(R.id.descriptionTV);
            this.numberView = itemView.findViewById(R.id.txt_number);
            this.copyButton = itemView.findViewById(R.id.btn_copy);
            this.shareButton = itemView.findViewById(R.id.btn_share);
            this.clickArea = itemView.findViewById(R.id.linearclick);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_font, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder fontHolder = (FontViewHolder) holder;
        fontHolder.descriptionView.setText(this.styledTexts.get(position));
        // Selecting the view is what starts marquee scrolling when the layout ellipsizes with
        // marquee, so long styled text can scroll instead of staying cut off.
        fontHolder.descriptionView.setSelected(true);
        // Positions are 0-based, so the third row, at position 2, shows 3.
        fontHolder.numberView.setText(String.valueOf(position + 1));
        TextActionHelper textActions = new TextActionHelper(this.context);
        // The text is captured now and stored in each listener, so a click uses the string bound
        // at this position until the holder is bound again.
        String styledText = fontHolder.descriptionView.getText().toString();
        fontHolder.copyButton.setOnClickListener(new CopyTextListener(textActions, styledText));
        fontHolder.shareButton.setOnClickListener(new ShareTextListener(textActions, styledText));
        fontHolder.clickArea.setOnClickListener(new FontShareListener(this, styledText));
    }

    @Override
    public int getItemCount() {
        return this.styledTexts.size();
    }
}
