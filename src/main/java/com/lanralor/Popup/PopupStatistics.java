/*
 * Builds a full-screen statistics popup that reads play counters and money totals from S.G and
 * formats them into text. It lays these out as title/value label pairs and adds three buttons that
 * open leaderboards. Every figure is read once in the constructor, so the popup shows a snapshot
 * taken when it is created. Touch handling works in two steps: onTouchDown gives the touched
 * button its pressed look, and onTouchUp picks a leaderboard by passing 1, 2 or 3 to
 * S.MainActivity.ShowLeaderBoard.
 */
package com.lanralor.Popup;

import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;

import java.math.BigInteger;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class PopupStatistics extends Popup_Base {
    CCSprite m_sprite배경;
    /**
     * The three leaderboard buttons are kept as fields because the touch handlers hit-test them
     * after construction. Each loads the same image, so they differ only by where they are placed.
     */
    CCSprite m_sprite레벨리더보드;
    CCSprite m_sprite승수리더보드;
    CCSprite m_sprite대박리더보드;

    public PopupStatistics(PopupListener listener) {
        super(0, 0, listener);

        m_sprite배경 = S.G.fn_배경이미지();
        m_sprite레벨리더보드 = CCSprite.sprite("menu/btn_readerboard.png");
        m_sprite승수리더보드 = CCSprite.sprite("menu/btn_readerboard.png");
        m_sprite대박리더보드 = CCSprite.sprite("menu/btn_readerboard.png");

        // Win rates use integer division, so they are truncated, not rounded: 2 wins and 1 loss
        // gives 200 / 3 = 66, shown as "66%". The zero-games branch avoids a division by zero
        // before any game is recorded.
        String s오늘의승률;
        if (S.G.m_i오늘승리기록 + S.G.m_i오늘패배기록 == 0) {
            s오늘의승률 = "0%";
        } else {
            s오늘의승률 = S.G.m_i오늘승리기록 * 100 / (S.G.m_i오늘승리기록 + S.G.m_i오늘패배기록) + "%";
        }

        // Same rule for the lifetime record; 7 wins and 3 losses gives 700 / 10 = 70, shown as
        // "70%".
        String s통산승률;
        if (S.G.m_i승리기록 + S.G.m_i패배기록 == 0) {
            s통산승률 = "0%";
        } else {
            s통산승률 = S.G.m_i승리기록 * 100 / (S.G.m_i승리기록 + S.G.m_i패배기록) + "%";
        }

        Cocos2dManager.AddChild(this, m_sprite배경);
        Cocos2dManager.AddChild(this, Cocos2dManager.MakeLabel("통계", CGSize.make(480, 49), CCLabel.TextAlignment.CENTER, 40, ccColor3B.ccWHITE), 0.f, 24.f);
        // The back button is stored in the inherited m_spriteNo field rather than in a field of
        // this class.
        m_spriteNo = (CCSprite) Cocos2dManager.AddChild(this, "menu/btn_back.png", 21.f, 24.f);
        Cocos2dManager.AddChild(this, Cocos2dManager.MakeLabel("오늘의 승률 " + s오늘의승률, CGSize.make(480, 26), CCLabel.TextAlignment.CENTER, 22, ccColor3B.ccBLACK), 0.f, 72.f);
        // Each stat row is a pair on the same y: a left-aligned title at x 32 and a right-aligned
        // value at x 0, so title and value sit at opposite ends of one line. Rows step 24 apart
        // within a group and 32 between groups, as in 107, 139, 163, 195.
        Cocos2dManager.AddChild(this, fn_제목_라벨("LEVEL"), 32.f, 107.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(Integer.toString(S.G.m_i유저레벨)), 0.f, 107.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("통산 승패"), 32.f, 139.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(String.format("%d승/%d패", S.G.m_i승리기록, S.G.m_i패배기록)), 0.f, 139.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("통산 승률"), 32.f, 163.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(s통산승률), 0.f, 163.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("딴 돈 누계"), 32.f, 195.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.fn_머니스트링(S.G.m_bi딴돈누적기록)), 0.f, 195.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("잃은 돈 누계"), 32.f, 219.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.fn_머니스트링(S.G.m_bi잃은돈누적기록)), 0.f, 219.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("최고 대박"), 32.f, 251.f);
        // The long record is wrapped in a BigInteger so it goes through the same fn_머니스트링
        // formatter as the two m_bi totals above.
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.fn_머니스트링(BigInteger.valueOf(S.G.m_l최고대박기록))), 0.f, 251.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("최다 연승"), 32.f, 275.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i최다연승기록 + "승"), 0.f, 275.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("상대파산"), 32.f, 307.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i컴파산기록 + "회"), 0.f, 307.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("유저파산"), 32.f, 331.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i유저파산기록 + "회"), 0.f, 331.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("고도리"), 32.f, 355.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i고도리기록 + "회"), 0.f, 355.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("홍단"), 32.f, 379.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i홍단기록 + "회"), 0.f, 379.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("청단"), 32.f, 403.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i청단기록 + "회"), 0.f, 403.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("초단"), 32.f, 427.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i초단기록 + "회"), 0.f, 427.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("쪽"), 32.f, 451.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i쪽기록 + "회"), 0.f, 451.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("따닥"), 32.f, 475.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i따닥기록 + "회"), 0.f, 475.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("자뻑"), 32.f, 499.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i자뻑기록 + "회"), 0.f, 499.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("싹쓸"), 32.f, 523.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i싹쓸기록 + "회"), 0.f, 523.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("뻑"), 32.f, 547.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i뻑기록 + "회"), 0.f, 547.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("고"), 32.f, 571.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i고기록 + "회"), 0.f, 571.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("스톱"), 32.f, 595.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i스톱기록 + "회"), 0.f, 595.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("광박"), 32.f, 619.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i광박기록 + "회"), 0.f, 619.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("고박"), 32.f, 643.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i고박기록 + "회"), 0.f, 643.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("멍박"), 32.f, 667.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i멍박기록 + "회"), 0.f, 667.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("피박"), 32.f, 691.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i피박기록 + "회"), 0.f, 691.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("총통"), 32.f, 715.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i총통기록 + "회"), 0.f, 715.f);
        Cocos2dManager.AddChild(this, fn_제목_라벨("나가리"), 32.f, 739.f);
        Cocos2dManager.AddChild(this, fn_값_라벨(S.G.m_i나가리기록 + "회"), 0.f, 739.f);
        // The buttons sit at x 414, each 2 units above the y of its row: LEVEL (107), 통산 승패 (139)
        // and 최고 대박 (251).
        Cocos2dManager.AddChild(this, m_sprite레벨리더보드, 414.f, 105.f);
        Cocos2dManager.AddChild(this, m_sprite승수리더보드, 414.f, 137.f);
        Cocos2dManager.AddChild(this, m_sprite대박리더보드, 414.f, 249.f);
    }

    @Override
    public void onTouchDown(float _x, float _y) {
        // The base handler runs first. The else-if chain gives the pressed effect to at most one
        // button per touch.
        super.onTouchDown(_x, _y);

        if (TouchDownCheck(m_sprite레벨리더보드, _x, _y)) {
            ButtonDownEffect(m_sprite레벨리더보드, true);
        } else if (TouchDownCheck(m_sprite승수리더보드, _x, _y)) {
            ButtonDownEffect(m_sprite승수리더보드, true);
        } else if (TouchDownCheck(m_sprite대박리더보드, _x, _y)) {
            ButtonDownEffect(m_sprite대박리더보드, true);
        }
    }

    @Override
    public void onTouchUp(float _x, float _y) {
        super.onTouchUp(_x, _y);

        // The ids map to rows: 1 for the LEVEL row, 2 for 통산 승패 and 3 for 최고 대박. What each id
        // opens is decided by ShowLeaderBoard.
        if (TouchUpCheck(m_sprite레벨리더보드, _x, _y)) {
            S.MainActivity.ShowLeaderBoard(1);
        } else if (TouchUpCheck(m_sprite승수리더보드, _x, _y)) {
            S.MainActivity.ShowLeaderBoard(2);
        } else if (TouchUpCheck(m_sprite대박리더보드, _x, _y)) {
            S.MainActivity.ShowLeaderBoard(3);
        }
    }

    /**
     * Title side of a stat row: 448 wide, left aligned, size 18, white, placed at x 32 so it spans
     * to x 480.
     */
    public CCLabel fn_제목_라벨(String _s제목) {
        return Cocos2dManager.MakeLabel(_s제목, CGSize.make(448, 18), CCLabel.TextAlignment.LEFT, 18, ccColor3B.ccWHITE);
    }

    /**
     * Value side of a stat row: 411 wide and right aligned from x 0, so values end at x 411, just
     * left of the leaderboard buttons at x 414.
     */
    public CCLabel fn_값_라벨(String _s값) {
        return Cocos2dManager.MakeLabel(_s값, CGSize.make(411, 18), CCLabel.TextAlignment.RIGHT, 18, ccColor3B.ccWHITE);
    }
}
