/*
 * Snapshots the running game held under S.G into this one serializable object, and writes it to or
 * reads it from the app-private file turnsave.dat. Saving takes two steps. DataSave copies flags,
 * both GameManager records, every card slot as card numbers and, when S.G.m_b미션사용 is set, the
 * mission arrays; FileSave then serializes the shared instance. Restoring runs the other way:
 * FileLoad replaces the shared instance from the file, and DataLoad writes its fields back into
 * S.G, turning card numbers into Card objects through GetCard. GetInstance, Init, FileSave and
 * FileLoad all work on the single static m_instance.
 */
package com.lanralor.Assist;

import android.app.Activity;

import com.lanralor.Game.Card;
import com.lanralor.Game.GameManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every instance field goes into the serialized file, including both GameData records, the slot
 * lists and the mission arrays. The static m_instance does not, because Java serialization skips
 * static fields.
 */
public final class Save implements Serializable
{
	/**
	 * Shared instance used by every static method. FileLoad can swap it for a freshly read object,
	 * so a reference fetched before FileLoad may no longer be the live one; fetch through
	 * GetInstance afterwards.
	 */
	private static Save m_instance = null;
	
	/**
	 * Set true by DataSave and back to false by Init, so it tells whether this instance has
	 * captured a game since the last Init.
	 */
	public boolean m_bDataSave;
	/**
	 * Holds the turnswitch argument of the last DataSave; Init clears it.
	 */
	public boolean m_bTurnSwitch;
	
	/**
	 * Per-player copies of GameManager state, filled from S.G.m_컴게임매니저 and S.G.m_유저게임매니저
	 * respectively.
	 */
	public GameData m_ComGameManager = new GameData();
	public GameData m_UserGameManager = new GameData();
	
	/**
	 * Card numbers for opened-pile slot indexes 0 to 11, one list per index. Plain Integer numbers
	 * are stored instead of Card objects, and GetCard resolves them back on load.
	 */
	public ArrayList<Integer> m_BadakOpenedSlot01 = new ArrayList<Integer>();
	public ArrayList<Integer> m_BadakOpenedSlot02 = new ArrayList<Integer>();
	public ArrayList<Integer> m_BadakOpenedSlot03 = new ArrayList<Integer>();
	public ArrayList<Integer> m_BadakOpenedSlot04 = new ArrayList<Integer>();
	public ArrayList<Integer> m_BadakOpenedSlot05 = new ArrayList<Integer>();
	public ArrayList<Integer> m_BadakOpenedSlot06 = new ArrayList<Integer>();
	public ArrayList<Integer> m_BadakOpenedSlot07 = new ArrayList<Integer>();
	public ArrayList<Integer> m_BadakOpenedSlot08 = new ArrayList<Integer>();
	public ArrayList<Integer> m_BadakOpenedSlot09 = new ArrayList<Integer>();
	public ArrayList<Integer> m_BadakOpenedSlot10 = new ArrayList<Integer>();
	public ArrayList<Integer> m_BadakOpenedSlot11 = new ArrayList<Integer>();
	public ArrayList<Integer> m_BadakOpenedSlot12 = new ArrayList<Integer>();
	
	/**
	 * Card numbers for the remaining piles. Each opened-slot list holds one player's four card
	 * groups flattened into a single list.
	 */
	public ArrayList<Integer> m_BadakClosedSlot = new ArrayList<Integer>();
	public ArrayList<Integer> m_ComOpenedSlot = new ArrayList<Integer>();
	public ArrayList<Integer> m_ComClosedSlot = new ArrayList<Integer>();
	public ArrayList<Integer> m_UserOpenedSlot = new ArrayList<Integer>();
	public ArrayList<Integer> m_UserClosedSlot = new ArrayList<Integer>();
	
	/**
	 * Scalar state copied one to one from S.G by G_Save and back by G_Load.
	 */
	public int m_iStarter;
	public int m_iTurn;
	public int m_iWinUser;
	public int m_iPrevWinUser;
	public boolean m_bHoguGame;
	public boolean m_bChongTong;
	public boolean m_bThreeBBuk;
	public boolean m_bMilgi;
	public int m_iNagari;
	public int m_iMilgi;
	public int m_iChongTongCardID; 
	public int m_iPanMoney;
	public boolean m_bItemHongDan;
	public boolean m_bItemChungDan;
	public boolean m_bItemChoDan;
	public boolean m_bItemGodori;
	public boolean m_bItemContinueWin;
	public int m_iContinueWin;
	public int m_iSkillUse;
	public int m_iItemSelect;
	public int m_iPeeProtect;
	
