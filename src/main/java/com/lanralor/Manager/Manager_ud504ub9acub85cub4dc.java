/*
 * Loads two lists of three hit-effect textures, in file order, through the cocos2d shared texture
 * cache, and empties both lists on unload.
 */
package com.lanralor.Manager;

import java.util.ArrayList;

import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;

public class Manager_ud504ub9acub85cub4dc {

	// 이펙트
	public static ArrayList<CCTexture2D> m_spriteEffectHit1 = new ArrayList<CCTexture2D>();
	public static ArrayList<CCTexture2D> m_spriteEffectHit2 = new ArrayList<CCTexture2D>();
    /**
     * Each call appends three textures per list, so a second call without UnloadGameSprite first
     * leaves six entries, with the first set repeated.
     */
    public static void LoadGameSprite()
    {
    	m_spriteEffectHit1.add(CCTextureCache.sharedTextureCache().addImage("effect/hit_0.png"));
    	m_spriteEffectHit1.add(CCTextureCache.sharedTextureCache().addImage("effect/hit_1.png"));
    	m_spriteEffectHit1.add(CCTextureCache.sharedTextureCache().addImage("effect/hit_2.png"));        		
    	
    	m_spriteEffectHit2.add(CCTextureCache.sharedTextureCache().addImage("effect/hit2_0.png"));
    	m_spriteEffectHit2.add(CCTextureCache.sharedTextureCache().addImage("effect/hit2_1.png"));
    	m_spriteEffectHit2.add(CCTextureCache.sharedTextureCache().addImage("effect/hit2_2.png"));
    }
    
    public static void UnloadGameSprite()
    {
    	// Only the list references are dropped, and this method asks the shared texture cache to
    	// remove nothing.
    	m_spriteEffectHit1.clear();
    	m_spriteEffectHit2.clear();
    }
}
