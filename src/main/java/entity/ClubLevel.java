package entity;

/**
 * A club level: its id and text, and the level and score of a club session.
 */
public class ClubLevel {
    public String levelId;
    public String levelDesc;
    public String level;
    public String score;
    public String points;
}
