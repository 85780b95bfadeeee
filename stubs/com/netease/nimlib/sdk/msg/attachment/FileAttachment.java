// Stand-in for the NetEase NIM SDK (com.netease.nimlib): a message payload kept as a local file.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    private final String path;
    private final long size;
    private final String displayName;

    public FileAttachment(File file) {
        path = file.getAbsolutePath();
        size = file.length();
        displayName = file.getName();
    }

    public String getPath() {
        return path;
    }

    /** Where the file is fetched from; the stand-in keeps every file on this device, so its file: address. */
    public String getUrl() {
        return "file://" + path;
    }

    protected void putExtra(JSONObject json) throws JSONException {
    }

    @Override
    public String toJson(boolean send) {
        try {
            JSONObject json = new JSONObject();
            json.put("path", path);
            json.put("size", size);
            json.put("name", displayName);
            putExtra(json);
            return json.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
