/*
 * Holds the game's shared state in one lazily created instance: manager objects, option flags,
 * current round data, money balances, item counts and lifetime records. Money moves between the
 * user and computer balances through capped add helpers and floored subtract helpers. fn_게임결과계산
 * turns the winner's score and scale into result points and money, and fn_게임결과기록 then updates the
 * records. The load and save methods map each persisted field to a named key in a TextPref_UTF8
 * file, so both sides must use the same keys. Level-driven setters derive the stake per point,
 * starting balances, computer money and AI difficulty from m_i유저레벨.
 */
package com.lanralor.Assist;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.TextPref_UTF8;
import com.vallenix.Framework.ToastMessage;
import com.vallenix.Manager.ActionManager;
import com.vallenix.Manager.EffectManager;
import com.vallenix.Manager.PopupManager;
import com.lanralor.Game.CardSlotManager;
import com.lanralor.Game.GameBackground;
import com.lanralor.Game.GameManager;
import com.lanralor.Game.MissionManager;

import java.math.BigInteger;
import java.util.Calendar;

import org.cocos2d.nodes.CCSprite;

/**
 * Final, with a private constructor, so GetInstance is the only way to obtain an instance.
 */
public final class G 
{
	/**
	 * Created on the first GetInstance call and returned on every later call.
	 */
	private static G m_instance=null;
	
	//카드매니저
	public CardSlotManager m_카드매니저;
	//게임백그라운드
	public GameBackground m_게임백그라운드;
	
	//팝업매니저
	public PopupManager m_팝업매니저=new PopupManager();
	//액션매니저
	public ActionManager m_액션매니저=new ActionManager();
	//이펙트매니저
	public EffectManager m_이펙트매니저=new EffectManager();
	//유저게임매니저
	public GameManager m_유저게임매니저;
	//컴게임매니저
	public GameManager m_컴게임매니저;
	//미션매니저
	public MissionManager m_미션매니저;
	
	public boolean m_b터치입력가능=true;
	public boolean m_b키다운입력가능=true;
	
	public boolean m_b자동치기=false;
	public boolean m_b패리스트보기=true;
	public boolean m_b유저패미니뷰모드=false;
	public boolean m_b컴패숨기기=false;
	public boolean m_b컴아이템사용=false;
	public boolean m_b미션사용=false;
	public boolean m_b점수플러스이펙트보기=true;
	
	//미션정보
	public static int 최대미션=99;
	/**
	 * Mission number. fn_배경이미지 and fn_배경이미지번호 treat values up to 최대미션 as missions and fall back to
	 * the user level above that.
	 */
	public int m_i미션=1;
	public String m_s미션타이틀;
	public int m_i총통카드번호;
	
	/**
	 * Per-mission tables indexed 0 to 최대미션-1, sized in the constructor and saved under keys such
	 * as 미션승0 and 미션승1.
	 */
	public int[] m_a미션승;
	public int[] m_a미션패;
	public String[] m_a도전시간;
	public String[] m_a성공시간;

	//유저레벨
	public int m_i유저레벨=0;
	public int m_i컴AI난이도=0;
	public int m_i현재게임선=1;
	public int m_i현재턴유저=1;
	/**
	 * Winner code shared by the result methods: 1 is the user and 0 is the computer. 9, also the
	 * start value, is treated as no winner and leaves the 게임선 unchanged.
	 */
	public int m_i현재승리자=9;
	public int m_i이전승리자=9;
	public boolean m_b게임진행중=false;
	//game data
	public boolean m_b호구게임=false;
	/**
	 * When set, fn_게임결과계산 replaces the winner's score. 총통 gives 7, and 쓰리뻑 is checked afterwards,
	 * giving 7 or 21, so it takes precedence.
	 */
	public boolean m_b총통=false;
	public boolean m_b쓰리뻑=false;
	public boolean m_b밀기=false;
	public int m_i밀기횟수=0;
	public int m_i나가리횟수=0;
	/**
	 * Money per point. fn_점당판돈세팅 derives it from the level, and fn_컴머니초기화 multiplies the
	 * computer's base money by it.
	 */
	public int m_i점당판돈=10;

	/**
	 * Outputs of fn_게임결과계산. They stay null until it first runs.
	 */
	public BigInteger m_bi게임결과획득머니;
	public BigInteger m_bi게임결과점수;
	public BigInteger m_bi게임결과배수;

	/**
	 * 24-digit ceiling shared by both balances and the won and lost totals; the add helpers clamp
	 * to it.
	 */
	public final String 머니최대값="999999999999999999999999";
    public final String 머니초기값="2000";
    
    private BigInteger m_bi머니최대값=new BigInteger(머니최대값);
    private BigInteger m_bi유저머니=new BigInteger(머니초기값);
    private BigInteger m_bi컴머니=BigInteger.ZERO;
    
	/**
	 * Snapshot written by fn_복구머니기록 and restored by fn_복구머니지급; both values are also persisted.
	 */
	private BigInteger m_bi유저복구머니=BigInteger.ZERO;
	private BigInteger m_bi컴복구머니=BigInteger.ZERO;
	
	/**
	 * Item stock counts. Each item's 사용 method decrements only while the count is positive.
	 */
	private int m_i올인템개수=0;
	private int m_i보너스피템개수=0;
	private int m_i홍단템개수=0;
	private int m_i청단템개수=0;
	private int m_i초단템개수=0;
	private int m_i고도리템개수=0;
	private int m_i연승템개수=0;
	private int m_i밀기템개수=0;

	private int m_i피뺏기템개수=0;
	private int m_i피보호템개수=0;
	private int m_i열띠뺏기템개수=0;
	private int m_i광뺏기템개수=0;
	private int m_i몽땅뺏기템개수=0;
	private int m_i연속기술템개수=0;
	
	/**
	 * Upgrade levels start at 1 and are read through the 템레벨 getters.
	 */
	private int m_i홍단템레벨=1;
	private int m_i청단템레벨=1;
	private int m_i초단템레벨=1;
	private int m_i고도리템레벨=1;
	private int m_i연승템레벨=1;
	private int m_i밀기템레벨=1;

	public boolean m_b홍단템사용=false;
	public boolean m_b청단템사용=false;
	public boolean m_b초단템사용=false;
	public boolean m_b고도리템사용=false;
	public boolean m_b연승템사용=false;
	public boolean m_b올인모드=false;
	
	public int m_i기술아이템사용횟수=0;
	public int m_i기술아이템선택번호=0;
	public int m_i피보호템사용횟수=0;
	
	public int m_i오늘의게임_날짜=0;
	public int m_i오늘승리기록=0;
	public int m_i오늘패배기록=0;
	public int m_i게임수기록=0;
	public int m_i승리기록=0;
	public int m_i패배기록=0;

