// Stand-in for cocos2d-android's CCCallFunc: calls a public no-argument method by name.
package org.cocos2d.actions.instant;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.cocos2d.actions.base.CCFiniteTimeAction;

/** A failing call is logged, not thrown, so the frame goes on. */
public class CCCallFunc extends CCFiniteTimeAction {
    private final Object receiver;
    private final String selector;

    private CCCallFunc(Object receiver, String selector) {
        super(0);
        this.receiver = receiver;
        this.selector = selector;
    }

    public static CCCallFunc action(Object target, String selector) {
        return new CCCallFunc(target, selector);
    }

    @Override
    public void update(float t) {
        try {
            // Looks the method up on each run; cocos2d-android looks it up once, in the
            // constructor.
            receiver.getClass().getMethod(selector).invoke(receiver);
        } catch (InvocationTargetException e) {
            report(e.getCause());
        } catch (ReflectiveOperationException e) {
            report(e);
        }
    }

    private void report(Throwable e) {
        String message = "CCCallFunc " + receiver.getClass().getName() + "." + selector + "() failed";
        Log.e("CCCallFunc", message, e);
        System.err.println(message);
        e.printStackTrace();
    }
}
