package com.melmetra.sdnitrr.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.KeyValueEntry;

import java.util.List;

/**
 * One key and value row per entry, for the profile, payslip and result summary lists.
 */
public class CommonInfoAdapter extends RecyclerView.Adapter<CommonInfoAdapter.EntryViewHolder> {

    private Context context;
    private List<KeyValueEntry> entries;

    public CommonInfoAdapter(Context context, List<KeyValueEntry> entries) {
        this.context = context;
        this.entries = entries;
    }

    /**
     * The entries as "Key : Value" lines, for rows that list a group of them. Null gives "".
     */
    static String describe(List<KeyValueEntry> entries) {
        // A newline goes before every entry except the first, so there is no trailing newline;
        // e.g. [(Name, A), (Roll, 7)] gives "Name : A\nRoll : 7", and an empty list gives "".
        StringBuilder text = new StringBuilder();
        if (entries != null) {
            for (KeyValueEntry entry : entries) {
                if (text.length() > 0) {
                    text.append("\n");
                }
                // StringBuilder appends a null key or value as the text "null".
                text.append(entry.getKey()).append(" : ").append(entry.getValue());
            }
        }
        return text.toString();
    }

    @Override
    public EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_key_value, parent, false);
        return new EntryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EntryViewHolder holder, int position) {
        holder.bind(entries.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; it is read live and never copied.
        return entries.size();
    }

    static class EntryViewHolder extends RecyclerView.ViewHolder {
        TextView keyView;
        TextView valueView;

        EntryViewHolder(View view) {
            super(view);
            keyView = view.findViewById(R.id.tv_key);
            valueView = view.findViewById(R.id.tv_value);
        }

        /**
         * Sets both views on every bind, so a recycled row keeps no text from its previous entry.
         */
        void bind(KeyValueEntry entry) {
            keyView.setText(entry.getKey());
            valueView.setText(entry.getValue());
        }
    }
}
