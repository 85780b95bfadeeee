package app.club;

public class FollowBlock {

}
