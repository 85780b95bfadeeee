package app.club.model;

public class CreateClubResult {
    public String teamId;
}
