/*
 * RecyclerView adapter that lists the strings in items, numbering each row from 1 and giving it a
 * copy button for its text. Rows are inflated from list_item_style_floating and bound by position.
 */
package app.decoration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import heli.appzone.font.fontforinsttagrambiocaption.R;

import java.util.ArrayList;

public class ResultAdapter extends RecyclerView.Adapter {

    /**
     * Filled by the caller; the adapter sends no change notifications of its own, so edits appear
     * only after a notify call.
     */
    public ArrayList<String> items = new ArrayList<>();
    public Context context;


    public ResultAdapter(Context context) {

        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(
                LayoutInflater.from(context).inflate(R.layout.list_item_style_floating, parent, false)
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.resultText.setText(items.get(position));
        // The displayed number is one-based: position 0 shows "1".
        itemViewHolder.numberText.setText(String.valueOf(position+1));
        TextActionHelper textActionHelper = new TextActionHelper(context);
        // A new helper and listener are made on every bind, so a recycled row's button copies the
        // text of its current position.
        itemViewHolder.copyButton.setOnClickListener(new CopyResultListener(textActionHelper, items.get(position)));
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView resultText,numberText;
        public View copyButton;

        public ItemViewHolder(View view) {
            super(view);
            resultText = view.findViewById(R.id.txt_result);
            numberText =view.findViewById(R.id.numflo);
            copyButton = view.findViewById(R.id.btn_copy);
        }
    }


}
