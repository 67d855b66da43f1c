/*
 * Binds a list of DecorationItem texts to numbered rows. Each row has copy and share buttons that
 * pass the row's text to a TextActionHelper. Row numbers are one-based, so position 0 shows "1".
 */
package app.decoration;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import heli.appzone.font.fontforinsttagrambiocaption.R;

import java.util.List;

public class TextDesignAdapter extends RecyclerView.Adapter<TextDesignAdapter.TextViewHolder> {
    public Activity activity;
    public List<DecorationItem> items;

    public TextDesignAdapter(List<DecorationItem> items, Activity activity) {
        this.items = items;
        this.activity =  activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the activity; attachToRoot is false because the RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_text, parent, false);
        return new TextViewHolder (view);
    }

    @Override
   public void onBindViewHolder(final TextViewHolder viewHolder, final int position) {


        String text = items.get(position).text;
        viewHolder.textView.setText(text);
        viewHolder.numberView.setText(String.valueOf(position + 1));

        // A new helper and new listeners are made on every bind, so a recycled row's buttons act
        // on the text it now shows.
        TextActionHelper textActionHelper =new TextActionHelper(activity);
        // The text is read back from the TextView after setText, so the buttons get exactly what
        // the row displays.
        String fontText = viewHolder.textView.getText().toString();

        viewHolder.copyButton.setOnClickListener(new CopyTextListener(textActionHelper,fontText));

        viewHolder.shareButton.setOnClickListener(new ShareClickListener(textActionHelper,fontText));
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView textView, numberView;
        public ImageButton copyButton, shareButton;

        public TextViewHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.numk);
            copyButton = itemView.findViewById(R.id.btn_copy6);
            shareButton = itemView.findViewById(R.id.btn_share6);
            textView = itemView.findViewById(R.id.text_designs);
        }
    }
}
