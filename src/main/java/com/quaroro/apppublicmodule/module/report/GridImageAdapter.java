/*
 * Drives a RecyclerView grid of picked media thumbnails that ends in one add tile. The add tile
 * shows only while fewer than maxSelectNum items are held. Positions below the list size are
 * pictures and the position equal to the size is the add tile, so item count, view type and
 * binding all follow the medias list. setMedias keeps the list it is given, not a copy, so
 * deleting a tile also removes the entry from the caller's list. Taps on the add tile go to the
 * OnAddClickListener with the current list, and taps on a picture go to the optional
 * OnItemClickListener2.
 */
package com.quaroro.apppublicmodule.module.report;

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

import com.luck.picture.lib.entity.LocalMedia;
import com.quaroro.apppublicmodule.R;

import com.luck.picture.lib.utils.DateUtils;

import java.util.ArrayList;


public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

  public static final int TYPE_ADD = 1;
  public static final int TYPE_PICTURE = 2;
  public LayoutInflater inflater;
  public OnAddClickListener addListener;
  public ArrayList<LocalMedia> medias = new ArrayList<>();
  public Context context;
  public OnItemClickListener2 onItemClickListener;
  /**
   * Caps how many pictures can be held before the add tile is hidden; it defaults to 9.
   */
  public int maxSelectNum =9;

  public GridImageAdapter(Context context, OnAddClickListener addListener) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.addListener = addListener;
  }

  /**
   * The add tile always sits at the index equal to the media count. For example, with two items
   * positions 0 and 1 are pictures and position 2 is the add tile; with none, position 0 is the
   * add tile.
   */
  public final boolean isAddPosition(int position) {
    int size = medias.size();
    return position == (size == 0 ? 0 : size);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
    View view = inflater.inflate(R.layout.item_report_pic, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    int type = getItemViewType(position);
    if (type == TYPE_PICTURE) {
      holder.delete.setVisibility(View.VISIBLE);
      holder.delete.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The position is read at click time rather than captured at bind time, because earlier
          // removals can shift this holder to a new index.
          int adapterPosition = holder.getAdapterPosition();
          if (adapterPosition != RecyclerView.NO_POSITION) {
            medias.remove(adapterPosition);
            notifyItemRemoved(adapterPosition);
            // Rebinds every row from the removed index onward so their stored positions and the
            // add tile match the shorter list.
            notifyItemRangeChanged(adapterPosition, medias.size());
          }
        }
      });
      LocalMedia media = medias.get(position);
      String path = media.getMimeType();
      // Picks the image source: a compressed item uses its compressed path, a cut but uncompressed
      // item uses its cut path, and anything else uses its original path.
      String res = media.isCut() && !media.isCompressed() ? media.getCutPath()
              : !media.isCompressed() && (!media.isCut() || !media.isCompressed()) ? media.getPath() : media.getCompressPath();
      int mediaType = PictureMimeType.getMimeType(path);
      long duration = media.getDuration();
      // The duration label shows for video and, through the branch below, for audio; it stays
      // hidden for other types.
      holder.duration.setVisibility((mediaType == SelectMimeType.ofVideo()) ? View.VISIBLE : View.GONE);
      TextView durationTextView = holder.duration;
      Drawable drawable = null;
      if (mediaType == SelectMimeType.ofAudio()) {
        holder.duration.setVisibility(View.VISIBLE);
        drawable = ContextCompat.getDrawable(context, R.drawable.ps_ic_audio);
        holder.picture.setImageResource(R.drawable.ps_audio_placeholder);
      } else {
        drawable = ContextCompat.getDrawable(context, R.drawable.ps_ic_video);
        ImageLoader.loadDefault(res, holder.picture);
      }
      if (drawable != null) {
        // Compound drawables need explicit bounds, or they are not drawn; here the bounds come
        // from the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        durationTextView.setCompoundDrawables(drawable, null, null, null);
      }
      holder.duration.setText(DateUtils.formatDurationTime(duration));
      if (onItemClickListener != null) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
              onItemClickListener.onItemClick(adapterPosition, v);
            }
          }
        });
      }
    } else {
      // The add tile reuses the picture view, so its icon, its click handler and a hidden delete
      // button must be set here for recycled holders.
      holder.picture.setImageResource(R.mipmap.ic_blog_commit_add);
      holder.picture.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          addListener.onAddClick(medias);
        }
      });
      holder.delete.setVisibility(View.INVISIBLE);
    }
  }

  public void setMedias(ArrayList<LocalMedia> medias) {
    // A null argument becomes an empty list, so the size checks in getItemCount and isAddPosition
    // never see null.
    this.medias = medias == null ? new ArrayList<>() : medias;
  }

  public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  @Override
  public int getItemCount() {
    // Adds one slot for the add tile while below the cap. With maxSelectNum 1, an empty list gives
    // 1 item, the add tile, and one picture gives 1 item, the picture alone.
    return medias.size() < maxSelectNum ? medias.size()+1 : medias.size();
  }

  @Override
  public int getItemViewType(int position) {
    if (isAddPosition(position)) {
      // 点击添加图片
      return TYPE_ADD;
    } else {
      // 图片
      return TYPE_PICTURE;
    }
  }

  public void setMaxSelectNum(int maxSelectNum) {
    this.maxSelectNum = maxSelectNum;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    public ImageView picture, delete;
    public TextView duration;

    public ViewHolder(View itemView) {
      super(itemView);

      picture = itemView.findViewById(R.id.iv_picture);
      delete = itemView.findViewById(R.id.iv_delete);
      duration = itemView.findViewById(R.id.tv_duration);
    }
  }

  public interface OnItemClickListener2 {

    void onItemClick(int position, View v);
  }

  public interface OnAddClickListener {

    void onAddClick(ArrayList<LocalMedia> selMedias);
  }
}
