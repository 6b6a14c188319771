/*
 * Decides whether the player has met the current numbered mission after a finished round, and
 * supplies that mission's title text. A single shared instance comes from GetInstance. fn_초기화 must
 * run before any slot-based check, because it copies references to both sides' opened-card slots
 * and game managers, the user's closed-hand slot and the background. fn_미션클리어_체크 reads the mission
 * number from S.G.m_i미션 and dispatches to one boolean predicate per mission. The title methods
 * write S.G.m_s미션타이틀 and then call the background's fn_미션타이틀변경.
 */
package com.lanralor.Game;

import com.lanralor.Assist.G;
import com.lanralor.Assist.S;

import java.math.BigInteger;

public class GameMission {
	/**
	 * Stays null until the first GetInstance call creates the object; every later call returns
	 * that same object.
	 */
	private static GameMission m_instance = null;
	
	/**
	 * These six references are null until fn_초기화 assigns them, so a slot or manager check called
	 * earlier throws NullPointerException. Each field keeps the object that was referenced when
	 * fn_초기화 ran, so fn_초기화 must run again if the source fields are later pointed at new objects.
	 */
	public UserOpenedSlot m_컴슬롯;
	public GameManager m_컴게임매니저;
	public UserOpenedSlot m_유저슬롯;
	public GameManager m_유저게임매니저;
	public UserClosedSlot m_유저손패슬롯;
	public GameBackground m_게임백그라운드;
	
	/**
	 * Creates the instance lazily on the first call; the constructor sets no fields, so the caller
	 * still has to run fn_초기화.
	 */
	public static GameMission GetInstance() {
		if ( m_instance == null )  {
			m_instance = new GameMission();
		}
		return m_instance;
	}
	
	/**
	 * Must run after the card manager, both game managers and the background exist in S.G, because
	 * each line copies whatever reference is held there at this moment.
	 */
	public void fn_초기화() {
		m_컴슬롯 = S.G.m_카드매니저.m_ComOpenedSlot;
		m_컴게임매니저 = S.G.m_컴게임매니저;
		m_유저슬롯 = S.G.m_카드매니저.m_UserOpenedSlot;
		m_유저게임매니저 = S.G.m_유저게임매니저;
		m_유저손패슬롯 = S.G.m_카드매니저.m_UserClosedSlot;
		m_게임백그라운드 = S.G.m_게임백그라운드;
	}
	
	/**
	 * True while the mission number is at or below G.최대미션. fn_미션클리어_체크 tests this first, so once
	 * the number passes that bound no mission can clear.
	 */
	public boolean fn_미션중() {
		return (S.G.m_i미션 <= G.최대미션);
	}
	
	/**
	 * The title is set to null before the background is told to change, so the background reads
	 * the cleared value rather than the previous title.
	 */
	public void fn_미션타이틀_초기화() {
		S.G.m_s미션타이틀 = null;
		m_게임백그라운드.fn_미션타이틀변경();
	}
	
	/**
	 * Looks up the title for the current mission number and stores it before the background call,
	 * so that call reads the new text.
	 */
	public void fn_미션타이틀_세팅() {
		S.G.m_s미션타이틀 = fn_미션타이틀(S.G.m_i미션);
		m_게임백그라운드.fn_미션타이틀변경();
	}
	
