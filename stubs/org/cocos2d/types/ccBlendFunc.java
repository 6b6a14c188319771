// Stand-in for cocos2d-android's ccBlendFunc: a GL source/destination blend factor pair.
package org.cocos2d.types;

public class ccBlendFunc {
    public final int src;
    public final int dst;

    public ccBlendFunc(int src, int dst) {
        this.src = src;
        this.dst = dst;
    }
}
