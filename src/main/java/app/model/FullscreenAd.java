package app.model;

public class FullscreenAd {

    @z1.c_2("fullscreenid")
    public String fullscreenId;

    @z1.c_2("target")
    public String target;

    /**
     * error sits beside the id and target as a plain String.
     */
    @z1.c_2("error")
    public String error;


}
