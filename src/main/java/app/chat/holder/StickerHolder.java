/*
 * Displays a sticker message as an image. StickerManager turns the attachment's catalog and
 * chartlet into a URI, and Glide loads it with a failure image and no disk cache.
 */
package app.chat.holder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.business.session.emoji.StickerManager;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.StickerAttachment;

public class StickerHolder extends MsgViewHolderBase {

    public ImageView stickerImage;

    public StickerHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        stickerImage = (ImageView) findViewById(R.id.message_item_sticker_image);
        // Caps the sticker width at the same maximum edge used for thumbnails.
        stickerImage.setMaxWidth(MsgViewHolderThumbBase.getImageMaxEdge());
    }

    @Override
    public void bindContentView() {

        StickerAttachment attachment = (StickerAttachment) message.getAttachment();

        // A missing attachment returns before loading, so the view keeps whatever it showed last.
        if (attachment == null) {
            return;
        }

        // DiskCacheStrategy.NONE keeps Glide from writing the sticker to its disk cache, so a
        // later load goes back to the URI unless Glide still holds the image in memory.
        Glide.with(context)
                .load(StickerManager.getInstance().getStickerUri(attachment.getCatalog(), attachment.getChartlet()))
                .apply(new RequestOptions()
                        .error(R.drawable.nim_default_img_failed)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(stickerImage);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_sticker;
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

}