	/**
	 * Maps a mission number to its display text. Only 1 to 99 have a case, so any other number,
	 * for example 0 or 100, returns null.
	 */
	public String fn_미션타이틀(int 미션) {
        String 타이틀 = null;

        switch (미션) {
            case 1: 타이틀 = "첫승을 하세요!"; 
            break;
            case 2: 타이틀 = "쌍피를 먹고 이기세요!"; 
            break;
            case 3: 타이틀 = "피를 12장 이상 모으세요!"; 
            break;
            case 4: 타이틀 = "1고 이상 고를 하세요!"; 
            break;
            case 5: 타이틀 = "광을 2장 이상 모으세요!"; 
            break;
            case 6: 타이틀 = "열끗을 3장 이상 모으세요!"; 
            break;
            case 7: 타이틀 = "띠를 3장 이상 모으세요!"; 
            break;
            case 8:타이틀 = "10점 이상 점수를 내세요!"; 
            break;
            case 9: 타이틀 = "홍단을 하세요!"; 
            break;
            case 10: 타이틀 = "쌍피를 2장 이상 모으세요!"; 
            break;
            case 11: 타이틀 = "12월(비) 패 4장을 모두 모으세요!"; 
            break;
            case 12: 타이틀 = "상대방을 피박으로 만드세요!"; 
            break;
            case 13: 타이틀 = "배수를 2배 이상으로 만드세요!"; 
            break;
            case 14: 타이틀 = "상대방 돈을 1200 이상 따세요!"; 
            break;
            case 15: 타이틀 = "열끗을 5장 이상 모으세요!"; 
            break;
            case 16: 타이틀 = "흔들거나 폭탄을 하세요!"; 
            break;
            case 17: 타이틀 = "띠를 6장 이상 모으세요!"; 
            break;
            case 18: 타이틀 = "광으로 점수를 내세요!"; 
            break;
            case 19: 타이틀 = "청단을 하세요!"; 
            break;
            case 20: 타이틀 = "11월(오동) 패 4장을 모두 모으세요!"; 
            break;
            case 21: 타이틀 = "2고 이상 고를 하세요!"; 
            break;
            case 22: 타이틀 = "상대방을 광박으로 만드세요!"; 
            break;
            case 23: 타이틀 = "배수를 4배 이상으로 만드세요!"; 
            break;
            case 24: 타이틀 = "폭탄을 하세요!"; 
            break;
            case 25: 타이틀 = "고도리를 하세요!"; 
            break;
            case 26: 타이틀 = "보너스피를 2장 이상 모으세요!"; 
            break;
            case 27: 타이틀 = "상대방 돈을 4000 이상 따세요!"; 
            break;
            case 28: 타이틀 = "4광을 하세요!"; 
            break;
            case 29: 타이틀 = "피를 18장 이상 모으세요!"; 
            break;
            case 30: 타이틀 = "9월(국준),11월(오동),12월(비) 쌍피를 모두 모으세요!"; 
            break;
            case 31: 타이틀 = "3고 이상 고를 하세요!"; 
            break;
            case 32: 타이틀 = "뻑을 하세요!"; 
            break;
            case 33: 타이틀 = "초단을 하세요!"; 
            break;
            case 34: 타이틀 = "32점 이상 점수를 내세요!"; 
            break;
            case 35: 타이틀 = "10월(단풍) 패 4장을 모두 모으세요!"; 
            break;
            case 36: 타이틀 = "열끗 새 4장을 모두 모으세요!"; 
            break;
            case 37: 타이틀 = "보너스피 3장을 모두 모으세요!"; 
            break;
            case 38: 타이틀 = "흔들어 주세요!"; 
            break;
            case 39: 타이틀 = "상대방을 멍박으로 만드세요!"; 
            break;
            case 40: 타이틀 = "광을 절대 먹지 마세요!"; 
            break;
            case 41: 타이틀 = "받은 패 중 3장 이상을 남기고 스톱하세요!"; 
            break;
            case 42: 타이틀 = "삼팔광땡을 만드세요!"; 
            break;
            case 43: 타이틀 = "9월(국준) 패 4장을 모두 모으세요!"; 
            break;
            case 44: 타이틀 = "상대방을 고박으로 만드세요!"; 
            break;
            case 45: 타이틀 = "4고 이상 고를 하세요!"; 
            break;
            case 46: 타이틀 = "피 점수로만 이기세요!"; 
            break;
            case 47: 타이틀 = "피를 20장 이상 모으세요!"; 
            break;
            case 48: 타이틀 = "쌍피를 4장 이상 모으세요!"; 
            break;
            case 49: 타이틀 = "8월(공산) 패 4장을 모두 모으세요!"; 
            break;
            case 50: 타이틀 = "홍단과 청단을 하세요!"; 
            break;
            case 51: 타이틀 = "받은 패 중 4장만 남기고 스톱하세요!"; 
            break;
            case 52: 타이틀 = "3고 하고 상대방은 피박으로 만드세요!"; 
            break;
            case 53: 타이틀 = "점수 7점으로 이기세요!"; 
            break;
            case 54: 타이틀 = "오광을 하세요!"; 
            break;
            case 55: 타이틀 = "배수를 8배 이상으로 만드세요!"; 
            break;
            case 56: 타이틀 = "열끗과 띠를 각각 5장 이상 모으세요!"; 
            break;
            case 57: 타이틀 = "열끗은 절대 먹지 마세요!"; 
            break;
            case 58: 타이틀 = "7월(홍싸리) 패 4장을 모두 모으세요!"; 
            break;
            case 59: 타이틀 = "56점 이상 점수를 내세요!"; 
            break;
            case 60: 타이틀 = "고도리와 초단을 하세요!"; 
            break;
            case 61: 타이틀 = "받은 패 중 5장만 남기고 스톱하세요!"; 
            break;
            case 62: 타이틀 = "3고 하고 상대방은 광박으로 만드세요!"; 
            break;
            case 63: 타이틀 = "14점~16점 사이의 점수로 이기세요!"; 
            break;
            case 64: 타이틀 = "폭탄패 2장을 남기고 이기세요!"; 
            break;
            case 65: 타이틀 = "7점x2배로 14점을 만드세요!"; 
            break;
            case 66: 타이틀 = "광3장, 열끗5장, 띠5장을 만드세요!"; 
            break;
            case 67: 타이틀 = "띠는 절대 먹지 마세요!"; 
            break;
            case 68: 타이틀 = "6월(모란) 패 4장을 모두 모으세요!"; 
            break;
            case 69: 타이틀 = "5고 이상 고를 하세요!"; 
            break;
            case 70: 타이틀 = "홍단, 청단, 초단을 하세요!"; 
            break;
            case 71: 타이틀 = "피로 점수를 내지말고 이기세요!"; 
            break;
            case 72: 타이틀 = "4고를 하고 상대방은 피박으로 만드세요!"; 
            break;
            case 73: 타이틀 = "배수를 16배 이상으로 만드세요!"; 
            break;
            case 74: 타이틀 = "100점 이상 점수를 내세요!"; 
            break;
            case 75: 타이틀 = "10점x4배로 40점을 만드세요!"; 
            break;
            case 76: 타이틀 = "20점~22점 사이의 점수로 이기세요!"; 
            break;
            case 77: 타이틀 = "5월(난초) 패 4장을 모두 모으세요!"; 
            break;
            case 78: 타이틀 = "총통으로 이기세요!"; 
            break;
            case 79: 타이틀 = "받은 패 중 4장만 남기고 피박으로 이기세요!"; 
            break;
            case 80: 타이틀 = "고도리, 홍단, 청단, 초단을 하세요!"; 
            break;
            case 81: 타이틀 = "모든 쌍피와 보너스피를 먹으세요!"; 
            break;
            case 82: 타이틀 = "흔들고 3고에 피박으로 이기세요!"; 
            break;
            case 83: 타이틀 = "200점 이상 점수를 내세요!"; 
            break;
            case 84: 타이틀 = "비삼광 하고 상대방은 광박으로 만드세요!"; 
            break;
            case 85: 타이틀 = "띠 10장을 모두 모으세요!"; 
            break;
            case 86: 타이틀 = "96점~100점 사이의 점수로 이기세요!"; 
            break;
            case 87: 타이틀 = "3월(벚꽃), 4월(흑싸리) 패를 모두 모으세요!"; 
            break;
            case 88: 타이틀 = "쓰리뻑으로 이기세요!"; 
            break;
            case 89: 타이틀 = "오광 하고 상대방은 피박으로 만드세요!"; 
            break;
            case 90: 타이틀 = "상대가 5장까지만 먹게 하세요!"; 
            break;
            case 91: 타이틀 = "오광, 고도리를 하세요!"; 
            break;
            case 92: 타이틀 = "열끗 패 9장을 모두 모으세요!"; 
            break;
            case 93: 타이틀 = "1000점 이상 점수를 내세요!"; 
            break;
            case 94: 타이틀 = "상대를 광박, 멍박, 피박으로 만드세요!"; 
            break;
            case 95: 타이틀 = "1월(송학), 2월(매조) 패를 모두 모으세요!"; 
            break;
            case 96: 타이틀 = "피를 30장 이상 모르세요!"; 
            break;
            case 97: 타이틀 = "배수를 32배 이상으로 만드세요!"; 
            break;
            case 98: 타이틀 = "1억 이상 재산을 모으세요!"; 
            break;
            case 99: 타이틀 = "300 레벨에 도달하세요!"; 
            break;
        }

        return 타이틀;
	}
	
