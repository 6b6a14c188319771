package com.vallenix.Framework;

import java.io.Serializable;

//===================================================================================================
public class Timer implements Serializable
{
    boolean m_bPause = false;
    boolean m_bRun = false;

    /**
     * m_lElapsedTime holds elapsed milliseconds. It is frozen at Pause and Stop and refreshed by
     * GetTime while running.
     */
    long m_lBaseTime, m_lElapsedTime;
    long m_lPauseTime;

    public Timer()
    {
    }

    public void Start()
    {
        m_lBaseTime = System.currentTimeMillis();
        m_bPause = false;
        m_bRun = true;
    }

    public void Stop()
    {
        m_bRun = false;
        // A pause that was never resumed already froze m_lElapsedTime, so its span does not count.
        if (!m_bPause)
            m_lElapsedTime = System.currentTimeMillis() - m_lBaseTime;
    }

    public void Pause()
    {
        if (!m_bRun)
            return;
        if (m_bPause)
            return;
        m_bPause = true;
        m_lPauseTime = System.currentTimeMillis();
        m_lElapsedTime = System.currentTimeMillis() - m_lBaseTime;
    }

    public void Resume()
    {
        if (!m_bRun)
            return;
        if (!m_bPause)
            return;
        // Shifting the base forward by the paused span drops that span from the elapsed time. For
        // example, a pause of 3000 ms moves the base by 3000.
        m_lBaseTime += System.currentTimeMillis() - m_lPauseTime;
        m_lElapsedTime = System.currentTimeMillis() - m_lBaseTime;
        m_bPause = false;
    }

    public long GetTime()
    {
        if (m_bRun && !m_bPause)
            m_lElapsedTime = System.currentTimeMillis() - m_lBaseTime;
        return m_lElapsedTime;
    }
}
