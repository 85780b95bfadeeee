package club;

/**
 * A club state answer.
 */
public class ClubStatusResult {
}
