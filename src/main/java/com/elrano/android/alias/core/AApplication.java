/*
 * Application subclass that, at startup, sets analytics collection by build type, initializes
 * Firebase and the cloud layer, sets remote config defaults, starts a fetch, and then initializes
 * IO. The rest is a helper surface shared by screens. Language lists come from the remote
 * APP_LANGS string. Language switches, the ad purchase, bought dictionaries, teams and ad
 * timestamps live in one private preferences file. Every preference write here uses commit, so it
 * has finished by the time the method returns.
 */
package com.elrano.android.alias.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.reflect.TypeToken;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.elrano.android.alias.BuildConfig;
import com.elrano.android.alias.R;
import com.elrano.android.alias.core.io.IO;
import com.elrano.android.alias.core.logic.AliasCloudFbFs;
import com.elrano.android.alias.core.logic.Langs;
import com.elrano.android.alias.core.model.entities.Team;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class AApplication extends Application {

    public static final String LANG_SETUP_DONE = "LANG_SETUP_DONE_V2";
    /**
     * NOADS is a preference key for the ad-removal purchase; SHOW_IOS_PROMO and the AD_* names
     * below are remote config keys whose defaults are set in onCreate.
     */
    public static final String NOADS = "remove_ad";
    public static final String SHOW_IOS_PROMO = "SHOW_IOS_PROMO";
    public static final String AD_GS1_BOTTOM = "AD_GS1_BOTTOM";
    public static final String AD_GS2_BOTTOM = "AD_GS2_BOTTOM";
    public static final String AD_GS3_BOTTOM = "AD_GS3_BOTTOM";
    public static final String AD_GS4_BOTTOM = "AD_GS4_BOTTOM";
    public static final String AD_FULLSCREEN = "AD_FULLSCREEN";
    public static final String AD_FULLSCREEN_SOFT = "AD_FULLSCREEN_SOFT";
    public static final String AD_FULLSCREEN_FAIR_PAUSE = "AD_FULLSCREEN_FAIR_PAUSE";

    public static final String AD_PROVIDER = "AD_PROVIDER_V4";
    public static final String APP_LANGS = "APP_LANGS__";
    /**
     * Name of the single private preferences file that every stored setting in this class uses.
     */
    public static final String STORE_STORAGE = "inapppurchase";
    public static final String C_PARAM_PACKAGE_DESCRIPTOR = "C_PARAM_PACKAGE_DESCRIPTOR";
    public static final String C_PARAM_GAME = "C_PARAM_GAME";


    public static final String C_ALARM_AUDIO_PATH = "sounds/alarm.mp3";

    public static final String C_LAST_5_SECONDS_AUDIO_PATH = "sounds/coundown.wav";
    public static final int C_REQUEST_SELECT_PACKAGE = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Collection is on only when BUILD_TYPE is exactly "release".
        firebaseAnalytics.setAnalyticsCollectionEnabled(BuildConfig.BUILD_TYPE.equals("release"));


        FirebaseApp.initializeApp(this);

        AliasCloudFbFs.initialize(this);


        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Remote values are fetched from the server at most once an hour; calls in between reuse
        // the cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // These defaults apply until a fetch activates server values, so on a first run with no
        // network getString(APP_LANGS) yields this nine-code list.
        Map<String, Object> defaults = new HashMap<>();

        defaults.put(AD_PROVIDER, "admob");
        defaults.put(SHOW_IOS_PROMO, false);
        defaults.put(AD_GS1_BOTTOM, true);
        defaults.put(AD_GS2_BOTTOM, false);
        defaults.put(AD_GS3_BOTTOM, true);
        defaults.put(AD_GS4_BOTTOM, false);
        defaults.put(AD_FULLSCREEN, false);
        defaults.put(AD_FULLSCREEN_SOFT, false);
        defaults.put(AD_FULLSCREEN_FAIR_PAUSE, 60000);
        defaults.put(APP_LANGS, "ru,ua,en,by,it,es,pl,fr,de");

        firebaseRemoteConfig.setDefaultsAsync(defaults);
        // The completion callback only logs the activated values; other code queries
        // FirebaseRemoteConfig directly and sees the new values once activation finishes.
        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.d("test", "Config params updated: " + updated);
                            Log.i("test", "SHOW_AD " + shouldShowAds());
                            Log.i("test", "AD_PROVIDER " + firebaseRemoteConfig.getString(AD_PROVIDER));
                            Log.i("test", "AD_GS1_BOTTOM = " + firebaseRemoteConfig.getBoolean(AD_GS1_BOTTOM));
                            Log.i("test", "AD_GS2_BOTTOM = " + firebaseRemoteConfig.getBoolean(AD_GS2_BOTTOM));
                            Log.i("test", "AD_GS3_BOTTOM = " + firebaseRemoteConfig.getBoolean(AD_GS3_BOTTOM));
                            Log.i("test", "AD_GS4_BOTTOM = " + firebaseRemoteConfig.getBoolean(AD_GS4_BOTTOM));
                            Log.i("test", "AD_FULLSCREEN = " + firebaseRemoteConfig.getBoolean(AD_FULLSCREEN));
                            Log.i("test", "AD_FULLSCREEN_SOFT = " + firebaseRemoteConfig.getBoolean(AD_FULLSCREEN_SOFT));
                            Log.i("test", "APP_LANGS = " + firebaseRemoteConfig.getString(APP_LANGS));
                            Log.i("test", "APP_LANGS = " + firebaseRemoteConfig.getString(APP_LANGS).length());
                        }
                    }
                });

        IO.init(this);
    }


    /**
     * Splits the comma-separated remote string as is, with no trimming; the returned list is
     * fixed-size.
     */
    public List<String> getSupportedLanguages() {
        return Arrays.asList(FirebaseRemoteConfig.getInstance().getString(APP_LANGS).split(","));
    }


    public boolean isLangDetectionDone() {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        return preferences.getBoolean(LANG_SETUP_DONE, false);
    }

    /**
     * Keeps the order from getLangsSorted and drops codes whose LANG_ preference is unset or
     * false, so the result is empty before any setLangEnabled call.
     */
    public List<String> getEnabledLanguages() {
        return getLangsSorted().stream().filter(l -> isLangEnabled(l)).collect(Collectors.toList());
    }

    public boolean isUAWarMode() {
        return getResources().getBoolean(R.bool.ua_war_mode);
    }

    public boolean isUKROperator() {
        final TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // network country ISO is a two-letter ISO 3166-1 code
        return "ua".equalsIgnoreCase(telephonyManager.getNetworkCountryIso());
    }

    /**
     * True only when the ua_war_mode resource flag is set and the current network reports the ua
     * country code.
     */
    public boolean isFullUA() {
        return isUAWarMode() && isUKROperator();
    }

    /**
     * Orders codes by their position in APP_LANGS, except that the code matching the device
     * language gets key -100 and moves first. For example, with "ru,ua,en" and a device code of
     * en, the keys are 0, 1 and -100, and the result is en, ru, ua.
     */
    public List<String> getLangsSorted() {
        String[] langs = FirebaseRemoteConfig.getInstance().getString(APP_LANGS).split(",");
        return Arrays.stream(langs).sorted(Comparator.comparingInt(l -> {
            if (Langs.androidLangToCode(Locale.getDefault().getLanguage()).equals(l)) {
                return -100;
            }
            return Arrays.stream(langs).collect(Collectors.toList()).indexOf(l);
        })).collect(Collectors.toList());
    }

    /**
     * Builds one label per code from getLangsSorted, in the same order: the Langs emoji plus the
     * long name resource. In war mode, ru and by get a fixed prefix instead of their own emoji.
     */
    public CharSequence[] getSupportedLanguagesAsNames() {
        Log.i("test", "L !! " + getLangsSorted().stream().collect(Collectors.joining()));
        List<String> list = getLangsSorted().stream().map((i) -> {
            if ((i.equals("ru") || i.equals("by")) && isUAWarMode()) {
                return "\uD83C\uDDFA\uD83C\uDDF3 " + getResources().getString(Langs.byCode(i).getResLong());
            } else {
                return Langs.byCode(i).getEmojie() + " " + getResources().getString(Langs.byCode(i).getResLong());
            }
        }).collect(Collectors.toList());
        return list.toArray(new CharSequence[list.size()]);
    }

    /**
     * Returns the raw, unsorted codes, so its indexes need not match those of
     * getSupportedLanguagesAsNames.
     */
    public CharSequence[] getSupportedLanguagesAsCS() {
        return FirebaseRemoteConfig.getInstance().getString(APP_LANGS).split(",");
    }


    /**
     * Per-language switch stored under "LANG_" plus the code; it is off by default.
     */
    public boolean isLangEnabled(String lang) {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        return preferences.getBoolean("LANG_" + lang, false);
    }

    public void setLangSetupDone() {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(LANG_SETUP_DONE, true).commit();
    }

    /**
     * Storing any language switch also marks setup as done; the flag is written in its own commit,
     * even when isEnabled is false.
     */
    public void setLangEnabled(String lang, boolean isEnabled) {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        preferences.edit().putBoolean("LANG_" + lang, isEnabled).commit();
        preferences.edit().putBoolean(LANG_SETUP_DONE, true).commit();
    }

    /**
     * Sends the value as the "action" parameter; logEvent(name, value) delegates here, while the
     * three-argument form sends both action and value.
     */
    public void logGAEvent(String eventName, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("action", value);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent(eventName, bundle);
    }


    public void logEvent(String eventName) {
        final Bundle bundle = new Bundle();
        final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    public void logEvent(String eventName, String value) {
        logGAEvent(eventName, value);
    }

    public void logEvent(String eventName, String key, String value) {
        final Bundle bundle = new Bundle();
        bundle.putString("action", key);
        bundle.putString("value", value);
        final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Uses the caller's key as the parameter name instead of a fixed one.
     */
    public void logEventCount(String eventName, String key, String value) {
        final Bundle bundle = new Bundle();

        bundle.putString(key, value);
        final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Debug builds always show ads; otherwise ads show until completeAdPurchase has stored NOADS.
     */
    public boolean shouldShowAds() {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        boolean isNoadsBought = preferences.getBoolean(NOADS, false) == true;
        return BuildConfig.BUILD_TYPE.equals("debug") || !isNoadsBought;
    }

    public boolean wasNoAdsPurchased() {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        boolean isNoadsBought = preferences.getBoolean(NOADS, false) == true;
        return isNoadsBought;
    }

    /**
     * Adds the SKU to the stored set of bought dictionaries; isDictionaryAvailable checks the same
     * set, and handlePromo grants dictionaries here as "dict" plus a number.
     */
    public void makeDictionaryAvailable(String sku) {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        Set<String> dicts = preferences.getStringSet("bought_dictionaries", new HashSet<String>());
        dicts.add(sku);
        preferences.edit().remove("bought_dictionaries").putStringSet("bought_dictionaries", dicts).commit();
    }

    public boolean isDictionaryAvailable(String sku) {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        Set<String> dicts = preferences.getStringSet("bought_dictionaries", new HashSet<String>());
        return dicts.contains(sku);
    }

    /**
     * Saves the teams as a JSON array under a key suffixed with the first app locale's language,
     * or "ru" when no app locale is set. getLastSelectedTeams derives the suffix the same way, so
     * a list saved under one app language is not seen under another.
     */
    public void updateLastSelectedTeams(List<Team> teams) {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(teams);
        Locale locale = AppCompatDelegate.getApplicationLocales().size() > 0 ?
                AppCompatDelegate.getApplicationLocales().get(0) : null;
        String lang = locale == null ? "ru" : locale.getLanguage();
        editor.putString("LAST_SELECTED_TEAMS_" + lang, json);

        editor.commit();

        Log.i("test", "saved " + json);
    }


    /**
     * Restored teams come back unselected and resolved against this context. A missing key gives
     * an empty string, which Gson turns into null; the stream call then throws, and the catch
     * returns an empty list, as it also does for malformed JSON.
     */
    public List<Team> getLastSelectedTeams() {
        Locale locale = AppCompatDelegate.getApplicationLocales().size() > 0 ?
                AppCompatDelegate.getApplicationLocales().get(0) : null;
        String lang = locale == null ? "ru" : locale.getLanguage();
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        String raw = preferences.getString("LAST_SELECTED_TEAMS_" + lang, "");

        Log.i("test", "restores " + raw);
        Gson gson = new Gson();
        try {
            List<Team> teams = gson.fromJson(raw, new TypeToken<ArrayList<Team>>() {
            }.getType());
            teams.stream().forEach(t -> {
                t.selected = false;
                t.resolve(this);
            });
            return teams;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Null until setLastSelectedDictionaryId is first called.
     */
    public String getLastSelectedDictionaryId () {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        return preferences.getString("LAST_USED_DICT", null);
    }

    public void setLastSelectedDictionaryId(String id) {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        preferences.edit().putString("LAST_USED_DICT", id).commit();
    }

    public void completeAdPurchase() {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(NOADS, true).commit();
    }

    /**
     * Stores wall-clock milliseconds in preferences under the AD_FULLSCREEN name, which is
     * separate from the remote config key of the same name.
     */
    public void recordLastTimeSeenAd() {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        preferences.edit().putLong(AApplication.AD_FULLSCREEN, new Date().getTime()).commit();
    }

    /**
     * Returns 0 when no ad has been recorded yet.
     */
    public long getLastTimeSeenAd() {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        return preferences.getLong(AApplication.AD_FULLSCREEN, 0l);
    }


    /**
     * The first 7 characters of the code, upper-cased, split into a 3-character prefix and 4
     * digits. The digits must equal two two-digit numbers built from today's date: (day*3-1)%100
     * and (month*3+5+id)%100, where month is 1-based and id is the third character as a digit. On
     * the 15th of March with prefix AD0 these are 44 and 14, so AD04414 is accepted. Any extra
     * characters are ignored.
     */
    public void handlePromo(String code) throws Exception {
        int d = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int w = Calendar.getInstance().get(Calendar.MONTH) + 1;
        if (code.length() < 7) {
            throw new Exception("Не верный код");
        }
        //check code
        code = code.toUpperCase().substring(0, 7);
        String p = code.substring(0, 3);
        String s = code.substring(3);
        //get id
        int id = Integer.parseInt("" + code.charAt(2));
        String promoD = "";
        promoD += String.format("%02d", (d * 3 - 1) % 100);
        promoD += String.format("%02d", (w * 3 + 5 + id) % 100);

        if (promoD.equals(s)) {


            // AD0 disables ads; any other prefix grants the dictionary numbered by its second and
            // third characters, so D12 grants dict12.
            switch (p) {

                case "AD0":
                    completeAdPurchase();
                    Toast.makeText(this, R.string.ads_disabled, Toast.LENGTH_SHORT).show();
                    break;

                default:
                    int num = Integer.parseInt(p.substring(1, 3));
                    makeDictionaryAvailable("dict" + num);
                    Toast.makeText(this, "dict" + num, Toast.LENGTH_SHORT).show();
                    break;
            }

        } else {
            throw new Exception(getString(R.string.wrong_code));
        }
    }

    /**
     * Stores a plain string key that is independent of the app locale used for team keys.
     */
    public void setSelectedLanguage(String lang) {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        preferences.edit().putString("CURRENT_LANG", lang).commit();
    }

    /**
     * Defaults to "ru" when nothing has been stored.
     */
    public String getSelectedLanguage() {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        return preferences.getString("CURRENT_LANG", "ru");
    }

    /**
     * Same decoding and reset as getLastSelectedTeams, but from the single CUSTOM_TEAMS key, with
     * no language suffix.
     */
    public List<Team> getCustomTeams() {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        String raw = preferences.getString("CUSTOM_TEAMS", "");
        Gson gson = new Gson();
        try {
            List<Team> teams = gson.fromJson(raw, new TypeToken<ArrayList<Team>>() {
            }.getType());

            teams.stream().forEach(t -> {
                t.selected = false;
                t.resolve(this);
            });
            return teams;
        } catch (Exception e) {
            return new ArrayList<>();
        }

    }

    /**
     * Reads, appends and writes back through getCustomTeams, so an unparsable stored list is
     * replaced by a list holding only the new team; duplicates are not checked.
     */
    public void addCustomTeam(Team team) {
        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        List<Team> teams = getCustomTeams();
        teams.add(team);
        String json = gson.toJson(teams);
        editor.putString("CUSTOM_TEAMS", json);
        editor.commit();
    }


    /**
     * Matches by display name, so every stored team with the argument's name is removed; a name
     * with no match rewrites the list unchanged.
     */
    public void deleteCustomTeam(Team team) {
        List<Team> teams = getCustomTeams();
        List<Team> newTeams = teams.stream().filter(t -> !t.getDisplayName().equals(team.getDisplayName())).collect(Collectors.toList());

        SharedPreferences preferences = getSharedPreferences(STORE_STORAGE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();


        String json = gson.toJson(newTeams);
        editor.putString("CUSTOM_TEAMS", json);
        editor.commit();
    }

    private static final String YANDEX_MOBILE_ADS_TAG = "YandexMobileAds";

    /**
     * Returns true unconditionally, as does useInAppPurchases.
     */
    public boolean isStoreAvailable() {
        return true;
    }

    public boolean useInAppPurchases() {
        return true;
    }

}