	public BigInteger m_bi딴돈누적기록=BigInteger.ZERO;
	public BigInteger m_bi잃은돈누적기록=BigInteger.ZERO;
	public long m_l최고대박기록=0;
	public long m_l최고점수=0;
	
	public int m_i최다연승기록=0;
	public int m_i연패기록=0;
	public int m_i연승기록=0;
	

	
	public int m_i컴파산기록=0;
	public int m_i유저파산기록=0;
	
	public int m_i고도리기록=0;
	public int m_i홍단기록=0;	//홍단 
	public int m_i청단기록=0;	//청단
	public int m_i초단기록=0;	//초단
	public int m_i쪽기록=0;
	public int m_i따닥기록=0;
	public int m_i자뻑기록=0;
	public int m_i싹쓸기록=0;
	public int m_i뻑기록=0;
	
	public int m_i고기록=0;
	public int m_i스톱기록=0;
	
	public int m_i광박기록=0;
	public int m_i고박기록=0;
	public int m_i멍박기록=0;
	public int m_i피박기록=0;
	public int m_i총통기록=0;
	public int m_i나가리기록=0;

	public int m_i배경화면=1;
	
	public boolean m_b리더보드보기=false;
	public boolean m_b클라우드세이브로드=false;
	public boolean m_b리뷰팝업=false;
	
	public int m_i광고노출빈도=1;
	public int m_i광고카운트=1;
	
	
	private G()
	{
		
		// The arrays take their length from 최대미션 at construction, so the load and save loops,
		// which walk .length, cover exactly these slots.
		m_a미션승=new int[최대미션];
		m_a미션패=new int[최대미션];
		m_a도전시간=new String[최대미션];
		m_a성공시간=new String[최대미션];

	}
	
    public static G GetInstance()
    {
    	if (m_instance==null)
    		m_instance= new G();
    	
    	return m_instance;
    }
    
    /**
     * Calls Destroy on the popup, action and effect managers and then clears each field, so all
     * three are null afterwards.
     */
    public void Destroy()
    {
		m_팝업매니저.Destroy();
		m_팝업매니저=null;
		
		m_액션매니저.Destroy();
		m_액션매니저=null;
		
		m_이펙트매니저.Destroy();
		m_이펙트매니저=null;
	}
    
    /**
     * A non-null byte array is treated as cloud data and replaces local state only when it records
     * more games. Null reads the local set.pref file and sets AceHelper.m_bLoadSaveFile, which
     * stops fn_세이브파일저장 from loading again.
     */
    public void fn_세이브파일로드(byte[] 데이터저장소)
	{
    	TextPref_UTF8 파일=null;
    	boolean bCloud=false;
    	
		if (데이터저장소!=null)
		{
			bCloud=true;
			m_b클라우드세이브로드=true;
			파일=new TextPref_UTF8(데이터저장소);
		}
		else
		{
			파일=new TextPref_UTF8("set.pref");
			AceHelper.m_bLoadSaveFile=true;
		}
		
		if (파일!=null)
		{
			// Ready is called before any read, and every path after it ends with EndReady,
			// including the early return.
			파일.Ready();
			
			if (bCloud)
			{
				//클라우드 데이터의 게임수가 더 많을 때만 동기화
				int iGameCount=파일.ReadInt("m_i게임수기록", 0);
				// Example: a cloud count of 40 against a local count of 40 or more leaves local
				// data untouched, while 41 triggers a full load with b동기화 true.
				if (iGameCount<=this.m_i게임수기록)
				{
					파일.EndReady();
					return;
				}
				else
					fn_데이터로드(파일, true);
				
				ToastMessage.Show("구글 계정에 저장된 데이터와 동기화하였습니다.");
				// After a sync the in-progress flag is forced off, because fn_데이터로드 skips that key
				// when syncing.
				this.m_b게임진행중=false;
			}
			else
			{
				fn_데이터로드(파일, false);
			}
			
			파일.EndReady();
		}
		
	}
    
