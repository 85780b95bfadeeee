package app.controller;

/**
 * Something that runs until stopped and can be paused and resumed in between.
 */
public interface Controller {
    void start();

    void pause();

    void resume();

    void stop();
}
