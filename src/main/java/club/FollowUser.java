package club;

public class FollowUser {

}