	/**
	 * Field-for-field mirror of the GameManager values persisted per player. As a non-static inner
	 * class, each instance holds a reference to its enclosing Save, so it serializes only because
	 * Save is Serializable too. A field added to GameManager is saved only if it is also added
	 * here and to both GameManagerData_Save and GameManagerData_Load.
	 */
	public class GameData implements Serializable
	{
		public int m_iUserType;
		public int m_iSlotID1;
		public int m_iSlotID2;
		public int m_iTurnCount;
		public int m_iBBuk;
		public int m_iShake;
		public int m_iBomb;
		public int m_iGo;
		public int m_iScore;
		public int m_iGoalScore;
		public int m_iReceivePee;
		public int m_iGetCardNum;
		public boolean m_b2Gwang;
		public boolean m_b3Gwang;
		public boolean m_b4Gwang;
		public boolean m_b5Gwang;
		public boolean m_bGodori;
		public boolean m_bHongDan;
		public boolean m_bChungDan;
		public boolean m_bChoDan;
		public boolean m_bMainMission;
		public boolean m_bSubMission;
		public boolean m_bGodoriBisang;
		public boolean m_bHongDanBisang;
		public boolean m_bChungDanBisang;
		public boolean m_bChoDanBisang;
		public boolean m_bMguri;
		public boolean m_bGoBak;
		public boolean m_bGwangBak;
		public boolean m_bPeeBak;
		public boolean m_bChongTongPass;
		/**
		 * The only long in this record; the copy methods assign it directly, so its type must stay
		 * compatible with GameManager's m_lScale.
		 */
		public long m_lScale;
		public int m_iScaleNagari;
		public int m_iScaleMilgi;
		public int m_iScaleShake;
		public int m_iScaleBomb;
		public int m_iScaleMguri;
		public int m_iScaleGo;
		public int m_iScaleMainMission;
		public int m_iScaleSubMission;
		public int m_iScaleGwangBak;
		public int m_iScalePeeBak;
		public int m_iScaleGoBak;
		public int m_iScaleHongDan;
		public int m_iScaleChungDan;
		public int m_iScaleChoDan;
		public int m_iScaleGodori;
		public int m_iScaleContinueWin;
	};
	
	/**
	 * Mission arrays are sized 4 and the scales start at 1. DataSave leaves these untouched when
	 * S.G.m_b미션사용 is false, so such a save keeps the values from an earlier capture or these
	 * defaults.
	 */
	public int m_iUserLevel;
	public int m_iComSkill;
	public int[] m_aMainMission = new int[4];
	public int m_iMainMissionCount;
	public int m_iMainMissionScale = 1;
	public int[] m_aSubMission = new int[4];
	public int m_iSubMissionCount;
	public int m_iSubMissionScale = 1;
	public boolean m_bTouchEnable;
	public boolean m_bVisibleUserCard;
	public boolean m_bMiniViewMode;
	public boolean m_bComViewHide;
	public boolean m_bComItemUse;
	
	/**
	 * Creates the shared instance on first use; otherwise returns whatever Init or FileLoad last
	 * left in m_instance.
	 */
	public static Save GetInstance()
	{
		if(m_instance == null)
			m_instance = new Save();
		
		return m_instance;
	}
	
	/**
	 * Either creates a fresh instance, whose flags already default to false, or clears just the
	 * two flags on the existing one. Slot lists, GameData and mission values stay as they are
	 * until the next DataSave overwrites them.
	 */
	public static void Init()
	{
		if(m_instance == null)
			m_instance = new Save();
		else
		{
			m_instance.m_bDataSave = false;
			m_instance.m_bTurnSwitch = false;
		}
	}
	