    /**
     * Reads every persisted field, using a default for each missing key. With b동기화 true it keeps
     * the local UID and in-progress flag and overwrites everything else.
     */
    private void fn_데이터로드(TextPref_UTF8 파일, boolean b동기화)
    {
    	
			if (!b동기화)
			{
				AceHelper.m_sUID=파일.ReadString("m_sUID", null);
				// A missing UID is filled from S.U.GetUUID and is written out on the next save.
				if (AceHelper.m_sUID==null)
				{
					AceHelper.m_sUID=S.U.GetUUID();
				}
				m_b게임진행중=파일.ReadBoolean("m_b게임진행중", false);
			}
			
			AceHelper.m_iSaveVer=파일.ReadInt("m_iSaveVer", 0);
			
			AceHelper.m_bMessageAlarm=파일.ReadBoolean("m_bMessageAlarm", true);
			AceHelper.m_bSound=파일.ReadBoolean("m_bSound", true);
			AceHelper.m_bBGM=파일.ReadBoolean("m_bBGM", true);
			AceHelper.m_bVibrate=파일.ReadBoolean("m_bVibrate", true);
			AceHelper.m_bReview=파일.ReadBoolean("m_bReview", false);
			
			AceHelper.m_iGameSpeed=파일.ReadInt("m_iGameSpeed", 3);
			
			m_i유저레벨=파일.ReadInt("m_i유저레벨", 0);
			m_i현재게임선=파일.ReadInt("m_i현재게임선", 1);
			m_b밀기=파일.ReadBoolean("m_b밀기", false);
			m_i밀기횟수=파일.ReadInt("m_i밀기횟수", 0);
			m_i나가리횟수=파일.ReadInt("m_i나가리횟수", 0);
			m_i이전승리자=파일.ReadInt("m_i이전승리자", 0);
			m_i점당판돈=파일.ReadInt("m_i점당판돈", 10);
			// Balances and totals are stored as decimal strings and parsed back into BigInteger. A
			// missing user balance falls back to 머니초기값, which is 2000.
			m_bi유저머니=new BigInteger(파일.ReadString("m_bi유저머니", 머니초기값));
			m_bi컴머니=new BigInteger(파일.ReadString("m_bi컴머니", "0"));
			
			m_bi유저복구머니=new BigInteger(파일.ReadString("m_bi유저복구머니", "0"));
			m_bi컴복구머니=new BigInteger(파일.ReadString("m_bi컴복구머니", "0"));
			
			m_i오늘의게임_날짜=파일.ReadInt("m_i오늘의게임_날짜", 0);
			m_i오늘승리기록=파일.ReadInt("m_i오늘승리기록", 0);
			m_i오늘패배기록=파일.ReadInt("m_i오늘패배기록", 0);
			m_i게임수기록=파일.ReadInt("m_i게임수기록", 0);
			m_i승리기록=파일.ReadInt("m_i승리기록", 0);
			m_i패배기록=파일.ReadInt("m_i패배기록", 0);
			m_bi딴돈누적기록=new BigInteger(파일.ReadString("m_bi딴돈누적기록", "0"));
			m_bi잃은돈누적기록=new BigInteger(파일.ReadString("m_bi잃은돈누적기록", "0"));
			m_l최고대박기록=파일.ReadLong("m_l최고대박기록", 0);
			
			m_l최고점수=파일.ReadLong("m_l최고점수", 0);
			
			m_i최다연승기록=파일.ReadInt("m_i최다연승기록", 0);
			m_i연패기록=파일.ReadInt("m_i연패기록", 0);
			m_i연승기록=파일.ReadInt("m_i연승기록", 0);
			m_i컴파산기록=파일.ReadInt("m_i컴파산기록", 0);
			m_i유저파산기록=파일.ReadInt("m_i유저파산기록", 0);
			m_i고도리기록=파일.ReadInt("m_i고도리기록", 0);
			m_i홍단기록=파일.ReadInt("m_i홍단기록", 0);
			m_i청단기록=파일.ReadInt("m_i청단기록", 0);
			m_i초단기록=파일.ReadInt("m_i초단기록", 0);
			m_i쪽기록=파일.ReadInt("m_i쪽기록", 0);
			m_i따닥기록=파일.ReadInt("m_i따닥기록", 0);
			m_i자뻑기록=파일.ReadInt("m_i자뻑기록", 0);
			m_i싹쓸기록=파일.ReadInt("m_i싹쓸기록", 0);
			m_i뻑기록=파일.ReadInt("m_i뻑기록", 0);
			m_i고기록=파일.ReadInt("m_i고기록", 0);
			m_i스톱기록=파일.ReadInt("m_i스톱기록", 0);
			m_i광박기록=파일.ReadInt("m_i광박기록", 0);
			m_i고박기록=파일.ReadInt("m_i고박기록", 0);
			m_i멍박기록=파일.ReadInt("m_i멍박기록", 0);
			m_i피박기록=파일.ReadInt("m_i피박기록", 0);
			m_i총통기록=파일.ReadInt("m_i총통기록", 0);
			m_i나가리기록=파일.ReadInt("m_i나가리기록", 0);
			m_i배경화면=파일.ReadInt("m_i배경화면", 1);
			
			//미션정보
			m_i미션=파일.ReadInt("m_i미션", 1);

			// Keys are the prefix plus the index, for example 미션승0 through 미션승98 for the default
			// 99 slots. The save loops write the same keys.
			for (int i=0; i<m_a미션승.length; i++)
			{
				m_a미션승[i]=파일.ReadInt("미션승"+String.valueOf(i), 0);
			}
			
			for (int i=0; i<m_a미션패.length; i++)
			{
				m_a미션패[i]=파일.ReadInt("미션패"+String.valueOf(i), 0);
			}

			for (int i=0; i<m_a도전시간.length; i++)
			{
				m_a도전시간[i]=파일.ReadString("도전시간"+String.valueOf(i), "0");
			}
			
			for (int i=0; i<m_a성공시간.length; i++)
			{
				m_a성공시간[i]=파일.ReadString("성공시간"+String.valueOf(i), "0");
			}

			
    }
    
    /**
     * If no load has happened yet, it first loads the local file, which fills the fields from
     * stored values before they are written back.
     */
    public void fn_세이브파일저장()
    {

    	//이전데이터 로딩 되었는지 채크
    	if (AceHelper.m_bLoadSaveFile==false)
    		fn_세이브파일로드(null);

		TextPref_UTF8 파일=new TextPref_UTF8("set.pref");

		if (파일!=null)
		{
			// ReadyWrite starts the write pass. Every key written here must match a key read in
			// fn_데이터로드 for its value to round-trip.
			파일.ReadyWrite();

			파일.WriteString("m_sUID", AceHelper.m_sUID);
			// The save version is written as a fixed number, not the value read at load.
			파일.WriteInt("m_iSaveVer", Integer.parseInt("129"));
			
			파일.WriteBoolean("m_bMessageAlarm",  AceHelper.m_bMessageAlarm);
			파일.WriteBoolean("m_bSound",  AceHelper.m_bSound);
			파일.WriteBoolean("m_bBGM",  AceHelper.m_bBGM);
			파일.WriteBoolean("m_bVibrate",  AceHelper.m_bVibrate);
			파일.WriteBoolean("m_bReview",  AceHelper.m_bReview);
			
			파일.WriteInt("m_iGameSpeed", AceHelper.m_iGameSpeed);
			
			파일.WriteInt("m_i유저레벨", m_i유저레벨);
			파일.WriteInt("m_i현재게임선", m_i현재게임선);
			파일.WriteBoolean("m_b밀기", m_b밀기);
			파일.WriteInt("m_i밀기횟수", m_i밀기횟수);
			파일.WriteInt("m_i나가리횟수", m_i나가리횟수);
			파일.WriteInt("m_i이전승리자", m_i이전승리자);
			파일.WriteInt("m_i점당판돈", m_i점당판돈);
			파일.WriteBoolean("m_b게임진행중", m_b게임진행중);
			
			// Money values are written through toString, so they keep full precision beyond the
			// range of long.
			파일.WriteString("m_bi유저머니", m_bi유저머니.toString());
			파일.WriteString("m_bi컴머니", m_bi컴머니.toString());
			
			파일.WriteString("m_bi유저복구머니", m_bi유저복구머니.toString());
			파일.WriteString("m_bi컴복구머니", m_bi컴복구머니.toString());
			
			파일.WriteInt("m_i오늘의게임_날짜", m_i오늘의게임_날짜);
			파일.WriteInt("m_i오늘승리기록", m_i오늘승리기록);
			파일.WriteInt("m_i오늘패배기록", m_i오늘패배기록);
			파일.WriteInt("m_i게임수기록", m_i게임수기록);
			파일.WriteInt("m_i승리기록", m_i승리기록);
			파일.WriteInt("m_i패배기록", m_i패배기록);
			파일.WriteString("m_bi딴돈누적기록", m_bi딴돈누적기록.toString());
			파일.WriteString("m_bi잃은돈누적기록", m_bi잃은돈누적기록.toString());
			파일.WriteLong("m_l최고대박기록", m_l최고대박기록);
			
			파일.WriteLong("m_l최고점수", m_l최고점수);

			파일.WriteInt("m_i최다연승기록", m_i최다연승기록);
			파일.WriteInt("m_i연패기록", m_i연패기록);
			파일.WriteInt("m_i연승기록", m_i연승기록);
			파일.WriteInt("m_i컴파산기록", m_i컴파산기록);
			파일.WriteInt("m_i유저파산기록", m_i유저파산기록);
			
			파일.WriteInt("m_i고도리기록", m_i고도리기록);
			파일.WriteInt("m_i홍단기록", m_i홍단기록);
			파일.WriteInt("m_i청단기록", m_i청단기록);
			파일.WriteInt("m_i초단기록", m_i초단기록);
			파일.WriteInt("m_i쪽기록", m_i쪽기록);
			파일.WriteInt("m_i따닥기록", m_i따닥기록);
			파일.WriteInt("m_i자뻑기록", m_i자뻑기록);
			파일.WriteInt("m_i싹쓸기록", m_i싹쓸기록);
			파일.WriteInt("m_i뻑기록", m_i뻑기록);
			
			파일.WriteInt("m_i고기록", m_i고기록);
			파일.WriteInt("m_i스톱기록", m_i스톱기록);
			파일.WriteInt("m_i광박기록", m_i광박기록);
			파일.WriteInt("m_i고박기록", m_i고박기록);
			파일.WriteInt("m_i멍박기록", m_i멍박기록);
			
			파일.WriteInt("m_i피박기록", m_i피박기록);
			파일.WriteInt("m_i총통기록", m_i총통기록);
			파일.WriteInt("m_i나가리기록", m_i나가리기록);
			파일.WriteInt("m_i배경화면", m_i배경화면);

			//미션정보
			파일.WriteInt("m_i미션", m_i미션);

			for (int i=0; i<m_a미션승.length; i++)
			{
				파일.WriteInt("미션승"+String.valueOf(i), m_a미션승[i]);
			}
			
			for (int i=0; i<m_a미션패.length; i++)
			{
				파일.WriteInt("미션패"+String.valueOf(i), m_a미션패[i]);
			}
			
			for (int i=0; i<m_a도전시간.length; i++)
			{
				파일.WriteString("도전시간"+String.valueOf(i), m_a도전시간[i]);
			}
			
			for (int i=0; i<m_a성공시간.length; i++)
			{
				파일.WriteString("성공시간"+String.valueOf(i), m_a성공시간[i]);
			}
 
			// The serialized bytes are taken and passed on before CommitWrite runs.
			S.MainActivity.SavedGamesSave(파일.GetBytes());
			
			파일.CommitWrite();
		}		
    }
    
