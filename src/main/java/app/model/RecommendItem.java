package app.model;

public class RecommendItem {
    public static class UserInfo2 {

        @z1.c_2( "avatar" )
        public String avatar;
        @z1.c_2( "userid" )
        public String userId;
        @z1.c_2( "nickname" )
        public String nickname;
    }

    /**
     * unChecked is a boolean, and its annotation string is camelCase, unlike the others.
     */
    @z1.c_2( "unChecked" )
    public boolean unChecked;

    @z1.c_2( "target" )
    public String target;

    @z1.c_2( "userinfo" )
    public UserInfo2 userInfo;

}
