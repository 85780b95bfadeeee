/*
 * Lets an object hand out a Controller to code that needs one.
 */
package app.common;

import app.controller.Controller;

/**
 * 可提供controller的对象
 */
public interface ControllerHolder {
    Controller getController();
}