    ////////////////////////////////////////////////////////////////////////////////////////
    //Money함수
    public BigInteger fn_Get유저머니()
    {
    	// Returns a fresh BigInteger rebuilt from the decimal string, so the caller gets a value
    	// equal to the balance.
    	return new BigInteger(m_bi유저머니.toString());
    }
    
    /**
     * Adds to the user balance unless in a 호구 game. Nothing is added once the balance is at or
     * above the cap, and a sum past the cap is clamped to it: a balance 5 below the cap plus 20
     * ends exactly at the cap.
     */
    public void fn_Add유저머니(BigInteger biMoney)
    {
    	if (m_b호구게임) return;
    	
    	int ret=m_bi유저머니.compareTo(m_bi머니최대값);
		if (ret<0)
		{
			m_bi유저머니=m_bi유저머니.add(biMoney);
		
    		if (m_bi유저머니.compareTo(m_bi머니최대값)==1)
    		{
    			m_bi유저머니=new BigInteger(머니최대값);
    		}
		}	
    }
    
    /**
     * Subtracts unless in a 호구 game, and only while the balance is positive. A result below zero
     * is floored, so 300 minus 500 leaves 0, and a zero balance is left as it is.
     */
    public void fn_Del유저머니(BigInteger biMoney)
    {
    	if (m_b호구게임) return;
    	
    	int ret=m_bi유저머니.compareTo(BigInteger.ZERO);
		if (ret>0)
		{
    		m_bi유저머니=m_bi유저머니.subtract(biMoney);
    		if (m_bi유저머니.compareTo(BigInteger.ZERO)==-1)
    		{
    			m_bi유저머니=BigInteger.ZERO;
    		}
		}
    }

    /**
     * Moves the user's winnings out of the computer balance, capped at what the computer holds,
     * and returns the amount actually moved. Example: a 5000 win against a computer holding 3000
     * adds 3000, removes 3000 and returns 3000. In a 호구 game it returns the requested amount and
     * moves nothing.
     */
    public BigInteger fn_Add유저승리머니(BigInteger biMoney)
    {
    	if (m_b호구게임) return biMoney;
    	else
    	{
    		if (biMoney.compareTo(m_bi컴머니)==1)
    		{
    			biMoney=m_bi컴머니;	//컴 머니보다 크면..더해줄 수 있는 금액은 컴 머니만큼이다
    		}
    		
        	fn_Add유저머니(biMoney);
        	fn_Del컴머니(biMoney);
    	}
    	
    	return biMoney;
    }
    
    /**
     * A balance of zero or below counts as bankrupt.
     */
    public boolean fn_유저파산체크()
    {
    	if (m_bi유저머니.compareTo(BigInteger.ZERO)<=0)
    		return true;
    	else
    		return false;
    }

    public BigInteger fn_Get컴머니()
    {
    	return new BigInteger(m_bi컴머니.toString());
    }
    
    /**
     * Stores the given reference as is, without the cap check that fn_Add컴머니 applies.
     */
    public void fn_Set컴머니(BigInteger bi머니)
    {
    	m_bi컴머니=bi머니;
    }
    
    /**
     * Same capped add as fn_Add유저머니, but with no 호구 check.
     */
    public void fn_Add컴머니(BigInteger biMoney)
    {
    	int ret=m_bi컴머니.compareTo(m_bi머니최대값);
		if (ret<0)
		{
			m_bi컴머니=m_bi컴머니.add(biMoney);
		
    		if (m_bi컴머니.compareTo(m_bi머니최대값)==1)
    		{
    			m_bi컴머니=new BigInteger(머니최대값);
    		}
		}	
    }
    
    /**
     * Floored subtract like fn_Del유저머니, with no 호구 check.
     */
    public void fn_Del컴머니(BigInteger biMoney)
    {
    	int ret=m_bi컴머니.compareTo(BigInteger.ZERO);
		if (ret>0)
		{
    		m_bi컴머니=m_bi컴머니.subtract(biMoney);
    		if (m_bi컴머니.compareTo(BigInteger.ZERO)==-1)
    		{
    			m_bi컴머니=BigInteger.ZERO;
    		}
		}
    }

    /**
     * Mirror of fn_Add유저승리머니 for a computer win, capped at the user balance. It has no 호구 check of
     * its own, but fn_Del유저머니 returns early in a 호구 game, so there the computer gains while the
     * user balance stays the same.
     */
    public BigInteger fn_Add컴승리머니(BigInteger biMoney)
    {
		if (biMoney.compareTo(m_bi유저머니)==1)
		{
			biMoney=m_bi유저머니;	//유저 머니보다 크면..더해줄 수 있는 금액은 유저 머니만큼이다
		}
		
    	fn_Add컴머니(biMoney);
    	fn_Del유저머니(biMoney);
    	return biMoney;
    }
    
    public boolean fn_컴파산체크()
    {
    	if (m_bi컴머니.compareTo(BigInteger.ZERO)<=0)
    		return true;
    	else
    		return false;
    }

