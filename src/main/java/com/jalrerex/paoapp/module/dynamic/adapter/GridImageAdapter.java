/*
 * Shows picked media as a grid with a trailing add cell while fewer than maxCount items are held.
 * getItemCount adds one slot below maxCount, and getItemViewType marks the slot right after the
 * last media as TYPE_ADD. Binding that slot installs the add click, while media slots get a delete
 * button, a thumbnail chosen from the cut, original or compressed path, and a duration label with
 * an audio or video icon. The medias list is handed to the add listener and changed in place by
 * deletes.
 */
package com.jalrerex.paoapp.module.dynamic.adapter;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import app.util.ImageLoader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fuxing.jalrerex.R;
import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.utils.DateUtils;

import java.util.ArrayList;


public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * View types only steer binding; onCreateViewHolder inflates the same layout for both.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PIC = 2;

    public LayoutInflater inflater;
    public ArrayList<LocalMedia> medias = new ArrayList<>();
    public Context context;
    public OnItemClickListener2 itemClickListener;
    /**
     * Upper bound on shown media; at this count the add cell is no longer counted.
     */
    public int maxCount = 9;
    public OnAddClickListener addListener;

    public GridImageAdapter(Context context, OnAddClickListener addListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;
    }

    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The type argument is ignored, as both cells use one layout.
        View view = inflater.inflate(R.layout.item_post_pic, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GridImageAdapter.ViewHolder viewHolder, final int position) {
        //加号按钮
        if (getItemViewType(position) == TYPE_ADD) {
            viewHolder.ivPicture.setImageResource(R.mipmap.ic_blog_commit_add);
            viewHolder.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands over the adapter's own list, so the listener sees the current
                    // selection, including deletes.
                    addListener.onAddClick(medias);
                }
            });
            //隐藏删除按钮
            viewHolder.ivDelete.setVisibility(View.INVISIBLE);
        } else {
            //显示删除按钮
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
            //删除图片
            viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, since deletes shift every item after the
                    // one bound here.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    //删除
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        medias.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        // Rebinds from the removed index onward so later cells pick up their new
                        // positions.
                        notifyItemRangeChanged(adapterPosition, medias.size());
                    }
                }
            });
            //新建实际适配数据
            LocalMedia media = medias.get(position);
            //获取路径
            final String path = media.getMimeType();
            //判断压缩/裁剪/原图
            String realPath;
            // Picks the display path from two boolean checks. The media type below is always
            // detected from getMimeType(), not from this chosen path.
            if (media.isCut() && !media.isCompressed()) {
                realPath = media.getCutPath();
            } else if (!media.isCompressed() && !(media.isCut() && media.isCompressed())) {
                // Reached when not cut or when compressed: an uncompressed media without a cut
                // takes the original path, and any compressed media, cut or not, falls to the
                // compressed path below.
                realPath = media.getPath();
            } else {
                realPath = media.getCompressPath();
            }

            //获取类型
            int mediaType = PictureMimeType.getMimeType(path);
            long duration = media.getDuration();
            //Video/音频 显示隐藏
            viewHolder.tvDuration.setVisibility(mediaType == SelectMimeType.ofVideo() ? View.VISIBLE : View.GONE);
            TextView tvDuration = viewHolder.tvDuration;
            //获取相应图标
            Drawable drawable;
            // The duration label shows for video, and audio turns it on here too; other types keep
            // it hidden. Audio gets a fixed placeholder instead of a thumbnail, while any
            // non-audio media loads realPath and takes the video icon, whose visibility follows
            // the label.
            if (mediaType == SelectMimeType.ofAudio()) {
                viewHolder.tvDuration.setVisibility(View.VISIBLE);
                drawable = ContextCompat.getDrawable(context, com.jpushlib.R.drawable.ps_ic_audio);
                viewHolder.ivPicture.setImageResource(com.jpushlib.R.drawable.ps_audio_placeholder);
            } else {
                drawable = ContextCompat.getDrawable(context, com.jpushlib.R.drawable.ps_ic_video);
                ImageLoader.loadDefault(realPath, viewHolder.ivPicture);
            }
            if (drawable != null) {
                // setCompoundDrawables draws with explicit bounds, so the drawable's minimum size
                // is set first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDuration.setCompoundDrawables(drawable, null, null, null);
            }

            //文件时长
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            // Whole-cell clicks are wired only if a listener was set before this bind; setting one
            // later takes effect on the next rebind.
            if (itemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        // NO_POSITION means the holder is being removed or not yet laid out, so
                        // the click is dropped.
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            itemClickListener.onItemClick(adapterPosition, v);
                        }
                    }
                });
            }
        }
    }

    /**
     * Swaps the list reference without notifying; the grid redraws only after the caller notifies.
     */
    public void setMedias(ArrayList<LocalMedia> medias) {
        this.medias = medias;
    }

    public void setItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        // E.g. 3 media with maxCount 9 gives 4 cells, the last being the add cell; 9 media gives 9
        // cells and no add cell.
        return medias.size() < maxCount ? medias.size() + 1 : medias.size();
    }

    //根据位置返回 ViewType
    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PIC;
        }
    }

    //当前是否是 加号按钮
    public final boolean isAddPosition(int position) {
        // Both branches yield medias.size(), so the add cell is the slot just after the last
        // media, position 0 for an empty list.
        int size = medias.size() == 0 ? 0 : medias.size();
        return position == size;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, View view);
    }

    /**
     * Does not notify, so the item count changes on the next refresh.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    //选择图片 ImageView 实现加号功能
    public interface OnAddClickListener {
        void onAddClick(ArrayList<LocalMedia> medias);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPicture;
        public ImageView ivDelete;
        public TextView tvDuration;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.iv_picture);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            tvDuration = itemView.findViewById(com.jpushlib.R.id.tv_duration);
        }
    }
}
