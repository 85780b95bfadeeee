/*
 * Callback contract for a retry, a dismissal and an action result that carries an int code and a
 * message.
 */
package com.jalrerex.paoapp.module.home;

public interface FriendActionListener {

    void onRetry();

    void onDismiss();

    void onActionResult(int action, String message);
}
