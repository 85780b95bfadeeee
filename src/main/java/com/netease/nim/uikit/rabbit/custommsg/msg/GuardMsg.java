package com.netease.nim.uikit.rabbit.custommsg.msg;

import java.io.Serializable;

/** Two users became guardians of each other. */
public class GuardMsg extends BaseCustomMsg implements Serializable {
    public GuardUser user1;
    public GuardUser user2;
    public String msg;
    public String tips;

    public GuardMsg() {
        super("guard");
    }

    public static class GuardUser implements Serializable {
        public String avatar;
        public int guardscore;
    }
}
