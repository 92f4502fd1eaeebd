/* Stand-in for the StarBar widget (com.gcode.widget) in this build. */
package com.gcode.widget;

public class StarBarIllegalParamException extends Exception {
    public StarBarIllegalParamException(String message) {
        super(message);
    }
}