	/**
	 * Runs the predicate for the current mission and returns false without checking anything when
	 * the mission range is over or the winner is not 1. Every predicate reads state left by the
	 * finished round, so this must be called after scoring and flags for that round are final.
	 */
	public boolean fn_미션클리어_체크() {
		boolean 클리어 = false;
		
		// 유저가 이긴 판에서만 미션 달성 여부를 확인한다
		if ( fn_미션중() && S.G.m_i현재승리자 == 1 ) {
		    // A mission number with no case leaves 클리어 at false. The case numbers here match the
		    // numbering in fn_미션타이틀, so adding a mission means adding a case in both switches.
		    switch (S.G.m_i미션) {
	            case 1: 클리어 = fn_첫승하기();
	            break;
	            case 2: 클리어 = fn_쌍피1장이상먹기();
	            break;
	            case 3: 클리어 = fn_피12장이상먹기();
	            break;
	            case 4: 클리어 = fn_고1번이상하기();
	            break;
	            case 5: 클리어 = fn_광2장이상먹기();
	            break;
	            case 6: 클리어 = fn_열끗3장이상먹기();
	            break;
	            case 7: 클리어 = fn_띠3장이상먹기();
	            break;
	            case 8:클리어 = fn_10점이상이기기();
	            break;
	            case 9: 클리어 = fn_홍단하기();
	            break;
	            case 10: 클리어 = fn_쌍피2장이상먹기();
	            break;
	            case 11: 클리어 = fn_12월4장모두먹기();
	            break;
	            case 12: 클리어 = fn_피박으로이기기();
	            break;
	            case 13: 클리어 = fn_배수2배이상만들기();
	            break;
	            case 14: 클리어 = fn_금액1200이상따기();
	            break;
	            case 15: 클리어 = fn_열끗5장이상먹기();
	            break;
	            case 16: 클리어 = fn_흔들거나폭탄해주세요();
	            break;
	            case 17: 클리어 = fn_띠6장이상먹기();
	            break;
	            case 18: 클리어 = fn_광으로점수나기();
	            break;
	            case 19: 클리어 = fn_청단하기();
	            break;
	            case 20: 클리어 = fn_11월4장모두먹기();
	            break;
	            case 21: 클리어 = fn_고2번이상하기();
	            break;
	            case 22: 클리어 = fn_상대광박으로이기기();
	            break;
	            case 23: 클리어 = fn_배수4배이상만들기();
	            break;
	            case 24: 클리어 = fn_폭탄하기();
	            break;
	            case 25: 클리어 = fn_고도리하기();
	            break;
	            case 26: 클리어 = fn_보너스피2장이상먹기();
	            break;
	            case 27: 클리어 = fn_금액4000이상따기();
	            break;
	            case 28: 클리어 = fn_4광하기();
	            break;
	            case 29: 클리어 = fn_피18장이상먹기();
	            break;
	            case 30: 클리어 = fn_9월11월12월쌍피먹기();
	            break;
	            case 31: 클리어 = fn_고3번이상하기();
	            break;
	            case 32: 클리어 = fn_뻑하기();
	            break;
	            case 33: 클리어 = fn_초단하기();
	            break;
	            case 34: 클리어 = fn_32점이상이기기();
	            break;
	            case 35: 클리어 = fn_10월4장모두먹기();
	            break;
	            case 36: 클리어 = fn_열끗새4장모두먹기();
	            break;
	            case 37: 클리어 = fn_보너스피3장다먹기();
	            break;
	            case 38: 클리어 = fn_흔들어주세요();
	            break;
	            case 39: 클리어 = fn_상대멍박으로이기기();
	            break;
	            case 40: 클리어 = fn_광은절대먹지말자();
	            break;
	            case 41: 클리어 = fn_패3장이상남기고이기기();
	            break;
	            case 42: 클리어 = fn_섯다38광땡해보자();
	            break;
	            case 43: 클리어 = fn_9월4장모두먹기();
	            break;
	            case 44: 클리어 = fn_상대고박으로이기기();
	            break;
	            case 45: 클리어 = fn_고4번이상하기();
	            break;
	            case 46: 클리어 = fn_피점수로만이기기();
	            break;
	            case 47: 클리어 = fn_피20장에도전();
	            break;
	            case 48: 클리어 = fn_쌍피4장이상먹기();
	            break;
	            case 49: 클리어 = fn_8월4장모두먹기();
	            break;
	            case 50: 클리어 = fn_홍단청단하기();
	            break;
	            case 51: 클리어 = fn_패4장만남기고스톱();
	            break;
	            case 52: 클리어 = fn_쓰리고피박상황만들기();
	            break;
	            case 53: 클리어 = fn_점수7점만들기();
	            break;
	            case 54: 클리어 = fn_오광하기();
	            break;
	            case 55: 클리어 = fn_배수8배이상만들기();
	            break;
	            case 56: 클리어 = fn_열끗띠5장씩이상만들기();
	            break;
	            case 57: 클리어 = fn_열끗은절대먹지말자();
	            break;
	            case 58: 클리어 = fn_7월4장모두먹기();
	            break;
	            case 59: 클리어 = fn_56점이상이기기();
	            break;
	            case 60: 클리어 = fn_고도리초단하기();
	            break;
	            case 61: 클리어 = fn_패5장만남기고스톱();
	            break;
	            case 62: 클리어 = fn_쓰리고광박상황만들기();
	            break;
	            case 63: 클리어 = fn_점수14점_16점만들기();
	            break;
	            case 64: 클리어 = fn_폭탄패2장남기고이기기();
	            break;
	            case 65: 클리어 = fn_7점x2배_14점만들기();
	            break;
	            case 66: 클리어 = fn_광3장열끗5장띠5장만들기();
	            break;
	            case 67: 클리어 = fn_띠는절대먹지말자();
	            break;
	            case 68: 클리어 = fn_6월4장모두먹기();
	            break;
	            case 69: 클리어 = fn_고5번이상하기();
	            break;
	            case 70: 클리어 = fn_홍단청단초단하기();
	            break;
	            case 71: 클리어 = fn_피점수없이이기기();
	            break;
	            case 72: 클리어 = fn_4고피박만들기();
	            break;
	            case 73: 클리어 = fn_배수16배이상만들기();
	            break;
	            case 74: 클리어 = fn_100점이상이기기();
	            break;
	            case 75: 클리어 = fn_10점x4배_40점만들기();
	            break;
	            case 76: 클리어 = fn_점수20점_22점만들기();
	            break;
	            case 77: 클리어 = fn_5월4장모두먹기();
	            break;
	            case 78: 클리어 = fn_총통으로이기기();
	            break;
	            case 79: 클리어 = fn_패4장만남기고피박승리();
	            break;
	            case 80: 클리어 = fn_고도리홍단청단초단하기();
	            break;
	            case 81: 클리어 = fn_모든쌍피보너스피먹기();
	            break;
	            case 82: 클리어 = fn_흔들고쓰리고피박만들기();
	            break;
	            case 83: 클리어 = fn_200점이상이기기();
	            break;
	            case 84: 클리어 = fn_비삼광으로광박만들기();
	            break;
	            case 85: 클리어 = fn_띠10장다먹기();
	            break;
	            case 86: 클리어 = fn_점수96점_100점만들기();
	            break;
	            case 87: 클리어 = fn_3월4월모두먹기();
	            break;
	            case 88: 클리어 = fn_쓰리뻑으로이기기();
	            break;
	            case 89: 클리어 = fn_오광하고피박으로이기기();
	            break;
	            case 90: 클리어 = fn_상대먹은패5장이하만들기();
	            break;
	            case 91: 클리어 = fn_오광고도리하기();
	            break;
	            case 92: 클리어 = fn_열끗9장다먹기();
	            break;
	            case 93: 클리어 = fn_1000점이상이기기();
	            break;
	            case 94: 클리어 = fn_광박멍박피박만들기();
	            break;
	            case 95: 클리어 = fn_1월2월모두먹기();
	            break;
	            case 96: 클리어 = fn_피30장이상에도전();
	            break;
	            case 97: 클리어 = fn_배수32배이상만들기();
	            break;
	            case 98: 클리어 = fn_재산1억만들기();
	            break;
	            case 99: 클리어 = fn_레벨300달성();
	            break;
		    }
		}
		
		return 클리어;
	}
	
