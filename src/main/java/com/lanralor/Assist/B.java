package com.lanralor.Assist;

import com.vallenix.ads.Ads;

/*빌드(마켓) 설정*/
public final class B {
	/*T스토어 빌드 여부: 구글 플레이 빌드*/
	public static final boolean 티스토어 = false;

	/*광고 키 설정: 키가 없는 빌드라 빈 문자열, 슬롯은 코드가 주는 그대로*/
	public static void AdsSet()
	{
		// These are static fields on Ads, so the values set here apply everywhere Ads reads them.
		Ads.애드몹_앱아이디 = "";
		Ads.애드몹_전면광고키 = "";
		Ads.카울리_전면광고키 = "";
		Ads.애드믹서_전면광고키 = "";
		Ads.카울리CPI_전면광고키 = "";
	}

	public static String fn_마켓주소()
	{
		// The market: scheme asks Android to open the store page for this package id.
		return "market://details?id=kr.lanralor.gostop_mission";
	}
}