    /**
     * Formats an amount in Korean four-digit units, showing the leading group and, when it is
     * non-zero, the next four digits. Example: 123456789 has 9 digits and 9%4=1, so the lead is 1
     * and the next group 2345, giving 1억 2345만. 50000 gives 5 and 0, so just 5만.
     */
    public String fn_머니스트링(BigInteger biMoney)
    {
		String strBiMoney=biMoney.toString();
		int length = strBiMoney.length();

		String strMoney;
		//앞자리 단위의 자릿수
		int mod=length%4;
		int n큰단위=0;
		int n작은단위=0;
		// Applies only above four digits. mod is the size of the leading group, and 0 means a full
		// group of 4, so 12 digits split 4+4.
		if (length>4)
		{
			if (mod==0)
				mod=4;
			n큰단위=Integer.parseInt(strBiMoney.substring(0, mod));
			// The second group is parsed as an int, so its leading zeros drop: 10005 gives a lead
			// of 1 and a group of 5, shown as 1만 5.
			n작은단위=Integer.parseInt(strBiMoney.substring(mod, mod+4));
		}
		
		// Up to four digits are shown unchanged; both of these branches produce the same result.
		if (length<4)
		{
			strMoney=strBiMoney;
		}
		else if (length<5)
		{
			strMoney=strBiMoney;
		}
		else if (length<9)
		{
			if (n작은단위>0)
				strMoney=String.format("%d만 %d", n큰단위, n작은단위);
			else
				strMoney=String.format("%d만", n큰단위);
		}
		else if (length<13)
		{
			if (n작은단위>0)
				strMoney=String.format("%d억 %d만", n큰단위, n작은단위);
			else
				strMoney=String.format("%d억", n큰단위);
		}
		else if (length<17)
		{
			if (n작은단위>0)
				strMoney=String.format("%d조 %d억", n큰단위, n작은단위);
			else
				strMoney=String.format("%d조", n큰단위);
		}
		else if (length<21)
		{
			if (n작은단위>0)
				strMoney=String.format("%d경 %d조", n큰단위, n작은단위);
			else
				strMoney=String.format("%d경", n큰단위);
		}
		else if (length<25)
		{
			if (n작은단위>0)
				strMoney=String.format("%d해 %d경", n큰단위, n작은단위);
			else
				strMoney=String.format("%d해", n큰단위);
		}
		else
		{
			// Any amount with 25 or more digits shows the fixed text 9999해 9999경 instead of its
			// value.
			strMoney=String.format("%d해 %d경", 9999, 9999);
		}
		
		return strMoney;
    }

    public String fn_유저머니스트링()
    {
    	return fn_머니스트링(m_bi유저머니);
    }

    public String fn_컴머니스트링()
    {
    	return fn_머니스트링(m_bi컴머니);
    }
    
    /**
     * The int stake is widened to BigInteger so it can use the same formatter.
     */
    public String fn_판돈스트링()
    {
    	return fn_머니스트링(BigInteger.valueOf(m_i점당판돈));
    }

    public String fn_유저복구머니스트링()
    {
    	return fn_머니스트링(m_bi유저복구머니);
    }
    
    /**
     * Fills the three result fields for the current winner. Points are the winner's score times
     * its scale, and money is the stake per point times those points, or the loser's whole balance
     * in all-in mode. Example: score 5, scale 2 and stake 100 give 10 points and 1000 money.
     */
    public void fn_게임결과계산()
    {
    	long l배수=0;

    	if (m_i현재승리자==1)
		{
    		if (m_b총통)
    		{
    			m_유저게임매니저.m_iScore=7;
     		}
    		
    		// Checked after 총통, so with both flags set the 쓰리뻑 score wins; 21 applies only when
    		// the turn count is exactly 3.
    		if (m_b쓰리뻑)
    		{
    			//쓰리뻑 하고 3을 먹으면 21점
				if (m_유저게임매니저.m_iTurnCount==3)
				{
	    			m_유저게임매니저.m_iScore=21;
				}
				else
				{
					//그냥 쓰리뻑 하면 7점
	    			m_유저게임매니저.m_iScore=7;
				}
    		}

			l배수=m_유저게임매니저.m_lScale;

    		m_bi게임결과배수=BigInteger.valueOf(l배수);
			m_bi게임결과점수=BigInteger.valueOf(m_유저게임매니저.m_iScore);
			// Only user wins feed m_l최고점수, compared through longValue.
			m_bi게임결과점수=m_bi게임결과점수.multiply(m_bi게임결과배수);

    		//최고점수기록
			if (m_bi게임결과점수.longValue()>m_l최고점수)
				m_l최고점수=m_bi게임결과점수.longValue();
			
			// All-in sets the prize to a copy of the computer's whole balance, ignoring points.
			if (m_b올인모드)
			{
				m_bi게임결과획득머니=fn_Get컴머니();
			}
			else
			{
				m_bi게임결과획득머니=BigInteger.valueOf(m_i점당판돈);
				m_bi게임결과획득머니=m_bi게임결과획득머니.multiply(m_bi게임결과점수);
			}
		}
    	else if (m_i현재승리자==0)
		{
    		if (m_b총통)
    		{
    			m_컴게임매니저.m_iScore=7;
    		}
    		
    		if (m_b쓰리뻑)
    		{
    			//쓰리뻑 하고 3을 먹으면 21점
				if (m_컴게임매니저.m_iTurnCount==3)
				{
	    			m_컴게임매니저.m_iScore=21;
				}
				else
				{
					//그냥 쓰리뻑 하면 7점
	    			m_컴게임매니저.m_iScore=7;
				}
    		}

			l배수=m_컴게임매니저.m_lScale;
			
			m_bi게임결과배수=BigInteger.valueOf(l배수);
			m_bi게임결과점수=BigInteger.valueOf(m_컴게임매니저.m_iScore);
			m_bi게임결과점수=m_bi게임결과점수.multiply(m_bi게임결과배수);
			
			if (m_b올인모드)
			{
	    		m_bi게임결과획득머니=fn_Get유저머니();
			}
			else
			{
				m_bi게임결과획득머니=BigInteger.valueOf(m_i점당판돈);
				m_bi게임결과획득머니=m_bi게임결과획득머니.multiply(m_bi게임결과점수);
			}
		}
		else
		{
			// Any other winner code, such as 9, gives scale 1 with zero points and zero money.
			m_bi게임결과배수=BigInteger.ONE;
			m_bi게임결과점수=BigInteger.ZERO;
			m_bi게임결과획득머니=BigInteger.ZERO;
		}
    }
    
    /**
     * Copies both balances into the restore slots; fn_복구머니지급 later sets them back to exactly these
     * values.
     */
    public void fn_복구머니기록()
    {
		m_bi유저복구머니=new BigInteger(m_bi유저머니.toString());
    	m_bi컴복구머니=new BigInteger(m_bi컴머니.toString());
    }
    
