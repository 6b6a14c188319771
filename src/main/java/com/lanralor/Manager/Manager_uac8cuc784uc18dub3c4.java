/*
 * Supplies the float timing values that game animations and pauses use, grouped by event under the
 * Korean headings. Most methods pass a fixed base value through GetSpeed, which scales it by the
 * global setting AceHelper.m_iGameSpeed, so a faster setting yields smaller values. Because the
 * setting is read on every call, a change takes effect on the next lookup without any reset.
 * GameReadySortDelay, GameReadyBadakCardMove and Shake return their constants unscaled, so they
 * stay the same at every speed.
 */
package com.lanralor.Manager;

import com.vallenix.Assist.AceHelper;

final public class Manager_uac8cuc784uc18dub3c4
{
    /**
     * Multiplier applied only when the speed setting is exactly 2, and the fallback for every
     * setting other than 1 or 2 is SPEED_3.
     */
    public static final float SPEED_2 = 0.7f;		// 빠르게
    public static final float SPEED_3 = 0.4f;		// 매우 빠르게
    /**
     * Returns the base value unchanged at setting 1, times 0.7 at setting 2, and times 0.4
     * otherwise; for example 0.15 becomes 0.105 at setting 2 and 0.06 at setting 3.
     */
    public static float GetSpeed(float speed)
    {
    	// Any setting other than 1 or 2, including 0 or negative values, falls through to SPEED_3.
    	if(AceHelper.m_iGameSpeed != 1)
    	{
    		if(AceHelper.m_iGameSpeed == 2)
    			speed *= SPEED_2;
    		else
    			speed *= SPEED_3;
    	}
    	
    	return speed;
    }
    
    // 준비
    public static float GameReadySortDelay()
    {
    	return 0.3f;
    }
    
    public static float GameReadyBadakCardMove()
    {
    	return 0.3f;
    }
    
    /**
     * From here on each value is scaled, so the card dealing step shrinks from 0.1 to 0.07 at
     * setting 2.
     */
    public static float GameReadyCardSend()
    {
    	return GetSpeed(0.1f);
    }
    
    public static float GameReadyEnd()
    {
    	return GetSpeed(0.3f);
    }
    
    public static float BadakClosedCardTurn()
    {
    	return GetSpeed(0.15f);
    }
    
    public static float BadakClosedCardTurnDelay()
    {
    	return GetSpeed(0.2f);
    }
    
    public static float BadakClosedToUserClosed()
    {
    	return GetSpeed(0.15f);
    }
    
    /**
     * The put-down value is half of SelectCardPutDownNone's, and the ratio holds at every speed
     * because both are scaled by the same factor.
     */
    public static float SelectCardPutDown()
    {
    	return GetSpeed(0.05f);
    }
    
    public static float SelectCardPutDownNone()
    {
    	return GetSpeed(0.1f);
    }
    
    public static float BadakOpenedAddAnimation()
    {
    	return GetSpeed(0.1f);
    }
    
    public static float CardToUserOpened()
    {
    	return GetSpeed(0.15f);
    }
    
    public static float ComClosedGet()
    {
    	return GetSpeed(0.15f);
    }
    
    public static float UserClosedGet()
    {
    	return GetSpeed(0.15f);
    }
    
    public static float UserClosedGetDelay()
    {
    	return GetSpeed(0.2f);
    }
    
    // 보너스카드
    public static float SelectBonusCardPutDown()
    {
    	return GetSpeed(0.15f);
    }
    
    public static float BombCardMove()
    {
    	return GetSpeed(0.15f);
    }
    
    public static float BombCardMoveDelay()
    {
    	return GetSpeed(0.2f);
    }
    
    // 흔들기
    public static float Shake()
    {
    	return 0.1f;
    }
    
    public static float ShakeDelay()
    {
    	return GetSpeed(0.2f);
    }
    
    // 쪽
    public static float JJok()
    {
    	return GetSpeed(0.1f);
    }
    
    /**
     * The 1.0 base values in this and similar event delays become 0.7 at setting 2 and 0.4 at
     * setting 3.
     */
    public static float JJokDelay()
    {
    	return GetSpeed(1.0f);
    }
    
    // 뻑
    public static float BBuk()
    {
    	return GetSpeed(0.1f);
    }
    
    public static float BBukDelay()
    {
    	return GetSpeed(1.0f);
    }
    
