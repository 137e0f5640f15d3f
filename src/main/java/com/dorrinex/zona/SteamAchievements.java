package com.dorrinex.zona;

import com.badlogic.gdx.Gdx;
import com.codedisaster.steamworks.SteamAPI;
import com.codedisaster.steamworks.SteamID;
import com.codedisaster.steamworks.SteamLeaderboardEntriesHandle;
import com.codedisaster.steamworks.SteamLeaderboardHandle;
import com.codedisaster.steamworks.SteamResult;
import com.codedisaster.steamworks.SteamUserStats;
import com.codedisaster.steamworks.SteamUserStatsCallback;

/**
 * Steam achievements through steamworks4j. Without a running Steam client (or without its
 * natives, which exist for x86 only) the game goes on and setAchievement does nothing.
 */
public class SteamAchievements implements SteamUserStatsCallback {

    private SteamUserStats userStats;

    public SteamAchievements() {
        try {
            SteamAPI.loadLibraries();
            if (SteamAPI.init()) {
                userStats = new SteamUserStats(this);
                userStats.requestCurrentStats();
            }
        } catch (Throwable t) {
            Gdx.app.log("Steam", "not available: " + t);
        }
    }

    public void setAchievement(String name) {
        if (userStats != null && SteamAPI.isSteamRunning()) {
            userStats.setAchievement(name);
            userStats.storeStats();
        }
    }

    @Override
    public void onUserStatsReceived(long gameId, SteamID steamIDUser, SteamResult result) {
    }

    @Override
    public void onUserStatsStored(long gameId, SteamResult result) {
    }

    @Override
    public void onUserStatsUnloaded(SteamID steamIDUser) {
    }

    @Override
    public void onUserAchievementStored(long gameId, boolean isGroupAchievement, String achievementName,
                                        int curProgress, int maxProgress) {
    }

    @Override
    public void onLeaderboardFindResult(SteamLeaderboardHandle leaderboard, boolean found) {
    }

    @Override
    public void onLeaderboardScoresDownloaded(SteamLeaderboardHandle leaderboard,
                                              SteamLeaderboardEntriesHandle entries, int numEntries) {
    }

    @Override
    public void onLeaderboardScoreUploaded(boolean success, SteamLeaderboardHandle leaderboard, int score,
                                           boolean scoreChanged, int globalRankNew, int globalRankPrevious) {
    }

    @Override
    public void onNumberOfCurrentPlayersReceived(boolean success, int players) {
    }

    @Override
    public void onGlobalStatsReceived(long gameId, SteamResult result) {
    }
}