    public void fn_복구머니지급()
    {
		m_bi유저머니=new BigInteger(m_bi유저복구머니.toString());
    	m_bi컴머니=new BigInteger(m_bi컴복구머니.toString());
    }
    
    /**
     * Same 게임선 hand-over as fn_게임결과기록, but it records no statistics and runs even in a 호구 game.
     */
    public void fn_밀기게임결과기록()
    {
    	//승리자 게임선 교체및 보관처리
		if (S.G.m_i현재승리자!=9)
			S.G.m_i현재게임선=S.G.m_i현재승리자;
		
       	S.G.m_i이전승리자=S.G.m_i현재승리자;
    }
    
    /**
     * Updates the records after a round. In a 호구 game the whole method is skipped, including the
     * 게임선 and previous-winner updates.
     */
    public void fn_게임결과기록()
    {
    	if (m_b호구게임) return;
    	
    	//승리자 게임선 교체및 보관처리
		if (m_i현재승리자!=9)
			m_i현재게임선=m_i현재승리자;
		
    	//오늘날짜체크
		fn_오늘의게임수_체크();

		// The date check runs first, so a new day resets today's counts before this game is added
		// to them.
		m_i게임수기록++;
		
    	//유저승리기록
    	if (m_i현재승리자==1)
		{
			// A win extends the streak, clears the losing streak and raises the best streak when
			// it is exceeded: a streak of 4 with a best of 4 becomes 5 and 5.
			m_i승리기록++;
			m_i오늘승리기록++;
			m_i연승기록++;
			m_i연패기록=0;
			
			if (m_i연승기록>m_i최다연승기록)
				m_i최다연승기록=m_i연승기록;
		}
    	else if (m_i현재승리자==0)
		{
			//컴 승리기록
			m_i패배기록++;
			m_i오늘패배기록++;
			m_i연패기록++;
			m_i연승기록=0;

    		// The 박 flags are read from the computer's manager, so they are counted only on
    		// computer wins.
    		if (m_컴게임매니저.m_bGwangBak==true)
    			m_i광박기록++;
    		
    		if (m_컴게임매니저.m_bGoBak==true)
    			m_i고박기록++;
    		
    		if (m_컴게임매니저.m_bMguri==true)
    			m_i멍박기록++;
    		
    		if (m_컴게임매니저.m_bPeeBak==true)
    			m_i피박기록++;
		}

    	//이전승리자
    	m_i이전승리자=m_i현재승리자;
    }
    
    //////////////////////////////////////////////////////////////////////
    public boolean fn_밀기템보유() { return (m_i밀기템개수>0) ? true : false; }
    
    /**
     * Every item group follows one pattern. 보유 is true when the count is above zero, 추가 adds num
     * without bounds, and 사용 takes one only when the count is positive, so using an item with none
     * left changes nothing.
     */
    public int fn_밀기템개수() { return m_i밀기템개수; }
    
    public void fn_밀기템추가(int num)
    {
    	m_i밀기템개수+=num;
    }
    
    public void fn_밀기템사용()
    {
    	if (m_i밀기템개수>0) m_i밀기템개수--;
    }

    /////////////////////////////////////////////////////////////////////
    public boolean fn_보너스피템보유() { return (m_i보너스피템개수>0) ? true : false; }
    
    public int fn_보너스피템개수() { return m_i보너스피템개수; }
    
    public void fn_보너스피템추가(int num)
    {
    	m_i보너스피템개수+=num;
    }
    
    public void fn_보너스피템사용()
    {
    	if (m_i보너스피템개수>0) m_i보너스피템개수--;
    }
    
    ////////////////////////////////////////////////////////////////////////
    public boolean fn_홍단템보유() { return (m_i홍단템개수>0) ? true : false; }
    
    public int fn_홍단템개수() { return m_i홍단템개수; }
    
    public void fn_홍단템추가(int num)
    {
    	m_i홍단템개수+=num;
    }
    
    public void fn_홍단템사용()
    {
    	if (m_i홍단템개수>0) m_i홍단템개수--;
    }
    
    ////////////////////////////////////////////////////////////////////////
    public boolean fn_청단템보유() { return (m_i청단템개수>0) ? true : false; }
    
    public int fn_청단템개수() { return m_i청단템개수; }
    
    public void fn_청단템추가(int num)
    {
    	m_i청단템개수+=num;
    }
    
    public void fn_청단템사용()
    {
    	if (m_i청단템개수>0) m_i청단템개수--;
    }
    
    ///////////////////////////////////////////////////////////////////////
    public boolean fn_초단템보유() { return (m_i초단템개수>0) ? true : false; }

    /**
     * This count getter has a Get prefix, unlike the other count getters.
     */
    public int fn_Get초단템개수() { return m_i초단템개수; }
    
    public void fn_초단템추가(int num)
    {
    	m_i초단템개수+=num;
    }
    
    public void fn_초단템사용()
    {
    	if (m_i초단템개수>0) m_i초단템개수--;
    }
    
    /////////////////////////////////////////////////////////////////////

    public boolean fn_고도리템보유() { return (m_i고도리템개수>0) ? true : false; }
    
    public int fn_고도리템개수() { return m_i고도리템개수; }
    
    public void fn_고도리템추가(int num)
    {
    	m_i고도리템개수+=num;
    }
    
    public void fn_고도리템사용()
    {
    	if (m_i고도리템개수>0) m_i고도리템개수--;
    }
    
    ///////////////////////////////////////////////////////////////////
    public boolean fn_연승템보유() { return (m_i연승템개수>0) ? true : false; }

    public int fn_연승템개수() { return m_i연승템개수; }
    
    public void fn_연승템추가(int num)
    {
    	m_i연승템개수+=num;
    }
    
    public void fn_연승템사용()
    {
    	if (m_i연승템개수>0) m_i연승템개수--;
    }
    
    ///////////////////////////////////////////////////////////////////
    public boolean fn_올인템보유() { return (m_i올인템개수>0) ? true : false; }

    public int fn_올인템개수() { return m_i올인템개수; }
    
    public void fn_올인템추가(int num)
    {
    	m_i올인템개수+=num;
    }
    
    public void fn_올인템사용()
    {
    	if (m_i올인템개수>0) m_i올인템개수--;
    }
    
    ////////////////////////////////////////////////////////////////////
    public boolean fn_피뺏기템보유() { return (m_i피뺏기템개수>0) ? true : false; }

    public int fn_피뺏기템개수() { return m_i피뺏기템개수; }
    
    public void fn_피뺏기템추가(int num)
    {
    	m_i피뺏기템개수+=num;
    }
    
    public void fn_피뺏기템사용()
    {
    	if (m_i피뺏기템개수>0) m_i피뺏기템개수--;
    }
    
