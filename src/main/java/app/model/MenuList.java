package app.model;

import java.util.ArrayList;
import java.util.List;

public class MenuList {

    /**
     * Starts as an empty list rather than null. Each inner list is one group of items.
     */
    @z1.c_2( "menu" )
    public List<List<RealmMenuItem>> menu  =new ArrayList<>();



}
