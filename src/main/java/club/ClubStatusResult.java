package club;

public class ClubStatusResult {

}
