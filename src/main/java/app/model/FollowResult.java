package app.model;

import java.util.List;

import serialization.JsonKey;

/**
 * There is no constructor, so both fields stay null until assigned.
 */
public class FollowResult {

    @JsonKey("userinfo")
    public UserSummary userInfo;

    @JsonKey("list")
    public List<UserSummary> users;

}
