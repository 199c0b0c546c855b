/*
 * Drives the whole app under Robolectric. start builds GameActivity, and the tests then find nodes
 * by the image or text they show. They press menu items through activate, which calls the layer
 * method named by the item's selector. Preferences are saved before start to set up each case.
 * spin replaces GameLayer.random with one that returns the given symbols in order, so outcomes are
 * fixed. G, the director, the sound engine and the billing answer are static, so their state
 * carries from one start to the next within a test.
 */
package com.proj.Layer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;

import com.android.vending.billing.InAppBilling;
import com.evvelio.helpers.AlarmReceiver;
import com.faihaw.luckyshamrockmegaslots.R;
import com.game.pokies.*;

import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.*;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.time.Duration;
import java.util.Random;

/** The game played from GameActivity's start, by pressing what the scene shows. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    final Context app = RuntimeEnvironment.getApplication();
    final SharedPreferences saved = app.getSharedPreferences("AppName", Context.MODE_PRIVATE);
    final SoundEngine sound = SoundEngine.sharedEngine();

    /**
     * setup takes the activity through resume, so onCreate has run the title scene. pass then runs
     * any main-looper work due within 200 ms.
     */
    static void start() { Robolectric.buildActivity(GameActivity.class).setup(); pass(); }

    /**
     * Advances the main looper 200 ms and runs every task due by then, including CCNode.schedule
     * callbacks.
     */
    static void pass() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); }

    /**
     * Each scene() adds its layer as the scene's first child.
     */
    static CCNode layer() { return CCDirector.sharedDirector().getRunningScene().children.get(0); }

    /**
     * A sprite gives its image path, an image item gives its normal image's path, and a label
     * gives its text; any other node gives null.
     */
    static String shows(CCNode node) {
        return node instanceof CCSprite ? ((CCSprite) node).image
                : node instanceof CCMenuItemImage ? ((CCMenuItemImage) node).normal.image
                : node instanceof CCLabel ? ((CCLabel) node).getString() : null;
    }

    /**
     * Depth first; the first match in child order wins, and no further subtree is searched once
     * one is found.
     */
    static CCNode find(CCNode node, String shown) {
        CCNode found = shown.equals(shows(node)) ? node : null;
        for (CCNode child : node.children) if (found == null) found = find(child, shown);
        return found;
    }

    static boolean shown(String shown) { return find(layer(), shown) != null; }

    static void press(String image) {
        ((CCMenuItemImage) find(layer(), image + ".png")).activate();
        pass();
    }

    static void spin(final int... symbols) {
        // Each nextInt call ignores bound and returns the next given symbol, so spin(4, 4, 4)
        // shows symbol index 4 on all three reels.
        GameLayer.random = new Random() {
            int next;
            public int nextInt(int bound) { return symbols[next++]; }
        };
        press("Buttons/spin");
    }

    @Test
    public void startShowsTitleWithSavedBalance() {
        saved.edit().putInt("allCoin", 777).commit();
        start();
        assertTrue(shown("Buttons/play.png") && shown("Buttons/logo.png") && shown("777"));
    }

    @Test
    public void playAndPlusOpenTheirScreens() {
        start();
        press("Buttons/play");
        assertTrue(layer() instanceof GameLayer && G.curLevel == 1);
        press("setting/PlusBack");
        press("Buttons/plus1");
        assertTrue(layer() instanceof CoinBuy && G.COIN_BUY);
    }

    @Test
    public void soundToggleSilencesEffectsAndSurvivesRestart() {
        start();
        // Pressing sound_on turns effects off. The field is then set back to true, so the next
        // start shows that the saved false is what loads.
        press("setting/sound_on");
        G.effectState = true;
        start();
        TitleLayer title = (TitleLayer) layer();
        assertFalse(G.effectState || title.on1.visible || !title.off1.visible);
        // Zeroing lastEffect shows that turning effects back on plays no click for that press.
        sound.lastEffect = 0;
        press("setting/sound_off");
        assertTrue(sound.lastEffect == 0 && title.on1.visible && saved.getBoolean("effectState", false));
    }

    @Test
    public void musicTogglePausesResumesOrStarts() {
        start();
        TitleLayer title = (TitleLayer) layer();
        press("setting/music");
        assertFalse(sound.musicPlaying || title.on2.visible || saved.getBoolean("bgmState", true));
        press("setting/music_off");
        assertTrue(sound.musicPlaying && title.on2.visible && !G.stopSound);

        // Clearing the engine state means music_off after a start with music off has to start the
        // track, because resumeSound here leaves musicPlaying false while music is 0.
        sound.music = 0;
        sound.musicPlaying = false;
        saved.edit().putBoolean("bgmState", false).commit();
        start();
        assertFalse(sound.musicPlaying);
        press("setting/music_off");
        assertTrue(sound.musicPlaying && sound.music == R.raw.bgm);
    }

    @Test
    public void freeCoinsAfterWholeDay() {
        long now = System.currentTimeMillis() / 1000;
        // Each row holds saved coins, seconds since the timer started and expected coins. A full
        // 86400 s on an empty balance refills to 250, one second less gives nothing, and a balance
        // of 5 stays 5.
        for (int[] c : new int[][] {{0, 86400, 250}, {0, 86399, 0}, {5, 86400, 5}}) {
            saved.edit().putInt("allCoin", c[0]).putBoolean("setTimeState", true).putLong("currentTime", now - c[1]).commit();
            start();
            // setTimeState stays true unless the refill was given.
            assertTrue(shown("" + c[2]) && saved.getInt("allCoin", 0) == c[2] && G.setTimeState == (c[2] != 250));
        }
    }

    @Test
    public void spinPaysThreeOfAKind() {
        start();
        press("Buttons/play");
        spin(4, 4, 4);
        // Symbol index 4 pays 100 times the bet of 10: 250 - 10 + 1000 = 1240.
        assertEquals(250 - 10 + 10 * 100, G.allCoin);
        spin(0, 1, 2);
        // The losing spin costs 10 more, so 1240 - 10 = 1230, and reel 2 now shows symbol index 2.
        assertTrue(shown("1230") && saved.getInt("allCoin", 0) == 1230 && ((GameLayer) layer()).reels[2][2].visible);
    }

    @Test
    public void emptyBalanceStartsRefillTimer() {
        saved.edit().putInt("allCoin", 10).commit();
        start();
        press("Buttons/play");
        // From 10 coins, a losing spin leaves 0 and starts the timer.
        spin(0, 1, 2);
        assertTrue(saved.getBoolean("setTimeState", false));
        // With 0 coins the spin is refused, so reel 0 still shows symbol index 0 and nothing is
        // paid.
        spin(3, 3, 3);
        assertTrue(saved.getInt("allCoin", -1) == 0 && ((GameLayer) layer()).reels[0][0].visible);
        // Moving the stored start a day back lets the title built on the way out find the wait
        // over and refill to 250.
        G.currentTime -= 24 * 3600;
        press("setting/PlusBack");
        assertTrue(layer() instanceof TitleLayer && shown("250"));
    }

    @Test
    public void payTableClosesToGame() {
        start();
        press("Buttons/play");
        press("Buttons/pay_table");
        assertTrue(shown("backImages/pay_table1-hd.png"));
        press("setting/PlusBack");
        assertTrue(layer() instanceof GameLayer);
    }

    @Test
    public void shopAddsOnlyPaidPacks() {
        start();
        press("Buttons/plus1");
        press("Buttons/coins1000");
        // InAppBilling answers unpaid until answerPaidForTests(true), so the first purchase leaves
        // 250.
        assertTrue(shown("250") && G.allCoin == 250);
        InAppBilling.answerPaidForTests(true);
        press("Buttons/coins5000");
        // The answer is reset so that later purchases are unpaid again.
        InAppBilling.answerPaidForTests(false);
        assertTrue(shown("5250") && saved.getInt("allCoin", 0) == 5250);
        press("setting/PlusBack");
        assertTrue(!G.COIN_BUY && shown("5250"));
    }

    void assertArmedTwoDaysAhead(int alarms) {
        for (var alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            // A one-minute tolerance allows for the time that passed between arming and checking.
            assertEquals(System.currentTimeMillis() + 2 * AlarmManager.INTERVAL_DAY, alarm.getTriggerAtMs(), 60000);
            assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            // Counting down from the expected number makes both too many and too few alarms fail
            // at the final check.
            alarms--;
        }
        assertEquals(0, alarms);
    }

    @Test
    public void startArmsReminderOnlyWhileNotificationOn() {
        start();
        assertArmedTwoDaysAhead(1);
        // The second start leaves no alarm at all, so it also removes the one armed by the first
        // start.
        saved.edit().putBoolean("notification", false).commit();
        start();
        assertArmedTwoDaysAhead(0);
    }

    @Test
    public void reminderDeliveryNotifiesAndRearms() {
        // Calls the receiver directly, with an empty intent, in place of the alarm firing.
        new AlarmReceiver().onReceive(app, new Intent());
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.notification_message), n.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(GameActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("claimReview", false));
        assertArmedTwoDaysAhead(1);
    }
}
