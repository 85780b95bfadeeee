package app.club.model;

public class UserStatusResult {
    public String status;
    public String history;
    public String control;
}