    ////////////////////////////////////////////////////////////////////
    public boolean fn_열띠뺏기템보유() { return (m_i열띠뺏기템개수>0) ? true : false; }

    public int fn_열띠뺏기템개수() { return m_i열띠뺏기템개수; }
    
    public void fn_열띠뺏기템추가(int num)
    {
    	m_i열띠뺏기템개수+=num;
    }
    
    public void fn_열띠뺏기템사용()
    {
    	if (m_i열띠뺏기템개수>0) m_i열띠뺏기템개수--;
    }

    ////////////////////////////////////////////////////////////////////
    public boolean fn_광뺏기템보유() { return (m_i광뺏기템개수>0) ? true : false; }

    public int fn_광뺏기템개수() { return m_i광뺏기템개수; }
    
    public void fn_광뺏기템추가(int num)
    {
    	m_i광뺏기템개수+=num;
    }
    
    public void fn_광뺏기템사용()
    {
    	if (m_i광뺏기템개수>0) m_i광뺏기템개수--;
    }

    ////////////////////////////////////////////////////////////////////
    public boolean fn_몽땅뺏기템보유() { return (m_i몽땅뺏기템개수>0) ? true : false; }

    public int fn_몽땅뺏기템개수() { return m_i몽땅뺏기템개수; }
    
    public void fn_몽땅뺏기템추가(int num)
    {
    	m_i몽땅뺏기템개수+=num;
    }
    
    public void fn_몽땅뺏기템사용()
    {
    	if (m_i몽땅뺏기템개수>0) m_i몽땅뺏기템개수--;
    }
    
    ////////////////////////////////////////////////////////////////////
    public boolean fn_연속기술템보유() { return (m_i연속기술템개수>0) ? true : false; }

    public int fn_연속기술템개수() { return m_i연속기술템개수; }
    
    public void fn_연속기술템추가(int num)
    {
    	m_i연속기술템개수+=num;
    }
    
    public void fn_연속기술템사용()
    {
    	if (m_i연속기술템개수>0) m_i연속기술템개수--;
    }
    
    ////////////////////////////////////////////////////////////////////
    public boolean fn_피보호템보유() { return (m_i피보호템개수>0) ? true : false; }

    public int fn_피보호템개수() { return m_i피보호템개수; }
    
    public void fn_피보호템추가(int num)
    {
    	m_i피보호템개수+=num;
    }
    
    public void fn_피보호템사용()
    {
    	if (m_i피보호템개수>0) m_i피보호템개수--;
    }
    
    //////////////////////////////////////////////////////////////////////////////////////////// 
    //아이템강화
    public int fn_홍단템레벨() { return m_i홍단템레벨; }
    public int fn_청단템레벨() { return m_i청단템레벨; }
    public int fn_초단템레벨() { return m_i초단템레벨; }
    public int fn_고도리템레벨() { return m_i고도리템레벨; }
    public int fn_연승템레벨() { return m_i연승템레벨; }
    public int fn_밀기템레벨() { return m_i밀기템레벨; }
    
    //기타 함수
    public void fn_유저패보기세팅(boolean b)
    {
    	// The mini view mode is always the opposite of the list view flag. ViewChange on the user
    	// closed slot is called only after both flags are set.
    	m_b패리스트보기=b;
    	m_b유저패미니뷰모드=m_b패리스트보기 ? false : true;

    	m_카드매니저.m_UserClosedSlot.ViewChange();
    }
    
    public void fn_컴패보기세팅(boolean b)
    {
    	// Hiding is the inverse of the argument, so true shows the computer's cards.
    	m_b컴패숨기기=!b;

    	m_카드매니저.m_ComClosedSlot.ViewChange();
    }

    /**
     * Resets the user balance by level band: below 10 gives 1000, 10-18 gives 10000, 19-27 gives
     * 100000, 28-36 gives 1000000, and 37 or above gives 10000000.
     */
    public void fn_유저머니초기화()
    {
    	if (m_i유저레벨<10)
    		m_bi유저머니=new BigInteger("1000");
    	else if (m_i유저레벨<19)
    		m_bi유저머니=new BigInteger("10000");
    	else if (m_i유저레벨<28)
    		m_bi유저머니=new BigInteger("100000");
    	else if (m_i유저레벨<37)
    		m_bi유저머니=new BigInteger("1000000");
    	else
    		m_bi유저머니=new BigInteger("10000000");
    }
    
    /**
     * Uses the same level bands but only returns the formatted amount and changes no balance. For
     * example, level 20 gives 100000, shown as 10만.
     */
    public String fn_개평머니()
    {
    	BigInteger 개평머니;
    	
    	if (m_i유저레벨<10)
    		개평머니=new BigInteger("1000");
    	else if (m_i유저레벨<19)
    		개평머니=new BigInteger("10000");
    	else if (m_i유저레벨<28)
    		개평머니=new BigInteger("100000");
    	else if (m_i유저레벨<37)
    		개평머니=new BigInteger("1000000");
    	else
    		개평머니=new BigInteger("10000000");

    	return fn_머니스트링(개평머니);
    }

    /**
     * Sets computer money to a base chosen by level band and random pick, times the stake per
     * point. Example: level 12 with pick 3 gives a base of 500 and a stake of (12-9)*100=300, so
     * 150000.
     */
    public void fn_컴머니초기화()
    {
    	int rnd=S.U.GetRandom(1, 4);

    	long money=0;
    	
    	if (m_i유저레벨<19)
    	{
        	// A pick outside 1-4 matches no case and leaves the base at 0.
        	switch (rnd)
        	{
        		case 1: money=200; break;
        		case 2: money=300; break;
        		case 3: money=500; break;
        		case 4: money=1000; break;
        	}
    	}
    	else if (m_i유저레벨<37)
    	{
        	switch (rnd)
        	{
        		case 1: money=2000; break;
        		case 2: money=3000; break;
        		case 3: money=5000; break;
        		case 4: money=10000; break;
        	}
    	}
    	else
    	{
        	switch (rnd)
        	{
        		case 1: money=20000; break;
        		case 2: money=30000; break;
        		case 3: money=50000; break;
        		case 4: money=100000; break;
        	}
    	}

    	m_bi컴머니=BigInteger.valueOf(money);
    	// A zero stake, as at level 0 or in a 호구 game, leaves the computer with 0 money.
    	m_bi컴머니=m_bi컴머니.multiply(BigInteger.valueOf(m_i점당판돈));
    }
    
