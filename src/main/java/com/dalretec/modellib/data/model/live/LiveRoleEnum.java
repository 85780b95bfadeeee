package com.dalretec.modellib.data.model.live;

/**
 * A member's role in a live or club room, as the int role the server sends.
 */
public enum LiveRoleEnum {
    Audience(0),
    Anchor(1),
    Manager(2),
    Controller(3);

    public final int value;

    LiveRoleEnum(int value) {
        this.value = value;
    }

    public static LiveRoleEnum fromValue(int value) {
        for (LiveRoleEnum role : values()) {
            if (role.value == value) {
                return role;
            }
        }
        return Audience;
    }
}
