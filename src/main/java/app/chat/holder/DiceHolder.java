/*
 * Shows a dice result in a chat message, either as a one-time roll animation or as a still face.
 * bindContentView reads the points from a CommonTextMsg carrying ComMsgExtData, or from a
 * LiveDiceMsg. It then looks for the key tag_dice in the message's local extension. That key is
 * consumed: it is removed before the animation starts. Once AnimHelper reports the result, the
 * shortened extension is written back through MsgService, so later binds of the same message show
 * the still face from AnimHelper.getDiceIcon.
 */
package app.chat.holder;

import android.widget.ImageView;

import com.fuxing.jalrerex.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.LiveDiceMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.data.model.msg.ComMsgExtData;

import java.util.Iterator;
import java.util.Map;

import app.util.AnimHelper;
import app.util.ScreenUtils;

/**
 * 接收的骰子消息和骰子摇出点数的消息
 */
public class DiceHolder extends MsgViewHolderBase {

    public ImageView diceImage;

    public DiceHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        diceImage = findViewById(R.id.diceView);
    }

    @Override
    public void bindContentView() {
        // Clears any face left from a previous message, so a message with no attachment or with
        // zero points shows nothing.
        diceImage.setImageResource(0);
        BaseCustomMsg customMsg = (BaseCustomMsg) message.getAttachment();
        if (customMsg == null) {
            return;
        }
        int dicePoint = 0;
        if (customMsg instanceof CommonTextMsg) {
            Object obj = ((CommonTextMsg) customMsg).datas;
            if (obj != null && obj instanceof ComMsgExtData) {
                dicePoint = ((ComMsgExtData) obj).getDicePoint();
            }
        } else if (customMsg instanceof LiveDiceMsg) {
            dicePoint =  ((LiveDiceMsg) customMsg).dicePoint;
        }
        // Zero means no points were found, for example an unrecognised attachment type or a
        // CommonTextMsg whose payload is not ComMsgExtData.
        if (dicePoint == 0) {
            return;
        }
        final Map<String, Object> extension = message.getLocalExtension();

        boolean needAnim = false;

        if (extension != null) {
            // needAnim is reassigned for each key, but the loop breaks on the first match, so it
            // ends true only when tag_dice is present. For keys a then tag_dice, it is false after
            // a and true after tag_dice, which is then removed from the map.
            for (Iterator<String> iterator = extension.keySet().iterator(); iterator.hasNext();) {
                needAnim = "tag_dice".equals(iterator.next());
                if (needAnim) {
                    // 只应用一次
                    iterator.remove();
                    break;
                }
            }
        }

        if (needAnim) {
            final IMMessage diceMsg = message;
            AnimHelper.showDiceRollOn(diceImage, ScreenUtils.dp2px(60), dicePoint, new AnimHelper.DiceListener() {
                @Override
                public void onDiceResult() {
                    // 保存已移除 tag_dice 的扩展字段，之后只显示静帧
                    diceMsg.setLocalExtension(extension);
                    NIMClient.getService(MsgService.class).updateIMMessage(diceMsg);
                }

                @Override
                public void onDiceAnimFinish() {

                }
            });
        } else {
            diceImage.setImageResource(AnimHelper.getDiceIcon(dicePoint));
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.shake_sieves_item;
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
