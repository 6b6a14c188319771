// Stand-in for cocos2d-android's CCOrbitCamera: only its duration has an effect here.
package org.cocos2d.actions.camera;

import org.cocos2d.actions.base.CCFiniteTimeAction;

/**
 * The camera only changes how the node is drawn, not its geometry, and this stand-in draws
 * nothing: the action just takes its time, which is what the game's flow waits on.
 */
public class CCOrbitCamera extends CCFiniteTimeAction {
    private CCOrbitCamera(float duration) {
        super(duration);
    }

    public static CCOrbitCamera action(float duration, float radius, float deltaRadius,
            float angleZ, float deltaAngleZ, float angleX, float deltaAngleX) {
        return new CCOrbitCamera(duration);
    }

    @Override
    public void update(float t) {
    }
}