	/**
	 * Called only through the dispatcher, which already requires winner 1, so on that path this
	 * always returns true.
	 */
	public boolean fn_첫승하기() { return (S.G.m_i현재승리자 == 1); }
	/**
	 * Scans the user's pee cards and stops at the first whose pee score is above 1. An empty list
	 * returns false.
	 */
	public boolean fn_쌍피1장이상먹기() {
		boolean 미션클리어 = false;
		for (Card 카드 : m_유저슬롯.m_PeeCardList) {
			if ( 카드.m_iPeeScore > 1 ) {
				미션클리어 = true;
				break;
			}
		}
		return 미션클리어;
	}
	/**
	 * Counts from m_iPeeCount rather than from the size of m_PeeCardList.
	 */
	public boolean fn_피12장이상먹기() { return (m_유저슬롯.m_iPeeCount >= 12); }
	public boolean fn_고1번이상하기() { return (m_유저게임매니저.m_iGo > 0); }
	/**
	 * The test "> 1" means at least two. In the same way, "> 2" on the next two lines means at
	 * least three.
	 */
	public boolean fn_광2장이상먹기() { return (m_유저슬롯.GetGwangCount() > 1); }
	public boolean fn_열끗3장이상먹기() { return (m_유저슬롯.GetTenCount() > 2); }
	public boolean fn_띠3장이상먹기() { return (m_유저슬롯.GetFiveCount() > 2); }
	/**
	 * longValue keeps only the low 64 bits of the BigInteger, so this and the other score,
	 * multiplier and money thresholds compare correctly only for results within the long range.
	 */
	public boolean fn_10점이상이기기() { return (S.G.m_bi게임결과점수.longValue() >= 10); }
	public boolean fn_홍단하기() { return m_유저게임매니저.m_bHongDan; }
	/**
	 * Counts every pee card with a score above 1 and passes at two or more. For example, scores 1,
	 * 2 and 3 give a count of 2, which passes.
	 */
	public boolean fn_쌍피2장이상먹기() { 
		boolean 미션클리어 = false;
		int 개수 = 0;
		for (Card 카드 : m_유저슬롯.m_PeeCardList) {
			if ( 카드.m_iPeeScore > 1 ) {
				개수++;
			}
		}
		
		if ( 개수 > 1 ) {
			미션클리어 = true;
		}
		return 미션클리어; 
	}
	/**
	 * Each of card numbers 45 to 48 is looked up separately, so the mission needs all four. Three
	 * matches returns false.
	 */
	public boolean fn_12월4장모두먹기() {
		int 개수 = 0;
		
		if ( m_유저슬롯.FindCardByCardNum(45) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(46) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(47) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(48) ) {
			개수++;
		}
		
		return ( 개수 == 4 );
	}
	/**
	 * Reads the user's game-manager flag directly. Like the other flag checks, it depends on the
	 * manager setting it before this check runs.
	 */
	public boolean fn_피박으로이기기() { return m_유저게임매니저.m_bPeeBak; }
	public boolean fn_배수2배이상만들기() { return (S.G.m_bi게임결과배수.longValue() >= 2); }
	public boolean fn_금액1200이상따기() { return (S.G.m_bi게임결과획득머니.longValue() >= 1200); }
	public boolean fn_열끗5장이상먹기() { return (m_유저슬롯.GetTenCount() > 4); }
	/**
	 * The shake and bomb counts are added, so either one alone is enough. For example, 0 shakes
	 * and 1 bomb gives 1, which passes.
	 */
	public boolean fn_흔들거나폭탄해주세요() { return ((m_유저게임매니저.m_iShake + m_유저게임매니저.m_iBomb) > 0); }
	public boolean fn_띠6장이상먹기() { return (m_유저슬롯.GetFiveCount() > 5); }
	/**
	 * Passes on more than two gwang cards, that is three or more. It uses the gwang count, not the
	 * gwang score.
	 */
	public boolean fn_광으로점수나기() { return m_유저슬롯.GetGwangCount() > 2; }
	public boolean fn_청단하기() { return m_유저게임매니저.m_bChungDan; }
	/**
	 * Needs all four of card numbers 41 to 44. Number 42 is also one of the three cards that
	 * fn_9월11월12월쌍피먹기 requires.
	 */
	public boolean fn_11월4장모두먹기() {
		int 개수 = 0;
		
		if ( m_유저슬롯.FindCardByCardNum(41) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(42) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(43) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(44) ) {
			개수++;
		}
		
		return ( 개수 == 4 );
	}
	public boolean fn_고2번이상하기() { return m_유저게임매니저.m_iGo > 1; }
	public boolean fn_상대광박으로이기기() { return m_유저게임매니저.m_bGwangBak; }
	public boolean fn_배수4배이상만들기() { return (S.G.m_bi게임결과배수.longValue() >= 4); }
	public boolean fn_폭탄하기() { return ( m_유저게임매니저.m_iBomb > 0 ); }
	public boolean fn_고도리하기() { return m_유저게임매니저.m_bGodori; }
	/**
	 * Any two of card numbers 49, 50 and 51 pass. Holding all three also passes, because the test
	 * is ">= 2".
	 */
	public boolean fn_보너스피2장이상먹기() {
		int 개수 = 0;
		
		if ( m_유저슬롯.FindCardByCardNum(49) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(50) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(51) ) {
			개수++;
		}
		
		return ( 개수 >= 2 );
	}
	public boolean fn_금액4000이상따기() { return (S.G.m_bi게임결과획득머니.longValue() >= 4000); }
	public boolean fn_4광하기() { return ( m_유저슬롯.GetGwangCount() >= 4 ); }
	public boolean fn_피18장이상먹기() { return ( m_유저슬롯.m_iPeeCount >= 18 ); }
	/**
	 * Requires card numbers 33, 42 and 48 together. Each of these also belongs to one of the
	 * four-card month checks.
	 */
	public boolean fn_9월11월12월쌍피먹기() { 
		int 개수 = 0;
		
		if ( m_유저슬롯.FindCardByCardNum(33) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(42) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(48) ) {
			개수++;
		}
		
		return ( 개수 == 3 );
	}
	/**
	 * From here on, the go checks use ">=", so going more times than the target still passes,
	 * unlike the exact-count combinations further down.
	 */
	public boolean fn_고3번이상하기() { return ( m_유저게임매니저.m_iGo >= 3 ); }
	public boolean fn_뻑하기() { return ( m_유저게임매니저.m_iBBuk > 0 ); }
	public boolean fn_초단하기() { return m_유저게임매니저.m_bChoDan; }
	public boolean fn_32점이상이기기() { return (S.G.m_bi게임결과점수.longValue() >= 32); }
	public boolean fn_10월4장모두먹기() {
		int 개수 = 0;
		
		if ( m_유저슬롯.FindCardByCardNum(37) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(38) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(39) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(40) ) {
			개수++;
		}
		
		return ( 개수 == 4 );
	}
	/**
	 * Requires card numbers 5, 13, 30 and 46. Each of these also appears in another check: 5 in
	 * fn_1월2월모두먹기, 13 in fn_3월4월모두먹기, 30 in fn_8월4장모두먹기 and 46 in fn_12월4장모두먹기.
	 */
	public boolean fn_열끗새4장모두먹기() {
		int 개수 = 0;
		
		if ( m_유저슬롯.FindCardByCardNum(5) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(13) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(30) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(46) ) {
			개수++;
		}
		
		return ( 개수 == 4 );
	}
	/**
	 * Same three numbers as fn_보너스피2장이상먹기, but here all three must be present.
	 */
	public boolean fn_보너스피3장다먹기() {
		int 개수 = 0;
		
		if ( m_유저슬롯.FindCardByCardNum(49) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(50) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(51) ) {
			개수++;
		}
		
		return ( 개수 == 3 );
	}
	public boolean fn_흔들어주세요() { return ( m_유저게임매니저.m_iShake > 0 ); }
	public boolean fn_상대멍박으로이기기() { return ( m_유저게임매니저.m_bMguri ); }
	/**
	 * Passes only when the gwang count is exactly zero. fn_열끗은절대먹지말자 and fn_띠는절대먹지말자 use the same
	 * zero test for their own counts.
	 */
	public boolean fn_광은절대먹지말자() { return ( m_유저슬롯.GetGwangCount() == 0 ); }
	/**
	 * Passes when the user's turn count is 7 or less. A turn count of 8 fails.
	 */
	public boolean fn_패3장이상남기고이기기() { return ( m_유저게임매니저.m_iTurnCount < 8 ); }
	/**
	 * Needs card numbers 9 and 29. Card 9 is also part of fn_3월4월모두먹기, and card 29 is part of
	 * fn_8월4장모두먹기.
	 */
	public boolean fn_섯다38광땡해보자() {
		int 개수 = 0;
		
		if ( m_유저슬롯.FindCardByCardNum(9) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(29) ) {
			개수++;
		}
		
		return ( 개수 == 2 );
	}
	public boolean fn_9월4장모두먹기() {
		int 개수 = 0;
		
		if ( m_유저슬롯.FindCardByCardNum(33) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(34) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(35) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(36) ) {
			개수++;
		}
		
		return ( 개수 == 4 );
	}
	public boolean fn_상대고박으로이기기() { return ( m_유저게임매니저.m_bGoBak ); }
	public boolean fn_고4번이상하기() { return ( m_유저게임매니저.m_iGo >= 4 ); }
	/**
	 * Passes when the gwang, ten and five scores are all zero. It does not look at the pee score,
	 * so it can pass even with a pee score of zero.
	 */
	public boolean fn_피점수로만이기기() { return ( m_유저슬롯.m_iGwangScore == 0 && m_유저슬롯.m_iTenScore == 0 && m_유저슬롯.m_iFiveScore == 0 ); }
	public boolean fn_피20장에도전() { return ( m_유저슬롯.m_iPeeCount >= 20 ); }
	/**
	 * Counts pee cards scoring above 1 and passes at four or more. Unlike fn_쌍피1장이상먹기, it does not
	 * stop early.
	 */
	public boolean fn_쌍피4장이상먹기() {
		boolean 미션클리어 = false;
		int 개수 = 0;
		for (Card 카드 : m_유저슬롯.m_PeeCardList) {
			if ( 카드.m_iPeeScore > 1 ) {
				개수++;
			}
		}
		
		if ( 개수 >= 4 ) {
			미션클리어 = true;
		}
		return 미션클리어; 
	}
	public boolean fn_8월4장모두먹기() {
		int 개수 = 0;
		
		if ( m_유저슬롯.FindCardByCardNum(29) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(30) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(31) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(32) ) {
			개수++;
		}
		
		return ( 개수 == 4 );
	}
	