    public void fn_컴AI난이도세팅()
	{
		// Reset before the 호구 return, so a 호구 game always gets difficulty 0.
		m_i컴AI난이도=0;

		if (m_b호구게임) return;
		
    	int rnd=S.U.GetRandom(0, 100);

		// Below level 10 the difficulty stays 0. Higher bands raise it when the draw falls under
		// their thresholds: at levels 28-36, a draw under 10 gives 2, 10 to 29 gives 1, and
		// anything else gives 0.
		if (m_i유저레벨<10)
		{
			//일반모드
		}
		else if (m_i유저레벨<19)
		{
			if (rnd<10)
			{
				m_i컴AI난이도=1;
			}
		}
		else if (m_i유저레벨<28)
		{
			if (rnd<20)
			{
				m_i컴AI난이도=1;
			}
		}
		else if (m_i유저레벨<37)
		{
			if (rnd<10)
			{
				m_i컴AI난이도=2;
				
			}
			else if (rnd<30)
			{
				m_i컴AI난이도=1;
			}
		}
		else
		{
			if (rnd<10)
			{
				m_i컴AI난이도=2;
			}
			else if (rnd<40)
			{
				m_i컴AI난이도=1;
			}
		}
	}

    /**
     * Sets the stake per point by level band, stepping within each band. Level 5 gives 50, 15
     * gives 600 and 46 gives 1000000, and 47 or above stays at 1000000. Level 0 gives 0, the same
     * as a 호구 game.
     */
    public void fn_점당판돈세팅()
    {
    	if (m_b호구게임)
    	{
    		//호구게임
    		m_i점당판돈=0;
    	}
    	else
    	{
			if (m_i유저레벨<10)
			{
				//00-09까지
				m_i점당판돈=m_i유저레벨*10;
			}
			else if (m_i유저레벨<19)
			{
				//10-18까지
				m_i점당판돈=(m_i유저레벨-9)*100;
			}
			else if (m_i유저레벨<28)
			{
				//19-27까지
				m_i점당판돈=(m_i유저레벨-18)*1000;
			}
			else if (m_i유저레벨<37)
			{
				//28-36까지
				m_i점당판돈=(m_i유저레벨-27)*10000;
			}
			else  if (m_i유저레벨<47)
			{
				//37-46까지
				m_i점당판돈=(m_i유저레벨-36)*100000;
			}
			else
			{
				m_i점당판돈=1000000;
			}
    	}
    }

    /**
     * The order matters. The level rises first, then the stake is recalculated from it, and only
     * then is computer money set, because that multiplies by the new stake.
     */
    public void fn_유저레벨업()
    {
    	m_i유저레벨++;

    	fn_점당판돈세팅();
    	fn_컴머니초기화();
    }
    
    public void fn_오늘의게임수_체크()
    {
    	// Only the day of the month is compared: stored 4 with today 5 resets both daily counts,
    	// while stored 5 with today 5 keeps them.
    	int day=Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    	if (m_i오늘의게임_날짜!=day)
    	{
        	m_i오늘의게임_날짜=day;
        	m_i오늘승리기록=0;
           	m_i오늘패배기록=0;
    	}
    }
    
	/**
	 * Adds to the lifetime won total with the same cap as the balances. It is skipped in a 호구 game
	 * and once the total reaches the cap.
	 */
	public void fn_딴돈기록(BigInteger biMoney)
	{
    	if (m_b호구게임) return;
    	
    	int ret=m_bi딴돈누적기록.compareTo(m_bi머니최대값);
		if (ret<0)
		{
			m_bi딴돈누적기록=m_bi딴돈누적기록.add(biMoney);
		
    		if (m_bi딴돈누적기록.compareTo(m_bi머니최대값)==1)
    		{
    			m_bi딴돈누적기록=new BigInteger(머니최대값);
    		}
		}	
	}

	/**
	 * Lost-money counterpart of fn_딴돈기록, with the same cap and 호구 rule.
	 */
	public void fn_잃은돈기록(BigInteger biMoney)
	{
    	if (m_b호구게임) return;
    	
    	int ret=m_bi잃은돈누적기록.compareTo(m_bi머니최대값);
		if (ret<0)
		{
			m_bi잃은돈누적기록=m_bi잃은돈누적기록.add(biMoney);
		
    		if (m_bi잃은돈누적기록.compareTo(m_bi머니최대값)==1)
    		{
    			m_bi잃은돈누적기록=new BigInteger(머니최대값);
    		}
		}	
	}
	
	/**
	 * Picks the background file from the mission number %4 while the mission is within 최대미션, and
	 * from the level %4 otherwise. For example, mission 6 gives badak/game_bg2.jpg.
	 */
	public CCSprite fn_배경이미지()
	{
		int 번호;
		
		if (S.G.m_i미션<=최대미션)
		{
			번호=m_i미션%4;
		}
		else
		{
			번호=m_i유저레벨%4;			
		}
		
		return CCSprite.sprite(String.format("badak/game_bg%d.jpg", 번호));
	}

	/**
	 * Same selection as fn_배경이미지 for a given mission, but returns only the number. For example, 미션
	 * 100 with level 13 gives 1.
	 */
	public int fn_배경이미지번호(int 미션)
	{
		int 번호;
		
		if (미션<=최대미션)
		{
			번호=미션%4;
		}
		else
		{
			번호=m_i유저레벨%4;
		}
		
		return 번호;
	}
	
	/**
	 * True only for the mission numbers listed in the cases. Any other value, including values
	 * beyond 최대미션, gives false.
	 */
	public boolean fn_미션이미지(int 미션)
	{
		boolean 이미지=false;
		
		switch (미션)
		{
			case 2: 이미지=true; break;
			case 3: 이미지=true; break;
			case 5: 이미지=true; break;
			case 6: 이미지=true; break;
			case 7: 이미지=true; break;
			case 9: 이미지=true; break;
			case 10: 이미지=true; break;
			case 11: 이미지=true; break;
			case 15: 이미지=true; break;
			case 17: 이미지=true; break;
			case 19: 이미지=true; break;
			case 20: 이미지=true; break;
			case 25: 이미지=true; break;
			case 26: 이미지=true; break;
			case 28: 이미지=true; break;
			case 29: 이미지=true; break;
			case 30: 이미지=true; break;
			case 33: 이미지=true; break;
			case 35: 이미지=true; break;
			case 36: 이미지=true; break;
			case 37: 이미지=true; break;
			case 42: 이미지=true; break;
			case 43: 이미지=true; break;
			case 47: 이미지=true; break;
			case 48: 이미지=true; break;
			case 49: 이미지=true; break;
			case 50: 이미지=true; break;
			case 54: 이미지=true; break;
			case 56: 이미지=true; break;
			case 58: 이미지=true; break;
			case 60: 이미지=true; break;
			case 64: 이미지=true; break;
			case 66: 이미지=true; break;
			case 68: 이미지=true; break;
			case 70: 이미지=true; break;
			case 77: 이미지=true; break;
			case 80: 이미지=true; break;
			case 81: 이미지=true; break;
			case 85: 이미지=true; break;
			case 87: 이미지=true; break;
			case 91: 이미지=true; break;
			case 92: 이미지=true; break;
			case 95: 이미지=true; break;
			case 96: 이미지=true; break;
			default: break;
		}
		
		return 이미지;
	}
}
