package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of messages of several kinds: each kind has its MsgViewHolderBase class (one view type
 * per class), which fills the content part of the shared message row.
 */
public abstract class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.ItemViewHolder> {
    protected final Context context;
    protected final List<IMMessage> data;
    private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();

    public BaseMultiItemFetchLoadAdapter(Context context, List<IMMessage> data) {
        this.context = context;
        this.data = data;
    }

    /** The holder class that draws message. */
    protected abstract Class<? extends MsgViewHolderBase> getViewHolderClass(IMMessage message);

    public Context getContext() {
        return context;
    }

    public List<IMMessage> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> type = getViewHolderClass(data.get(position));
        int index = holderTypes.indexOf(type);
        if (index < 0) {
            holderTypes.add(type);
            index = holderTypes.size() - 1;
        }
        return index;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_message_item, parent, false);
        try {
            MsgViewHolderBase holder = holderTypes.get(viewType)
                    .getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            return new ItemViewHolder(view, holder);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + holderTypes.get(viewType), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.msgHolder.convert(holder.itemView, data.get(position));
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase msgHolder;

        ItemViewHolder(View itemView, MsgViewHolderBase msgHolder) {
            super(itemView);
            this.msgHolder = msgHolder;
        }
    }
}
