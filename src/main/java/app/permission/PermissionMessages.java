/*
 * Builds the rationale text shown before a permission request. It has a header with the app name,
 * one numbered line per permission display name with a usage description, and a closing request to
 * confirm. Display names come from PermissionTextUtils, and describePermission matches each one
 * against string resources to pick its description.
 */
package app.permission;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pingan.baselibs.R;

import java.util.List;

public final class PermissionMessages {
    /**
     * Usage descriptions chosen by describePermission; the storage text also serves the
     * image/video and music/audio names.
     */
    public static final String MICROPHONE_DESCRIPTION = "便于您使用该功能用于语音通话、视频通话、录制常用语打招呼语音功能、发送语音消息、美颜采集音视频数据。";
    public static final String CAMERA_DESCRIPTION = "便于您使用该功能用于拍摄照片上传头像、拍摄照片发送图片消息、拍摄照片发送动态、拍摄视频上传形象视频、拍摄视频发送动态、美颜采集音视频数据。";
    public static final String STORAGE_DESCRIPTION = "访问设备上的照片、媒体、音乐和音频文件等内容，便于您使用该功能用于更换形象照片、更换形象视频、人脸认证、发送常用语打招呼语音功能、录制常用语打招呼语音功能、发送视频消息、发送图片消息、发送语音消息、发送动态、美颜采集音视频数据、保存日志。";

    public static String buildPermissionMessage(Context context, List<String> permissions) {
        StringBuilder message = new StringBuilder();
        message.append(context.getString(R.string.app_name)).append("使用权限说明：").append("\n");
        List<String> names = PermissionTextUtils.toPermissionNames(context, permissions);
        for (int i = 0; i < names.size(); i++) {
            // Numbering starts at 1. For two names the body reads "1、<name><colon><description>"
            // and then "2、…", each line ending in a newline.
            message.append(i + 1)
                    .append("、")
                    .append(names.get(i))
                    .append(context.getString(R.string.common_permission_colon))
                    .append(describePermission(context, names.get(i)))
                    .append("\n");
        }
        message.append("请您确认授权，否则无法使用该功能。");
        // trim removes surrounding whitespace. The closing sentence keeps the text non-empty even
        // when no names are found.
        return message.toString().trim();
    }

    @NonNull
    public static String describePermission(Context context, String permission) {
        // A null or empty name gets an empty description.
        if (TextUtils.isEmpty(permission)) {
            return "";
        }
        // later matches take precedence
        String message = "";
        if (permission.equals(context.getString(R.string.common_permission_camera))) {//相机
            message = CAMERA_DESCRIPTION;
        }
        if (permission.equals(context.getString(R.string.common_permission_microphone))) {//麦克风
            message = MICROPHONE_DESCRIPTION;
        }
        if (permission.equals(context.getString(R.string.common_permission_storage)) ||
                permission.equals(context.getString(R.string.common_permission_image_and_video)) ||
                permission.equals(context.getString(R.string.common_permission_music_and_audio))) {//访问设备上的照片、媒体内容和文件
            message = STORAGE_DESCRIPTION;
        }
        if (permission.equals(context.getString(R.string.common_permission_allow_notifications)) ||
                permission.equals(context.getString(R.string.common_permission_post_notifications))) {//通知
            message = "用于实时接收信息，方便应用在后台，能及时收到呼叫消息及聊天消息";
        }
        // A name matching none of the resources returns an empty string, which leaves only the
        // name and colon on its line.
        return message;
    }
}