	/**
	 * Both flags must be set. Either one alone returns false.
	 */
	public boolean fn_홍단청단하기() {
		boolean 미션클리어 = false;
		if (m_유저게임매니저.m_bHongDan) {
			if (m_유저게임매니저.m_bChungDan) {
				미션클리어 = true;
			}
		}
		return 미션클리어;
	}
	
	/**
	 * Passes only at exactly 6 turns. fn_패5장만남기고스톱 below uses exactly 5, so the two missions never
	 * accept the same turn count.
	 */
	public boolean fn_패4장만남기고스톱() {
		boolean 미션클리어 = false;
		if (m_유저게임매니저.m_iTurnCount == 6) {
			미션클리어 = true;
		}
		return 미션클리어;
	}
	
	/**
	 * The go count must be exactly 3, so 4 goes with a pee-bak returns false. fn_쓰리고광박상황만들기,
	 * fn_4고피박만들기 and fn_흔들고쓰리고피박만들기 are exact in the same way.
	 */
	public boolean fn_쓰리고피박상황만들기() {
		boolean 미션클리어 = false;
		if (m_유저게임매니저.m_iGo == 3) {
			if (m_유저게임매니저.m_bPeeBak) {
				미션클리어 = true;
			}
		}
		return 미션클리어;
	}
	
