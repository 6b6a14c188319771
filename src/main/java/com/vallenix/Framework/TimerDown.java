/*
 * Counts down from a limit set in hours, minutes and seconds. Start records the wall-clock base.
 * The caller must call Update repeatedly; each call computes the remaining milliseconds, splits
 * them into display fields, clamps negatives to zero and, on reaching zero, stops the timer and
 * posts onComplete to the UI thread. Pause and Resume shift the base by the paused time. The
 * getters return the values from the last Update.
 */
package com.vallenix.Framework;

import com.vallenix.Assist.U;
import com.vallenix.Manager.AppManager;

//===================================================================================================
// 시간을 역행하는 타이머
//===================================================================================================
public class TimerDown
{
    boolean m_bPause = false;
    boolean m_bStart = false;

    /**
     * Limits from the constructor or SetTime; remaining time is recomputed from them on each
     * Update, so a change applies at the next call.
     */
    int m_iMaxHour, m_iMaxMin, m_iMaxSec;
    int m_iHour, m_iMin, m_iSec, m_iMSec;
    long m_lBaseTime, m_lElapsedTime;
    long m_lPauseTime;

    //===============================================================================================
    Listener m_Listener;

    //===============================================================================================
    public TimerDown(int hour, int min, int sec, Listener listener)
    {
        m_Listener = listener;

        m_iMaxHour = hour;
        m_iMaxMin = min;
        m_iMaxSec = sec;
    }

    public void Destroy()
    {
        // Drops the listener without stopping the timer; Update keeps counting but no longer calls
        // back.
        m_Listener = null;
    }

    public void Pause()
    {
        if (!m_bStart)
            return;
        if (m_bPause)
            return;
        m_bPause = true;
        m_lPauseTime = System.currentTimeMillis();
    }

    public void Resume()
    {
        if (!m_bStart)
            return;
        if (!m_bPause)
            return;
        // Shifts the base forward by the paused span, for example 2000 ms, so elapsed time leaves
        // the pause out.
        m_lBaseTime += System.currentTimeMillis() - m_lPauseTime;
        m_bPause = false;
    }

    public void Update()
    {
        if (m_bStart && !m_bPause)
        {
            m_lElapsedTime = System.currentTimeMillis() - m_lBaseTime;
            // Worked example: a limit of 0 h 1 m 30 s is 90000 ms, so after 25000 ms elapsed,
            // 65000 ms remain; 60L keeps the arithmetic in long.
            long lRemainTime = ((m_iMaxHour * 60L + m_iMaxMin) * 60 + m_iMaxSec) * 1000 - m_lElapsedTime;

            // The largest non-zero limit decides which helpers split the remaining time. The "L"
            // variants give totals for the top unit, and the "S" variants give the remainder.
            if (m_iMaxHour > 0)
            {
                m_iHour = U.GetInstance().GetHour(lRemainTime);
                m_iMin = U.GetInstance().GetMinuteS(lRemainTime);
                m_iSec = U.GetInstance().GetSecondS(lRemainTime);
                m_iMSec = U.GetInstance().GetMSecond(lRemainTime);
            }
            else if (m_iMaxMin > 0)
            {
                m_iMin = U.GetInstance().GetMinuteL(lRemainTime);
                m_iSec = U.GetInstance().GetSecondS(lRemainTime);
                m_iMSec = U.GetInstance().GetMSecond(lRemainTime);
            }
            else if (m_iMaxSec > 0)
            {
                m_iSec = U.GetInstance().GetSecondL(lRemainTime);
                m_iMSec = U.GetInstance().GetMSecond(lRemainTime);
            }

            // Once remaining time passes zero, the helpers can return negative values, and these
            // are held at zero.
            if (m_iHour < 0)
                m_iHour = 0;
            if (m_iMin < 0)
                m_iMin = 0;
            if (m_iSec < 0)
                m_iSec = 0;
            if (m_iMSec < 0)
                m_iMSec = 0;

            // Completion needs h, m and s at zero and fewer than 5 ms left; fields above the top
            // limit unit are not set by the branches above and keep the zero from Start.
            if (m_iHour == 0 && m_iMin == 0 && m_iSec == 0 && m_iMSec < 5)
            {
                // Stopping first means later Update calls skip this block, so onComplete is posted
                // only once per Start.
                Stop();
                m_iHour = 0;
                m_iMin = 0;
                m_iSec = 0;
                m_iMSec = 0;

                if (m_Listener != null)
                {
                    // The listener runs on the UI thread; a Destroy before then drops the call.
                    AppManager.GetMainActivity().runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (m_Listener != null)
                                m_Listener.onComplete();
                        }
                    });
                }
            }
        }
    }

    //------------------------------------------------------------------------------------------------
    // 타이머를 동작시킨다.
    //------------------------------------------------------------------------------------------------
    public void Start()
    {
        // Start resets the display fields. m_lElapsedTime is first set on the next Update.
        m_iHour = 0;
        m_iMin = 0;
        m_iSec = 0;
        m_iMSec = 0;
        m_lBaseTime = System.currentTimeMillis();
        m_bPause = false;
        m_bStart = true;
    }

    //------------------------------------------------------------------------------------------------
    // 타이머를 멈춘다.
    //------------------------------------------------------------------------------------------------
    public void Stop()
    {
        // Stop freezes the fields at their last values; it does not reset them.
        m_bStart = false;
    }

    //------------------------------------------------------------------------------------------------
    // 타이머의 시간을 반환한다.
    //------------------------------------------------------------------------------------------------
    public int GetHour()
    {
        return m_iHour;
    }

    public int GetMin()
    {
        return m_iMin;
    }

    public int GetSec()
    {
        return m_iSec;
    }

    public int GetMSec()
    {
        return m_iMSec;
    }

    public void SetTime(int iHour, int iMin, int iSec){
        m_iMaxHour = iHour;
        m_iMaxMin = iMin;
        m_iMaxSec = iSec;
    }
}