	/**
	 * Writes the shared instance exactly as it stands, so DataSave must run first for the file to
	 * hold the current game. Does nothing when no instance exists yet.
	 */
	public static void FileSave()
	{
		if(m_instance != null)
		{
			try
			{
				// FileLoad reads this same name, so the two must change together.
				final String filename = "turnsave.dat";

				// MODE_PRIVATE replaces any earlier file of this name, so only the latest snapshot
				// is kept.
				FileOutputStream fos = S.MainActivity.openFileOutput(filename, Activity.MODE_PRIVATE);
				BufferedOutputStream bos = new BufferedOutputStream(fos);
				ObjectOutputStream out = new ObjectOutputStream(bos);

				// Serializes the whole object graph: both GameData objects, all card-number lists
				// and the mission arrays.
				out.writeObject(m_instance);
				out.flush();
				out.close();
			}
			catch(final Exception e)
			{
				// Any failure, from opening the file to writing the graph, is printed and
				// swallowed, and callers get no signal that nothing was saved.
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Only restores this object. DataLoad must be called afterwards on the new GetInstance()
	 * result to push the values back into S.G.
	 */
	public static void FileLoad()
	{
		try (FileInputStream fis = S.MainActivity.openFileInput("turnsave.dat"))
		{
			BufferedInputStream bis = new BufferedInputStream(fis);			
			ObjectInputStream in = new ObjectInputStream(bis);

			// Adding, removing or retyping fields of Save or GameData changes the default
			// serialized form, so a file written before such a change can fail here and take the
			// catch path.
			m_instance = (Save)in.readObject();

			in.close();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			// On any failure, including a missing file, m_instance keeps its previous value and
			// S.G.m_b게임진행중 is set to false.
			S.G.m_b게임진행중 = false;
		}
	}
	
	/**
	 * The *_Save slot methods only append, so clearing every card-number list first makes a
	 * repeated DataSave on the same instance replace the previous snapshot instead of adding to
	 * it.
	 */
	private void SlotInit()
	{
		m_BadakOpenedSlot01.clear();
		m_BadakOpenedSlot02.clear();
		m_BadakOpenedSlot03.clear();
		m_BadakOpenedSlot04.clear();
		m_BadakOpenedSlot05.clear();
		m_BadakOpenedSlot06.clear();
		m_BadakOpenedSlot07.clear();
		m_BadakOpenedSlot08.clear();
		m_BadakOpenedSlot09.clear();
		m_BadakOpenedSlot10.clear();
		m_BadakOpenedSlot11.clear();
		m_BadakOpenedSlot12.clear();
		m_BadakClosedSlot.clear();
		m_ComOpenedSlot.clear();
		m_ComClosedSlot.clear();
		m_UserOpenedSlot.clear();
		m_UserClosedSlot.clear();
	}
	
	/**
	 * Captures the whole game into this object; the turnswitch value is stored as is and only read
	 * back by whoever checks m_bTurnSwitch.
	 */
	public void DataSave(boolean turnswitch)
	{		
		m_bDataSave = true;
		m_bTurnSwitch = turnswitch;
		
		// Must precede the slot saves below, since they append to these lists.
		SlotInit();
		
		G_Save();
		ComGameManager_Save();
		UserGameManager_Save();
		
		BadakOpenedSlot_Save();
		BadakClosedSlot_Save();
		ComOpenedSlot_Save();
		ComClosedSlot_Save();
		UserOpenedSlot_Save();
		UserClosedSlot_Save();
		
		// Mission values are captured only while missions are in use; otherwise the previous
		// mission fields stay in the object.
		if(S.G.m_b미션사용)
			MissionManager_Save();
	}
	
	/**
	 * Restores in the same order DataSave captured. Cards are only added to S.G's slots here and
	 * none are removed, so any cards already in those slots stay beside the restored ones. GetCard
	 * also reads the closed pile's m_CardLoadList and m_CardItemList, which must already hold the
	 * cards the saved numbers refer to.
	 */
	public void DataLoad()
	{
		G_Load();
		ComGameManager_Load();
		UserGameManager_Load();
		
		BadakOpenedSlot_Load();
		BadakClosedSlot_Load();
		ComOpenedSlot_Load();
		ComClosedSlot_Load();
		UserOpenedSlot_Load();
		UserClosedSlot_Load();
		
		// Depends on the current S.G.m_b미션사용, not on its value at save time. If the flag changed
		// in between, default or stale mission values are written into the mission manager.
		if(S.G.m_b미션사용)
			MissionManager_Load();
	}
	
	/**
	 * Copies S.G scalars into this object. G_Load assigns the same pairs in reverse, so a field
	 * added to one must be added to the other.
	 */
	private void G_Save()
	{
		m_bTouchEnable = S.G.m_b터치입력가능;
		m_bVisibleUserCard = S.G.m_b패리스트보기;
		m_bMiniViewMode = S.G.m_b유저패미니뷰모드;
		m_bComViewHide = S.G.m_b컴패숨기기;
		m_bComItemUse = S.G.m_b컴아이템사용;
		m_iUserLevel = S.G.m_i유저레벨;
		m_iComSkill = S.G.m_i컴AI난이도;
		m_iStarter = S.G.m_i현재게임선;
		m_iTurn = S.G.m_i현재턴유저;
		m_iWinUser = S.G.m_i현재승리자;
		m_iPrevWinUser = S.G.m_i이전승리자;
		m_bHoguGame = S.G.m_b호구게임;
		m_bChongTong = S.G.m_b총통;
		m_bThreeBBuk = S.G.m_b쓰리뻑;
		m_bMilgi = S.G.m_b밀기;
		m_iMilgi = S.G.m_i밀기횟수;
		m_iNagari = S.G.m_i나가리횟수;
		m_iChongTongCardID = S.G.m_i총통카드번호;
		m_iPanMoney = S.G.m_i점당판돈;
		m_bItemHongDan = S.G.m_b홍단템사용;
		m_bItemChungDan = S.G.m_b청단템사용;
		m_bItemChoDan = S.G.m_b초단템사용;
		m_bItemGodori = S.G.m_b고도리템사용;
		m_bItemContinueWin = S.G.m_b연승템사용;
		m_iContinueWin = S.G.m_i연승기록;
		m_iSkillUse = S.G.m_i기술아이템사용횟수;
		m_iItemSelect = S.G.m_i기술아이템선택번호;
		m_iPeeProtect = S.G.m_i피보호템사용횟수;
	}
	
	private void G_Load()
	{
		S.G.m_b터치입력가능 = m_bTouchEnable;
		S.G.m_b패리스트보기 = m_bVisibleUserCard;
		S.G.m_b유저패미니뷰모드 = m_bMiniViewMode;
		S.G.m_b컴패숨기기 = m_bComViewHide;
		S.G.m_b컴아이템사용 = m_bComItemUse;
		S.G.m_i유저레벨 = m_iUserLevel;
		S.G.m_i컴AI난이도 = m_iComSkill;
		S.G.m_i현재게임선 = m_iStarter;
		S.G.m_i현재턴유저 = m_iTurn;
		S.G.m_i현재승리자 = m_iWinUser;
		S.G.m_i이전승리자 = m_iPrevWinUser;
		S.G.m_b호구게임 = m_bHoguGame;
		S.G.m_b총통 = m_bChongTong;
		S.G.m_b쓰리뻑 = m_bThreeBBuk;
		S.G.m_b밀기 = m_bMilgi;
		S.G.m_i밀기횟수 = m_iMilgi;
		S.G.m_i나가리횟수 = m_iNagari;
		S.G.m_i총통카드번호 = m_iChongTongCardID;
		S.G.m_i점당판돈 = m_iPanMoney;
		S.G.m_b홍단템사용 = m_bItemHongDan;
		S.G.m_b청단템사용 = m_bItemChungDan;
		S.G.m_b초단템사용 = m_bItemChoDan;
		S.G.m_b고도리템사용 = m_bItemGodori;
		S.G.m_b연승템사용 = m_bItemContinueWin;
		S.G.m_i연승기록 = m_iContinueWin;
		S.G.m_i기술아이템사용횟수 = m_iSkillUse;
		S.G.m_i기술아이템선택번호 = m_iItemSelect;
		S.G.m_i피보호템사용횟수 = m_iPeeProtect;
	}
	
	/**
	 * Copies every GameData field from the given manager. The caller chooses which player's record
	 * receives it, so the same code serves both players.
	 */
	private void GameManagerData_Save(GameManager manager, GameData data)
	{		
		data.m_iUserType = manager.m_iUserType;
		data.m_iSlotID1 = manager.m_iSlotID1;
		data.m_iSlotID2 = manager.m_iSlotID2;
		data.m_iTurnCount = manager.m_iTurnCount;
		data.m_iBBuk = manager.m_iBBuk;
		data.m_iShake = manager.m_iShake;
		data.m_iBomb = manager.m_iBomb;
		data.m_iGo = manager.m_iGo;
		data.m_iScore = manager.m_iScore;
		data.m_iGoalScore = manager.m_iGoalScore;
		data.m_iReceivePee = manager.m_iReceivePee;
		data.m_iGetCardNum = manager.m_iGetCardNum;
		data.m_b2Gwang = manager.m_b2Gwang;
		data.m_b3Gwang = manager.m_b3Gwang;
		data.m_b4Gwang = manager.m_b4Gwang;
		data.m_b5Gwang = manager.m_b5Gwang;
		data.m_bGodori = manager.m_bGodori;
		data.m_bHongDan = manager.m_bHongDan;
		data.m_bChungDan = manager.m_bChungDan;
		data.m_bChoDan = manager.m_bChoDan;
		data.m_bMainMission = manager.m_bMainMission;
		data.m_bSubMission = manager.m_bSubMission;
		data.m_bGodoriBisang = manager.m_bGodoriBisang;
		data.m_bHongDanBisang = manager.m_bHongDanBisang;
		data.m_bChungDanBisang = manager.m_bChungDanBisang;
		data.m_bChoDanBisang = manager.m_bChoDanBisang;
		data.m_bMguri = manager.m_bMguri;
		data.m_bGoBak = manager.m_bGoBak;
		data.m_bGwangBak = manager.m_bGwangBak;
		data.m_bPeeBak = manager.m_bPeeBak;
		data.m_bChongTongPass = manager.m_bChongTongPass;
		data.m_lScale = manager.m_lScale;
		data.m_iScaleNagari = manager.m_iScaleNagari;
		data.m_iScaleMilgi = manager.m_iScaleMilgi;
		data.m_iScaleShake = manager.m_iScaleShake;
		data.m_iScaleBomb = manager.m_iScaleBomb;
		data.m_iScaleMguri = manager.m_iScaleMguri;
		data.m_iScaleGo = manager.m_iScaleGo;
		data.m_iScaleMainMission = manager.m_iScaleMainMission;
		data.m_iScaleSubMission = manager.m_iScaleSubMission;
		data.m_iScaleGwangBak = manager.m_iScaleGwangBak;
		data.m_iScalePeeBak = manager.m_iScalePeeBak;
		data.m_iScaleGoBak = manager.m_iScaleGoBak;
		data.m_iScaleHongDan = manager.m_iScaleHongDan;
		data.m_iScaleChungDan = manager.m_iScaleChungDan;
		data.m_iScaleChoDan = manager.m_iScaleChoDan;
		data.m_iScaleGodori = manager.m_iScaleGodori;
		data.m_iScaleContinueWin = manager.m_iScaleContinueWin;
	}
	
	/**
	 * Exact reverse of GameManagerData_Save; both must list the same fields or the missing ones
	 * silently reset on load.
	 */
	private void GameManagerData_Load(GameManager manager, GameData data)
	{		
		manager.m_iUserType = data.m_iUserType;
		manager.m_iSlotID1 = data.m_iSlotID1;
		manager.m_iSlotID2 = data.m_iSlotID2;
		manager.m_iTurnCount = data.m_iTurnCount;
		manager.m_iBBuk = data.m_iBBuk;
		manager.m_iShake = data.m_iShake;
		manager.m_iBomb = data.m_iBomb;
		manager.m_iGo = data.m_iGo;
		manager.m_iScore = data.m_iScore;
		manager.m_iGoalScore = data.m_iGoalScore;
		manager.m_iReceivePee = data.m_iReceivePee;
		manager.m_iGetCardNum = data.m_iGetCardNum;
		manager.m_b2Gwang = data.m_b2Gwang;
		manager.m_b3Gwang = data.m_b3Gwang;
		manager.m_b4Gwang = data.m_b4Gwang;
		manager.m_b5Gwang = data.m_b5Gwang;
		manager.m_bGodori = data.m_bGodori;
		manager.m_bHongDan = data.m_bHongDan;
		manager.m_bChungDan = data.m_bChungDan;
		manager.m_bChoDan = data.m_bChoDan;
		manager.m_bMainMission = data.m_bMainMission;
		manager.m_bSubMission = data.m_bSubMission;
		manager.m_bGodoriBisang = data.m_bGodoriBisang;
		manager.m_bHongDanBisang = data.m_bHongDanBisang;
		manager.m_bChungDanBisang = data.m_bChungDanBisang;
		manager.m_bChoDanBisang = data.m_bChoDanBisang;
		manager.m_bMguri = data.m_bMguri;
		manager.m_bGoBak = data.m_bGoBak;
		manager.m_bGwangBak = data.m_bGwangBak;
		manager.m_bPeeBak = data.m_bPeeBak;
		manager.m_bChongTongPass = data.m_bChongTongPass;
		manager.m_lScale = data.m_lScale;
		manager.m_iScaleNagari = data.m_iScaleNagari;
		manager.m_iScaleMilgi = data.m_iScaleMilgi;
		manager.m_iScaleShake = data.m_iScaleShake;
		manager.m_iScaleBomb = data.m_iScaleBomb;
		manager.m_iScaleMguri = data.m_iScaleMguri;
		manager.m_iScaleGo = data.m_iScaleGo;
		manager.m_iScaleMainMission = data.m_iScaleMainMission;
		manager.m_iScaleSubMission = data.m_iScaleSubMission;
		manager.m_iScaleGwangBak = data.m_iScaleGwangBak;
		manager.m_iScalePeeBak = data.m_iScalePeeBak;
		manager.m_iScaleGoBak = data.m_iScaleGoBak;
		manager.m_iScaleHongDan = data.m_iScaleHongDan;
		manager.m_iScaleChungDan = data.m_iScaleChungDan;
		manager.m_iScaleChoDan = data.m_iScaleChoDan;
		manager.m_iScaleGodori = data.m_iScaleGodori;
		manager.m_iScaleContinueWin = data.m_iScaleContinueWin;
	}
	
	private void ComGameManager_Save()
	{
		GameManagerData_Save(S.G.m_컴게임매니저, m_ComGameManager);
	}
	
	private void ComGameManager_Load()
	{
		GameManagerData_Load(S.G.m_컴게임매니저, m_ComGameManager);
	}
	
	private void UserGameManager_Save()
	{
		GameManagerData_Save(S.G.m_유저게임매니저, m_UserGameManager);
	}
	
	private void UserGameManager_Load()
	{
		GameManagerData_Load(S.G.m_유저게임매니저, m_UserGameManager);
	}
	
	/**
	 * Turns a saved card number back into a Card. 52 builds a new Card(52) on each call; 53 and 54
	 * take entries 0 and 1 of the closed pile's m_CardItemList; any other number n reads
	 * m_CardLoadList at index n-1, so 1 gives index 0 and 51 gives index 50. Apart from 52, the
	 * result is an existing Card object, not a copy made here.
	 */
	private Card GetCard(int num)
	{
		Card card;
		
		if(num == 52)
			card = new Card(52);
		else if(num == 53)
			card = S.G.m_카드매니저.m_BadakClosedSlot.m_CardItemList.get(0);
		else if(num == 54)
			card = S.G.m_카드매니저.m_BadakClosedSlot.m_CardItemList.get(1);
		else
			card = S.G.m_카드매니저.m_BadakClosedSlot.m_CardLoadList.get(num-1);
		
		return card;
	}
	
	/**
	 * Assumes the opened pile has at least 12 slots. Slot i is stored in m_BadakOpenedSlot(i+1),
	 * and BadakOpenedSlot_Load puts it back at the same index.
	 */
	private void BadakOpenedSlot_Save()
	{
		// Card order within each slot is kept, since the load side walks these lists front to back
		// and adds in that order.
		for(Card card : S.G.m_카드매니저.m_BadakOpenedSlot.m_SlotList.get(0).m_CardList)
			m_BadakOpenedSlot01.add(card.m_iCardNum);
		for(Card card : S.G.m_카드매니저.m_BadakOpenedSlot.m_SlotList.get(1).m_CardList)
			m_BadakOpenedSlot02.add(card.m_iCardNum);
		for(Card card : S.G.m_카드매니저.m_BadakOpenedSlot.m_SlotList.get(2).m_CardList)
			m_BadakOpenedSlot03.add(card.m_iCardNum);
		for(Card card : S.G.m_카드매니저.m_BadakOpenedSlot.m_SlotList.get(3).m_CardList)
			m_BadakOpenedSlot04.add(card.m_iCardNum);
		for(Card card : S.G.m_카드매니저.m_BadakOpenedSlot.m_SlotList.get(4).m_CardList)
			m_BadakOpenedSlot05.add(card.m_iCardNum);
		for(Card card : S.G.m_카드매니저.m_BadakOpenedSlot.m_SlotList.get(5).m_CardList)
			m_BadakOpenedSlot06.add(card.m_iCardNum);
		for(Card card : S.G.m_카드매니저.m_BadakOpenedSlot.m_SlotList.get(6).m_CardList)
			m_BadakOpenedSlot07.add(card.m_iCardNum);
		for(Card card : S.G.m_카드매니저.m_BadakOpenedSlot.m_SlotList.get(7).m_CardList)
			m_BadakOpenedSlot08.add(card.m_iCardNum);
		for(Card card : S.G.m_카드매니저.m_BadakOpenedSlot.m_SlotList.get(8).m_CardList)
			m_BadakOpenedSlot09.add(card.m_iCardNum);
		for(Card card : S.G.m_카드매니저.m_BadakOpenedSlot.m_SlotList.get(9).m_CardList)
			m_BadakOpenedSlot10.add(card.m_iCardNum);
		for(Card card : S.G.m_카드매니저.m_BadakOpenedSlot.m_SlotList.get(10).m_CardList)
			m_BadakOpenedSlot11.add(card.m_iCardNum);
		for(Card card : S.G.m_카드매니저.m_BadakOpenedSlot.m_SlotList.get(11).m_CardList)
			m_BadakOpenedSlot12.add(card.m_iCardNum);
	}
	
	/**
	 * Each saved list goes back to the slot index it came from through AddCard's index argument.
	 */
	private void BadakOpenedSlot_Load()
	{
		for(Integer cardnum : m_BadakOpenedSlot01)
			S.G.m_카드매니저.m_BadakOpenedSlot.AddCard(GetCard(cardnum), 0);
		for(Integer cardnum : m_BadakOpenedSlot02)
			S.G.m_카드매니저.m_BadakOpenedSlot.AddCard(GetCard(cardnum), 1);
		for(Integer cardnum : m_BadakOpenedSlot03)
			S.G.m_카드매니저.m_BadakOpenedSlot.AddCard(GetCard(cardnum), 2);
		for(Integer cardnum : m_BadakOpenedSlot04)
			S.G.m_카드매니저.m_BadakOpenedSlot.AddCard(GetCard(cardnum), 3);
		for(Integer cardnum : m_BadakOpenedSlot05)
			S.G.m_카드매니저.m_BadakOpenedSlot.AddCard(GetCard(cardnum), 4);
		for(Integer cardnum : m_BadakOpenedSlot06)
			S.G.m_카드매니저.m_BadakOpenedSlot.AddCard(GetCard(cardnum), 5);
		for(Integer cardnum : m_BadakOpenedSlot07)
			S.G.m_카드매니저.m_BadakOpenedSlot.AddCard(GetCard(cardnum), 6);
		for(Integer cardnum : m_BadakOpenedSlot08)
			S.G.m_카드매니저.m_BadakOpenedSlot.AddCard(GetCard(cardnum), 7);
		for(Integer cardnum : m_BadakOpenedSlot09)
			S.G.m_카드매니저.m_BadakOpenedSlot.AddCard(GetCard(cardnum), 8);
		for(Integer cardnum : m_BadakOpenedSlot10)
			S.G.m_카드매니저.m_BadakOpenedSlot.AddCard(GetCard(cardnum), 9);
		for(Integer cardnum : m_BadakOpenedSlot11)
			S.G.m_카드매니저.m_BadakOpenedSlot.AddCard(GetCard(cardnum), 10);
		for(Integer cardnum : m_BadakOpenedSlot12)
			S.G.m_카드매니저.m_BadakOpenedSlot.AddCard(GetCard(cardnum), 11);
	}
	
	private void BadakClosedSlot_Save()
	{
		// Saves the closed pile front to back; BadakClosedSlot_Load re-adds in the same order.
		for(Card card : S.G.m_카드매니저.m_BadakClosedSlot.m_CardList)
			m_BadakClosedSlot.add(card.m_iCardNum);
	}
	
	private void BadakClosedSlot_Load()
	{
		for(Integer cardnum : m_BadakClosedSlot)
			S.G.m_카드매니저.m_BadakClosedSlot.AddCard(GetCard(cardnum));
	}
	
	private void ComOpenedSlot_Save()
	{
		// Groups are appended in Gwang, Ten, Five, Pee order into one list. The load side passes
		// each number to a single AddCard with no group, so any regrouping on restore depends on
		// AddCard.
		for(Card card : S.G.m_카드매니저.m_ComOpenedSlot.m_GwangCardList)
			m_ComOpenedSlot.add(card.m_iCardNum);
		
		for(Card card : S.G.m_카드매니저.m_ComOpenedSlot.m_TenCardList)
			m_ComOpenedSlot.add(card.m_iCardNum);
		
		for(Card card : S.G.m_카드매니저.m_ComOpenedSlot.m_FiveCardList)
			m_ComOpenedSlot.add(card.m_iCardNum);
		
		for(Card card : S.G.m_카드매니저.m_ComOpenedSlot.m_PeeCardList)
			m_ComOpenedSlot.add(card.m_iCardNum);
	}
	
	private void ComOpenedSlot_Load()
	{
		// Numbers come back in the flattened group order used by ComOpenedSlot_Save.
		for(Integer cardnum : m_ComOpenedSlot)
			S.G.m_카드매니저.m_ComOpenedSlot.AddCard(GetCard(cardnum));
	}
	
	private void ComClosedSlot_Save()
	{
		// Saves the computer's closed cards front to back for ComClosedSlot_Load.
		for(Card card : S.G.m_카드매니저.m_ComClosedSlot.m_CardList)
			m_ComClosedSlot.add(card.m_iCardNum);
	}
	
	private void ComClosedSlot_Load()
	{
		for(Integer cardnum : m_ComClosedSlot)
			S.G.m_카드매니저.m_ComClosedSlot.AddCard(GetCard(cardnum));
	}
	
	private void UserOpenedSlot_Save()
	{
		// Same flattening as ComOpenedSlot_Save: Gwang, Ten, Five, then Pee.
		for(Card card : S.G.m_카드매니저.m_UserOpenedSlot.m_GwangCardList)
			m_UserOpenedSlot.add(card.m_iCardNum);
		
		for(Card card : S.G.m_카드매니저.m_UserOpenedSlot.m_TenCardList)
			m_UserOpenedSlot.add(card.m_iCardNum);
		
		for(Card card : S.G.m_카드매니저.m_UserOpenedSlot.m_FiveCardList)
			m_UserOpenedSlot.add(card.m_iCardNum);
		
		for(Card card : S.G.m_카드매니저.m_UserOpenedSlot.m_PeeCardList)
			m_UserOpenedSlot.add(card.m_iCardNum);
	}
	
	private void UserOpenedSlot_Load()
	{
		// Each number goes through GetCard and then one AddCard on the user's opened slot, in
		// flattened order.
		for(Integer cardnum : m_UserOpenedSlot)
			S.G.m_카드매니저.m_UserOpenedSlot.AddCard(GetCard(cardnum));
	}
	
	private void UserClosedSlot_Save()
	{
		// Saves the user's closed cards front to back for UserClosedSlot_Load.
		for(Card card : S.G.m_카드매니저.m_UserClosedSlot.m_CardList)
			m_UserClosedSlot.add(card.m_iCardNum);
	}
	
	private void UserClosedSlot_Load()
	{
		for(Integer cardnum : m_UserClosedSlot)
			S.G.m_카드매니저.m_UserClosedSlot.AddCard(GetCard(cardnum));
	}
	
	/**
	 * Copies exactly as many entries as the local arrays hold, four each, so the mission manager's
	 * arrays need at least four. Counts and scales are copied as plain values.
	 */
	private void MissionManager_Save()
	{
		for(int i=0; i<m_aMainMission.length; i++)
			m_aMainMission[i] = S.G.m_미션매니저.m_aMainMission[i];
		
		m_iMainMissionCount = S.G.m_미션매니저.m_iMainMissionCount;
		m_iMainMissionScale = S.G.m_미션매니저.m_iMainMissionScale;
		
		for(int i=0; i<m_aSubMission.length; i++)
			m_aSubMission[i] = S.G.m_미션매니저.m_aSubMission[i];
		
		m_iSubMissionCount = S.G.m_미션매니저.m_iSubMissionCount;
		m_iSubMissionScale = S.G.m_미션매니저.m_iSubMissionScale;
	}
	
	/**
	 * Writes the four saved entries of each array back over the mission manager's first four,
	 * followed by the counts and scales.
	 */
	private void MissionManager_Load()
	{
		for(int i=0; i<m_aMainMission.length; i++)
			S.G.m_미션매니저.m_aMainMission[i] = m_aMainMission[i];
		
		S.G.m_미션매니저.m_iMainMissionCount = m_iMainMissionCount;
		S.G.m_미션매니저.m_iMainMissionScale = m_iMainMissionScale;
		
		for(int i=0; i<m_aSubMission.length; i++)
			S.G.m_미션매니저.m_aSubMission[i] = m_aSubMission[i];
		
		S.G.m_미션매니저.m_iSubMissionCount = m_iSubMissionCount;
		S.G.m_미션매니저.m_iSubMissionScale = m_iSubMissionScale;
	}
}
