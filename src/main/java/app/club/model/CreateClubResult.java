package app.club.model;

/**
 * Answer of creating a club: the team id of the new club.
 */
public class CreateClubResult {
    public String teamId;
}