	/**
	 * Passes only on a final score of exactly 7. A score of 8 fails.
	 */
	public boolean fn_점수7점만들기() {
		boolean 미션클리어 = false;
		if (S.G.m_bi게임결과점수.longValue() == 7) {
			미션클리어 = true;
		}
		return 미션클리어;
	}
	
	/**
	 * Passes only on exactly five gwang cards. fn_오광하고피박으로이기기 and fn_오광고도리하기 use the same test
	 * together with a second flag.
	 */
	public boolean fn_오광하기() {
		boolean 미션클리어 = false;
		if (m_유저슬롯.GetGwangCount() == 5) {
			미션클리어 = true;
		}
		return 미션클리어;
	}
	
	public boolean fn_배수8배이상만들기() {
		boolean 미션클리어 = false;
		if (S.G.m_bi게임결과배수.longValue() >= 8) {
			미션클리어 = true;
		}
		return 미션클리어;
	}
	
	/**
	 * Both the ten count and the five count must be at least 5. For example, 6 and 4 fails.
	 */
	public boolean fn_열끗띠5장씩이상만들기() {
		boolean 미션클리어 = false;
		if (m_유저슬롯.GetTenCount() >= 5) {
			if (m_유저슬롯.GetFiveCount() >= 5) {
				미션클리어 = true;
			}
		}
		return 미션클리어;
	}
	
	public boolean fn_열끗은절대먹지말자() {
		boolean 미션클리어 = false;
		if (m_유저슬롯.GetTenCount() == 0) {
			미션클리어 = true;
		}
		return 미션클리어;
	}
	
	/**
	 * Needs all four of card numbers 25 to 28.
	 */
	public boolean fn_7월4장모두먹기() {
		int 개수 = 0;
		
		if ( m_유저슬롯.FindCardByCardNum(25) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(26) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(27) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(28) ) {
			개수++;
		}
		
		return ( 개수 == 4 );
	}
	
	public boolean fn_56점이상이기기() {
		boolean 미션클리어 = false;
		if (S.G.m_bi게임결과점수.longValue() >= 56) {
			미션클리어 = true;
		}
		return 미션클리어;
	}
	
	/**
	 * Both flags must be set at the same time.
	 */
	public boolean fn_고도리초단하기() {
		boolean 미션클리어 = false;
		if (m_유저게임매니저.m_bGodori) {
			if (m_유저게임매니저.m_bChoDan) { 
				미션클리어 = true;
			}
		}
		return 미션클리어;
	}
	
	public boolean fn_패5장만남기고스톱() {
		boolean 미션클리어 = false;
		if (m_유저게임매니저.m_iTurnCount == 5) {
			미션클리어 = true;
		}
		return 미션클리어;
	}
	
	public boolean fn_쓰리고광박상황만들기() {
		boolean 미션클리어 = false;
		if (m_유저게임매니저.m_iGo == 3) {
			if (m_유저게임매니저.m_bGwangBak) {
				미션클리어 = true;
			}
		}
		return 미션클리어;
	}
	
	/**
	 * The range is inclusive at both ends: 14 and 16 pass, while 13 and 17 fail.
	 */
	public boolean fn_점수14점_16점만들기() {
		boolean 미션클리어 = false;
		if (S.G.m_bi게임결과점수.longValue() >= 14) {
			if (S.G.m_bi게임결과점수.longValue() <= 16) {
				미션클리어 = true;
			}
		}
		return 미션클리어;
	}
	
	/**
	 * Scans the user's closed hand, not the opened slot, and counts cards whose number is 52. Two
	 * or more pass.
	 */
	public boolean fn_폭탄패2장남기고이기기() {
		int 개수 = 0;
		
		for (Card 카드 : m_유저손패슬롯.m_CardList) {
			if ( 카드.m_iCardNum == 52 ) {
				개수++;
			}
		}
		
		return ( 개수 >= 2 );
	}
	
