/*
 * Callback receiving playback state codes: running is 1, done is 2.
 */
package app.login;

public interface PlaybackCallback {
    int STATE_RUNNING = 1;
    int STATE_DONE = 2;

    void onStatusChanged(int playbackState);
}
