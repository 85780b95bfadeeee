package model;

/**
 * A camera filter of the video recorder.
 */
public class FilterItem {
    public int filterType;
}