	/**
	 * Uses the user manager's own m_iScore and m_lScale instead of the S.G game-result fields, and
	 * both must match exactly. For example, 7 points at 2x passes, while 14 points at 1x fails.
	 */
	public boolean fn_7점x2배_14점만들기() {
		boolean 미션클리어 = false;
		if (m_유저게임매니저.m_iScore == 7) {
			if (m_유저게임매니저.m_lScale == 2) { 
				미션클리어 = true;
			}
		}
		return 미션클리어;
	}
	
	/**
	 * All three minimums must hold together. For example, 3 gwang, 5 ten and 4 five fails on the
	 * five count.
	 */
	public boolean fn_광3장열끗5장띠5장만들기() {
		boolean 미션클리어 = false;
		
		if ((m_유저슬롯.GetGwangCount() >= 3) && 
			(m_유저슬롯.GetTenCount() >= 5) && 
			(m_유저슬롯.GetFiveCount() >= 5)) { 
			미션클리어 = true;
		}
		return 미션클리어;
	}
	
	public boolean fn_띠는절대먹지말자() {
		boolean 미션클리어 = false;
		if (m_유저슬롯.GetFiveCount() == 0) {
			미션클리어 = true;
		}
		return 미션클리어;
	}
	
	/**
	 * Needs all four of card numbers 21 to 24.
	 */
	public boolean fn_6월4장모두먹기() {
		int 개수 = 0;
		
		if ( m_유저슬롯.FindCardByCardNum(21) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(22) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(23) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(24) ) {
			개수++;
		}
		
		return ( 개수 == 4 );
	}
	
	public boolean fn_고5번이상하기() { return ( m_유저게임매니저.m_iGo >= 5 ); }
	
	/**
	 * All three flags must be set. This nests one level deeper than fn_홍단청단하기.
	 */
	public boolean fn_홍단청단초단하기() {
		boolean 미션클리어 = false;
		
		if (m_유저게임매니저.m_bHongDan) {
			if (m_유저게임매니저.m_bChungDan) {
				if (m_유저게임매니저.m_bChoDan) {
					미션클리어 = true;
				}
			}
		}
		return 미션클리어;
	}
	
	/**
	 * Reads the slot's pee score, not its pee count, so the user can still hold pee cards as long
	 * as they scored zero.
	 */
	public boolean fn_피점수없이이기기() { return ( m_유저슬롯.m_iPeeScore == 0 ); }
	
	public boolean fn_4고피박만들기() {
		boolean 미션클리어 = false;
		if (m_유저게임매니저.m_iGo == 4) {
			if (m_유저게임매니저.m_bPeeBak) {
				미션클리어 = true;
			}
		}
		return 미션클리어;
	}
	
	public boolean fn_배수16배이상만들기() {
		boolean 미션클리어 = false;
		if (S.G.m_bi게임결과배수.longValue() >= 16) {
			미션클리어 = true;
		}
		return 미션클리어;
	}
	
	public boolean fn_100점이상이기기() {
		boolean 미션클리어 = false; 
		if (S.G.m_bi게임결과점수.longValue() >= 100) {
			미션클리어 = true;
		}
		return 미션클리어;
	}
	
	/**
	 * Like fn_7점x2배_14점만들기, this needs exact matches on the manager's score and multiplier. For
	 * example, 10 points at 4x passes, while 20 points at 2x fails.
	 */
	public boolean fn_10점x4배_40점만들기() {
		boolean 미션클리어 = false;
		if (m_유저게임매니저.m_iScore == 10) {
			if (m_유저게임매니저.m_lScale == 4) { 
				미션클리어 = true;
			}
		}
		return 미션클리어;
	}
	
	/**
	 * Inclusive range: 20, 21 and 22 pass.
	 */
	public boolean fn_점수20점_22점만들기() {
		boolean 미션클리어 = false;
		
		if (S.G.m_bi게임결과점수.longValue() >= 20) {
			if (S.G.m_bi게임결과점수.longValue() <= 22) {
				미션클리어 = true;
			}
		}
		return 미션클리어;
	}
	
	/**
	 * Needs all four of card numbers 17 to 20.
	 */
	public boolean fn_5월4장모두먹기() {
		int 개수 = 0;
		
		if ( m_유저슬롯.FindCardByCardNum(17) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(18) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(19) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(20) ) {
			개수++;
		}
		
		return ( 개수 == 4 );
	}
	
	/**
	 * Reads a flag straight from S.G rather than from the user's game manager.
	 */
	public boolean fn_총통으로이기기() {
		boolean 미션클리어 = false;
		if (S.G.m_b총통) {
			미션클리어 = true;
		}
		return 미션클리어;
	}
	
	/**
	 * Combines the exact turn count of 6 used in fn_패4장만남기고스톱 with the pee-bak flag.
	 */
	public boolean fn_패4장만남기고피박승리() {
		boolean 미션클리어 = false;
		if (m_유저게임매니저.m_iTurnCount == 6) {
			if (m_유저게임매니저.m_bPeeBak) {
				미션클리어 = true;
			}
		}
		return 미션클리어;
	}
	
	/**
	 * All four flags must be set. Dropping any one returns false.
	 */
	public boolean fn_고도리홍단청단초단하기() {
		boolean 미션클리어 = false;
		if (m_유저게임매니저.m_bGodori) {
			if (m_유저게임매니저.m_bHongDan) {
				if (m_유저게임매니저.m_bChungDan) {
					if (m_유저게임매니저.m_bChoDan) {
						미션클리어 = true;
					}
				}
			}
		}
		return 미션클리어;
	}
	
	
	/**
	 * Passes when six or more pee cards score above 1. It checks only scores, not specific card
	 * numbers.
	 */
	public boolean fn_모든쌍피보너스피먹기() {
		boolean 미션클리어 = false;
		int 개수 = 0;
		for (Card 카드 : m_유저슬롯.m_PeeCardList) {
			if ( 카드.m_iPeeScore > 1 ) {
				개수++;
			}
		}
		
		if ( 개수 >= 6 ) {
			미션클리어 = true;
		}
		return 미션클리어; 
	}
	
