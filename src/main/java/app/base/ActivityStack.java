/*
 * Keeps every pushed activity in one process-wide stack so any code can find, count or finish
 * them. getInstance must run first, since it creates both the singleton and the shared Stack that
 * the other methods use. push adds to the top. The finish methods call Activity.finish and drop
 * the entries: one activity, an exact class, everything above a class, or all of them.
 */
package app.base;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {

    /**
     * Static and shared by all callers. It stays null until getInstance runs, so every other
     * method needs that call first.
     */
    public static Stack<Activity> activities;

    public static ActivityStack instance;

    /**
     * Synchronized so that two threads cannot create two instances. The stack is created only
     * together with the first instance.
     */
    public synchronized static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
            if (activities == null) {
                activities = new Stack();
            }
        }
        return instance;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    /**
     * Finishes entries from bottom to top, skipping null or already finishing ones, then empties
     * the stack in one step.
     */
    public void finishAll() {
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i) != null && !activities.get(i).isFinishing()) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }

    public Activity getTopActivity() {
        if (activities.size() == 0) {
            return null;
        }
        return activities.lastElement();
    }

    /**
     * Matches the exact runtime class, so subclasses do not match. Returns the matching entry
     * nearest the bottom.
     */
    public Activity findActivity(Class<?> cls){
        for(Activity act : activities){
            if(act.getClass().equals(cls)){
                return act;
            }
        }
        return null;
    }

    public Stack<Activity> getActivities() {
        return activities;
    }

    public int getActivityCount() {
        if (activities != null) {
            return activities.size();
        }

        return 0;
    }

    public boolean contains(Activity activity) {
        Iterator iterator = activities.iterator();

        Activity item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (Activity) iterator.next();
        } while (!item.equals(activity));

        return true;
    }

    public boolean containsClass(Class<?> cls) {
        Iterator iterator = activities.iterator();
        Activity item = null;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (Activity) iterator.next();
        } while (!item.getClass().equals(cls));

        return true;
    }

    /**
     * Finishes every entry not exactly of class cls, then rebuilds the stack with only the last
     * matching entry found. For [A, B, A] and cls A, B is finished and the top A remains alone.
     */
    public void finishOthers(Class cls) {
        Activity waitnotfinish = null;
        for(int i = 0; i < activities.size(); ++i) {
            if (activities.get(i) != null && !((Activity)activities.get(i)).isFinishing()) {
                Activity item = (Activity)activities.get(i);
                if (!item.getClass().equals(cls)) {
                    ((Activity)activities.get(i)).finish();
                } else {
                    waitnotfinish = item;
                }
            }
        }
        activities.clear();
        if(waitnotfinish!=null) {
            activities.add(waitnotfinish);
        }
    }

    /**
     * Finishes from the top down until an activity of exactly cls is on top or the stack is empty.
     * For [A, B, C] and A, C then B are finished.
     */
    public void finishUntil(Class cls) {
        Activity waitfinish;
        do {
            waitfinish = this.getTopActivity();
            if (waitfinish == null || waitfinish.getClass().equals(cls)) {
                return;
            }

            this.finishActivity(waitfinish);
        } while (waitfinish != null);

    }


    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }

        }
    }

    public void finishClass(Class<?> cls){
        if(cls!=null){
            Iterator<Activity> iterator = activities.iterator();
            while(iterator.hasNext()){
                Activity act = iterator.next();
                if(act.getClass().equals(cls) && !act.isFinishing()){
                    act.finish();
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Unlike getTopActivity, this calls lastElement directly, so the stack must not be empty. The
     * finished entry stays in the stack.
     */
    public void finishTop() {
        Activity topActivity = (Activity)activities.lastElement();
        if (topActivity != null && !topActivity.isFinishing()) {
            topActivity.finish();
        }

    }

}
