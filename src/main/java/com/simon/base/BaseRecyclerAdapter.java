/*
 * Keeps its own list of T. Each method that changes the list ends with notifyDataSetChanged, so
 * all rows rebind. Subclasses create the view holders and fill them.
 */
package com.simon.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of T; every change to the list redraws the rows.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context ctx;
    protected LayoutInflater mInflater;
    /**
     * setList and addAll copy elements into this list, so the caller's list is not kept.
     */
    private final List<T> list = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        ctx = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The live list. Changes made through it do not notify, so the rows stay stale until a notify.
     */
    public List<T> getList() {
        return list;
    }

    public void setList(List<T> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void add(T item) {
        list.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void remove(T item) {
        // List.remove removes only the first equal item, and does nothing when none match.
        list.remove(item);
        notifyDataSetChanged();
    }

    public void removeAll() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
