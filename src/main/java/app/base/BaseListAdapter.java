/*
 * Base list adapter that keeps its rows in a List and edits it through add, insert, remove,
 * replace and set helpers. Each edit calls notifyDataSetChanged so that attached views redraw.
 * Subclasses build each row in getView, using inflater and context.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    public final LayoutInflater inflater;
    public final Context context;

    public List<T> items;

    /**
     * A null list becomes an empty ArrayList. Otherwise the caller's list is kept, so later edits
     * change that list too.
     */
    public BaseListAdapter(Context context, List<T> items) {
        this.items = items;
        if(items == null){
            this.items = new ArrayList<>();
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Null or empty input returns without a refresh.
     */
    public void addAll(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * No null check here. The index follows List.addAll rules, from 0 up to the current size.
     */
    public void insertAll(int index, List<T> items) {
        this.items.addAll(index, items);
        notifyDataSetChanged();
    }

    public void add(T item) {
        this.items.add(item);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void removeAt(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    public void removeAll(List<T> list) {
        items.removeAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 when items is null.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Only acts when position is below the size: with 3 items, position 3 is ignored. Removing and
     * then adding at the same index gives the same list as setItem.
     */
    public void replaceAt(int position, T item) {
        if (items != null && items.size() > position) {
            items.remove(position);
            items.add(position, item);
            notifyDataSetChanged();
        }
    }

    public void setItem(int position, T item) {
        if (items != null && items.size() > position) {
            items.set(position, item);
            notifyDataSetChanged();
        }
    }

    public void setItems(List<T> items) {
        this.items = items;
        if (items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Ids are just positions, so an item's id changes when it moves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);
}
