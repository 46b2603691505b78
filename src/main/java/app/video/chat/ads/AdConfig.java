/*
 * Holds the process-wide ad and call settings as static fields, shared by every screen with no
 * locking. StartResponseListener sets configData and appOpenAdFlag after a start answer and has
 * Splash.loadAdConfig refill the column fields. BannerAdLoader reads column0, AdLauncher reads
 * appOpenAdUnitId, and CallButtonListener picks from links. The values live only as long as the
 * process, which is why Host resets them before every test.
 */
package app.video.chat.ads;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import shared.app.callbacks.ads.LinkItem;

/**
 * The ad settings. column0 to column49 hold the adview table's columns (Splash.loadAdConfig);
 * column0 is the banner ad unit id.
 */
public class AdConfig {
    /**
     * Null or empty means no banner, because BannerAdLoader then adds nothing to the layout.
     */
    public static String column0;
    public static String column1;
    public static String column2;
    public static String column3;
    public static String column4;
    public static String column5;
    public static String column6;
    public static String column7;
    public static String column8;
    public static String column9;
    public static String column10;
    public static String column11;
    public static String column12;
    public static String column13;
    public static String column14;
    public static String column15;
    public static String column16;
    public static String column17;
    public static String column18;
    public static String column19;
    public static String column20;
    public static String column21;
    public static String column22;
    public static String column23;
    public static String column24;
    public static String column25;
    public static String column26;
    public static String column27;
    public static String column28;
    public static String column29;
    public static String column30;
    public static String column31;
    public static String column32;
    public static String column33;
    public static String column34;
    public static String column35;
    public static String column36;
    public static String column37;
    public static String column38;
    public static String column39;
    public static String column40;
    public static String column41;
    /** Column 42: the full-screen (app-open) ad unit id. */
    public static String appOpenAdUnitId;
    public static String column43;
    public static String column44;
    public static String column45;
    public static String column46;
    public static String column47;
    /** Column 48: the URL of the links list. */
    public static String linksUrl;
    public static String column49;

    /**
     * AppStartTest checks that this is the running Application instance once the app has started.
     */
    public static Application application;
    /** 1 when an app-open ad unit id is configured, else 0. */
    public static int appOpenAdFlag;
    /** The config answer of this run, "" until it arrives. */
    public static String configData = "";
    public static int startScreenState;
    /**
     * Entries of the links list, one LinkItem each.
     */
    public static List<LinkItem> linkItems = new ArrayList<>();
    /**
     * The call links as plain strings. CallButtonListener needs at least one to start a call, and
     * in the tests StartScreen fills the list from linksUrl.
     */
    public static List<String> links = new ArrayList<>();
}
