package app.model;

public  class PopupContent {

    /**
     * Both fields are plain Strings.
     */
    @z1.c_2( "title" )
    public String title;
    @z1.c_2( "describe" )
    public String describe;

}
