/*
 * Holds a share item's integer type, its content text and an enabled flag, and is Serializable so
 * it can travel in an Intent or Bundle. ContentType names type 0 as text and 1 as image.
 */
package com.jalrerex.paoapp.thirdparty.wx;

import java.io.Serializable;

public class QQShareInfo implements Serializable {
    public int type;
    public String content;
    public boolean enabled;

    public QQShareInfo(int type, String content, boolean enabled) {
        this.type = type;
        this.content = content;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public interface ContentType {
        int CONTENT_TEXT = 0;
        int CONTENT_IMAGE = 1;
    }
}
