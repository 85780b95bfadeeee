package model;

public class FilterItem {
    public int filterType;
}
