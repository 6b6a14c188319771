// Stand-in for cocos2d-android's CCAction: something a node runs frame by frame.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
    /** The node the action runs on; null when it is not running. */
    protected CCNode target;

    /** Binds the action to the node and reads the node's start state. */
    public void start(CCNode target) {
        this.target = target;
    }

    /** Unbinds the action, after it finished or when it is stopped early. */
    public void stop() {
        target = null;
    }

    public abstract boolean isDone();

    /** Advances the action by dt seconds. */
    public abstract void step(float dt);
}