    // 자뻑
    public static float JaBBuk()
    {
    	return GetSpeed(0.1f);
    }
    
    /**
     * The two JaBBuk delays are scaled separately, so at setting 3 they are 0.4 and 0.2, and their
     * sum keeps the same 2:1 split.
     */
    public static float JaBBukDelay1()
    {
    	return GetSpeed(1.0f);
    }
    
    public static float JaBBukDelay2()
    {
    	return GetSpeed(0.5f);
    }
    
    // 싹쓸이
    public static float SSakssl()
    {
    	return GetSpeed(0.1f);
    }
    
    public static float SSaksslDelay1()
    {
    	return GetSpeed(1.0f);
    }
    
    public static float SSaksslDelay2()
    {
    	return GetSpeed(0.5f);
    }
    
    // 따닥
    public static float DDadak()
    {
    	return GetSpeed(0.1f);
    }
    
    public static float DDadakDelay()
    {
    	return GetSpeed(1.0f);
    }
    
    // 비상
    public static float Bisang()
    {
    	return GetSpeed(0.1f);
    }
    
    public static float BisangDelay()
    {
    	return GetSpeed(1.0f);
    }
    
    // 총통
    public static float ChongTong()
    {
    	return GetSpeed(0.1f);
    }
    
    /**
     * ChongTongDelay, NagariDelay, GoStep2 and StopStep2 share the longest base of 1.5, which
     * drops to 0.6 at setting 3.
     */
    public static float ChongTongDelay()
    {
    	return GetSpeed(1.5f);
    }
    
    // 나가리
    public static float Nagari()
    {
    	return GetSpeed(0.1f);
    }
    
    public static float NagariDelay()
    {
    	return GetSpeed(1.5f);
    }
    
    // 피가져오기
    public static float Pet()
    {
    	return GetSpeed(0.5f);
    }
    
    // 단
    public static float Dan()
    {
    	return GetSpeed(0.1f);
    }
    
    public static float DanDelay()
    {
    	return GetSpeed(1.0f);
    }
    
    public static float DanItemStep1Delay()
    {
    	return GetSpeed(0.25f);
    }
    
    public static float DanItemStep2Delay()
    {
    	return GetSpeed(0.9f);
    }
    
    // 고도리
    public static float Godori()
    {
    	return GetSpeed(0.1f);
    }
    
    public static float GodoriDelay()
    {
    	return GetSpeed(1.0f);
    }
    
    public static float GodoriItemStep1Delay()
    {
    	return GetSpeed(0.25f);
    }
    
    public static float GodoriItemStep2Delay()
    {
    	return GetSpeed(0.9f);
    }
    
    // 고
    public static float GoStep1()
    {
    	return GetSpeed(0.1f);
    }
    
    public static float GoStep2()
    {
    	return GetSpeed(1.5f);
    }
    
    public static float GoStep3()
    {
    	return GetSpeed(0.25f);
    }
    
    // 스톱
    public static float StopStep1()
    {
    	return GetSpeed(0.1f);
    }
    
    public static float StopStep2()
    {
    	return GetSpeed(1.5f);
    }
    
    public static float StopStep3()
    {
    	return GetSpeed(0.25f);
    }
    
    // 광
    public static float GwangStep1()
    {
    	return GetSpeed(0.1f);
    }
    
    public static float GwangStep2()
    {
    	return GetSpeed(1.0f);
    }

    public static float GwangStep3()
    {
    	return GetSpeed(0.1f);
    }
    
    // 방어
    public static float Defense()
    {
    	return GetSpeed(0.3f);
    }
    
    public static float DefenseAnimation()
    {
    	return GetSpeed(1.0f);
    }
    
    public static float DefenseDelay()
    {
    	return GetSpeed(0.2f);
    }
    
    // 연기
    public static float SmogAnimation()
    {
    	return GetSpeed(0.5f);
    }
    
    // 미션달성
    public static float MissionComplete()
    {
    	return GetSpeed(0.5f);
    }
    
    public static float MissionCompleteDelay()
    {
    	return GetSpeed(0.2f);
    }
    
    // 시점변경
    public static float ViewModeChange()
    {
    	return GetSpeed(0.15f);
    }
    
    // 점수플러스
    public static float PlusScore()
    {
    	return GetSpeed(0.5f);
    }
    
    public static float PlusScoreDelay()
    {
    	return GetSpeed(0.2f);
    }
    
}
