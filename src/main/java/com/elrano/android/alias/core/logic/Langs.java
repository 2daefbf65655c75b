/*
 * Lists the supported languages. Each constant ties a lookup code to a flag emoji, a menu item id,
 * and short and long name string resources. byCode and byId scan the constants in declaration
 * order and return UNKNOWN when nothing matches. androidLangToCode maps the platform's language
 * code to the code these constants use.
 */
package com.elrano.android.alias.core.logic;

import com.elrano.android.alias.R;

public enum Langs {
    RU("ru", "\uD83C\uDDF7\uD83C\uDDFA", R.id.ru, R.string.lang_ru, R.string.lang_ru_long),
    UA("ua", "\uD83C\uDDFA\uD83C\uDDE6", R.id.ua, R.string.lang_ua, R.string.lang_ua_long),
    EN("en", "\uD83C\uDDEC\uD83C\uDDE7", R.id.en, R.string.lang_en, R.string.lang_en_long),
    BY("by", "\uD83C\uDDE7\uD83C\uDDFE", R.id.by, R.string.lang_by, R.string.lang_by_long),
    DE("de", "\uD83C\uDDE9\uD83C\uDDEA", R.id.de, R.string.lang_de, R.string.lang_de_long),
    PT("pt", "\uD83C\uDDF5\uD83C\uDDF9", R.id.pt, R.string.lang_pt, R.string.lang_pt_long),
    ES("es", "\uD83C\uDDEA\uD83C\uDDF8", R.id.es, R.string.lang_es, R.string.lang_es_long),
    IT("it", "\uD83C\uDDEE\uD83C\uDDF9", R.id.it, R.string.lang_it, R.string.lang_it_long),
    PL("pl", "\uD83C\uDDF5\uD83C\uDDF1", R.id.pl, R.string.lang_pl, R.string.lang_pl_long),
    FR("fr", "\uD83C\uDDEB\uD83C\uDDF7", R.id.fr, R.string.lang_fr, R.string.lang_fr_long),

    /**
     * The fallback for both lookups when no other constant matches.
     */
    UNKNOWN("", "\uD83C\uDDFA\uD83C\uDDF3", R.id.unknown, R.string.lang_unk, R.string.lang_unk_long);

    Langs(String lngCode, String emojie, int itemId, int textRes, int longRes) {
        this.lang = lngCode;
        this.emojie = emojie;
        this.id = itemId;
        this.resShort = textRes;
        this.resLong = longRes;
    }

    /**
     * Matching is exact and case-sensitive: "ru" gives RU, but "RU" gives UNKNOWN. A null argument
     * also gives UNKNOWN, since equals(null) is false.
     */
    public static Langs byCode(String lang) {
        for(int i = 0; i < Langs.values().length; i++){
            if(Langs.values()[i].getLang().equals(lang))
                return Langs.values()[i];
        }
        return Langs.UNKNOWN;
    }

    /**
     * Compares against the menu item id stored in each constant, so an id from any other view
     * yields UNKNOWN.
     */
    public static Langs byId(int id) {
        for(int i = 0; i < Langs.values().length; i++){
            if(Langs.values()[i].id == id)
                return Langs.values()[i];
        }
        return Langs.UNKNOWN;
    }

    private String lang;
    private String emojie;
    private int id;
    private int resShort;
    private int resLong;

    public String getLang() {
        return lang;
    }

    public String getEmojie() {
        return emojie;
    }

    public int getId() {
        return id;
    }

    public int getResShort() {
        return resShort;
    }

    public int getResLong() {
        return resLong;
    }

    /**
     * Android reports Ukrainian as "uk" while UA uses "ua", so only that code is rewritten. Others
     * pass through unchanged; for example "de" stays "de" and then matches DE. A null argument
     * throws, because a switch on a String calls hashCode.
     */
    public static String androidLangToCode(String lang) {
        switch (lang) {
            case "uk":
                return "ua";
        }
        return lang;
    }
}
