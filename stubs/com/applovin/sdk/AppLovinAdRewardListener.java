// Stand-in for AppLovin's AppLovinAdRewardListener: a parameter type only.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {}
