package volume;

/**
 * One speaker's volume in an audio_volume message.
 */
public class VolumeReport {
    public String userId;
    public int volume;
}
