/*
 * Gson model holding menu items as rows of lists; the field starts as an empty list.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MenuList {

    @SerializedName( "menu" )
    public List<List<RealmMenuItem>> menu  =new ArrayList<>();



}
