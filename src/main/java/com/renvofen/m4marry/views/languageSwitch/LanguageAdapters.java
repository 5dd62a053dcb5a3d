/*
 * Binds each Languages entry to a language_item row and takes the row's check from isSelected. The
 * adapter never changes selection itself: a tap only reports the row's position to
 * LanguageDialogFragment.notifyList, so a rebind shows whatever flags that method leaves.
 */
package com.renvofen.m4marry.views.languageSwitch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.models.Languages;

import java.util.ArrayList;

/**
 * The rows of LanguageDialogFragment: each language's initial and name, the chosen one checked. A tap
 * hands its position to the dialog's notifyList, which moves the check and redraws the list.
 */
public class LanguageAdapters extends RecyclerView.Adapter<LanguageAdapters.Row> {

    private final Context context;
    private final ArrayList<Languages> languages;
    private final LanguageDialogFragment dialog;

    public LanguageAdapters(Context context, ArrayList<Languages> languages, LanguageDialogFragment dialog) {
        this.context = context;
        this.languages = languages;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(context).inflate(R.layout.language_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row holder, int position) {
        Languages language = languages.get(position);
        holder.highlight.setText(language.getLanguageHighlight());
        holder.name.setText(language.getLanguage());
        // The check comes from the model, so a recycled row never keeps a stale check.
        holder.name.setChecked(language.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, so it stays right after rows
            // shift. With no dialog, a tap does nothing.
            if (dialog != null) dialog.notifyList(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return languages == null ? 0 : languages.size();
    }

    /**
     * Looks up the two views once per row, so binding does not search the layout each time.
     */
    static class Row extends RecyclerView.ViewHolder {
        final TextView highlight;
        final CheckedTextView name;

        Row(View view) {
            super(view);
            highlight = view.findViewById(R.id.languageHighlight);
            name = view.findViewById(R.id.languageName);
        }
    }
}
