/*
 * Loads word dictionaries from three places: asset JSON under "packages", asset JSON under
 * "market", and JSON files in a private download directory named by sku. Gson parses each file
 * into a Package or Dictionary. Bundled packages are copied into Dictionary objects that count as
 * free and owned, while market entries are marked not purchased. The read methods catch their own
 * exceptions, log them, and return null or a shorter list instead of throwing. The application
 * field must be set before any loading or file method runs, since each of them reaches assets or
 * getDir through it.
 */
package com.elrano.android.alias.core.logic;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.gson.Gson;
import com.elrano.android.alias.core.AApplication;
import com.elrano.android.alias.core.io.model.Dictionary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PackageManager extends BaseManager {

    private static final String C_PATH_PACKAGES = "packages";

    private static final String C_PATH_4_MARKET_DICTIONARIES = "market";

    /**
     * Not assigned in this class; if it is still null, every asset or file method throws
     * NullPointerException.
     */
    AApplication application;

    private static final String LOG_TAG = PackageManager.class.getSimpleName();

    public List<Dictionary> getLocalDictionaries() {
        List<Dictionary> d = new ArrayList<Dictionary>();
        // Each parsed Package becomes a new Dictionary, keeping the order from getPackages (new
        // entries first); the Package's descriptor becomes the Dictionary id.
        d.addAll(FluentIterable.from(getPackages()).transform(new Function<com.elrano.android.alias.core.model.entities.Package, Dictionary>() {
            @Override
            public Dictionary apply(com.elrano.android.alias.core.model.entities.Package input) {
                final Dictionary d = new Dictionary();
                d.id = input.descriptor;
                d.name = input.getName();
                d.desc = input.getDescription();
                d.language = input.language;
                d.difficulty = input.difficulty;
                d.disclaimer = input.disclaimer;
                d.weight = input.weight;
                d.newFlag = input.newFlag;
                d.wordsCount = input.wordsCount;
                d.props = input.props;
                d.recommendedRoundLength = input.recommendedRoundLength;
                // Bundled packages have no store sku and are treated as already owned.
                d.sku = "";
                d.free = true;
                d.purchased = true;
                d.words = input.getWords();
                return d;
            }
        }).toList());
        return d;
    }

    @Deprecated
    private List<com.elrano.android.alias.core.model.entities.Package> getPackages() {

        List<com.elrano.android.alias.core.model.entities.Package> l = new ArrayList<com.elrano.android.alias.core.model.entities.Package>();
        String s[];
        try {
            final AssetManager assets = application.getAssets();
            // The list holds bare entry names inside the folder, so the full asset path is rebuilt
            // below.
            s = assets.list(C_PATH_PACKAGES);
        }
        catch (IOException ioe) {
            Log.e("test", "read " + ioe.getMessage());
            s = null;
        }
        // When listing fails, s is null and an empty list is returned.
        if (s == null) {
            return l;
        }
        for (int ii = 0; ii < s.length; ii++) {
            // Entries that fail to open or parse come back null and are skipped; on success the
            // descriptor is replaced with the bare entry name, which later becomes the Dictionary
            // id.
            final com.elrano.android.alias.core.model.entities.Package pkg = getPackagesByDescriptor(C_PATH_PACKAGES + "/" + s[ii]);
            if (pkg != null) {
                pkg.descriptor=s[ii];
                l.add(pkg);
            }
        }
        // Entries with newFlag set sort first; equal flags compare as 0, and since
        // Collections.sort is stable they keep listing order, e.g. [A(false), B(true), C(false)]
        // becomes [B, A, C].
        Collections.sort(l, new Comparator<com.elrano.android.alias.core.model.entities.Package>() {
            @Override
            public int compare(com.elrano.android.alias.core.model.entities.Package lhs, com.elrano.android.alias.core.model.entities.Package rhs) {
                if ((lhs.newFlag) && (!rhs.newFlag))
                    return -1;
                if (lhs.newFlag == rhs.newFlag)
                    return 0;
                return 1;
            }
        });
        return l;

    }

    public List<Dictionary> getMarketDictionaries() {

        List<Dictionary> l = new ArrayList<Dictionary>();
        String s[];
        try {
            final AssetManager assets = application.getAssets();
            s = assets.list(C_PATH_4_MARKET_DICTIONARIES);
        }
        catch (IOException ioe) {
            Log.e("test", "read " + ioe.getMessage());
            s = null;
        }
        if (s == null) {
            return l;
        }
        for (int ii = 0; ii < s.length; ii++) {
            // The id and purchased values from the JSON are overwritten: id becomes the entry name
            // and purchased is always false.
            Dictionary d = getDictionaryByDescriptor(C_PATH_4_MARKET_DICTIONARIES + "/" + s[ii]);
            if (d != null) {
                d.id=s[ii];
                d.purchased=false;
                l.add(d);
            }
        }
        Collections.sort(l, D_COMPARATOR);
        return l;

    }

    // Orders dictionaries by descending weight
    public static Comparator<Dictionary> D_COMPARATOR = new Comparator<Dictionary>() {
        @Override
        public int compare(Dictionary lhs, Dictionary rhs) {
            // Higher weight sorts first: lhs weight 5 and rhs weight 10 gives 5 - 10 < 0, so 1,
            // placing lhs after rhs.
            if ((lhs.weight - rhs.weight) < 0) {return 1;}
            if (lhs.weight == rhs.weight) {return 0;}
            return -1;
        }
    };

    public boolean checkIfDictionaryDownloaded(String sku) {
        // Uses the same sku + ".json" name as writeDictionaryLocally and
        // readDictionaryStoredLocally, so the three must change together.
        return new File(getDownloadDir(), sku + ".json").exists();
    }

    private File getDownloadDir() {

        // The directory comes from getDir with MODE_PRIVATE, so it lives in the app's private
        // storage; the result of mkdir is not checked.
        final File dir = application.getDir("dwnl", Context.MODE_PRIVATE);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    public void writeDictionaryLocally(String sku, String json) {

        try (FileOutputStream fos = new FileOutputStream(new File(getDownloadDir(), sku + ".json"))) {
            // getBytes uses the platform default charset, matching the default-charset
            // InputStreamReader used when reading back; failures are only printed, so the caller
            // gets no signal.
            fos.write(json.getBytes());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * name must include the extension; returns null when the file is missing or the JSON does not
     * parse.
     */
    public Dictionary readDictionaryStoredLocallyByFileName(String name) {

        InputStream is = null;
        Reader reader = null;
        try {
            is = new FileInputStream(new File(getDownloadDir(), name));
            reader = new InputStreamReader(is);
            return new Gson().fromJson(reader, Dictionary.class);
        }
        catch (IOException ioe) {
            Log.e(LOG_TAG, ioe.getMessage(), ioe);
        }
        catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        finally {
            // Closing the InputStreamReader also closes the underlying stream, so the second close
            // has nothing left to do; errors while closing are ignored.
            try {
                if (reader!=null) {
                    reader.close();
                }
                if (is!=null) {
                    is.close();
                }
            }
            catch (IOException ioe){}
        }
        return null;
    }


    public Dictionary readDictionaryStoredLocally(String sku) {

        // Adding ".json" here maps a sku to the file name that writeDictionaryLocally created.
        return readDictionaryStoredLocallyByFileName(sku + ".json");


    }

    /**
     * descr is a full asset path such as "packages/" plus an entry name; returns null when opening
     * or parsing fails.
     */
    public com.elrano.android.alias.core.model.entities.Package getPackagesByDescriptor(String descr) {

        InputStream is = null;
        Reader reader = null;
        try {
            final AssetManager assets = application.getAssets();
            is = assets.open(descr);
            reader = new InputStreamReader(is);
            com.elrano.android.alias.core.model.entities.Package p = new Gson().fromJson(reader, com.elrano.android.alias.core.model.entities.Package.class);
            // Stores the full asset path; getPackages later replaces it with the bare entry name.
            p.setDescriptor(descr);
            return p;
        }
        catch (IOException ioe) {
            Log.e(LOG_TAG, descr + " FAILED " + ioe.getMessage(), ioe);
        }
        catch (Exception e) {
            Log.e(LOG_TAG, descr + " FAILED " + e.getMessage(), e);
        }
        finally {
            try {
                if (reader!=null) {
                    reader.close();
                }
                if (is!=null) {
                    is.close();
                }
            }
            catch (IOException ioe){}
        }
        return null;
    }

    /**
     * Unlike getPackagesByDescriptor, this sets no id; getMarketDictionaries assigns it after the
     * call.
     */
    public Dictionary getDictionaryByDescriptor(String descr) {

        InputStream is = null;
        Reader reader = null;
        try {
            final AssetManager assets = application.getAssets();
            is = assets.open(descr);
            reader = new InputStreamReader(is);
            return new Gson().fromJson(reader, Dictionary.class);
        }
        catch (IOException ioe) {
            Log.e(LOG_TAG, descr + " FAILED " + ioe.getMessage(), ioe);
        }
        catch (Exception e) {
            Log.e(LOG_TAG, descr + " FAILED " + e.getMessage(), e);
        }
        finally {
            try {
                if (reader!=null) {
                    reader.close();
                }
                if (is!=null) {
                    is.close();
                }
            }
            catch (IOException ioe){}
        }
        return null;
    }
}
