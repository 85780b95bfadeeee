package controller;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;

import com.pingan.dmlib2.Direction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.controller.Controller;
import mvp.PresenterView;
import ui.Presenter;

/**
 * Draws danmaku on a SurfaceTarget from its own thread: each added item enters at the right edge
 * on the first line with room, moves left by span pixels per frame and is dropped once gone.
 * Lines are the item height plus vSpace apart; an item enters a line only hSpace after the one
 * before it, and items enter at least spanTime ms apart. sleep is the pause between frames.
 */
public class DmController implements Controller, PresenterView {

    public final Direction direction;
    public final int span;
    public final int sleep;
    public final int spanTime;
    public final int hSpace;
    public final int vSpace;
    public final SurfaceTarget target;
    public final Presenter presenter;
    public int width;
    public int height;

    private final LinkedList<Bitmap> waiting = new LinkedList<>();
    private final List<Item> shown = new ArrayList<>();
    private long lastEnter;
    private boolean running;
    private boolean paused;
    private Thread thread;

    private static class Item {
        Bitmap bitmap;
        float x;
        int line;
    }

    public DmController(Builder builder) {
        direction = builder.direction;
        span = builder.span;
        sleep = builder.sleep;
        spanTime = builder.spanTime;
        hSpace = builder.hSpace;
        vSpace = builder.vSpace;
        target = builder.target;
        presenter = builder.presenter;
        width = builder.width;
        height = builder.height;
    }

    @Override
    public synchronized void add(Bitmap item) {
        if (item != null) {
            waiting.add(item);
        }
    }

    public synchronized void resize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        paused = false;
        if (presenter != null) {
            presenter.attach(this);
        }
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                loop();
            }
        }, "DmController");
        thread.start();
    }

    @Override
    public synchronized void pause() {
        paused = true;
    }

    @Override
    public synchronized void resume() {
        paused = false;
        notifyAll();
    }

    @Override
    public void stop() {
        Thread drawing;
        synchronized (this) {
            if (!running) {
                return;
            }
            running = false;
            notifyAll();
            drawing = thread;
        }
        if (presenter != null) {
            presenter.detach();
        }
        // Waits out the frame being drawn, so the caller may release the target once this returns.
        if (drawing != Thread.currentThread()) {
            try {
                drawing.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void loop() {
        while (true) {
            synchronized (this) {
                while (running && paused) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (!running || thread != Thread.currentThread()) {
                    return;
                }
                step();
            }
            Canvas canvas = target.lockCanvas();
            if (canvas != null) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                synchronized (this) {
                    for (Item item : shown) {
                        canvas.drawBitmap(item.bitmap, item.x, item.line * (item.bitmap.getHeight() + vSpace), null);
                    }
                }
                target.unlockCanvasAndPost(canvas);
            }
            try {
                Thread.sleep(Math.max(sleep, 16));
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Moves the shown items and lets the next waiting item enter a free line. */
    private void step() {
        Iterator<Item> iterator = shown.iterator();
        while (iterator.hasNext()) {
            Item item = iterator.next();
            item.x -= span;
            if (item.x + item.bitmap.getWidth() < 0) {
                iterator.remove();
            }
        }
        long now = System.currentTimeMillis();
        if (waiting.isEmpty() || now - lastEnter < spanTime) {
            return;
        }
        Bitmap next = waiting.peek();
        int lines = Math.max(1, height / (next.getHeight() + vSpace));
        for (int line = 0; line < lines; line++) {
            float end = -Float.MAX_VALUE;
            for (Item item : shown) {
                if (item.line == line) {
                    end = Math.max(end, item.x + item.bitmap.getWidth());
                }
            }
            if (end + hSpace <= width) {
                Item item = new Item();
                item.bitmap = waiting.poll();
                item.x = width;
                item.line = line;
                shown.add(item);
                lastEnter = now;
                return;
            }
        }
    }

    public static class Builder {
        private Direction direction = Direction.RIGHT_LEFT;
        private int span;
        private int sleep;
        private int spanTime;
        private int hSpace;
        private int vSpace;
        private SurfaceTarget target;
        private Presenter presenter;
        private int width;
        private int height;

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public Builder setSpan(int span) {
            this.span = span;
            return this;
        }

        public Builder setSleep(int sleep) {
            this.sleep = sleep;
            return this;
        }

        public Builder setSpanTime(int spanTime) {
            this.spanTime = spanTime;
            return this;
        }

        public Builder setHSpace(int hSpace) {
            this.hSpace = hSpace;
            return this;
        }

        public Builder setVSpace(int vSpace) {
            this.vSpace = vSpace;
            return this;
        }

        public Builder setTarget(SurfaceTarget target) {
            this.target = target;
            return this;
        }

        public Builder setPresenter(Presenter presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public DmController build() {
            return new DmController(this);
        }
    }
}
