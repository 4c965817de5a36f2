/*
 * A RecyclerView adapter that MaterialDialog drives through MDAdapter. The dialog hands itself in
 * with setDialog, rows arrive through add, and a row tap reports the adapter, dialog, position and
 * Employer to the callback. The adapter only reads isSelected and never toggles it, so a changed
 * check needs the flag updated and the row rebound.
 */
package com.afollestad.materialdialogs.simplelist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDAdapter;

import java.util.ArrayList;
import java.util.List;

import bootstrap.chilunyc.com.model.common.Employer;

/**
 * The project's own list adapter for a MaterialDialog: one checkable row per org member, showing
 * the name and the member's isSelected flag; a tap goes to the callback.
 */
public class EmpSimpleListAdapter extends RecyclerView.Adapter<EmpSimpleListAdapter.EmpListVH>
        implements MDAdapter {

    public interface Callback {
        void onMaterialListItemSelected(EmpSimpleListAdapter adapter, MaterialDialog dialog, int index,
                                        Employer item);
    }

    /**
     * getItems returns this list itself, not a copy, so changes made through it need a notify call
     * before they appear.
     */
    private final List<Employer> items = new ArrayList<>();
    private final Callback callback;
    private MaterialDialog dialog;

    public EmpSimpleListAdapter(Callback callback) {
        this.callback = callback;
    }

    public void add(Employer item) {
        items.add(item);
        // Notifies only the new last row, so the existing rows are not rebound.
        notifyItemInserted(items.size() - 1);
    }

    public List<Employer> getItems() {
        return items;
    }

    @Override
    public void setDialog(MaterialDialog dialog) {
        // Stays null until the dialog calls this, and onClick passes whatever is held.
        this.dialog = dialog;
    }

    @Override
    public EmpListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the platform's multiple-choice row, whose CheckedTextView has the id text1.
        return new EmpListVH(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(EmpListVH holder, int position) {
        Employer item = items.get(position);
        holder.text.setText(item.getName());
        holder.text.setChecked(item.isSelected());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class EmpListVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CheckedTextView text;

        EmpListVH(View itemView) {
            super(itemView);
            text = (CheckedTextView) itemView.findViewById(android.R.id.text1);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reads the position at tap time, so the index matches the row's current place in
            // items.
            int index = getAdapterPosition();
            callback.onMaterialListItemSelected(EmpSimpleListAdapter.this, dialog, index, items.get(index));
        }
    }
}