	/**
	 * Needs at least one shake, exactly three goes and the pee-bak flag. For example, 2 shakes, 3
	 * goes and pee-bak passes, while 1 shake and 4 goes fails.
	 */
	public boolean fn_흔들고쓰리고피박만들기() {
		boolean 미션클리어 = false;
		if (m_유저게임매니저.m_iShake > 0) {
			if (m_유저게임매니저.m_iGo == 3) {
				if (m_유저게임매니저.m_bPeeBak) {
					미션클리어 = true;
				}
			}
		}
		return 미션클리어;
	}
	
	public boolean fn_200점이상이기기() {
		boolean 미션클리어 = false; 
		if (S.G.m_bi게임결과점수.longValue() >= 200) {
			미션클리어 = true;
		}
		return 미션클리어;
	}
	
	/**
	 * Requires the user's gwang score to be exactly 2 as well as the gwang-bak flag. Any other
	 * gwang score returns false.
	 */
	public boolean fn_비삼광으로광박만들기() {
		boolean 미션클리어 = false;
		if (m_유저슬롯.m_iGwangScore == 2) {
			if (m_유저게임매니저.m_bGwangBak) {
				미션클리어 = true;
			}
		}
		return 미션클리어;
	}
	
	/**
	 * Reads the m_iFiveCount field directly instead of calling GetFiveCount(), and needs exactly
	 * 10.
	 */
	public boolean fn_띠10장다먹기() { return ( m_유저슬롯.m_iFiveCount == 10 ); }
	
	/**
	 * Inclusive range from 96 to 100. A score of 101 fails.
	 */
	public boolean fn_점수96점_100점만들기() {
		boolean 미션클리어 = false;
		if (S.G.m_bi게임결과점수.longValue() >= 96) {
			if (S.G.m_bi게임결과점수.longValue() <= 100) {
				미션클리어 = true;
			}
		}
		return 미션클리어;
	}
	
	/**
	 * Needs all eight card numbers from 9 through 16. Missing any single one leaves the count
	 * below 8.
	 */
	public boolean fn_3월4월모두먹기() {
		int 개수 = 0;
		
		if ( m_유저슬롯.FindCardByCardNum(9) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(10) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(11) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(12) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(13) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(14) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(15) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(16) ) {
			개수++;
		}
		
		return ( 개수 == 8 );
	}
	
	/**
	 * The bbuk count must be exactly 3. A count of 4 fails.
	 */
	public boolean fn_쓰리뻑으로이기기() { return ( m_유저게임매니저.m_iBBuk == 3 ); }
	
	public boolean fn_오광하고피박으로이기기() {
		boolean 미션클리어 = false;
		if (m_유저슬롯.GetGwangCount() == 5) {
			if (m_유저게임매니저.m_bPeeBak) {
				미션클리어 = true;
			}
		}
		return 미션클리어;
	}
	
	/**
	 * Checks the computer's opened slot. It adds the gwang, ten and five counts to the pee list
	 * size, so each pee card counts once whatever its score. For example, 1 + 2 + 0 + 2 = 5
	 * passes, and one more card of any kind fails.
	 */
	public boolean fn_상대먹은패5장이하만들기() {
		int 개수 = 0;
		
		개수 += m_컴슬롯.GetGwangCount();
		개수 += m_컴슬롯.GetTenCount();
		개수 += m_컴슬롯.GetFiveCount();
		개수 += m_컴슬롯.m_PeeCardList.size();
		
		return ( 개수 <= 5 );
	}
	
	public boolean fn_오광고도리하기() {
		boolean 미션클리어 = false;
		if (m_유저슬롯.GetGwangCount() == 5) {
			if (m_유저게임매니저.m_bGodori) {
				미션클리어 = true;
			}
		}
		return 미션클리어;
	}
	
	/**
	 * Reads the m_iTenCount field directly instead of calling GetTenCount(), and needs exactly 9.
	 */
	public boolean fn_열끗9장다먹기() { return ( m_유저슬롯.m_iTenCount == 9 ); }
	
	public boolean fn_1000점이상이기기() {
		boolean 미션클리어 = false; 
		if (S.G.m_bi게임결과점수.longValue() >= 1000) {
			미션클리어 = true;
		}
		return 미션클리어;
	}
	
	/**
	 * All three bak flags must be set at once.
	 */
	public boolean fn_광박멍박피박만들기() {
		boolean 미션클리어 = false;
		if (m_유저게임매니저.m_bGwangBak) {
			if (m_유저게임매니저.m_bMguri) {
				if (m_유저게임매니저.m_bPeeBak) {
					미션클리어 = true;
				}
			}
		}
		return 미션클리어;
	}
	
	/**
	 * Needs all eight card numbers from 1 through 8. Missing any single one leaves the count below
	 * 8.
	 */
	public boolean fn_1월2월모두먹기() {
		int 개수 = 0;
		
		if ( m_유저슬롯.FindCardByCardNum(1) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(2) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(3) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(4) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(5) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(6) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(7) ) {
			개수++;
		}
		if ( m_유저슬롯.FindCardByCardNum(8) ) {
			개수++;
		}
		
		return ( 개수 == 8 );
	}
	
	/**
	 * The same m_iPeeCount field as the 12, 18 and 20 card checks, with a threshold of 30.
	 */
	public boolean fn_피30장이상에도전() { return ( m_유저슬롯.m_iPeeCount >= 30 ); }
	
	public boolean fn_배수32배이상만들기() { return (S.G.m_bi게임결과배수.longValue() >= 32); }
	
	/**
	 * Compares whole BigInteger values with compareTo, so unlike the longValue checks there is no
	 * 64-bit limit. The mission passes at exactly 100000000.
	 */
	public boolean fn_재산1억만들기() { return (S.G.fn_Get유저머니().compareTo(new BigInteger("100000000")) >= 0); }
	
	/**
	 * Reads the user level from S.G; 300 or higher passes.
	 */
	public boolean fn_레벨300달성() { return ( S.G.m_i유저레벨 >= 300 ); }
}
