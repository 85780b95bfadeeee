package com.pingan.dmlib2;

/**
 * Direction the danmaku lines move in; value is the dm_direction attribute's value.
 */
public enum Direction {
    RIGHT_LEFT(1);

    public final int value;

    Direction(int value) {
        this.value = value;
    }

    /**
     * An unknown value gives RIGHT_LEFT, the attribute's default.
     */
    public static Direction fromValue(int value) {
        for (Direction direction : values()) {
            if (direction.value == value) {
                return direction;
            }
        }
        return RIGHT_LEFT;
    }
}
