package app.club;

public class LiveRecord {

}
